/*
 * Bridges React Native JavaScript to the RC SDK. Promise-based methods start and stop the RC link
 * and manage pipelines stored in a map keyed by the channel name JS passes in. A channel is used
 * by calling createPipeline, then connectPipeline, then sendDataToDevice, and closePipeline
 * disconnects it and drops the map entry. Bytes a pipeline reads are base64-encoded and emitted to
 * JS as "onRcsdkPipelineData" events. Each promise method resolves and never rejects: callers get
 * either a plain value or a map with success, message and an optional error.
 */
package com.allano.mobilecontroller

import android.util.Base64
import android.util.Log
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.galbedex.rcsdk.PipelineManager
import com.galbedex.rcsdk.RCSDKManager
import com.galbedex.rcsdk.comm.CommListener
import com.galbedex.rcsdk.common.DeviceType
import com.galbedex.rcsdk.common.Uart
import com.galbedex.rcsdk.common.error.SkyException
import com.galbedex.rcsdk.common.pipeline.Pipeline
import com.galbedex.rcsdk.utils.RCSDKUtils

/**
 * Holds two pieces of shared state: the pipelines map, which is the only record of created
 * channels, and the rcConnected flag that isConnected reports.
 */
class RcsdkModule(reactContext: ReactApplicationContext) : 
    ReactContextBaseJavaModule(reactContext) {

    /**
     * Used both as the log tag and as the module name from getName, so JS looks the module up as
     * "RcsdkModule"; changing this string changes the JS-side name.
     */
    private val tag = "RcsdkModule"
    
    // 存储多个 Pipeline 实例，key 为通道名称
    private val pipelines = mutableMapOf<String, Pipeline>()
    
    // RC 连接状态
    @Volatile private var rcConnected = false

    override fun getName(): String = tag

    /**
     * 连接到 RC
     */
    @ReactMethod
    fun connectToRC(promise: Promise) {
        // The flag is set as soon as connectToRC returns without throwing, not when a link is
        // confirmed. The response therefore only says the connection was started.
        try {
            RCSDKManager.connectToRC()
            rcConnected = true
            promise.resolve(createResponse(true, "RC连接已启动"))
        } catch (e: Exception) {
            Log.e(tag, "Connection error: ${e.message}")
            rcConnected = false
            promise.resolve(createResponse(false, "连接失败", e.message))
        }
    }

    /**
     * 断开 RC 连接
     */
    @ReactMethod
    fun disconnectFromRC(promise: Promise) {
        try {
            RCSDKManager.disconnectRC()
            // On a failed disconnect the catch leaves rcConnected unchanged, so isConnected keeps
            // its previous answer.
            rcConnected = false
            promise.resolve(createResponse(true, "RC断开连接已启动"))
        } catch (e: Exception) {
            Log.e(tag, "Disconnect error: ${e.message}")
            promise.resolve(createResponse(false, "断开连接失败", e.message))
        }
    }

    /**
     * 获取设备类型名称
     */
    @ReactMethod
    fun getDeviceName(promise: Promise) {
        try {
            val deviceType = RCSDKUtils.getDeviceType()
            val deviceName = deviceTypeToString(deviceType)
            Log.d(tag, "deviceType: $deviceType")
            Log.d(tag, "deviceName: $deviceName")
            promise.resolve(deviceName)
        } catch (e: Exception) {
            Log.e(tag, "Get device name error: ${e.message}")
            // Any exception resolves the bare string "unknown", which JS can tell apart from the
            // "Galbedex ..." names.
            promise.resolve("unknown")
        }
    }

    /**
     * 检查连接状态
     */
    @ReactMethod
    fun isConnected(promise: Promise) {
        try {
            // Reports only the flag that connectToRC and disconnectFromRC maintain; the SDK is not
            // queried here.
            promise.resolve(rcConnected)
        } catch (e: Exception) {
            Log.e(tag, "isConnected error: ${e.message}")
            promise.resolve(false)
        }
    }

    // ==================== 双向数据通道管理 ====================

    /**
     * 创建数据通道
     * @param channelName 通道名称 (UART0, UART1)
     */
    @ReactMethod
    fun createPipeline(channelName: String, promise: Promise) {
        try {
            // The map key is the raw string, and uppercase is applied only when choosing the Uart.
            // So "uart0" and "UART0" count as different keys, even though both resolve to
            // Uart.UART0.
            if (pipelines.containsKey(channelName)) {
                promise.resolve(createResponse(false, "通道已存在", "通道 $channelName 已经创建"))
                return
            }

            // An unsupported name throws IllegalArgumentException, which the generic catch turns
            // into a failure response carrying that message.
            val uart = getUartByChannelName(channelName)
            val pipeline = PipelineManager.createPipeline(uart)
            
            if (pipeline == null) {
                promise.resolve(createResponse(false, "通道创建失败", "SDK 返回空 Pipeline"))
                return
            }

            // 设置监听器
            pipeline.setOnCommListener(object : CommListener {
                override fun onConnectSuccess() {
                    Log.d(tag, "通道 $channelName 连接成功")
                }

                override fun onConnectFail(e: SkyException) {
                    Log.e(tag, "通道 $channelName 连接失败: ${e.message}")
                }

                override fun onDisconnect() {
                    Log.d(tag, "通道 $channelName 断开连接")
                }

                override fun onReadData(data: ByteArray) {
                    // 将数据转换为 base64 发送给 APP
                    emitPipelineDataToApp(channelName, data)
                }
            })

            // The pipeline is stored only after it proved non-null and got its listener, so every
            // map entry can forward data.
            pipelines[channelName] = pipeline
            
            promise.resolve(createResponse(true, "通道 $channelName 创建成功"))
        } catch (e: Exception) {
            Log.e(tag, "createPipeline error: ${e.message}")
            promise.resolve(createResponse(false, "通道创建失败", e.message))
        }
    }

    /**
     * 连接通道
     * @param channelName 通道名称 (UART0, UART1)
     */
    @ReactMethod
    fun connectPipeline(channelName: String, promise: Promise) {
        try {
            val pipeline = pipelines[channelName]
            
            if (pipeline != null) {
                // Success here means only that the connect call returned. JS learns the real link
                // state from getPipelineStatus.
                PipelineManager.connectPipeline(pipeline)
                promise.resolve(createResponse(true, "通道 $channelName 连接已发起"))
            } else {
                promise.resolve(createResponse(false, "通道未创建", "请先创建通道 $channelName"))
            }
        } catch (e: Exception) {
            Log.e(tag, "connectPipeline error: ${e.message}")
            promise.resolve(createResponse(false, "通道连接失败", e.message))
        }
    }

    /**
     * 断开通道连接
     * @param channelName 通道名称 (UART0, UART1)
     */
    @ReactMethod
    fun disconnectPipeline(channelName: String, promise: Promise) {
        try {
            val pipeline = pipelines[channelName]
            
            if (pipeline != null) {
                PipelineManager.disconnectPipeline(pipeline)
                promise.resolve(createResponse(true, "通道 $channelName 断开连接已发起"))
            } else {
                // Disconnecting a channel that was never created still reports success, so
                // repeated calls are harmless.
                promise.resolve(createResponse(true, "通道 $channelName 已断开连接"))
            }
        } catch (e: Exception) {
            Log.e(tag, "disconnectPipeline error: ${e.message}")
            promise.resolve(createResponse(false, "通道断开连接失败", e.message))
        }
    }

    /**
     * 向指定的通道发送数据
     * @param channelName 通道名称 (UART0, UART1)
     * @param base64Data Base64 编码的数据字符串
     */
    @ReactMethod
    fun sendDataToDevice(channelName: String, base64Data: String, promise: Promise) {
        try {
            val pipeline = pipelines[channelName]
            
            if (pipeline != null) {
                // The connection is checked before decoding, so an unconnected channel reports
                // "not connected" even when the payload is invalid.
                if (!pipeline.isConnected) {
                    promise.resolve(createResponse(false, "通道未连接", "通道 $channelName 未连接"))
                    return
                }
                
                // With NO_WRAP, a malformed string makes decode throw IllegalArgumentException.
                // Note that any IllegalArgumentException in this block, including one from
                // writeData, is reported as invalid base64.
                val data = Base64.decode(base64Data, Base64.NO_WRAP)
                pipeline.writeData(data)
                promise.resolve(createResponse(true, "数据发送成功"))
            } else {
                promise.resolve(createResponse(false, "通道不存在", "通道 $channelName 不存在"))
            }
        } catch (e: IllegalArgumentException) {
            Log.e(tag, "通道 $channelName 数据发送失败: ${e.message}")
            promise.resolve(createResponse(false, "数据发送失败", "无效的 base64 数据"))
        } catch (e: Exception) {
            Log.e(tag, "通道 $channelName 数据发送失败: ${e.message}")
            promise.resolve(createResponse(false, "数据发送失败", e.message))
        }
    }

    /**
     * 获取通道状态
     * @param channelName 通道名称 (UART0, UART1)
     * @return Boolean 连接状态
     */
    @ReactMethod
    fun getPipelineStatus(channelName: String, promise: Promise) {
        try {
            val pipeline = pipelines[channelName]
            // An unknown channel reports false, the same as a created but unconnected one.
            promise.resolve(pipeline?.isConnected ?: false)
        } catch (e: Exception) {
            Log.e(tag, "通道 $channelName 获取状态失败: ${e.message}")
            promise.resolve(false)
        }
    }

    /**
     * 关闭通道
     * @param channelName 通道名称 (UART0, UART1)
     */
    @ReactMethod
    fun closePipeline(channelName: String, promise: Promise) {
        try {
            val pipeline = pipelines[channelName]
            
            if (pipeline != null) {
                // Disconnect runs before removal. If it throws, the entry stays in the map and the
                // channel can be closed again.
                PipelineManager.disconnectPipeline(pipeline)
                pipelines.remove(channelName)
                promise.resolve(createResponse(true, "通道 $channelName 已关闭"))
            } else {
                promise.resolve(createResponse(true, "通道 $channelName 不存在或已关闭"))
            }
        } catch (e: Exception) {
            Log.e(tag, "closePipeline error: ${e.message}")
            promise.resolve(createResponse(false, "关闭通道失败", e.message))
        }
    }

    // ==================== 辅助方法 ====================

    /**
     * 将管道数据发送给 APP（原始字节以 base64 编码转发）
     * @param channelName 通道名称
     * @param data 原始字节数据
     */
    private fun emitPipelineDataToApp(channelName: String, data: ByteArray) {
        try {
            // Milliseconds are stored as a Double because WritableMap has no long setter; current
            // epoch values fit exactly in a double.
            val timestamp: Double = System.currentTimeMillis().toDouble()
            
            val paramsMap = Arguments.createMap()
            paramsMap.putString("channel", channelName)
            // NO_WRAP keeps the string on one line with no trailing newline, matching the encoding
            // sendDataToDevice expects on the way in. For example, bytes 0x01 0x02 become "AQI=".
            paramsMap.putString("rawData", Base64.encodeToString(data, Base64.NO_WRAP))
            
            val eventData = Arguments.createMap()
            eventData.putString("type", "pipeline_data")
            eventData.putDouble("time", timestamp)
            eventData.putMap("data", paramsMap)
            
            // The event name must match the JS subscription exactly. The payload shape is {type,
            // time, data: {channel, rawData}}.
            reactApplicationContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit("onRcsdkPipelineData", eventData)
        } catch (e: Exception) {
            // A failed emit is only logged, and that chunk of data is dropped.
            Log.e(tag, "Failed to emit pipeline data to app", e)
        }
    }

    /**
     * 创建响应 Map
     */
    private fun createResponse(success: Boolean, message: String, error: String? = null): WritableMap {
        // The error key is written only when non-null. Because e.message can be null, a failure
        // response may arrive with no error field.
        val map = Arguments.createMap()
        map.putBoolean("success", success)
        map.putString("message", message)
        if (error != null) {
            map.putString("error", error)
        }
        return map
    }

    /**
     * 通道名称转换为 Uart 枚举
     *
     * 仅支持 UART0 和 UART1 两个通道
     *
     * @param channelName 通道名称（不区分大小写）
     * @return 对应的 Uart 枚举值
     * @throws IllegalArgumentException 当通道名称不支持时抛出
     */
    private fun getUartByChannelName(channelName: String): Uart {
        // Matching ignores case: "uart1" becomes "UART1" and maps to Uart.UART1, while anything
        // else, such as "UART2", throws.
        return when (channelName.uppercase()) {
            "UART0" -> Uart.UART0
            "UART1" -> Uart.UART1
            else -> throw IllegalArgumentException("通道 $channelName 不支持")
        }
    }

    private fun deviceTypeToString(deviceType: DeviceType?): String {
        return try {
            // A null device type yields "Galbedex unknown"; only an exception yields plain
            // "unknown".
            val enumName = deviceType?.name ?: "unknown"
            "Galbedex $enumName"
        } catch (e: Exception) {
            "unknown"
        }
    }

    // ==================== RN Event Support ====================

    @ReactMethod
    fun addListener(eventName: String) {}

    /**
     * addListener and removeListeners do nothing. They exist so that a JS NativeEventEmitter can
     * call them, and events are emitted whether or not any listener is registered.
     */
    @ReactMethod
    fun removeListeners(count: Int) {}
}
