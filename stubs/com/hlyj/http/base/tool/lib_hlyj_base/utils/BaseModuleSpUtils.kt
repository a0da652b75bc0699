// Stand-in for the maker's base library key-value store (over SharedPreferences).
package com.hlyj.http.base.tool.lib_hlyj_base.utils

import android.content.Context
import android.content.SharedPreferences
import com.hlyj.http.base.tool.lib_hlyj_base.BaseApplication

/**
 * Values of the base module, kept in the current application's "base_module_sp" preferences.
 */
class BaseModuleSpUtils private constructor() {

    private val prefs: SharedPreferences
        get() = BaseApplication.getInstance().getSharedPreferences("base_module_sp", Context.MODE_PRIVATE)

    /** A missing key reads as "". */
    fun getString(key: String): String = prefs.getString(key, "") ?: ""

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    /** Stored as one string, items joined by ","; an empty list stores "". */
    fun putStringList(key: String, value: List<String>) {
        putString(key, value.joinToString(","))
    }

    companion object {
        private val instance = BaseModuleSpUtils()

        @JvmStatic
        fun getInstance(): BaseModuleSpUtils = instance
    }
}
