package o;

import java.util.List;

/** A point animation moving along the path its keyframes describe. */
public final class m_2 extends e {
    public m_2(List<?> keyframes) {
        super(keyframes);
    }
}
