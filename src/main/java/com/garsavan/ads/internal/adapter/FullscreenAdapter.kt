/*
 * Declares the member-less fullscreen type that FullscreenAdLoader and GarsavanAdsImpl take.
 */
package com.garsavan.ads.internal.adapter

internal interface FullscreenAdapter
