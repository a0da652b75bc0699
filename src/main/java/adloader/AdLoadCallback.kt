/*
 * Reports one ad's load result; a failure also carries a code and message.
 */
package adloader

import app.ads2.AdInstance

interface AdLoadCallback {
    fun onLoadSuccess(ad: AdInstance)
    fun onLoadFailed(ad: AdInstance, code: Int, message: String)
}
