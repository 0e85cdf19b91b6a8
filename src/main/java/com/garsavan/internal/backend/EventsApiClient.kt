/*
 * Holds what sending events works from: API key and base endpoint, app and user ids, SDK version,
 * clock, storage, connectivity and app lifecycle state.
 */
package com.garsavan.internal.backend

import com.garsavan.internal.ApplicationLifecycleObserver
import com.garsavan.internal.debug.RemoteDebugLog
import com.garsavan.internal.network.ConnectivityMonitor
import com.garsavan.internal.service.TimeProvider
import com.garsavan.internal.storage.LocalStorage
import kotlinx.coroutines.CoroutineScope

/**
 * TimeProvider is an interface, so any clock can be passed in, SystemTimeProvider being the system
 * one; the debug log comes through a provider, called rather than held.
 */
internal class EventsApiClient(
    private val sdkScope: CoroutineScope,
    private val apiKey: String,
    private val baseEndpoint: String,
    private val timeProvider: TimeProvider,
    private val applicationLifecycleObserver: ApplicationLifecycleObserver,
    private val storage: LocalStorage,
    private val connectivityMonitor: ConnectivityMonitor,
    private val appId: String,
    private val sdkVersion: String,
    private val userId: String,
    private val remoteDebugLog: () -> RemoteDebugLog
)
