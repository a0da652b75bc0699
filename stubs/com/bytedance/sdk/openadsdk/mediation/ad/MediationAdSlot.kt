// Stand-in for the GroMore mediation part of an ad request.
package com.bytedance.sdk.openadsdk.mediation.ad

class MediationAdSlot private constructor(val muted: Boolean, val volume: Float, val bidNotify: Boolean) {
    class Builder {
        private var muted = false
        private var volume = 1f
        private var bidNotify = false

        fun setMuted(muted: Boolean) = apply { this.muted = muted }
        fun setVolume(volume: Float) = apply { this.volume = volume }
        fun setBidNotify(bidNotify: Boolean) = apply { this.bidNotify = bidNotify }
        fun build() = MediationAdSlot(muted, volume, bidNotify)
    }
}
