/*
 * Single-method callback for a failed ad load; the ad may be null.
 */
package app.ads.loader

import app.ads2.AdInstance

fun interface AdLoadCallback {
    fun onAdLoadFailed(adInstance: AdInstance?)
}
