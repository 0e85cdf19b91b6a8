/*
 * Holds what ad review reports draw on: events, a scope, and holdout, init outcome and country
 * read through providers rather than stored values.
 */
package com.garsavan.ads.internal.adapter.applovin

import com.garsavan.internal.repository.EventRepository
import kotlinx.coroutines.CoroutineScope

internal class AppLovinAdReviewReporter(
    private val eventRepository: EventRepository,
    private val adsScope: CoroutineScope,
    private val isHoldout: () -> Boolean,
    private val initOutcome: () -> String?,
    private val countryCode: () -> String?
)
