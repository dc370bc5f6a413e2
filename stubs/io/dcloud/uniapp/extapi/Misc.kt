// Stand-in for the remaining uni-app x APIs the app calls (io.dcloud.uniapp.extapi):
// createInnerAudioContext (MediaPlayer, see DCloudUniCreateInnerAudioContext) and
// createRewardedVideoAd (the ad stand-in: ads never load). Written from this project's callers.
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniAd.CreateRewardedVideoAdOptions
import uts.sdk.modules.DCloudUniAd.RewardedVideoAd
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

fun createInnerAudioContext(): InnerAudioContext = InnerAudioContext()

fun createRewardedVideoAd(options: CreateRewardedVideoAdOptions): RewardedVideoAd = RewardedVideoAd(options)
