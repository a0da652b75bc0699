package oaid

/** The device's advertising id once fetched; empty when fetching failed. */
object OaidStore {
    @Volatile
    @JvmStatic
    var oaid: String? = null
}
