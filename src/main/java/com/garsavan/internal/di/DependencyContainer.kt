/*
 * Builds and holds the SDK's shared components in one process-wide singleton. init wires the
 * analytics path first: connectivity, storage, session, events client, device info, event
 * repository, remote debug log and analytics. Only when mediation info is given does it go on to
 * initializeAdsComponents, which builds the config repository, consent snapshot, mediation
 * initializer, ad instance manager, loading strategy and the interstitial and rewarded loaders
 * behind garsavanAds. Many components receive lambdas instead of values, so they read whatever the
 * container holds when they are called; this lets remoteDebugLog be replaced after its consumers
 * exist. Lateinit members throw until init has assigned them, so init must run before anything
 * reads them.
 */
package com.garsavan.internal.di

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.sdk.AppLovinSdk
import com.garsavan.GarsavanAnalytics
import com.garsavan.GarsavanInitConfig
import com.garsavan.ads.GarsavanAdFormatType
import com.garsavan.ads.GarsavanAdsInternal
import com.garsavan.ads.GarsavanMediationInfo
import com.garsavan.ads.internal.ConsentSnapshotProvider
import com.garsavan.ads.internal.GarsavanAdsImpl
import com.garsavan.ads.internal.PrivacySettings
import com.garsavan.ads.internal.adapter.AdInstanceManager
import com.garsavan.ads.internal.adapter.AdInstanceManagerImpl
import com.garsavan.ads.internal.adapter.ContinuousLoadingStrategy
import com.garsavan.ads.internal.adapter.FullscreenAdapter
import com.garsavan.ads.internal.adapter.FullscreenAdapterImpl
import com.garsavan.ads.internal.adapter.MediationInitializer
import com.garsavan.ads.internal.adapter.applovin.AppLovinAdReviewReporter
import com.garsavan.ads.internal.adapter.applovin.ApplovinFunctions
import com.garsavan.ads.internal.adapter.applovin.ApplovinInitializer
import com.garsavan.ads.internal.adapter.levelplay.LevelPlayInitializer
import com.garsavan.ads.internal.service.FullscreenAdLoader
import com.garsavan.ads.mediation.GarsavanApplovinFunctions
import com.garsavan.internal.AnalyticsImpl
import com.garsavan.internal.ApplicationLifecycleObserver
import com.garsavan.internal.backend.ConfigApiClient
import com.garsavan.internal.backend.EventsApiClient
import com.garsavan.internal.coroutines.DispatcherProvider
import com.garsavan.internal.debug.AxiomDebugLogClient
import com.garsavan.internal.debug.RemoteDebugLog
import com.garsavan.internal.debug.RemoteDebugLogImpl
import com.garsavan.internal.debug.UserSampler
import com.garsavan.internal.initialization.CustomDomain
import com.garsavan.internal.initialization.ProdOrDevEnvironment
import com.garsavan.internal.network.ConnectivityMonitor
import com.garsavan.internal.repository.ConfigCache
import com.garsavan.internal.repository.ConfigRepository
import com.garsavan.internal.repository.ConfigRepositoryImpl
import com.garsavan.internal.repository.EventRepository
import com.garsavan.internal.service.CachedGaidProvider
import com.garsavan.internal.service.DefaultGaidProvider
import com.garsavan.internal.service.DeviceInfoProvider
import com.garsavan.internal.service.SessionManager
import com.garsavan.internal.service.SystemTimeProvider
import com.garsavan.internal.service.TestUserChecker
import com.garsavan.internal.service.TimeProvider
import com.garsavan.internal.service.UniqueIdGenerator
import com.garsavan.internal.storage.InMemoryLocalStorage
import com.garsavan.internal.storage.LocalStorage
import com.garsavan.internal.storage.LocalStorageImpl
import com.garsavan.internal.util.AndroidHandler
import com.garsavan.internal.util.GarsavanLogger
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Simple dependency container for managing SDK components.
 */
@SuppressLint("StaticFieldLeak")
internal object DependencyContainer {

