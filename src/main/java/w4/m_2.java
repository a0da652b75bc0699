package w4;

import java.util.concurrent.Executor;

/** A call whose callbacks run on executor a. */
public final class m_2 implements c {
    public final Executor a;
    public final c delegate;

    public m_2(Executor a, c delegate) {
        this.a = a;
        this.delegate = delegate;
    }
}
