/*
 * Gathers string key constants in one stateless object with no methods. Each value has the form
 * Prefix_KeyName, where Prefix is AirLinkKey, RemoteControllerKey or InternalKey, and the property
 * name usually pairs airLink, rc or internal with the same tail. No two values in the object are
 * equal, so each key string stands for exactly one constant. Because every entry is a const val,
 * its string is inlined at compile time into the code that reads it, so code that was compiled
 * against an older value keeps using that value until it is rebuilt.
 */
package com.galbedex.rcsdk.keys

/**
 * 键常量类，包含遥控器、链路以及内部使用的键
 *
 * 本类存储了遥控器与链路的各种键常量，包括频段、功率、信号质量以及其他链路配置选项。
 */
object ProtocolKeys {
    /**
     * 获取链路的 RF 开关状态
     */
    const val airLinkGetRFEnable = "AirLinkKey_KeyGetRFEnable"

    /**
     * 获取链路的 MAC 地址。
     */
    const val airLinkGetMAC = "AirLinkKey_KeyGetMAC"

    /**
     * 设置遥控器端的重传次数
     */
    const val airLinkRCSetReTxCount = "AirLinkKey_KeyRCSetReTxCount"

    /**
     * Although it sits among the air-link keys, this value carries the RemoteControllerKey prefix,
     * so a key's family is shown by its prefix and not by where it appears in the file.
     */
    const val rcControlMode = "RemoteControllerKey_KeyControlMode"

    /**
     * 设置天空端的重传次数
     */
    const val airLinkSkySetReTxCount = "AirLinkKey_KeySkySetReTxCount"


    /**
     * 通道设置
     */
    const val rcChannelSettings="RemoteControllerKey_KeyChannelSettings"

    /**
     * The RC and Sky variants of a setting differ only in that segment of the string, so each is a
     * separate key (for example, airLinkSkySetEqualBandwidthMode further down).
     */
    const val airLinkRCSetEqualBandwidthMode = "AirLinkKey_KeyRCSetEqualBandwidthMode"


    /**
     * Matches rcChannelSettings except for the added H12 segment, which makes it a distinct
     * string.
     */
    const val rcH12ChannelSettings="RemoteControllerKey_KeyH12ChannelSettings"
    const val airLinkSkySetEqualBandwidthMode = "AirLinkKey_KeySkySetEqualBandwidthMode"


    /**
     * 发送配对请求
     */
    const val rcRequestPairing="RemoteControllerKey_KeyRequestPairing"
    /**
     * The only airLinkSet key for frame change duration; it has no separate RC or Sky variant.
     */
    const val airLinkSetFrameChangeDuration = "AirLinkKey_KeySetFrameChangeDuration"


    /**
     * 停止配对
     */
    const val rcRequestStopPair="RemoteControllerKey_KeyRequestStopPair"
    const val airLinkSetAutoMCS = "AirLinkKey_KeySetAutoMCS"

    /**
     * 获取遥控器设备的sn码
     */
    const val rcSerialNumber="RemoteControllerKey_KeySerialNumber"
    /**
     * This value extends the airLinkSetAutoMCS string with the suffix Duration, so any prefix
     * match on that shorter key would also match this one.
     */
    const val airLinkSetAutoMCSDuration = "AirLinkKey_KeySetAutoMCSDuration"

    /**
     * 读取遥控器通道值
     */
    const val rcChannels="RemoteControllerKey_KeyChannels"
    const val airLinkRCSetBandAutoMode = "AirLinkKey_KeyRCSetBandAutoMode"

    /**
     * 读取 H16 通道值
     */
    const val rcH16Channels="RemoteControllerKey_KeyH16Channels"
    const val airLinkSkySetBandAutoMode = "AirLinkKey_KeySkySetBandAutoMode"

    /**
     * 教练模式
     */
    const val rcCoachMode="RemoteControllerKey_KeyCoachMode"
    /**
     * This value is the leading part of airLinkRCSetBandAutoMode, so only an exact string
     * comparison tells the two apart.
     */
    const val airLinkRCSetBand = "AirLinkKey_KeyRCSetBand"

