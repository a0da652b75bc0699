package r1;

import S1.F_2;
import S1.w_2;
import D1.S_2;

/** Reads the payload of table sections. */
public interface z {
    void a(F_2 adjuster, S_2 output, r1.F_2 idSource);

    void c(w_2 data);
}
