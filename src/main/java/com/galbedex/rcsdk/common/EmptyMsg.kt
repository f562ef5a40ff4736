package com.galbedex.rcsdk.common

/** The value of keys that carry nothing, such as a reboot. */
class EmptyMsg