    /**
     * 回传自定义数据
     */
    const val rcCustomData="RemoteControllerKey_KeyCustomData"
    const val airLinkSkySetBand = "AirLinkKey_KeySkySetBand"


    /**
     * 获取遥控器的型号
     */
    const val rcModel="RemoteControllerKey_KeyModel"
    const val airLinkRCGetBandInfo = "AirLinkKey_KeyRCGetBandInfo"


    /**
     * 获取遥控器的版本号
     */
    const val rcVersion="RemoteControllerKey_KeyVersion"
    const val airLinkSkyGetBandInfo = "AirLinkKey_KeySkyGetBandInfo"


    /**
     * GPIO 状态
     */
    const val rcGpio="RemoteControllerKey_KeyGPIO"
    /**
     * The version keys give RC and Sky their own strings, and the Sky side adds separate Module
     * and MCU variants.
     */
    const val airLinkRCVersion = "AirLinkKey_KeyRCVersion"

    /**
     * 按键提示音
     */
    const val rcButtonTone="RemoteControllerKey_KeyButtonTone"
    const val airLinkSkyVersion = "AirLinkKey_KeySkyVersion"


    /**
     * 按键提示音与长按状态
     */
    const val rcButtonToneAndLongPress="RemoteControllerKey_KeyButtonToneAndLongPress"
    const val airLinkSkyModuleVersion = "AirLinkKey_KeySkyModuleVersion"


    /**
     * 按键保存值
     */
    const val rcButtonSaveValue="RemoteControllerKey_KeyButtonSaveValue"
    const val airLinkSkyMCUVersion = "AirLinkKey_KeySkyMCUVersion"


    /**
     * 获取滚轮模式
     */
    const val rcRollerMode="RemoteControllerKey_KeyRollerMode"
    /**
     * This is the RC half of the G12 config pair, and airLinkG12SkyConfig is its Sky half.
     */
    const val airLinkG12RCConfig = "AirLinkKey_KeyG12RCConfig"


    /**
     * 混控与拨轮不回中
     */
    const val rcMixedControlAndNoReturnCenter="RemoteControllerKey_KeyMixedControlAndNoReturnCenter"
    const val airLinkG12SkyConfig = "AirLinkKey_KeyG12SkyConfig"


    /**
     * 按键锁定模式
     */
    const val rcButtonLockMode="RemoteControllerKey_KeyButtonLockMode"
    const val airLinkRCReboot = "AirLinkKey_KeyRCReboot"


    /**
     * The Uart0 and Uart1 keys differ by one digit, and the H20 and H16 groups below repeat this
     * same pair with their own segment.
     */
    const val airLinkUart0BaudRate = "AirLinkKey_KeyUart0BaudRate"
    const val airLinkSkyReboot = "AirLinkKey_KeySkyReboot"


    const val airLinkUart1BaudRate = "AirLinkKey_KeyUart1BaudRate"
    /**
     * The reboot keys come in three strings, for the RC, the Sky side and the Sky module, and none
     * of them is shared.
     */
    const val airLinkSkyModuleReboot = "AirLinkKey_KeySkyModuleReboot"


    /**
     * 丢失信号时的 SBUS 输出值
     */
    const val airLinkLostSBUSValues = "AirLinkKey_KeyLostSBUSValues"

    /**
     * The signal-quality keys form a family whose members differ only by an H12, H16 or H30
     * segment or a Raw marker, so each member is its own key.
     */
    const val airLinkSignalQuality = "AirLinkKey_KeySignalQuality"

    const val airLinkH12SignalQuality = "AirLinkKey_KeyH12SignalQuality"

