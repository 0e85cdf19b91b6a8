/*
 * Implements FullscreenAdapter over an AdInstanceManager and a ContinuousLoadingStrategy, using
 * the scope and config passed in.
 */
package com.garsavan.ads.internal.adapter

import com.garsavan.internal.repository.ConfigRepository
import kotlinx.coroutines.CoroutineScope

internal class FullscreenAdapterImpl(
    private val adsScope: CoroutineScope,
    private val configRepository: ConfigRepository,
    private val manager: AdInstanceManager,
    private val strategy: ContinuousLoadingStrategy
) : FullscreenAdapter
