package app.player2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.YieldKt;

/** A suspend function written out by hand, with ContinuationState as its state. */
public final class SuspendTasks {

    /**
     * Gives up the thread once, then returns how many milliseconds passed until it was resumed.
     * A ContinuationState whose label has its top bit set is a resumption of this call.
     */
    public static Object run(Continuation continuation) {
        ContinuationState state;
        if (continuation instanceof ContinuationState
                && (((ContinuationState) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ContinuationState) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ContinuationState(continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(state.result);
                state.startTime = System.currentTimeMillis();
                state.label = 1;
                if (YieldKt.yield(state) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(state.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return System.currentTimeMillis() - state.startTime;
    }

    private SuspendTasks() {
    }
}
