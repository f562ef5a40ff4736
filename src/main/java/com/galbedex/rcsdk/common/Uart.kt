package com.galbedex.rcsdk.common

/** The aircraft end's serial ports that pipelines carry. */
enum class Uart { UART0, UART1 }