    /**
     * Name of the system property read by createRemoteDebugLog; the value "true" turns on remote
     * logging for a user outside the sample.
     */
    private const val PROPERTY_REMOTE_DEBUG_LOG_FORCE = "debug.garsavan.remote_log_force"
    /**
     * Sample size handed to UserSampler.isSampled; without the force property, only users it
     * reports as sampled get a real remote logger.
     */
    private const val REMOTE_DEBUG_SAMPLE_PERCENT = 1
    private const val TAG = "DependencyContainer"

    /**
     * Holds the application context rather than the context passed to init, so the singleton does
     * not keep an Activity reachable; reading it before init throws.
     */
    lateinit var context: Context
        private set

    /**
     * Set once init() has completed.
     */
    private var isInitialized = false

    /**
     * Ads SDK initialization flag
     */
    private var isAdsInitialized = false

    /**
     * Configuration passed to the first init() call.
     * Reused when ads are added to an analytics-only setup.
     */
    private var storedConfig: GarsavanInitConfig? = null

    /**
     * Detected mediation type (MAX or LevelPlay)
     */
    var mediationType: GarsavanMediationInfo.GarsavanMediationType? = null
        private set

    /**
     * Unity SDK version, when running through the Unity bridge
     */
    private var unitySdkVersion: String? = null

    /**
     * Assigned once in init by CustomDomain.resolveEndpoint; the events client and the config
     * client both receive this value.
     */
    lateinit var baseEndpoint: String
        private set

    /**
     * Coroutine scope for SDK operations (lifespan: entire SDK lifecycle)
     */
    val sdkScope: CoroutineScope = CoroutineScope(DispatcherProvider().io + SupervisorJob())

    /**
     * Coroutine scope for ads operations (lifespan: entire SDK lifecycle)
     */
    val adsScope: CoroutineScope = CoroutineScope(DispatcherProvider().io + SupervisorJob())

    // Interstitial Ad components (managed by SDK)
    lateinit var interstitialAdLoader: FullscreenAdLoader
        private set

    lateinit var fullscreenAdapter: FullscreenAdapter
        private set

    lateinit var mediationInitializer: MediationInitializer
        private set

    // Rewarded Ad components
    lateinit var rewardedAdLoader: FullscreenAdLoader
        private set

    // Components (initialized when needed)
    /**
     * Time provider for timestamps across all SDK components.
     */
    val timeProvider: TimeProvider by lazy {
        SystemTimeProvider()
    }

    /**
     * Built on first access, which init reaches while creating EventsApiClient; it runs on
     * sdkScope and the process-wide lifecycle.
     */
    val applicationLifecycleObserver: ApplicationLifecycleObserver by lazy {
        ApplicationLifecycleObserver(
            applicationScope = sdkScope,
            lifecycle = ProcessLifecycleOwner.get().lifecycle
        )
    }

    /**
     * Chosen in init: LocalStorageImpl, or InMemoryLocalStorage if that constructor throws.
     */
    lateinit var storage: LocalStorage
        private set

    lateinit var deviceInfoProvider: DeviceInfoProvider
        private set

    val testUserChecker: TestUserChecker by lazy {
        TestUserChecker()
    }

    // Remote debug logger (noop unless the user is sampled or logging is forced)
    var remoteDebugLog: RemoteDebugLog = RemoteDebugLog.Noop
        private set

    /**
     * Public and settable; init installs a default that reads trackedActivityRef only when this is
     * still null, so a provider set before init is kept.
     */
    var currentActivityProvider: (() -> Activity?)? = null

    /**
     * Assigned only by initializeAdsComponents; in analytics-only mode it stays unset and reading
     * it throws.
     */
    lateinit var garsavanAds: GarsavanAdsInternal

    lateinit var applovinFunctions: GarsavanApplovinFunctions

    lateinit var analytics: GarsavanAnalytics

    /**
     * Looks up the AppLovin instance from context on every call, so it must not be invoked before
     * init sets context.
     */
    private val applovinSdkProvider: () -> AppLovinSdk = {
        AppLovinSdk.getInstance(context)
    }

    /**
     * Reads context lazily through its lambda; it becomes mediationInitializer when the mediation
     * type is MAX.
     */
    val applovinInitializer: ApplovinInitializer by lazy {
        ApplovinInitializer(applovinSdkProvider) { context }
    }

