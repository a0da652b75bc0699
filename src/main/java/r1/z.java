package r1;

import D1.S_2;
import extractor.ParsableByteArray;
import extractor.TimestampAdjuster;

/** Reads the payload of table sections. */
public interface z {
    void a(TimestampAdjuster adjuster, S_2 output, r1.F_2 idSource);

    void c(ParsableByteArray data);
}
