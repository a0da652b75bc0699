/*
 * Holds the suspended state of SuspendTasks.run: its last result, resume label and a start time.
 */
package app.player2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public long startTime;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the label while its lower bits keep the state index.
        this.label |= Integer.MIN_VALUE;
        return SuspendTasks.run(this);
    }

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }
}
