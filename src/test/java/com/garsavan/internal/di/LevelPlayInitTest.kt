/*
 * Inits with LevelPlay before each test, then checks the initializer's country fallback and that
 * the forced system property gives the real remote debug log.
 */
package com.garsavan.internal.di

import com.garsavan.GarsavanInitConfig
import com.garsavan.ads.GarsavanMediationInfo
import com.garsavan.ads.GarsavanMediationInfo.GarsavanMediationType
import com.garsavan.ads.internal.adapter.levelplay.LevelPlayInitializer
import com.garsavan.internal.debug.RemoteDebugLogImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemProperties

/**
 * Inits once with LevelPlay for a user outside the remote log sample, with remote logging forced.
 */
@RunWith(RobolectricTestRunner::class)
class LevelPlayInitTest {

    @Before
    fun initWithLevelPlay() {
        // ShadowSystemProperties makes the reflective SystemProperties lookup return this value
        // under Robolectric.
        ShadowSystemProperties.override("debug.garsavan.remote_log_force", "true")
        DependencyContainer.init(
            RuntimeEnvironment.getApplication(),
            GarsavanInitConfig("app", "key", "bob"),
            GarsavanMediationInfo(GarsavanMediationType.LevelPlay)
        )
    }

    @Test
    fun countryIsTheDevicesUntilUpdated() {
        val initializer = DependencyContainer.mediationInitializer as LevelPlayInitializer
        // US comes from the default test locale and is the provider's answer until an update.
        assertEquals("US", initializer.countryCode)

        initializer.updateCountryCode("DE")

        // Once given, the updated code wins over the provider.
        assertEquals("DE", initializer.countryCode)
    }

    @Test
    fun forcedPropertyGivesTheRemoteDebugLog() {
        assertTrue(DependencyContainer.remoteDebugLog is RemoteDebugLogImpl)
    }
}
