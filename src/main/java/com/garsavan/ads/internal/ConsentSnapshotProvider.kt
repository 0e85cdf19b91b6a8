package com.garsavan.ads.internal

import android.content.Context
import com.garsavan.ads.GarsavanMediationInfo

internal class ConsentSnapshotProvider(
    private val mediationType: GarsavanMediationInfo.GarsavanMediationType,
    private val context: Context,
    private val privacySettings: PrivacySettings
) {

    /**
     * The IAB consent values in the app's default SharedPreferences, read afresh on each call.
     */
    fun snapshot(): Map<String, *> =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
            .all
            .filterKeys { it.startsWith("IAB") }
}
