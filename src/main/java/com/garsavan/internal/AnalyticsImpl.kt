/*
 * Implements the public analytics type over an EventRepository, with the SDK-wide coroutine scope
 * it is given.
 */
package com.garsavan.internal

import com.garsavan.GarsavanAnalytics
import com.garsavan.internal.repository.EventRepository
import kotlinx.coroutines.CoroutineScope

internal class AnalyticsImpl(
    private val sdkScope: CoroutineScope,
    private val eventRepository: EventRepository
) : GarsavanAnalytics
