/*
 * Events of one list ad view: trigger, load, show, click, close and success; onSkipped and onError
 * carry no view.
 */
package adlistener

interface InnerAdListener {
    fun onAdShow(view: InnerAdView)
    fun onAdClick(view: InnerAdView)
    fun onTrigger(view: InnerAdView)
    fun onSuccess(view: InnerAdView)
    fun onLoadError(view: InnerAdView)
    fun onSkipped()
    fun onAdClose(view: InnerAdView)
    fun onLoad(view: InnerAdView)
    fun onError(error: String?)
}
