/*
 * Defines one request codec per air-link key. Each codec chooses a get command, a set command, a
 * ValueForm and optional target parameters for CommandRequest. The one-end airLink variant adds an
 * RC_ or SKY_ prefix from its Boolean. A form's write must list fields in the same order that its
 * read indexes them, since both map the parameters after the command and target.
 */
package com.galbedex.rcsdk.airlink

import com.galbedex.rcsdk.common.Uart
import com.galbedex.rcsdk.common.airlink.BandValue
import com.galbedex.rcsdk.common.airlink.Bandwidth
import com.galbedex.rcsdk.common.airlink.ChanInfo
import com.galbedex.rcsdk.common.airlink.GLinkSkyDevice
import com.galbedex.rcsdk.common.airlink.GLinkThroughput
import com.galbedex.rcsdk.common.airlink.GetBandInfo
import com.galbedex.rcsdk.common.airlink.GetChanResult
import com.galbedex.rcsdk.common.airlink.H20UartBaudRate
import com.galbedex.rcsdk.common.airlink.H30Band
import com.galbedex.rcsdk.common.airlink.H30UartBaudRate
import com.galbedex.rcsdk.common.airlink.LostSBUSValues
import com.galbedex.rcsdk.common.airlink.SetFrameChangeDuration
import com.galbedex.rcsdk.common.airlink.UartBaudRate

// The request codecs of AirLinkKey's keys. A get-and-set key's codec has both commands, a set key's
// only the set, a get key's only the get, a listen key's neither: it decodes what the device sends.

private val UART_BAUD_RATE = intForm({ UartBaudRate.find(it) }, { it.value })

/**
 * Uses the shared UART_BAUD_RATE form, so an unlisted rate decodes as UNKNOWN rather than failing.
 * The target follows the command in gets, sets and replies: with target 1, setting B9600 sends
 * CMD_AIRLINK_SET_UART0_BAUD_RATE,1,9600.
 */
class Uart0BaudRateRequest(target: Int) : CommandRequest<UartBaudRate>(
    airLink("GET_UART0_BAUD_RATE"), airLink("SET_UART0_BAUD_RATE"), UART_BAUD_RATE, target.toString()
)

class Uart1BaudRateRequest(target: Int) : CommandRequest<UartBaudRate>(
    airLink("GET_UART1_BAUD_RATE"), airLink("SET_UART1_BAUD_RATE"), UART_BAUD_RATE, target.toString()
)

class H16UartBaudRateRequest(port: Int) : CommandRequest<UartBaudRate>(
    airLink("H16_GET_UART_BAUD_RATE"), airLink("H16_SET_UART_BAUD_RATE"), UART_BAUD_RATE, port.toString()
)

/**
 * H20UartBaudRate is an alias of UartBaudRate, so the shared form fits this type unchanged.
 */
class H20UartBaudRateRequest(port: Int) : CommandRequest<H20UartBaudRate>(
    airLink("H20_GET_UART_BAUD_RATE"), airLink("H20_SET_UART_BAUD_RATE"), UART_BAUD_RATE, port.toString()
)

/**
 * The value is two parameters, the UART name then the rate. A name other than UART0 or UART1 makes
 * decode throw from Uart.valueOf.
 */
class H30UartBaudRateRequest : CommandRequest<H30UartBaudRate>(
    airLink("H30_GET_UART_BAUD_RATE"), airLink("H30_SET_UART_BAUD_RATE"),
    ValueForm(
        { listOf(it.uart.name, it.baudRate.value.toString()) },
        { H30UartBaudRate(Uart.valueOf(it[0]), UartBaudRate.find(it[1].toInt())) },
    ),
)

/**
 * Carries one parameter per SBUS channel, in order, so the list is as long as the reply.
 */
class LostSbusValuesRequest : CommandRequest<LostSBUSValues>(
    airLink("GET_LOST_SBUS_VALUES"), airLink("SET_LOST_SBUS_VALUES"),
    ValueForm({ v -> v.values.map { it.toString() } }, { args -> LostSBUSValues(args.map { it.toInt() }) }),
)

/**
 * With neither command, encode and buildRequest give empty frames, and only decode does any work,
 * on what the device sends.
 */
class SignalQualityRequest : CommandRequest<Int>(null, null, INT)

class RawSignalQualityRequest : CommandRequest<String>(null, null, STRING)

/**
 * Has a get command but no set, so encode always yields an empty frame.
 */
class H12SignalQualityRequest : CommandRequest<Int>(airLink("GET_SIGNAL_QUALITY"), null, INT)

class H30BandRequest : CommandRequest<H30Band>(
    airLink("H30_GET_BAND"), airLink("H30_SET_BAND"), intForm(::H30Band) { it.band }
)

