/*
 * Coach-mode setting: a role and a switch, both UNKNOWN until they are set.
 */
package com.galbedex.rcsdk.common.remotecontroller

enum class CoachModeValue { COACH, STUDENT, PPM, UNKNOWN }

enum class CoachSwitch { SW1, SW2, SW3, SW4, UNKNOWN }

class CoachMode {
    var coachModeValue = CoachModeValue.UNKNOWN
    var coachSwitch = CoachSwitch.UNKNOWN
}
