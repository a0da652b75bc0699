package lifecycle

/** Tells listeners when it starts; a listener added once it has started is told at once. */
interface LifecycleSource {
    fun start(dataSourceBase: StartStopListener)
    fun removeListener(listener: StartStopListener)
}
