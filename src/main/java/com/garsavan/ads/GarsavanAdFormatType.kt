/*
 * Names the two fullscreen ad formats a FullscreenAdLoader is built for.
 */
package com.garsavan.ads

enum class GarsavanAdFormatType {
    INTER,
    REWARD
}
