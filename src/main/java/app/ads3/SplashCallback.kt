/*
 * Callbacks for a splash ad, keyed by code id: loaded, shown, clicked, closed, an error message,
 * and goMain to move on.
 */
package app.ads3

import com.bytedance.sdk.openadsdk.CSJSplashAd

interface SplashCallback {
    fun goMain()
    fun onError(message: String)
    fun onAdClick(ad: CSJSplashAd, codeId: String)
    fun onAdClose(ad: CSJSplashAd, codeId: String)
    fun onAdShow(ad: CSJSplashAd, codeId: String)
    fun onAdLoaded(ad: CSJSplashAd, codeId: String)
}