    //以下是G12协议
    /**
     * 获取当前信道
     */
    const val airLinkG12GetChan = "AirLinkKey_KeyG12GetChan"
    /**
     * 遥控器：扫描信道信息
     */
    const val airLinkG12RCScanChanInfo = "AirLinkKey_KeyG12RCScanChanInfo"
    /**
     * 遥控器：设置信道模式
     */
    const val airLinkG12SetRCChanMode = "AirLinkKey_KeyG12SetRCChanMode"
    /**
     * 遥控器：设置信道
     */
    const val airLinkG12SetRCChan = "AirLinkKey_KeyG12SetRCChan"
    /**
     * 天空端：扫描信道信息
     */
    const val airLinkG12SKYScanChanInfo = "AirLinkKey_KeyG12SKYScanChanInfo"
    /**
     * 设置天空侧信道模式
     */
    const val airLinkG12SetSKYChanMode = "AirLinkKey_KeyG12SetSKYChanMode"
    /**
     * 设置天空侧信道
     */
    const val airLinkG12SetSKYChan = "AirLinkKey_KeyG12SetSKYChan"
    /**
     * 遥控器：功率自动
     */
    const val airLinkG12RCPowerAuto = "AirLinkKey_KeyG12RCPowerAuto"
    /**
     * 天空端：功率自动
     */
    const val airLinkG12SKYPowerAuto = "AirLinkKey_KeyG12SKYPowerAuto"
    /**
     * 遥控器：功率
     */
    const val airLinkG12RCPower = "AirLinkKey_KeyG12RCPower"
    /**
     * 天空端：功率
     */
    const val airLinkG12SKYPower = "AirLinkKey_KeyG12SKYPower"
    /**
     * 遥控器：功率模式
     */
    const val airLinkG12RCPowerMode = "AirLinkKey_KeyG12RCPowerMode"
    /**
     * 天空端：功率模式
     */
    const val airLinkG12SKYPowerMode = "AirLinkKey_KeyG12SKYPowerMode"

    /**
     * 原始信号质量
     */
    const val airLinkRawSignalQuality = "AirLinkKey_KeyRawSignalQuality"

    /**
     * 设置带宽持续时间
     */
    const val airLinkSetBandwidthDuration = "AirLinkKey_KeySetBandwidthDuration"

    /**
     * Same tail as airLinkUart0BaudRate, but the H20 segment makes it a different string.
     */
    const val airLinkH20Uart0BaudRate = "AirLinkKey_KeyH20Uart0BaudRate"



    const val airLinkH20Uart1BaudRate = "AirLinkKey_KeyH20Uart1BaudRate"

    const val airLinkH20Bandwidth = "AirLinkKey_KeyH20Bandwidth"

    /**
     * The trailing 2 makes this a key separate from airLinkRawSignalQuality rather than an alias
     * of it.
     */
    const val airLinkRawSignalQuality2 = "AirLinkKey_KeyRawSignalQuality2"

    /**
     * 获取 H16 信号质量
     */
    const val airLinkH16SignalQuality = "AirLinkKey_KeyH16SignalQuality"

    const val airLinkH16RawSignalQuality = "AirLinkKey_KeyH16RawSignalQuality"

    const val airLinkH16Uart0BaudRate = "AirLinkKey_KeyH16Uart0BaudRate"

    const val airLinkH16Uart1BaudRate = "AirLinkKey_KeyH16Uart1BaudRate"

    const val airLinkH30SignalQuality = "AirLinkKey_KeyH30SignalQuality"

    /**
     * Unlike the H16 and H20 groups, the H30 group has one UartBaudRate key with no 0 or 1 suffix.
     */
    const val airLinkH30UartBaudRate = "AirLinkKey_KeyH30UartBaudRate"

    const val airLinkH30Band = "AirLinkKey_KeyH30Band"

    const val airLinkGLinkSkyDevice = "AirLinkKey_KeyGLinkSkyDevice"

    const val airLinkReceiverOptions = "AirLinkKey_KeyReceiverOptions"

    /**
     * The final segment CFUN is kept exactly as written in the value.
     */
    const val airLinkH30CFUN = "AirLinkKey_KeyH30CFUN"


    /**
     * 配对时设置 MAC
     */
    const val airLinkRequestPairingAtSetMac = "AirLinkKey_KeyRequestPairingAtSetMac"



    const val airLinkGLinkThroughput = "AirLinkKey_KeyGLinkThroughput"

    /**
     * 内部使用的键
     */
    const val internalSerialNumber = "InternalKey_KeySerialNumber"

    /**
     * Shares its tail with airLinkRequestPairingAtSetMac, but the InternalKey prefix makes the two
     * strings unequal, and the same holds for internalSerialNumber and rcSerialNumber.
     */
    const val internalRequestPairingAtSetMac = "InternalKey_KeyRequestPairingAtSetMac"
}
