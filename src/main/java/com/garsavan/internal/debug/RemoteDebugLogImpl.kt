/*
 * Implements the remote debug log over the log client, tagging with app id, user id and SDK
 * version; holdout may be null, and time comes from a provider.
 */
package com.garsavan.internal.debug

import com.garsavan.internal.repository.EventRepository
import kotlinx.coroutines.CoroutineScope

internal class RemoteDebugLogImpl(
    private val sdkScope: CoroutineScope,
    private val client: AxiomDebugLogClient,
    private val eventRepository: EventRepository,
    private val appId: String,
    private val userId: String,
    private val sdkVersion: String,
    private val isHoldout: () -> Boolean?,
    private val currentTimeMillis: () -> Long
) : RemoteDebugLog
