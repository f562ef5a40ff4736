package com.galbedex.rcsdk.common.remotecontroller

/** Stick layout: USA and JP, each also reversed. */
enum class ControlMode { USA, JP, USA_R, JP_R, UNKNOWN }
