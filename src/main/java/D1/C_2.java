package D1;

import app.player2.TaggedHolder;

/**
 * Delivers a call's outcome on the callback executor: kind 5 hands callback the response, kind 6
 * the error; the call passed on is the holder's executor call.
 */
public final class C_2 implements Runnable {
    private final int kind;
    private final TaggedHolder holder;
    private final w4.f callback;
    private final Object value;

    public C_2(int kind, TaggedHolder holder, w4.f callback, Object value) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        w4.c call = (w4.c) holder.secondary;
        if (kind == 5) {
            callback.g(call, (w4.V_2) value);
        } else {
            callback.d(call, (Throwable) value);
        }
    }
}
