/*
 * Value types of the air-link and receiver keys. Each coded enum maps an unmatched code to UNKNOWN
 * instead of throwing.
 */
package com.galbedex.rcsdk.common.airlink

import com.galbedex.rcsdk.common.Uart

/**
 * value is a code, not the rate: find(1) gives BAUD_115200, and find(5) gives UNKNOWN.
 */
enum class ReceiverBaudRate(val value: Int) {
    BAUD_100000(0), BAUD_115200(1), UNKNOWN(-1);

    companion object {
        /**
         * The Byte is widened with its sign, so a byte of 0xFF compares as -1 and finds UNKNOWN.
         */
        fun find(value: Byte): ReceiverBaudRate = entries.firstOrNull { it.value == value.toInt() } ?: UNKNOWN
    }
}

enum class ReceiverOutMode(val value: Int) {
    SBUS(0), PPM(1), UNKNOWN(-1);

    companion object {
        fun find(value: Byte): ReceiverOutMode = entries.firstOrNull { it.value == value.toInt() } ?: UNKNOWN
    }
}

/**
 * Both fields start as UNKNOWN, and because they are vars either one can be set on its own.
 */
data class ReceiverOptions(
    var baudRate: ReceiverBaudRate = ReceiverBaudRate.UNKNOWN,
    var mode: ReceiverOutMode = ReceiverOutMode.UNKNOWN,
)

data class SetAutoAndDuration(val isAuto: Boolean, val durationMs: Int)

/** A UART's baud rate; value is the rate itself. */
enum class UartBaudRate(val value: Int) {
    B9600(9600), B19200(19200), B38400(38400), B57600(57600), B115200(115200),
    B230400(230400), B460800(460800), B921600(921600), UNKNOWN(-1);

    companion object {
        /**
         * find(115200) gives B115200; any rate not listed, such as 14400, gives UNKNOWN.
         */
        fun find(value: Int): UartBaudRate = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}

/**
 * An alias, so H20 values are UartBaudRate entries.
 */
typealias H20UartBaudRate = UartBaudRate

/** The H30 has one key for both UARTs, so its value names the UART. */
data class H30UartBaudRate(val uart: Uart, val baudRate: UartBaudRate)

/** What each SBUS channel outputs while the link is lost. */
data class LostSBUSValues(val values: List<Int>)

data class Bandwidth(val mhz: Int)

data class H30Band(val band: Int)

data class BandValue(val frequency: Int)

data class GetBandInfo(val isAuto: Boolean, val frequency: Int)

/** The channels a scan found available. */
data class ChanInfo(val channels: List<Int>)

data class GetChanResult(val isAuto: Boolean, val channel: Int)

data class GLinkSkyDevice(val mac: String, val version: String)

data class GLinkThroughput(val uplinkKbps: Int, val downlinkKbps: Int)

data class PairParam(val mac: String)

data class SetFrameChangeDuration(val durationMs: Int)
