/*
 * Wraps the chosen mediation type, each carrying a lowercase mediator name.
 */
package com.garsavan.ads

class GarsavanMediationInfo(val mediationType: GarsavanMediationType) {

    enum class GarsavanMediationType(val mediatorName: String) {
        MAX("max"),
        LevelPlay("levelplay")
    }
}
