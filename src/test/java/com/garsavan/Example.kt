package com.garsavan

import com.garsavan.ads.GarsavanMediationInfo
import com.garsavan.internal.di.DependencyContainer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The example, run by `mvn -q test -Dtest=Example`: it inits the SDK as an app does, analytics only
 * and then with MAX mediation, and prints what the SDK built.
 */
@RunWith(RobolectricTestRunner::class)
class Example {

    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        val config = GarsavanInitConfig("sample-app", "sample-key", "sample-user")

        DependencyContainer.init(context, config, null)
        println("Base endpoint: ${DependencyContainer.baseEndpoint}")
        println("Components: ${components()}")

        DependencyContainer.init(context, config, GarsavanMediationInfo(GarsavanMediationInfo.GarsavanMediationType.MAX))
        val type = DependencyContainer.mediationType
        println("Mediation: $type (${type?.mediatorName}), initializer ${DependencyContainer.mediationInitializer.javaClass.simpleName}")
        println("Components: ${components()}")
    }

    /**
     * The container's components that are assigned, each with its class: reading an unassigned one
     * throws.
     */
    private fun components(): String = with(DependencyContainer) {
        mapOf(
            "storage" to { storage },
            "sessionManager" to { sessionManager },
            "eventsApiClient" to { eventsApiClient },
            "deviceInfoProvider" to { deviceInfoProvider },
            "eventRepository" to { eventRepository },
            "remoteDebugLog" to { remoteDebugLog },
            "analytics" to { analytics },
            "configRepository" to { configRepository },
            "fullscreenAdapter" to { fullscreenAdapter },
            "interstitialAdLoader" to { interstitialAdLoader },
            "rewardedAdLoader" to { rewardedAdLoader },
            "garsavanAds" to { garsavanAds }
        ).mapNotNull { (name, read) -> runCatching { "$name=${read().javaClass.simpleName}" }.getOrNull() }
            .joinToString()
    }
}
