package com.galbedex.rcsdk.common.remotecontroller

/** Lock state of each of the eight buttons; true is locked. */
class ButtonLockMode {
    var key1 = false
    var key2 = false
    var key3 = false
    var key4 = false
    var key5 = false
    var key6 = false
    var key7 = false
    var key8 = false
}

/** Whether each of the eight buttons keeps its value. */
class SaveButtonValue {
    var key1 = false
    var key2 = false
    var key3 = false
    var key4 = false
    var key5 = false
    var key6 = false
    var key7 = false
    var key8 = false
}
