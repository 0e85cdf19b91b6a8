/*
 * Implements AdInstanceManager entirely from injected parts and providers.
 */
package com.garsavan.ads.internal.adapter

import android.content.Context
import com.garsavan.ads.GarsavanMediationInfo
import com.garsavan.ads.internal.adapter.applovin.AppLovinAdReviewReporter
import com.garsavan.internal.debug.RemoteDebugLog
import com.garsavan.internal.repository.ConfigRepository
import com.garsavan.internal.service.UniqueIdGenerator

/**
 * Country changes leave through the updateCountryCode function rather than through a
 * MediationInitializer reference, and remoteDebugLog is a provider to call, not a held instance,
 * so this class needs neither the initializer nor a built log.
 */
internal class AdInstanceManagerImpl(
    private val mediationType: GarsavanMediationInfo.GarsavanMediationType,
    private val context: Context,
    private val uniqueIdGenerator: UniqueIdGenerator,
    private val updateCountryCode: (String) -> Unit,
    private val configRepository: ConfigRepository,
    private val reporter: AppLovinAdReviewReporter,
    private val consentSnapshotProvider: () -> Map<String, *>,
    private val remoteDebugLog: () -> RemoteDebugLog
) : AdInstanceManager
