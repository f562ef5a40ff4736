/*
 * Boolean flags, one per button, all false at first. The two subclasses add nothing and differ
 * only in type.
 */
package com.galbedex.rcsdk.common.remotecontroller

/** One flag for each of the eight buttons. */
open class ButtonKeys {
    var key1 = false
    var key2 = false
    var key3 = false
    var key4 = false
    var key5 = false
    var key6 = false
    var key7 = false
    var key8 = false
}

/** Lock state of each button; true is locked. */
class ButtonLockMode : ButtonKeys()

/** Whether each button keeps its value. */
class SaveButtonValue : ButtonKeys()
