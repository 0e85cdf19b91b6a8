package com.garsavan.internal.di

import android.util.Log
import com.garsavan.GarsavanInitConfig
import com.garsavan.ads.GarsavanMediationInfo
import com.garsavan.ads.GarsavanMediationInfo.GarsavanMediationType
import com.garsavan.internal.debug.RemoteDebugLog
import com.garsavan.internal.initialization.ProdOrDevEnvironment
import com.garsavan.internal.storage.LocalStorageImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * One container for the whole class: each step builds on the one before it.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class InitSequenceTest {

    private val config = GarsavanInitConfig("app 1", "key", "bob")

    @Test
    fun step1_analyticsOnlyInit() {
        DependencyContainer.init(RuntimeEnvironment.getApplication(), config, null)

        with(DependencyContainer) {
            // The expected value comes from provide itself, so the space in "app 1" must be
            // encoded exactly as PROD does it.
            assertEquals(ProdOrDevEnvironment.PROD.provide("app 1"), baseEndpoint)
            assertTrue(storage is LocalStorageImpl)
            listOf(sessionManager, eventsApiClient, deviceInfoProvider, eventRepository, analytics)
                .forEach { assertNotNull(it) }
            assertNull(mediationType)
            assertSame(RemoteDebugLog.Noop, remoteDebugLog)
            // Without mediation the ads object stays unassigned, so reading it throws instead of
            // returning null.
            assertThrows(UninitializedPropertyAccessException::class.java) { garsavanAds }
        }
    }

    @Test
    fun step2_laterInitWithOtherConfigKeepsFirst() {
        DependencyContainer.init(RuntimeEnvironment.getApplication(), config.copy(internalUserId = "alice"), null)

        assertEquals("bob", DependencyContainer.internalUserId)
        // The rejected second config must still leave an error entry under the DependencyContainer
        // tag.
        assertTrue(ShadowLog.getLogsForTag("DependencyContainer").any { it.type == Log.ERROR })
    }

    @Test
    fun step3_initWithMediationAddsAdsAndKeepsAnalytics() {
        val analytics = DependencyContainer.analytics

        DependencyContainer.init(
            RuntimeEnvironment.getApplication(),
            config,
            GarsavanMediationInfo(GarsavanMediationType.LevelPlay)
        )

        // Same instance: adding mediation must not rebuild analytics.
        assertSame(analytics, DependencyContainer.analytics)
        assertEquals(GarsavanMediationType.LevelPlay, DependencyContainer.mediationType)
        assertNotNull(DependencyContainer.garsavanAds)
    }
}
