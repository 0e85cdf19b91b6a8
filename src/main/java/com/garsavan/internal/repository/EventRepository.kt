/*
 * Holds what building events works from: the events client, app and user ids, SDK version, clock,
 * device info and the unique id generator.
 */
package com.garsavan.internal.repository

import com.garsavan.internal.backend.EventsApiClient
import com.garsavan.internal.service.DeviceInfoProvider
import com.garsavan.internal.service.TimeProvider
import com.garsavan.internal.service.UniqueIdGenerator

internal class EventRepository(
    private val eventsApiClient: EventsApiClient,
    private val appId: String,
    private val timeProvider: TimeProvider,
    private val userId: String,
    private val sdkVersion: String,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val uniqueIdGenerator: UniqueIdGenerator
)
