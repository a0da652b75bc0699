package interceptor

/** The interceptors gathered for one start of the chain. */
class InterceptorCollector {
    val items = ArrayList<Any?>()
}
