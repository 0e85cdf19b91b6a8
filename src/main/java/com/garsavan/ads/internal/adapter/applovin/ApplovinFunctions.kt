/*
 * Implements the public AppLovin functions type from a context, an SDK provider, the mediation
 * info, the review reporter and a provider of the current Activity, which may return null.
 */
package com.garsavan.ads.internal.adapter.applovin

import android.app.Activity
import android.content.Context
import com.applovin.sdk.AppLovinSdk
import com.garsavan.ads.GarsavanMediationInfo
import com.garsavan.ads.mediation.GarsavanApplovinFunctions

internal class ApplovinFunctions(
    private val context: Context,
    private val sdkProvider: () -> AppLovinSdk,
    private val mediationInfo: GarsavanMediationInfo,
    private val activityProvider: () -> Activity?,
    private val reporter: AppLovinAdReviewReporter
) : GarsavanApplovinFunctions
