/*
 * Defines a singleton catalogue of KeyInfo descriptors for air-link parameters and status across
 * the remote controller, the sky end and the module. Kotlin builds every property, in declaration
 * order, the first time the object is touched. Each entry follows one recipe: a KeyInfo.Builder
 * typed with the value the key carries, capability flags (canGet, canSet, canListen, canExecute,
 * plus sticky and clearOnDisconnect on the GLink sky device key), then build() binding a KeyName,
 * a lambda that constructs a new request or codec each time it is invoked, a device class, a
 * DestKeys target and an InteractionMode. Arguments left out fall back to build's own defaults.
 * Every KeyName starts with AirLinkKey_ but need not match its property, as KeyMAC registers
 * AirLinkKey_KeyGetMAC.
 */
package com.galbedex.rcsdk.key

import com.galbedex.rcsdk.airlink.AutoDurationCodec
import com.galbedex.rcsdk.airlink.AutoMcsCodec
import com.galbedex.rcsdk.airlink.GLinkSkyDeviceRequest
import com.galbedex.rcsdk.airlink.GLinkThroughputRequest
import com.galbedex.rcsdk.airlink.GetBandInfoRequest
import com.galbedex.rcsdk.airlink.GetChanRequest
import com.galbedex.rcsdk.airlink.GetMacRequest
import com.galbedex.rcsdk.airlink.GetRfEnableRequest
import com.galbedex.rcsdk.airlink.H12SignalQualityRequest
import com.galbedex.rcsdk.airlink.H16UartBaudRateRequest
import com.galbedex.rcsdk.airlink.H20BandwidthRequest
import com.galbedex.rcsdk.airlink.H20UartBaudRateRequest
import com.galbedex.rcsdk.airlink.H30BandRequest
import com.galbedex.rcsdk.airlink.H30CfunRequest
import com.galbedex.rcsdk.airlink.H30UartBaudRateRequest
import com.galbedex.rcsdk.airlink.LostSbusValuesRequest
import com.galbedex.rcsdk.airlink.PowerAutoRequest
import com.galbedex.rcsdk.airlink.PowerRequest
import com.galbedex.rcsdk.airlink.RawSignalQualityRequest
import com.galbedex.rcsdk.airlink.RebootCodec
import com.galbedex.rcsdk.airlink.ReceiverOptionsCodec
import com.galbedex.rcsdk.airlink.ScanChanInfoRequest
import com.galbedex.rcsdk.airlink.SetBandAutoModeRequest
import com.galbedex.rcsdk.airlink.SetBandRequest
import com.galbedex.rcsdk.airlink.SetBandwidthDurationRequest
import com.galbedex.rcsdk.airlink.SetChanModeRequest
import com.galbedex.rcsdk.airlink.SetChanRequest
import com.galbedex.rcsdk.airlink.SetEqualBandwidthRequest
import com.galbedex.rcsdk.airlink.SetFrameChangeRequest
import com.galbedex.rcsdk.airlink.SetReTxCountRequest
import com.galbedex.rcsdk.airlink.SignalQualityRequest
import com.galbedex.rcsdk.airlink.Uart0BaudRateRequest
import com.galbedex.rcsdk.airlink.Uart1BaudRateRequest
import com.galbedex.rcsdk.airlink.VersionRequest
import com.galbedex.rcsdk.codec.PairingRequest
import com.galbedex.rcsdk.common.EmptyMsg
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
import com.galbedex.rcsdk.common.airlink.PairParam
import com.galbedex.rcsdk.common.airlink.ReceiverOptions
import com.galbedex.rcsdk.common.airlink.SetAutoAndDuration
import com.galbedex.rcsdk.common.airlink.SetFrameChangeDuration
import com.galbedex.rcsdk.common.airlink.UartBaudRate
import com.galbedex.rcsdk.device.H16Device
import com.galbedex.rcsdk.device.H16UartDevice
import com.galbedex.rcsdk.device.H30Device
import com.galbedex.rcsdk.device.H30UartDevice
import com.galbedex.rcsdk.device.ReceiverDevice
import com.galbedex.rcsdk.device.RemoteDevice
import com.galbedex.rcsdk.device.SignalQualityDevice
import com.galbedex.rcsdk.key.info.KeyInfo

/**
 * 所有链路功能属性的Key，存放地面、机载、图传三端之间的链路参数/状态。
 */
