package o;

import java.util.List;

/** A point animation; kind tells which point property it drives. */
public final class j extends e {
    public final int kind;

    public j(List<?> keyframes, int kind) {
        super(keyframes);
        this.kind = kind;
    }
}
