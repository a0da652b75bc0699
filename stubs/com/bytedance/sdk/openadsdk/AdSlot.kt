// Stand-in for the Pangle/CSJ ad SDK's ad request description.
package com.bytedance.sdk.openadsdk

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

class AdSlot private constructor(builder: Builder) {
    val codeId: String? = builder.codeId
    val expressWidth: Float = builder.expressWidth
    val expressHeight: Float = builder.expressHeight
    val imageWidth: Int = builder.imageWidth
    val imageHeight: Int = builder.imageHeight
    val orientation: Int = builder.orientation
    val mediationAdSlot: MediationAdSlot? = builder.mediationAdSlot

    class Builder {
        internal var codeId: String? = null
        internal var expressWidth = 0f
        internal var expressHeight = 0f
        internal var imageWidth = 0
        internal var imageHeight = 0
        internal var orientation = 0
        internal var mediationAdSlot: MediationAdSlot? = null

        fun setCodeId(codeId: String) = apply { this.codeId = codeId }
        fun setExpressViewAcceptedSize(width: Float, height: Float) = apply { expressWidth = width; expressHeight = height }
        fun setImageAcceptedSize(width: Int, height: Int) = apply { imageWidth = width; imageHeight = height }
        fun setOrientation(orientation: Int) = apply { this.orientation = orientation }
        fun setMediationAdSlot(slot: MediationAdSlot) = apply { mediationAdSlot = slot }
        fun build() = AdSlot(this)
    }
}