class H30CfunRequest : CommandRequest<Boolean>(airLink("H30_GET_CFUN"), airLink("H30_SET_CFUN"), BOOLEAN)

class H20BandwidthRequest : CommandRequest<Bandwidth>(
    airLink("H20_GET_BANDWIDTH"), airLink("H20_SET_BANDWIDTH"), intForm(::Bandwidth) { it.mhz }
)

/**
 * The reply lists the channels found, each parsed as an Int; a non-numeric entry throws
 * NumberFormatException.
 */
class ScanChanInfoRequest(isSky: Boolean) : CommandRequest<ChanInfo>(
    airLink("SCAN_CHAN_INFO", isSky), null,
    ValueForm({ v -> v.channels.map { it.toString() } }, { args -> ChanInfo(args.map { it.toInt() }) }),
)

/**
 * Two parameters: 1 means auto and any other text means manual, followed by the channel.
 */
class GetChanRequest : CommandRequest<GetChanResult>(
    airLink("GET_CHAN"), null,
    ValueForm({ listOf(if (it.isAuto) "1" else "0", it.channel.toString()) }, { GetChanResult(it[0] == "1", it[1].toInt()) }),
)

/**
 * The Boolean is inverted before airLink, so isRc true gives CMD_AIRLINK_RC_SET_CHAN_MODE and
 * false gives the SKY_ command.
 */
class SetChanModeRequest(isRc: Boolean) : CommandRequest<Boolean>(null, airLink("SET_CHAN_MODE", !isRc), BOOLEAN)

class SetChanRequest(isRc: Boolean) : CommandRequest<Int>(null, airLink("SET_CHAN", !isRc), INT)

/**
 * Here the flag is isSky and passes through unchanged, unlike the isRc keys.
 */
class PowerAutoRequest(isSky: Boolean) : CommandRequest<Boolean>(
    airLink("GET_POWER_AUTO", isSky), airLink("SET_POWER_AUTO", isSky), BOOLEAN
)

class PowerRequest(isSky: Boolean) : CommandRequest<Int>(airLink("GET_POWER", isSky), airLink("SET_POWER", isSky), INT)

class SetReTxCountRequest(isSky: Boolean) : CommandRequest<Int>(null, airLink("SET_RETX_COUNT", isSky), INT)

class SetEqualBandwidthRequest(isSky: Boolean) :
    CommandRequest<Boolean>(null, airLink("SET_EQUAL_BANDWIDTH_MODE", isSky), BOOLEAN)

class SetFrameChangeRequest(isSky: Boolean) : CommandRequest<SetFrameChangeDuration>(
    null, airLink("SET_FRAME_CHANGE_DURATION", isSky), intForm(::SetFrameChangeDuration) { it.durationMs }
)

class SetBandAutoModeRequest(isRc: Boolean) : CommandRequest<Boolean>(null, airLink("SET_BAND_AUTO_MODE", !isRc), BOOLEAN)

class SetBandRequest(isRc: Boolean) : CommandRequest<BandValue>(
    null, airLink("SET_BAND", !isRc), intForm(::BandValue) { it.frequency }
)

class GetBandInfoRequest(isRc: Boolean) : CommandRequest<GetBandInfo>(
    airLink("GET_BAND_INFO", !isRc), null,
    ValueForm({ listOf(if (it.isAuto) "1" else "0", it.frequency.toString()) }, { GetBandInfo(it[0] == "1", it[1].toInt()) }),
)

/** target: 0 the RC, 1 the sky end, 2 the sky module. */
class VersionRequest(target: Int) : CommandRequest<String>(airLink("GET_VERSION"), null, STRING, target.toString())

/**
 * Has no commands: the MAC and then the version are read from what the device sends.
 */
class GLinkSkyDeviceRequest : CommandRequest<GLinkSkyDevice>(
    null, null, ValueForm({ listOf(it.mac, it.version) }, { GLinkSkyDevice(it[0], it[1]) })
)

class GetMacRequest : CommandRequest<String>(airLink("GET_MAC"), null, STRING)

class GetRfEnableRequest(isSky: Boolean) : CommandRequest<Boolean>(
    airLink("GET_RF_ENABLE", isSky), airLink("SET_RF_ENABLE", isSky), BOOLEAN
)

class GLinkThroughputRequest : CommandRequest<GLinkThroughput>(
    airLink("GET_GLINK_THROUGHPUT"), null,
    ValueForm({ listOf(it.uplinkKbps.toString(), it.downlinkKbps.toString()) }, { GLinkThroughput(it[0].toInt(), it[1].toInt()) }),
)

/**
 * Uses the LONG form, so a duration beyond Int range still encodes and parses.
 */
class SetBandwidthDurationRequest : CommandRequest<Long>(null, airLink("SET_BANDWIDTH_DURATION"), LONG)
