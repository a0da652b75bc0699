/*
 * Relays ad events to an optional caller listener and turns load errors into an AdLoadCallback
 * failure report. Every event goes to listener when it is non-null. onLoadError also passes the
 * failed instance to callback.onAdLoadFailed, and onError passes null because it has no instance.
 * The variant only chooses the logging: 0 logs load success, load error and error, while any other
 * value logs only onError; forwarding is the same in both branches.
 */
package app.ads.loader

import android.util.Log
import app.ads2.AdEventListener
import app.ads2.AdInstance

/**
 * callback is still called on failures when listener is null, so a load started without a listener
 * reports its failure anyway; AdLoaderHelper passes variant 0 for interstitials and 1 for rewarded
 * video.
 */
class AdListenerWrapper(
    private val listener: AdEventListener?,
    private val callback: AdLoadCallback,
    private val variant: Int
) : AdEventListener {

    override fun onLoad(adView: AdInstance) {
        when (variant) {
            0 -> {
                Log.i("qin", "插屏广告加载成功，通知监听器")
                listener?.onLoad(adView)
            }

            else -> {
                listener?.onLoad(adView)
            }
        }


    }

    override fun onLoadError(adView: AdInstance) {
        when (variant) {
            0 -> {
                Log.e("qin", "插屏广告加载错误")
                listener?.onLoadError(adView)
                callback.onAdLoadFailed(adView)
            }

            else -> {
                listener?.onLoadError(adView)
                callback.onAdLoadFailed(adView)
            }
        }

    }

    /**
     * An error string comes with no AdInstance, so the failure is reported with null;
     * AdLoaderHelper's adapter overloads replace that null with a placeholder instance.
     */
    override fun onError(s: String) {
        when (variant) {
            0 -> {
                Log.e("qin", "插屏广告加载失败: $s")
                listener?.onError(s)
                callback.onAdLoadFailed(null)
            }

            else -> {
                Log.e("qin", "AdManager激励视频加载失败: $s")
                listener?.onError(s)
                callback.onAdLoadFailed(null)
            }
        }

    }

    override fun onAdShow(adView: AdInstance) {
        when (variant) {
            0 -> listener?.onAdShow(adView)
            else -> listener?.onAdShow(adView)
        }
    }

    override fun onAdClick(adView: AdInstance) {
        when (variant) {
            0 -> listener?.onAdClick(adView)
            else -> listener?.onAdClick(adView)
        }
    }

    override fun onAdClose(adView: AdInstance) {
        when (variant) {
            0 -> listener?.onAdClose(adView)
            else -> listener?.onAdClose(adView)
        }
    }

    override fun onSuccess(adView: AdInstance) {
        when (variant) {
            0 -> listener?.onSuccess(adView)
            else -> listener?.onSuccess(adView)
        }
    }

    override fun onSkipped() {
        when (variant) {
            0 -> listener?.onSkipped()
            else -> listener?.onSkipped()
        }
    }

    override fun onTrigger(adView: AdInstance) {
        when (variant) {
            0 -> listener?.onTrigger(adView)
            else -> listener?.onTrigger(adView)
        }
    }
}
