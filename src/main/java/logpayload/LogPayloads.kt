package logpayload

import com.ok.common.api.HttpHelper_logSend

/**
 * Log payloads are sent as the JSON text of their fields.
 */
object LogPayloads {
    @JvmStatic
    fun wrap(params: Map<String, Any?>): String = HttpHelper_logSend.gson.toJson(params)
}
