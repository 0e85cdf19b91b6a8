/*
 * Holds, for one ad format, what loading fullscreen ads works from: the adapter, the event and
 * config repositories, the mediator name, and providers for country and consent.
 */
package com.garsavan.ads.internal.service

import com.garsavan.ads.GarsavanAdFormatType
import com.garsavan.ads.internal.adapter.FullscreenAdapter
import com.garsavan.internal.repository.ConfigRepository
import com.garsavan.internal.repository.EventRepository
import kotlinx.coroutines.CoroutineScope

/**
 * countryCode and consentSnapshotProvider are functions, so each call can return a country or
 * consent state newer than at construction, while the format and mediator name stay fixed per
 * instance.
 */
internal class FullscreenAdLoader(
    private val adsScope: CoroutineScope,
    private val eventRepository: EventRepository,
    private val fullscreenAdapter: FullscreenAdapter,
    private val adFormatType: GarsavanAdFormatType,
    private val countryCode: () -> String?,
    private val mediatorName: String,
    private val configRepository: ConfigRepository,
    private val consentSnapshotProvider: () -> Map<String, *>
)
