// Stand-in for the maker's base library Application (com.hlyj.http.base.tool.lib_hlyj_base.BaseApplication).
package com.hlyj.http.base.tool.lib_hlyj_base

import android.app.Application

/**
 * The app's Application base; getInstance answers the one created last.
 */
open class BaseApplication : Application() {

    init {
        instance = this
    }

    companion object {
        private lateinit var instance: BaseApplication

        @JvmStatic
        fun getInstance(): BaseApplication = instance
    }
}
