// Stand-in for the maker's base library device helper.
package com.hlyj.http.base.tool.lib_hlyj_base.utils

import android.content.Context
import android.content.pm.PackageManager

class DeviceModeUtil private constructor() {

    /**
     * Answers those of the given package names that are installed on this device, in their order.
     */
    fun checkAppsInstalled(context: Context, packageNames: List<String>): List<String> {
        return packageNames.filter {
            try {
                context.packageManager.getPackageInfo(it, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    companion object {
        private val instance = DeviceModeUtil()

        @JvmStatic
        fun getInstance(): DeviceModeUtil = instance
    }
}
