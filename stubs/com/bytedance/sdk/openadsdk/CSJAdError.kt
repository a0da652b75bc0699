// Stand-in for the Pangle/CSJ ad SDK's load/render error.
package com.bytedance.sdk.openadsdk

class CSJAdError(val code: Int, val msg: String)