    val uniqueIdGenerator: UniqueIdGenerator by lazy {
        UniqueIdGenerator()
    }

    val privacySettings: PrivacySettings by lazy {
        PrivacySettings()
    }

    // Core SDK components (initialized in init)
    lateinit var sessionManager: SessionManager
        private set
    lateinit var connectivityMonitor: ConnectivityMonitor
        private set
    lateinit var configApiClient: ConfigApiClient
        private set
    lateinit var eventsApiClient: EventsApiClient
        private set
    lateinit var configRepository: ConfigRepository
        private set
    lateinit var eventRepository: EventRepository
        private set

    /**
     * Taken from the first config passed to init; null before init.
     */
    val internalUserId: String?
        get() = storedConfig?.internalUserId

    /**
     * Weak, so a tracked Activity can still be collected once the system drops it.
     */
    private var trackedActivityRef: WeakReference<Activity>? = null
    private val foregroundActivityTracker = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        // The most recently resumed activity becomes the tracked one.
        override fun onActivityResumed(activity: Activity) { trackedActivityRef = WeakReference(activity) }
        override fun onActivityPaused(activity: Activity) {
            // Clears only when the pausing activity is the tracked one; if A resumes, then B
            // resumes, then A pauses, the reference stays on B.
            trackedActivityRef?.get()?.let { if (it === activity) trackedActivityRef = null }
        }
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Synchronized on the object, so concurrent calls run one after another and only the first
     * builds the components.
     */
    @Synchronized
    @Throws(UnsupportedEncodingException::class)
    fun init(
        context: Context,
        config: GarsavanInitConfig,
        mediationInfo: GarsavanMediationInfo?,
        unitySdkVersion: String? = null
    ) {
        if (isInitialized) {
            // A different config is only logged; it never replaces the stored one.
            if (storedConfig != config) {
                GarsavanLogger.error(
                    TAG,
                    "init called with a different GarsavanInitConfig than the original; keeping the original config"
                )
            }
            // The stored config is used, not the new one, so the ads layer gets the same app id,
            // key and user id as the analytics layer.
            val originalConfig = storedConfig
            // A later call with mediation info upgrades an analytics-only setup
            if (mediationInfo != null && !isAdsInitialized && originalConfig != null) {
                GarsavanLogger.info(TAG, "Upgrading from analytics-only to full mode with ads")
                initializeAdsComponents(originalConfig, mediationInfo)
                // Set only after building succeeds; if initializeAdsComponents throws, the flag
                // stays false and a later call tries again.
                isAdsInitialized = true
            }
            // A repeat call with null mediation info, or with ads already built, changes nothing.
            return
        }
        storedConfig = config
        this.unitySdkVersion = unitySdkVersion
        GarsavanLogger.info(
            TAG,
            if (unitySdkVersion != null) "Garsavan SDK: native v2.5.2, unity v$unitySdkVersion" else "Garsavan SDK: v2.5.2"
        )
        // Later components use this.context, the application context, not the parameter.
        this.context = context.applicationContext
        // The lambda supplies the production endpoint for config.appId as the fallback given to
        // CustomDomain.
        baseEndpoint = CustomDomain.resolveEndpoint(config.parameters) {
            ProdOrDevEnvironment.PROD.provide(config.appId)
        }

        // Any failure here is only logged; init continues without activity tracking.
        runCatching {
            val application = context.applicationContext as? Application
            if (application != null) {
                // Unregistering first means the callback stays registered only once if this block
                // runs again with the same Application.
                application.unregisterActivityLifecycleCallbacks(foregroundActivityTracker)
                application.registerActivityLifecycleCallbacks(foregroundActivityTracker)
                // Seeds the reference when init is called from an Activity, because that activity
                // may already be resumed and would not report onActivityResumed again.
                if (context is Activity) {
                    trackedActivityRef = WeakReference(context)
                }
                if (currentActivityProvider == null) {
                    currentActivityProvider = { trackedActivityRef?.get() }
                }
            }
        }.exceptionOrNull()?.let { e ->
            GarsavanLogger.warn(TAG, "Failed to register ActivityLifecycleCallbacks: ${e.message}", e)
        }

        connectivityMonitor = ConnectivityMonitor(this.context)
        // A constructor failure in LocalStorageImpl falls back to in-memory storage instead of
        // aborting init.
        storage = try {
            LocalStorageImpl(this.context)
        } catch (e: Exception) {
            GarsavanLogger.error(TAG, "DataStore init failed, falling back to in-memory storage", e)
            InMemoryLocalStorage()
        }
        // If SessionManager fails on the chosen storage, it is rebuilt on a fresh in-memory store,
        // so its session state is then kept apart from storage.
        sessionManager = try {
            SessionManager(storage, timeProvider)
        } catch (e: Exception) {
            GarsavanLogger.error(TAG, "SessionManager init failed, falling back to defaults", e)
            SessionManager(InMemoryLocalStorage(), timeProvider)
        }
        // The trailing lambda hands the client the current remoteDebugLog on each use; it is still
        // Noop here and switches to the real logger once createRemoteDebugLog has run.
        eventsApiClient = EventsApiClient(
            sdkScope,
            config.apiKey,
            baseEndpoint,
            timeProvider,
            applicationLifecycleObserver,
            storage = storage,
            connectivityMonitor = connectivityMonitor,
            appId = config.appId,
            sdkVersion = "2.5.2",
            userId = config.internalUserId
        ) { remoteDebugLog }
        deviceInfoProvider = DeviceInfoProvider(
            this.context,
            sessionManager,
            CachedGaidProvider(DefaultGaidProvider(this.context), sdkScope),
            unitySdkVersion
        )
        // Must exist before createRemoteDebugLog, which passes eventRepository to
        // RemoteDebugLogImpl.
        eventRepository = EventRepository(
            eventsApiClient,
            config.appId,
            timeProvider,
            config.internalUserId,
            "2.5.2",
            deviceInfoProvider,
            uniqueIdGenerator
        )
        remoteDebugLog = createRemoteDebugLog(config.appId, config.internalUserId)
        analytics = AnalyticsImpl(sdkScope, eventRepository)
        // Analytics-only setup: marks init complete without ads; a later call with mediation info
        // can add them.
        if (mediationInfo == null) {
            isInitialized = true
            return
        }
        initializeAdsComponents(config, mediationInfo)
        isAdsInitialized = true
        isInitialized = true
    }

