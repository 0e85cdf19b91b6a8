/*
 * Checks a MAX init: which ads components exist, that the custom domain becomes the base endpoint,
 * that a host-set activity provider survives init, and that a sampled user gets the real remote
 * debug log.
 */
package com.garsavan.internal.di

import android.app.Activity
import com.garsavan.GarsavanInitConfig
import com.garsavan.ads.GarsavanMediationInfo
import com.garsavan.ads.GarsavanMediationInfo.GarsavanMediationType
import com.garsavan.internal.debug.RemoteDebugLogImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The first test to run sets the host's activity provider and inits with MAX, a custom domain and
 * a user in the remote log sample; the repeated init of the other tests changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
class MaxInitTest {

    companion object {
        /**
         * A fixed instance, so assertSame can tell it from any provider the container makes
         * itself.
         */
        val hostActivityProvider: () -> Activity? = { null }
    }

    @Before
    fun initWithMax() {
        // Set only when absent, so each @Before run leaves an existing provider in place.
        if (DependencyContainer.currentActivityProvider == null) {
            DependencyContainer.currentActivityProvider = hostActivityProvider
        }
        DependencyContainer.init(
            RuntimeEnvironment.getApplication(),
            GarsavanInitConfig("app", "key", "id-2", mapOf("custom_domain" to "ads.example.org")),
            GarsavanMediationInfo(GarsavanMediationType.MAX)
        )
    }

    @Test
    fun maxInitBuildsTheAdsComponents() {
        with(DependencyContainer) {
            assertEquals(GarsavanMediationType.MAX, mediationType)
            // MAX must select the AppLovin initializer as the mediation initializer.
            assertSame(applovinInitializer, mediationInitializer)
            listOf(configRepository, fullscreenAdapter, applovinFunctions, garsavanAds)
                .forEach { assertNotNull(it) }
            // Each format needs its own loader, so the two must not be one instance.
            assertNotSame(interstitialAdLoader, rewardedAdLoader)
        }
    }

    @Test
    fun customDomainIsTheBaseEndpoint() {
        assertEquals("https://ads.example.org", DependencyContainer.baseEndpoint)
    }

    @Test
    fun providerSetBeforeInitIsKept() {
        assertSame(hostActivityProvider, DependencyContainer.currentActivityProvider)
    }

    @Test
    fun sampledUserGetsTheRemoteDebugLog() {
        assertTrue(DependencyContainer.remoteDebugLog is RemoteDebugLogImpl)
    }
}
