/*
 * Kinds an ad instance reports: interstitial, rewarded video, or none.
 */
package app.ads2

enum class AdType {
    interstitial,
    reward_video,
    NONE
}