    /**
     * Returns Noop when the user is neither sampled nor forced, and also when any step throws.
     */
    private fun createRemoteDebugLog(appId: String, userId: String): RemoteDebugLog {
        return try {
            val sampled = UserSampler.isSampled(userId, REMOTE_DEBUG_SAMPLE_PERCENT)
            // A system property can force remote logging for users outside the sample
            val forced = !sampled &&
                AndroidHandler.getAndroidSystemProperty(PROPERTY_REMOTE_DEBUG_LOG_FORCE).toBoolean()
            // The force property is read only for users outside the sample, so forced is never
            // true for a sampled user.
            if (forced) {
                GarsavanLogger.warn(TAG, "remoteDebugLog forced via $PROPERTY_REMOTE_DEBUG_LOG_FORCE")
            }
            if (!sampled && !forced) {
                return RemoteDebugLog.Noop
            }
            // The dataset and token for the debug log client come from the environment resolved
            // for this app id.
            val environment = ProdOrDevEnvironment.resolve(appId)
            // The holdout lambda checks isInitialized because configRepository exists only once
            // ads are built; in analytics-only mode it yields null instead of throwing.
            RemoteDebugLogImpl(
                sdkScope,
                AxiomDebugLogClient(
                    "https://eu-central-1.aws.edge.axiom.co",
                    environment.axiomDataset,
                    environment.axiomToken
                ),
                eventRepository,
                appId,
                userId,
                "2.5.2",
                { if (::configRepository.isInitialized) configRepository.isHoldout else null }
            ) { timeProvider.currentTimeMillis() }
        } catch (e: Exception) {
            GarsavanLogger.warn(TAG, "remoteDebugLog init failed; using Noop", e)
            RemoteDebugLog.Noop
        }
    }