object AirLinkKey {
    /**
     * 遥控器的UART0波特率
     */
    val KeyUart0BaudRate: KeyInfo<UartBaudRate> =
        KeyInfo.Builder<UartBaudRate>()
            .canSet(true)
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyUart0BaudRate",
                RequestFactory = { Uart0BaudRateRequest(1) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("1"),
                InteractionMode = KeyInfo.InteractionMode.Default
            )

    /**
     * 遥控器的UART1波特率
     */
    val KeyUart1BaudRate: KeyInfo<UartBaudRate> =
        KeyInfo.Builder<UartBaudRate>()
            .canSet(true)
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyUart1BaudRate",
                RequestFactory = { Uart1BaudRateRequest(1) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("1"),
                InteractionMode = KeyInfo.InteractionMode.Default
            )

    /**
     * 遥控器LOSS SBUS Values
     */
    val KeyLostSBUSValues: KeyInfo<LostSBUSValues> =
        KeyInfo.Builder<LostSBUSValues>()
            .canSet(true)
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyLostSBUSValues",
                RequestFactory = { LostSbusValuesRequest() },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("1"),
            )

    /**
     * 遥控器的信号质量
     */
    val KeySignalQuality: KeyInfo<Int> =
        KeyInfo.Builder<Int>()
            .canListen(true)
            .build(
                KeyName = "AirLinkKey_KeySignalQuality",
                RequestFactory = { SignalQualityRequest() },
                DeviceClass = SignalQualityDevice::class.java,
            )

    /**
     * Enables get and nothing else, whereas KeySignalQuality above enables only listen, although
     * both are typed Int. The entry is bound to ReceiverDevice instead of SignalQualityDevice. It
     * gives no DestKeys, so the target is left to build's default. It selects
     * InteractionMode.OnlyKeyId, while KeySignalQuality leaves the mode unset. It shares
     * ReceiverDevice and OnlyKeyId with KeyReceiverOptions below, so a change to how either of
     * those is handled reaches both entries together. H12SignalQualityRequest is built with no
     * arguments, so there is no index or side flag here to keep in step with a sibling key.
     */
    val KeyH12SignalQuality: KeyInfo<Int> =
        KeyInfo.Builder<Int>()
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyH12SignalQuality",
                RequestFactory = { H12SignalQualityRequest() },
                DeviceClass = ReceiverDevice::class.java,
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId,
            )

    /**
     * Read-write receiver settings carried as a ReceiverOptions object. The factory builds a codec
     * rather than a class named as a request, and the lambda constructs a new ReceiverOptionsCodec
     * each time it is invoked, so no instance is reused across invocations. Routing matches
     * KeyH12SignalQuality: ReceiverDevice, no DestKeys and InteractionMode.OnlyKeyId. Because
     * canGet and canSet are both true and there is one factory, the same codec class serves reads
     * and writes of the whole ReceiverOptions value. Any change to its encoding therefore touches
     * both directions of this key at once.
     */
    val KeyReceiverOptions: KeyInfo<ReceiverOptions> =
        KeyInfo.Builder<ReceiverOptions>()
            .canSet(true)
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyReceiverOptions",
                RequestFactory = { ReceiverOptionsCodec() },
                DeviceClass = ReceiverDevice::class.java,
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 遥控器的UART0波特率
     */
    val KeyH16Uart0BaudRate: KeyInfo<UartBaudRate> =
        KeyInfo.Builder<UartBaudRate>()
            .canSet(true)
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyH16Uart0BaudRate",
                RequestFactory = { H16UartBaudRateRequest(1) },
                DeviceClass = H16UartDevice::class.java,
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 遥控器的UART1波特率
     */
    val KeyH16Uart1BaudRate: KeyInfo<UartBaudRate> =
        KeyInfo.Builder<UartBaudRate>()
            .canSet(true)
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyH16Uart1BaudRate",
                RequestFactory = { H16UartBaudRateRequest(2) },
                DeviceClass = H16UartDevice::class.java,
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 遥控器的信号质量
     */
    @Deprecated(
        message = "使用KeySignalQuality代替"
    )
    /**
     * Deprecated in favour of KeySignalQuality, yet configured differently. It is bound to
     * H16Device rather than SignalQualityDevice and targets DestKeys "0", where the replacement
     * sets no DestKeys. Both keys are listen-only and build a new SignalQualityRequest, so moving
     * a caller over changes the KeyName, device class, target and trailing flag. That final true
     * is positional. Kotlin accepts it after named arguments only because KeyName, RequestFactory,
     * DeviceClass and DestKeys sit in their declared order, and it fills whichever parameter of
     * build follows DestKeys. Reordering those named arguments makes the call fail to compile.
     */
    val KeyH16SignalQuality: KeyInfo<Int> =
        KeyInfo.Builder<Int>()
            .canListen(true)
            .build(
                KeyName = "AirLinkKey_KeyH16SignalQuality",
                RequestFactory = { SignalQualityRequest() },
                DeviceClass = H16Device::class.java,
                DestKeys = arrayOf("0"),
                true
            )

    /**
     * 此key只是为了获取机载端返回的原始信号质量，[AirLinkKey.KeyH16SignalQuality]已处理过
     */
    @Deprecated(
        message = "使用KeyRawSignalQuality代替"
    )
    /**
     * Deprecated in favour of KeyRawSignalQuality. That key builds the same
     * RawSignalQualityRequest with the same DestKeys "1" and the same listen-only capability. The
     * two differ only in KeyName and in being bound to H16Device instead of SignalQualityDevice.
     * The value is a String, unlike KeyH16SignalQuality, whose Int value the doc comment describes
     * as already processed. Between KeyRawSignalQuality and KeyRawSignalQuality2, the only setting
     * besides KeyName that differs is DestKeys ("1" versus "2"), so keep "1" when migrating
     * callers of this key.
     */
    val KeyH16RawSignalQuality: KeyInfo<String> =
        KeyInfo.Builder<String>()
            .canListen(true)
            .build(
                KeyName = "AirLinkKey_KeyH16RawSignalQuality",
                RequestFactory = { RawSignalQualityRequest() },
                DeviceClass = H16Device::class.java,
                DestKeys = arrayOf("1")
            )

    /**
     * 遥控器的信号质量
     */
    @Deprecated(
        message = "使用KeySignalQuality代替"
    )
    /**
     * Deprecated in favour of KeySignalQuality. Apart from KeyName, it differs from that key only
     * in DeviceClass, which is H30Device instead of SignalQualityDevice. Like the replacement, it
     * is listen-only, builds a new SignalQualityRequest per invocation, and omits DestKeys and
     * InteractionMode, so both fall back to build's defaults. The H16 variant, by contrast, also
     * sets DestKeys "0" and a trailing positional flag. So the three keys sharing
     * SignalQualityRequest are not identical configurations, and migrating from the H16 key
     * changes more settings than migrating from this one.
     */
    val KeyH30SignalQuality: KeyInfo<Int> =
        KeyInfo.Builder<Int>()
            .canListen(true)
            .build(
                KeyName = "AirLinkKey_KeyH30SignalQuality",
                RequestFactory = { SignalQualityRequest() },
                DeviceClass = H30Device::class.java
            )


    /**
     * Single read-write baud-rate key for H30UartDevice, typed H30UartBaudRate, and the object
     * declares no second H30 UART entry. Its factory passes no argument, whereas the UART keys for
     * other devices pass a number. H16UartBaudRateRequest gets 1 for KeyH16Uart0BaudRate and 2 for
     * KeyH16Uart1BaudRate, and the generic Uart0 and Uart1 requests both get 1 while differing by
     * class. This key also leaves DestKeys and InteractionMode unset, so the builder defaults
     * apply. The H16 UART keys choose OnlyKeyId instead, and the generic and H20 UART keys target
     * DestKeys "1".
     */
    val KeyH30UartBaudRate: KeyInfo<H30UartBaudRate> =
        KeyInfo.Builder<H30UartBaudRate>()
            .canSet(true)
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyH30UartBaudRate",
                RequestFactory = { H30UartBaudRateRequest() },
                DeviceClass = H30UartDevice::class.java
            )

    /**
     * Read-write H30Band value sent to RemoteDevice at DestKeys "0", with InteractionMode left to
     * build's default; KeyH30CFUN below uses the same routing. The band keys further down
     * (KeyRCSetBand, KeySkySetBand, KeyRCGetBandInfo, KeySkyGetBandInfo) set a BandValue, read a
     * separate GetBandInfo type and pick OnlyKeyId. Those keys also pass a side flag whose sense
     * depends on the request class. The RC entries pass true to SetBandRequest,
     * SetBandAutoModeRequest, GetBandInfoRequest and SetChanRequest but false to PowerRequest,
     * PowerAutoRequest, ScanChanInfoRequest, SetReTxCountRequest and SetEqualBandwidthRequest.
     * When adding a key, copy the flag from a sibling of the same class.
     */
    val KeyH30Band: KeyInfo<H30Band> =
        KeyInfo.Builder<H30Band>()
            .canSet(true)
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyH30Band",
                RequestFactory = { H30BandRequest() },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0")
            )

    /**
     * Boolean read-write key built with H30CfunRequest and routed exactly like KeyH30Band:
     * RemoteDevice, DestKeys "0" and no InteractionMode, so build's default mode applies. Both H30
     * entries on RemoteDevice target "0". The H30 baud-rate key, by contrast, is bound to its own
     * H30UartDevice with no DestKeys, so the H30 keys here do not all go through one device class.
     * Since canSet and canGet are both true and there is a single factory, H30CfunRequest is the
     * one class used in both directions. Any change to it affects reads and writes of this key
     * alike.
     */
    val KeyH30CFUN: KeyInfo<Boolean> =
        KeyInfo.Builder<Boolean>()
            .canSet(true)
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyH30CFUN",
                RequestFactory = { H30CfunRequest() },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0")
            )

    /**
     * 遥控器的UART0波特率
     */
    val KeyH20Uart0BaudRate: KeyInfo<H20UartBaudRate> =
        KeyInfo.Builder<H20UartBaudRate>()
            .canSet(true)
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyH20Uart0BaudRate",
                RequestFactory = { H20UartBaudRateRequest(1) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("1")
            )

    /**
     * 遥控器的UART1波特率
     */
    val KeyH20Uart1BaudRate: KeyInfo<H20UartBaudRate> =
        KeyInfo.Builder<H20UartBaudRate>()
            .canSet(true)
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyH20Uart1BaudRate",
                RequestFactory = { H20UartBaudRateRequest(0) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("1")
            )

    /**
     * Read-write Bandwidth value for RemoteDevice at DestKeys "0", while both H20 UART baud-rate
     * keys above send to "1". The H20 entries therefore do not share a target, and changing one
     * DestKeys does not move the others. Like the other H20 keys, it leaves InteractionMode unset,
     * whereas most RemoteDevice keys in this object choose a mode explicitly. Other
     * bandwidth-related settings are separate entries that all use OnlyKeyId:
     * KeySetBandwidthDuration takes a Long through SetBandwidthDurationRequest, and
     * KeyRCSetEqualBandwidthMode and KeySkySetEqualBandwidthMode toggle a mode per side. None of
     * them reuse H20BandwidthRequest.
     */
    val KeyH20Bandwidth: KeyInfo<Bandwidth> =
        KeyInfo.Builder<Bandwidth>()
            .canSet(true)
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyH20Bandwidth",
                RequestFactory = { H20BandwidthRequest() },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0")
            )

    /**
     * 此key只是为了获取机载端返回的原始信号质量
     */
    val KeyRawSignalQuality: KeyInfo<String> =
        KeyInfo.Builder<String>()
            .canListen(true)
            .build(
                KeyName = "AirLinkKey_KeyRawSignalQuality",
                RequestFactory = { RawSignalQualityRequest() },
                DeviceClass = SignalQualityDevice::class.java,
                DestKeys = arrayOf("1")
            )

    /**
     * 此key只是为了获取机载端返回的另一项原始信号质量
     */
    val KeyRawSignalQuality2: KeyInfo<String> =
        KeyInfo.Builder<String>()
            .canListen(true)
            .build(
                KeyName = "AirLinkKey_KeyRawSignalQuality2",
                RequestFactory = { RawSignalQualityRequest() },
                DeviceClass = SignalQualityDevice::class.java,
                DestKeys = arrayOf("2")
            )

    /**
     * G12图传引擎遥控器上的可用信道扫描，返回[ChanInfo]
     */
    val KeyG12RCScanChanInfo: KeyInfo<ChanInfo> =
        KeyInfo.Builder<ChanInfo>()
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyG12RCScanChanInfo",
                RequestFactory = { ScanChanInfoRequest(false) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * G12图传引擎天空端上的可用信道扫描，返回[ChanInfo]
     */
    val KeyG12SkyScanChanInfo: KeyInfo<ChanInfo> =
        KeyInfo.Builder<ChanInfo>()
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyG12SKYScanChanInfo",
                RequestFactory = { ScanChanInfoRequest(true) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 获取G12图传引擎的信道，返回[GetChanResult]
     */
    val KeyG12GetChan: KeyInfo<GetChanResult> =
        KeyInfo.Builder<GetChanResult>()
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyG12GetChan",
                RequestFactory = { GetChanRequest() },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 遥控器上的G12信道模式
     * @constraint true - 自动  false - 手动
     */
    val KeyG12RCSetChanAutoMode: KeyInfo<Boolean> =
        KeyInfo.Builder<Boolean>()
            .canSet(true)
            .build(
                KeyName = "AirLinkKey_KeyG12SetRCChanMode",
                RequestFactory = { SetChanModeRequest(true) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 天空端上的G12信道模式
     * @constraint true - 自动  false - 手动
     */
    val KeyG12SkySetChanAutoMode: KeyInfo<Boolean> =
        KeyInfo.Builder<Boolean>()
            .canSet(true)
            .build(
                KeyName = "AirLinkKey_KeyG12SetSKYChanMode",
                RequestFactory = { SetChanModeRequest(false) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 遥控器上的G12信道
     */
    val KeyG12RCSetChan: KeyInfo<Int> =
        KeyInfo.Builder<Int>()
            .canSet(true)
            .build(
                KeyName = "AirLinkKey_KeyG12SetRCChan",
                RequestFactory = { SetChanRequest(true) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 天空端上的G12信道
     */
    val KeyG12SkySetChan: KeyInfo<Int> =
        KeyInfo.Builder<Int>()
            .canSet(true)
            .build(
                KeyName = "AirLinkKey_KeyG12SetSKYChan",
                RequestFactory = { SetChanRequest(false) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 遥控器上的功率自适应调节，输入false表示禁用，true表示允许
     */
    val KeyG12RCPowerAuto: KeyInfo<Boolean> =
        KeyInfo.Builder<Boolean>()
            .canSet(true)
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyG12RCPowerAuto",
                RequestFactory = { PowerAutoRequest(false) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 天空端上的功率自适应调节，输入false表示禁用，true表示允许
     */
    val KeyG12SkyPowerAuto: KeyInfo<Boolean> =
        KeyInfo.Builder<Boolean>()
            .canSet(true)
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyG12SKYPowerAuto",
                RequestFactory = { PowerAutoRequest(true) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 遥控器上的G12功率
     */
    val KeyG12RCPower: KeyInfo<Int> =
        KeyInfo.Builder<Int>()
            .canSet(true)
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyG12RCPower",
                RequestFactory = { PowerRequest(false) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 天空端上的G12功率
     */
    val KeyG12SkyPower: KeyInfo<Int> =
        KeyInfo.Builder<Int>()
            .canSet(true)
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyG12SKYPower",
                RequestFactory = { PowerRequest(true) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 设置遥控器图传的重传次数
     */
    val KeyRCSetReTxCount: KeyInfo<Int> =
        KeyInfo.Builder<Int>()
            .canSet(true)
            .build(
                KeyName = "AirLinkKey_KeyRCSetReTxCount",
                RequestFactory = { SetReTxCountRequest(false) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 设置天空端图传的重传次数
     */
    val KeySkySetReTxCount: KeyInfo<Int> =
        KeyInfo.Builder<Int>()
            .canSet(true)
            .build(
                KeyName = "AirLinkKey_KeySkySetReTxCount",
                RequestFactory = { SetReTxCountRequest(true) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 设置遥控器等带宽模式
     * @constraint true - 打开 false - 关闭
     */
    val KeyRCSetEqualBandwidthMode: KeyInfo<Boolean> =
        KeyInfo.Builder<Boolean>()
            .canSet(true)
            .build(
                KeyName = "AirLinkKey_KeyRCSetEqualBandwidthMode",
                RequestFactory = { SetEqualBandwidthRequest(false) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 设置天空端等带宽模式
     * @constraint true - 打开 false - 关闭
     */
    val KeySkySetEqualBandwidthMode: KeyInfo<Boolean> =
        KeyInfo.Builder<Boolean>()
            .canSet(true)
            .build(
                KeyName = "AirLinkKey_KeySkySetEqualBandwidthMode",
                RequestFactory = { SetEqualBandwidthRequest(true) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 设置帧切换时长
     */
    val KeySetFrameChangeDuration: KeyInfo<SetFrameChangeDuration> =
        KeyInfo.Builder<SetFrameChangeDuration>()
            .canSet(true)
            .build(
                KeyName = "AirLinkKey_KeySetFrameChangeDuration",
                RequestFactory = { SetFrameChangeRequest(true) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 是否自动调整MCS
     * @constraint true - 打开 false - 关闭
     */
    val KeySetAutoMCS: KeyInfo<Boolean> =
        KeyInfo.Builder<Boolean>()
            .canSet(true)
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeySetAutoMCS",
                RequestFactory = { AutoMcsCodec() },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 设置自动MCS及其时长
     */
    val KeySkySetAutoMCSDuration: KeyInfo<SetAutoAndDuration> =
        KeyInfo.Builder<SetAutoAndDuration>()
            .canSet(true)
            .build(
                KeyName = "AirLinkKey_KeySetAutoMCSDuration",
                RequestFactory = { AutoDurationCodec(true) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 设置遥控图传频点自适应
     */
    val KeyRCSetBandAutoMode: KeyInfo<Boolean> =
        KeyInfo.Builder<Boolean>()
            .canSet(true)
            .build(
                KeyName = "AirLinkKey_KeyRCSetBandAutoMode",
                RequestFactory = { SetBandAutoModeRequest(true) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 设置天空端图传频点自适应
     */
    val KeySkySetBandAutoMode: KeyInfo<Boolean> =
        KeyInfo.Builder<Boolean>()
            .canSet(true)
            .build(
                KeyName = "AirLinkKey_KeySkySetBandAutoMode",
                RequestFactory = { SetBandAutoModeRequest(false) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 设置遥控图传频点
     */
    val KeyRCSetBand: KeyInfo<BandValue> =
        KeyInfo.Builder<BandValue>()
            .canSet(true)
            .build(
                KeyName = "AirLinkKey_KeyRCSetBand",
                RequestFactory = { SetBandRequest(true) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 设置天空端图传频点
     */
    val KeySkySetBand: KeyInfo<BandValue> =
        KeyInfo.Builder<BandValue>()
            .canSet(true)
            .build(
                KeyName = "AirLinkKey_KeySkySetBand",
                RequestFactory = { SetBandRequest(false) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 获取遥控图传频点信息
     */
    val KeyRCGetBandInfo: KeyInfo<GetBandInfo> =
        KeyInfo.Builder<GetBandInfo>()
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyRCGetBandInfo",
                RequestFactory = { GetBandInfoRequest(true) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 获取天空端图传频点信息
     */
    val KeySkyGetBandInfo: KeyInfo<GetBandInfo> =
        KeyInfo.Builder<GetBandInfo>()
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeySkyGetBandInfo",
                RequestFactory = { GetBandInfoRequest(false) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 获取遥控的版本号
     */
    val KeyRCVersion: KeyInfo<String> =
        KeyInfo.Builder<String>()
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyRCVersion",
                RequestFactory = { VersionRequest(0) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.Default
            )

    /**
     * 获取天空端版本号
     */
    val KeySkyVersion: KeyInfo<String> =
        KeyInfo.Builder<String>()
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeySkyVersion",
                RequestFactory = { VersionRequest(1) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("1"),
                InteractionMode = KeyInfo.InteractionMode.Default
            )

    /**
     * 获取天空端模块版本号
     */
    val KeySkyModuleVersion: KeyInfo<String> =
        KeyInfo.Builder<String>()
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeySkyModuleVersion",
                RequestFactory = { VersionRequest(2) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("2"),
                InteractionMode = KeyInfo.InteractionMode.Default
            )

    /**
     * 获取天空端模块版本号，与[AirLinkKey.KeySkyModuleVersion]使用相同的请求
     */
    @Deprecated(
        message = "使用KeySkyModuleVersion代替"
    )
    /**
     * Deprecated in favour of KeySkyModuleVersion. It builds the identical VersionRequest(2) aimed
     * at DestKeys "2", matching the doc comment's statement that both use the same request. The
     * only settings that differ are KeyName and InteractionMode, which is OnlyKeyId here versus
     * Default there. Across the version keys, the request index and the DestKeys entry are kept
     * equal. KeyRCVersion uses 0 and "0", KeySkyVersion uses 1 and "1", and both module keys use 2
     * and "2". The reboot keys below keep the same pairing with RebootCodec, so a new endpoint
     * changes both numbers in step.
     */
    val KeySkyMCUVersion: KeyInfo<String> =
        KeyInfo.Builder<String>()
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeySkyMCUVersion",
                RequestFactory = { VersionRequest(2) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("2"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * GLink天空端设备信息
     */
    val KeyGLinkSkyDevice: KeyInfo<GLinkSkyDevice> =
        KeyInfo.Builder<GLinkSkyDevice>()
            .canListen(true)
            .clearOnDisconnect(false).sticky(true)
            .build(
                KeyName = "AirLinkKey_KeyGLinkSkyDevice",
                RequestFactory = { GLinkSkyDeviceRequest() },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.Default
            )

    /**
     * 对遥控器进行重启
     */
    @Deprecated(
        message = "使用RemoteControllerKey.KeyModuleGLinkEnable代替"
    )
    /**
     * Deprecated, with the message naming RemoteControllerKey.KeyModuleGLinkEnable as the
     * replacement. It is one of three execute-only reboot keys carrying EmptyMsg. Each passes
     * RebootCodec the same index it puts in DestKeys: 0 and "0" here, 1 and "1" for KeySkyReboot,
     * and 2 and "2" for KeySkyModuleReboot. All three use InteractionMode.OnlyKeyId, while the
     * version keys sharing those indexes use Default, apart from the deprecated KeySkyMCUVersion.
     * Keep the index and the target equal when adding another reboot key.
     */
    val KeyRCReboot: KeyInfo<EmptyMsg> =
        KeyInfo.Builder<EmptyMsg>()
            .canExecute(true)
            .build(
                KeyName = "AirLinkKey_KeyRCReboot",
                RequestFactory = { RebootCodec(0) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 对天空端进行重启
     */
    val KeySkyReboot: KeyInfo<EmptyMsg> =
        KeyInfo.Builder<EmptyMsg>()
            .canExecute(true)
            .build(
                KeyName = "AirLinkKey_KeySkyReboot",
                RequestFactory = { RebootCodec(1) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("1"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 对天空端模块进行重启
     */
    val KeySkyModuleReboot: KeyInfo<EmptyMsg> =
        KeyInfo.Builder<EmptyMsg>()
            .canExecute(true)
            .build(
                KeyName = "AirLinkKey_KeySkyModuleReboot",
                RequestFactory = { RebootCodec(2) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("2"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 获取MAC地址
     */
    val KeyMAC: KeyInfo<String> =
        KeyInfo.Builder<String>()
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyGetMAC",
                RequestFactory = { GetMacRequest() },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("2"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 遥控RF使能
     */
    val KeyRCRFEnable: KeyInfo<Boolean> =
        KeyInfo.Builder<Boolean>()
            .canSet(true)
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyGetRFEnable",
                RequestFactory = { GetRfEnableRequest(false) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("2"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 设置MAC地址时请求配对
     */
    val KeyRequestPairingAtSetMac: KeyInfo<PairParam> =
        KeyInfo.Builder<PairParam>()
            .canSet(true)
            .build(
                KeyName = "AirLinkKey_KeyRequestPairingAtSetMac",
                RequestFactory = { PairingRequest(1) },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 获取GLink吞吐量信息
     */
    val KeyGLinkThroughput: KeyInfo<GLinkThroughput> =
        KeyInfo.Builder<GLinkThroughput>()
            .canGet(true)
            .build(
                KeyName = "AirLinkKey_KeyGLinkThroughput",
                RequestFactory = { GLinkThroughputRequest() },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )

    /**
     * 设置带宽时长
     */
    val KeySetBandwidthDuration: KeyInfo<Long> =
        KeyInfo.Builder<Long>()
            .canSet(true)
            .build(
                KeyName = "AirLinkKey_KeySetBandwidthDuration",
                RequestFactory = { SetBandwidthDurationRequest() },
                DeviceClass = RemoteDevice::class.java,
                DestKeys = arrayOf("0"),
                InteractionMode = KeyInfo.InteractionMode.OnlyKeyId
            )
}
