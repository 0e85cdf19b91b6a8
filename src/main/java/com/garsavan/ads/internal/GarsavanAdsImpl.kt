/*
 * Holds every ad-side collaborator in one object behind GarsavanAdsInternal: the mediation
 * initializer, the fullscreen adapter, two loaders, the config and event repositories, the review
 * reporter and a consent source. Nothing is built here, so whoever constructs it decides what is
 * shared, such as one adsScope or ConfigRepository across these parts.
 */
package com.garsavan.ads.internal

import android.content.Context
import com.garsavan.ads.GarsavanAdsInternal
import com.garsavan.ads.GarsavanMediationInfo
import com.garsavan.ads.internal.adapter.FullscreenAdapter
import com.garsavan.ads.internal.adapter.MediationInitializer
import com.garsavan.ads.internal.adapter.applovin.AppLovinAdReviewReporter
import com.garsavan.ads.internal.service.FullscreenAdLoader
import com.garsavan.ads.mediation.GarsavanApplovinFunctions
import com.garsavan.internal.repository.ConfigRepository
import com.garsavan.internal.repository.EventRepository
import com.garsavan.internal.service.UniqueIdGenerator
import kotlinx.coroutines.CoroutineScope

/**
 * The two FullscreenAdLoader parameters share a type and are told apart only by position, so
 * swapped arguments still compile; consent is a function to call, not a stored map.
 */
internal class GarsavanAdsImpl(
    private val context: Context,
    private val applovinFunctions: GarsavanApplovinFunctions,
    private val adsScope: CoroutineScope,
    private val eventRepository: EventRepository,
    private val mediationInitializer: MediationInitializer,
    private val fullscreenAdapter: FullscreenAdapter,
    private val interstitialAdLoader: FullscreenAdLoader,
    private val rewardedAdLoader: FullscreenAdLoader,
    private val uniqueIdGenerator: UniqueIdGenerator,
    private val configRepository: ConfigRepository,
    private val mediationInfo: GarsavanMediationInfo,
    private val reporter: AppLovinAdReviewReporter,
    private val consentSnapshotProvider: () -> Map<String, *>
) : GarsavanAdsInternal
