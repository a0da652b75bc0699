package app.player2;

public final class ContinuationState extends T2.c {
    public Object result;
    public int label;
    public long startTime;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit, keeping its lower bits, before handing itself to SuspendTasks.run.
        this.label |= Integer.MIN_VALUE;
        SuspendTasks.run(this);
        return S2.a_2.COROUTINE_SUSPENDED;
    }

    public ContinuationState(R2.f continuation) {
        super(continuation);
    }
}
