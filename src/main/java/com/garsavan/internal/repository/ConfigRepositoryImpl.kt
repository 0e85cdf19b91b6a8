/*
 * Implements ConfigRepository with constant values while its constructor takes an API client,
 * cache, clock, device info, locale, time zone, mediation type, versions, and providers for
 * connectivity, unique ids and the debug log. Readers get the same answers for the life of the
 * instance.
 */
package com.garsavan.internal.repository

import com.garsavan.ads.GarsavanMediationInfo
import com.garsavan.internal.backend.ConfigApiClient
import com.garsavan.internal.debug.RemoteDebugLog
import com.garsavan.internal.service.DeviceInfoProvider
import com.garsavan.internal.service.TimeProvider
import java.util.Locale
import java.util.TimeZone

/**
 * Nothing fetches a config yet, so isHoldout and initOutcome keep their starting values.
 */
internal class ConfigRepositoryImpl(
    private val configApiClient: ConfigApiClient,
    private val cache: ConfigCache,
    private val mediationType: GarsavanMediationInfo.GarsavanMediationType,
    private val userId: String,
    private val sdkVersion: String,
    private val unitySdkVersion: String?,
    private val timeZone: TimeZone,
    private val locale: Locale,
    private val timeProvider: TimeProvider,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val isOnline: () -> Boolean,
    private val uniqueId: () -> String,
    private val remoteDebugLog: () -> RemoteDebugLog
) : ConfigRepository {

    override val isHoldout: Boolean = false

    /**
     * Always null from this class, so anything reading ConfigRepository has to handle a missing
     * outcome.
     */
    override val initOutcome: String? = null
}
