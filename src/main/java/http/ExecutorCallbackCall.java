/*
 * Wraps another ApiCall together with an Executor; both are set once in the constructor and kept
 * as final public fields.
 */
package http;

import java.util.concurrent.Executor;

/** A call whose callbacks run on callbackExecutor. */
public final class ExecutorCallbackCall implements ApiCall {
    public final Executor callbackExecutor;
    public final ApiCall delegate;

    public ExecutorCallbackCall(Executor callbackExecutor, ApiCall delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }
}
