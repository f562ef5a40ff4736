/*
 * Walks every KeyInfo getter declared on AirLinkKey by reflection and checks that each key's codec
 * factory works for the abilities the key declares. Settable keys must encode a sample of their
 * value type to a non-empty frame and, if also gettable, decode that frame back to an equal value.
 * Gettable or executable keys must build a request, and listenable keys must decode a pushed text
 * message. Samples and pushed messages are looked up by the class that the getter's generic return
 * type names, so a key whose value type has no entry fails at getValue.
 */
package com.galbedex.rcsdk.key

import com.galbedex.rcsdk.common.Uart
import com.galbedex.rcsdk.common.airlink.BandValue
import com.galbedex.rcsdk.common.airlink.Bandwidth
import com.galbedex.rcsdk.common.airlink.GLinkSkyDevice
import com.galbedex.rcsdk.common.airlink.H30Band
import com.galbedex.rcsdk.common.airlink.H30UartBaudRate
import com.galbedex.rcsdk.common.airlink.LostSBUSValues
import com.galbedex.rcsdk.common.airlink.PairParam
import com.galbedex.rcsdk.common.airlink.ReceiverBaudRate
import com.galbedex.rcsdk.common.airlink.ReceiverOptions
import com.galbedex.rcsdk.common.airlink.ReceiverOutMode
import com.galbedex.rcsdk.common.airlink.SetAutoAndDuration
import com.galbedex.rcsdk.common.airlink.SetFrameChangeDuration
import com.galbedex.rcsdk.common.airlink.UartBaudRate
import com.galbedex.rcsdk.key.info.KeyInfo
import java.lang.reflect.ParameterizedType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class AirLinkKeyTest {
    /** A value of each type that a settable key carries. */
    private val samples: Map<Class<*>, Any> = listOf(
        true, 7, 1500L, "v1", UartBaudRate.B115200, H30UartBaudRate(Uart.UART1, UartBaudRate.B57600),
        LostSBUSValues(listOf(1000, 1500, 2000)), H30Band(3), Bandwidth(20), SetFrameChangeDuration(200),
        ReceiverOptions(ReceiverBaudRate.BAUD_115200, ReceiverOutMode.PPM), SetAutoAndDuration(true, 3000),
        BandValue(5800), PairParam("00:11:22:33:44:55"),
    ).associateBy { it.javaClass }

    /** What a listened device sends, and the value it decodes to. */
    private val pushed: Map<Class<*>, Pair<String, Any>> = mapOf(
        Integer::class.java to ("CMD_AIRLINK_SIGNAL_QUALITY,87" to 87),
        String::class.java to ("CMD_AIRLINK_RAW_SIGNAL_QUALITY,-61" to "-61"),
        GLinkSkyDevice::class.java to ("CMD_AIRLINK_GLINK_SKY_DEVICE,00:11:22:33:44:55,2.1" to GLinkSkyDevice("00:11:22:33:44:55", "2.1")),
    )

    @Suppress("UNCHECKED_CAST")
    @Test
    fun everyKeyMakesItsCodec() {
        // Set first because codecs can choose their format by device type, as RebootCodec does in
        // SettingCodecsTest.
        ShadowBuild.setModel("G20")
        val getters = AirLinkKey::class.java.declaredMethods.filter { it.returnType == KeyInfo::class.java }
        // Fixes the key count, so adding or removing a key must change it, and a new value type
        // also needs an entry in samples and, if listened to, in pushed.
        assertEquals(56, getters.size)
        for (getter in getters) {
            val key = getter.invoke(AirLinkKey) as KeyInfo<Any>
            // Generic arguments are boxed classes such as java.lang.Boolean, which is why they
            // match the javaClass of samples such as true and 7.
            val type = (getter.genericReturnType as ParameterizedType).actualTypeArguments[0] as Class<*>
            val codec = key.requestFactory()
            // Each requestFactory call must build a new codec rather than hand out a shared one.
            assertNotSame(key.keyName, codec, key.requestFactory())
            if (key.canSet) {
                val value = samples.getValue(type)
                val frame = codec.encode(value)
                assertTrue(key.keyName, frame.isNotEmpty())
                if (key.canGet) assertEquals(key.keyName, value, codec.decode(frame))
            }
            if (key.canGet || key.canExecute) assertTrue(key.keyName, codec.buildRequest().isNotEmpty())
            if (key.canListen) {
                val (message, value) = pushed.getValue(type)
                assertEquals(key.keyName, value, codec.decode(message.toByteArray()))
            }
        }
    }
}
