package runnable

/** Passed through PlaybackManager to its InterceptorChain; the app passes none. */
interface RunnableCallback
