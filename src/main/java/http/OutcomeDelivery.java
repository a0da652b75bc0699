package http;

import app.player2.TaggedHolder;

/**
 * Delivers a call's outcome on the callback executor: kind 5 hands callback the response, kind 6
 * the error; the call passed on is the holder's executor call.
 */
public final class OutcomeDelivery implements Runnable {
    private final int kind;
    private final TaggedHolder holder;
    private final CallListener callback;
    private final Object value;

    public OutcomeDelivery(int kind, TaggedHolder holder, CallListener callback, Object value) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        ApiCall call = (ApiCall) holder.secondary;
        if (kind == 5) {
            callback.onCallResponse(call, (ApiResponse) value);
        } else {
            callback.onCallFailure(call, (Throwable) value);
        }
    }
}
