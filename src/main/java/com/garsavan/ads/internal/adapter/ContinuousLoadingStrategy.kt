/*
 * Holds what ongoing ad loading works from: a coroutine scope, the instance manager, config and a
 * connectivity check.
 */
package com.garsavan.ads.internal.adapter

import com.garsavan.internal.network.ConnectivityMonitor
import com.garsavan.internal.repository.ConfigRepository
import kotlinx.coroutines.CoroutineScope

internal class ContinuousLoadingStrategy(
    private val adsScope: CoroutineScope,
    private val manager: AdInstanceManager,
    private val configRepository: ConfigRepository,
    private val connectivityMonitor: ConnectivityMonitor
)
