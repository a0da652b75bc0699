package seq

import com.hlyj.http.base.tool.lib_hlyj_base.utils.BaseModuleSpUtils

/**
 * Persisted counters: each call adds step to the value stored under key and answers the new value.
 */
object SequenceStore {
    @JvmStatic
    fun next(step: Int, key: String): Int {
        val value = BaseModuleSpUtils.getInstance().getInt(key, 0) + step
        BaseModuleSpUtils.getInstance().putInt(key, value)
        return value
    }
}
