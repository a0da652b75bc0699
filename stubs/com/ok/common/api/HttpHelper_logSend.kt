// Stand-in for the maker's HTTP helper (com.ok.common.api): the shared Gson.
package com.ok.common.api

import com.google.gson.Gson

object HttpHelper_logSend {
    @JvmField
    val gson: Gson = Gson()
}