    /**
     * Called at most once per successful run, either from a first init with mediation info or from
     * a later upgrade. The reporter's countryCode lambda refers to mediationInitializer before it
     * is assigned; this works because the lambda reads the property only when invoked.
     */
    private fun initializeAdsComponents(config: GarsavanInitConfig, mediationInfo: GarsavanMediationInfo) {
        mediationType = mediationInfo.mediationType
        val mediatorName = mediationInfo.mediationType.mediatorName
        // The config client uses the same baseEndpoint as the events client and reads
        // remoteDebugLog through a lambda.
        configApiClient = ConfigApiClient(config.apiKey, config.appId, baseEndpoint) { remoteDebugLog }
        val cache = ConfigCache(storage, timeProvider, config.internalUserId)
        // Connectivity, id generation and the debug log are passed as lambdas, so the repository
        // sees their current values on each call.
        configRepository = ConfigRepositoryImpl(
            configApiClient,
            cache,
            mediationInfo.mediationType,
            config.internalUserId,
            "2.5.2",
            unitySdkVersion,
            TimeZone.getDefault(),
            Locale.getDefault(),
            timeProvider,
            deviceInfoProvider,
            { connectivityMonitor.isOnline },
            { uniqueIdGenerator() },
            { remoteDebugLog }
        )
        val reporter = AppLovinAdReviewReporter(
            eventRepository,
            adsScope,
            { configRepository.isHoldout },
            { configRepository.initOutcome },
            { mediationInitializer.countryCode }
        )
        // The activity lambda goes through currentActivityProvider at call time, so a provider
        // replaced later is still used.
        applovinFunctions = ApplovinFunctions(
            context,
            applovinSdkProvider,
            mediationInfo,
            { currentActivityProvider?.invoke() },
            reporter
        )
        val consentProvider = ConsentSnapshotProvider(mediationInfo.mediationType, context, privacySettings)
        // A function reference to snapshot, shared by the manager, both loaders and garsavanAds,
        // so they all take consent from the same ConsentSnapshotProvider.
        val consentSnapshotProvider = consentProvider::snapshot
        // MAX reuses the lazy applovinInitializer; LevelPlay gets a new initializer whose country
        // falls back to "" when deviceInfoProvider has none.
        mediationInitializer = when (mediationInfo.mediationType) {
            GarsavanMediationInfo.GarsavanMediationType.MAX -> applovinInitializer
            GarsavanMediationInfo.GarsavanMediationType.LevelPlay -> LevelPlayInitializer(
                context,
                { deviceInfoProvider.country ?: "" },
                { remoteDebugLog }
            )
        }
        // The country lambda forwards each country the manager reports to whichever
        // mediationInitializer is current.
        val manager: AdInstanceManager = AdInstanceManagerImpl(
            mediationInfo.mediationType,
            context,
            uniqueIdGenerator,
            { country: String -> mediationInitializer.updateCountryCode(country) },
            configRepository,
            reporter,
            consentSnapshotProvider,
            { remoteDebugLog }
        )
        // The strategy and the adapter share one manager and one configRepository.
        val strategy = ContinuousLoadingStrategy(adsScope, manager, configRepository, connectivityMonitor)
        fullscreenAdapter = FullscreenAdapterImpl(adsScope, configRepository, manager, strategy)
        // The interstitial and rewarded loaders differ only in format type and share one
        // fullscreenAdapter.
        interstitialAdLoader = FullscreenAdLoader(
            adsScope,
            eventRepository,
            fullscreenAdapter,
            GarsavanAdFormatType.INTER,
            { mediationInitializer.countryCode },
            mediatorName,
            configRepository,
            consentSnapshotProvider
        )
        rewardedAdLoader = FullscreenAdLoader(
            adsScope,
            eventRepository,
            fullscreenAdapter,
            GarsavanAdFormatType.REWARD,
            { mediationInitializer.countryCode },
            mediatorName,
            configRepository,
            consentSnapshotProvider
        )
        // Assigned last, after every dependency it receives has been built.
        garsavanAds = GarsavanAdsImpl(
            context,
            applovinFunctions,
            adsScope,
            eventRepository,
            mediationInitializer,
            fullscreenAdapter,
            interstitialAdLoader,
            rewardedAdLoader,
            uniqueIdGenerator,
            configRepository,
            mediationInfo,
            reporter,
            consentSnapshotProvider
        )
    }
}
