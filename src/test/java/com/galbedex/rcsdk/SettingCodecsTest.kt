/*
 * Tests fix the wire formats of the SDK's setting codecs: the bytes or text that encode writes,
 * the request that buildRequest sends, and what decode makes of replies, including short,
 * overlong, signed-length and unknown ones. Expected binary frames come from frame, which adds a
 * valid checksum. reply builds frames whose declared length is free and which carry no checksum,
 * to test how far decoders trust that length. Several codecs and RCSDKUtils.getDeviceType read the
 * Android model and system properties, which Robolectric's ShadowBuild and ShadowSystemProperties
 * set. Expected payloads are written out byte by byte, so any change to a wire format shows up
 * here as an array mismatch.
 */
package com.galbedex.rcsdk

import com.galbedex.rcsdk.airlink.AutoDurationCodec
import com.galbedex.rcsdk.airlink.AutoMcsCodec
import com.galbedex.rcsdk.airlink.RebootCodec
import com.galbedex.rcsdk.airlink.ReceiverOptionsCodec
import com.galbedex.rcsdk.codec.BooleanSettingCodec
import com.galbedex.rcsdk.codec.BooleanValueCodec
import com.galbedex.rcsdk.codec.ButtonLockCodec
import com.galbedex.rcsdk.codec.ChannelSettingsCodec
import com.galbedex.rcsdk.codec.CoachModeCodec
import com.galbedex.rcsdk.codec.ControlModeCodec
import com.galbedex.rcsdk.codec.FrequencyListCodec
import com.galbedex.rcsdk.codec.H12ChannelSettingsCodec
import com.galbedex.rcsdk.codec.IntArrayCodec
import com.galbedex.rcsdk.codec.MixedControlCodec
import com.galbedex.rcsdk.codec.PipeStringCodec
import com.galbedex.rcsdk.codec.RawBytesCodec
import com.galbedex.rcsdk.codec.SaveButtonValueCodec
import com.galbedex.rcsdk.codec.ToneAndLongPressCodec
import com.galbedex.rcsdk.codec.Utf8StringCodec
import com.galbedex.rcsdk.common.DeviceType
import com.galbedex.rcsdk.common.EmptyMsg
import com.galbedex.rcsdk.common.airlink.ReceiverBaudRate
import com.galbedex.rcsdk.common.airlink.ReceiverOptions
import com.galbedex.rcsdk.common.airlink.ReceiverOutMode
import com.galbedex.rcsdk.common.airlink.SetAutoAndDuration
import com.galbedex.rcsdk.common.remotecontroller.ButtonKeys
import com.galbedex.rcsdk.common.remotecontroller.ButtonLockMode
import com.galbedex.rcsdk.common.remotecontroller.ChannelSetting
import com.galbedex.rcsdk.common.remotecontroller.ChannelSettings
import com.galbedex.rcsdk.common.remotecontroller.CoachMode
import com.galbedex.rcsdk.common.remotecontroller.CoachModeValue
import com.galbedex.rcsdk.common.remotecontroller.CoachSwitch
import com.galbedex.rcsdk.common.remotecontroller.ControlMode
import com.galbedex.rcsdk.common.remotecontroller.H12ChannelSetting
import com.galbedex.rcsdk.common.remotecontroller.H12ChannelSettings
import com.galbedex.rcsdk.common.remotecontroller.MixedControlAndNoReturnCenter
import com.galbedex.rcsdk.common.remotecontroller.SaveButtonValue
import com.galbedex.rcsdk.common.remotecontroller.ToneAndLongPress
import com.galbedex.rcsdk.common.remotecontroller.ToneVolume
import com.galbedex.rcsdk.core.Codec
import com.galbedex.rcsdk.utils.FrameHeader
import com.galbedex.rcsdk.utils.RCSDKUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowSystemProperties

@RunWith(RobolectricTestRunner::class)
class SettingCodecsTest {
    /** Header, command, length, payload, and the sum of all of them as the checksum. */
    private fun frame(cmd: Int, vararg payload: Int, header: ByteArray = FrameHeader.header()): ByteArray {
        // The trailing 0 reserves the checksum slot, and being zero it adds nothing when the next
        // line sums the whole array into it. The sum wraps to one byte, so payload bytes 200 and
        // 100 alone would add up to 300 and be stored as 44.
        val bytes = header + byteArrayOf(cmd.toByte(), payload.size.toByte()) + payload.map { it.toByte() } + 0
        bytes[bytes.size - 1] = bytes.sum().toByte()
        return bytes
    }

    /** A reply as it may come in: a declared length that need not match, no checksum. */
    private fun reply(cmd: Int, length: Int, vararg payload: Int, header: ByteArray = FrameHeader.header()) =
        header + byteArrayOf(cmd.toByte(), length.toByte()) + payload.map { it.toByte() }

    /**
     * Uses the platform default charset, which is enough because every expected command here is
     * ASCII.
     */
    private fun text(bytes: ByteArray) = String(bytes)

    /**
     * Assigns all eight keys, each true exactly when its number is listed, so keys left out are
     * cleared rather than kept. apply returns the receiver as T, so buttons and saved keep their
     * own types.
     */
    private fun <T : ButtonKeys> T.pressed(vararg keys: Int) = apply {
        key1 = 1 in keys; key2 = 2 in keys; key3 = 3 in keys; key4 = 4 in keys
        key5 = 5 in keys; key6 = 6 in keys; key7 = 7 in keys; key8 = 8 in keys
    }

    private fun buttons(vararg keys: Int) = ButtonLockMode().pressed(*keys)

    private fun saved(vararg keys: Int) = SaveButtonValue().pressed(*keys)

    @Test
    fun writeFramesCarryCommandLengthPayloadAndChecksum() {
        // Each key flag becomes one payload byte, 1 or 0, in key order, so keys 1, 3 and 8 give
        // 1,0,1,0,0,0,0,1. With Robolectric's default model all eight are written, while
        // deviceTypePicksTheFrame shows G12 and ec10 writing fewer.
        assertArrayEquals(frame(0xb9, 1, 0, 1, 0, 0, 0, 0, 1), ButtonLockCodec().encode(buttons(1, 3, 8)))
        assertArrayEquals(frame(0xc6, 0, 1, 0, 0, 0, 0, 1, 0), SaveButtonValueCodec().encode(saved(2, 7)))
        assertArrayEquals(frame(0xa9, 0, 1), ControlModeCodec().encode(ControlMode.JP))
        val coach = CoachMode().apply { coachModeValue = CoachModeValue.COACH; coachSwitch = CoachSwitch.SW3 }
        // Mode and switch take one byte each: COACH writes the character 'M' and SW3 the number
        // 11.
        assertArrayEquals(frame(0xb8, 'M'.code, 11), CoachModeCodec().encode(coach))
        assertArrayEquals(frame(0xc8, 1, 0), MixedControlCodec().encode(MixedControlAndNoReturnCenter(true, false)))
        assertArrayEquals(frame(0xc4, 3, 1), ToneAndLongPressCodec().encode(ToneAndLongPress(ToneVolume.HIGH, true)))
        // Shares command 0xc4 with ToneAndLongPressCodec but puts 0x57 before its flag byte.
        // readRequestsAskWithTheSameCommand expects the same read request from both.
        assertArrayEquals(frame(0xc4, 0x57, 1), BooleanValueCodec().encode(true))
        val options = ReceiverOptions(ReceiverBaudRate.BAUD_115200, ReceiverOutMode.PPM)
        assertArrayEquals(frame(0xa6, 1, 1), ReceiverOptionsCodec().encode(options))

        val channels = ChannelSettings()
        channels.channels[0].apply { mapping = 3; min = 1000; middle = 1500; max = 2000; reverse = true }
        // Sixteen channels of five bytes each: mapping, then min, middle and max divided by 10
        // (1000 gives 100), then a reverse byte that is 0 for true and 1 for false. Channel 0
        // gives 3,100,150,200,0, and the fifteen default channels are zeros except for that
        // reverse byte of 1 at every fifth position.
        val body16 = intArrayOf(3, 100, 150, 200, 0) + IntArray(75) { if (it % 5 == 4) 1 else 0 }
        assertArrayEquals(frame(0xe3, *body16), ChannelSettingsCodec().encode(channels))
        val h12 = H12ChannelSettings()
        h12.channels[0].apply { mapping = 2; max = 2000; ooc = 1500 }
        // H12 channels take six bytes: the same five, with reverse again written 0 for true, then
        // ooc divided by 10. Channel 0 gives 2,0,0,200,1,150, and eleven default channels fill the
        // remaining 66 bytes with a 1 at offset 4.
        val body12 = intArrayOf(2, 0, 0, 200, 1, 150) + IntArray(66) { if (it % 6 == 4) 1 else 0 }
        assertArrayEquals(frame(0xa3, *body12), H12ChannelSettingsCodec().encode(h12))

        // The payload is always 200 bytes, with zeros after the data. PipeStringCodec first wraps
        // the text in pipes, so "ab" becomes |ab| followed by 196 zeros.
        assertArrayEquals(frame(0xaf, *(intArrayOf(1, 2, 3) + IntArray(197))), RawBytesCodec().encode(byteArrayOf(1, 2, 3)))
        val piped = "|ab|".map { it.code }.toIntArray() + IntArray(196)
        assertArrayEquals(frame(0xaf, *piped), PipeStringCodec().encode("ab"))
    }

    @Test
    fun readRequestsAskWithTheSameCommand() {
        // Read and write commands are not always equal: channel settings write 0xe3 but read 0xe2,
        // H12 channels write 0xa3 and read 0xa2, and receiver options write 0xa6 and read 0xa7.
        // Every read request carries the same two payload bytes, 0x52 and 1.
        val requests: Map<Codec<*>, Int> = mapOf(
            ButtonLockCodec() to 0xb9, SaveButtonValueCodec() to 0xc6, ChannelSettingsCodec() to 0xe2,
            H12ChannelSettingsCodec() to 0xa2, CoachModeCodec() to 0xb8, ControlModeCodec() to 0xa9,
            MixedControlCodec() to 0xc8, ToneAndLongPressCodec() to 0xc4, BooleanValueCodec() to 0xc4,
            IntArrayCodec() to 0xb1, RawBytesCodec() to 0xaf, PipeStringCodec() to 0xaf,
            Utf8StringCodec() to 0xa1, ReceiverOptionsCodec() to 0xa7,
        )
        // The codec's class name is the assertion message, so a failure names the codec.
        requests.forEach { (codec, cmd) -> assertArrayEquals(codec.javaClass.simpleName, frame(cmd, 0x52, 1), codec.buildRequest()) }
        assertEquals(0, FrequencyListCodec().buildRequest().size)
    }

    @Test
    fun repliesBuiltByHandDecode() {
        val lock = ButtonLockCodec().decode(frame(0xb9, 1, 0, 1, 0, 0, 0, 0, 1))
        assertEquals(listOf(true, false, true, false, false, false, false, true),
            listOf(lock.key1, lock.key2, lock.key3, lock.key4, lock.key5, lock.key6, lock.key7, lock.key8))
        // Only a byte of exactly 1 reads as pressed, so the 2 in key 8's place gives false.
        val save = SaveButtonValueCodec().decode(frame(0xc6, 0, 1, 0, 0, 0, 0, 0, 2))
        assertEquals(listOf(false, true, false), listOf(save.key1, save.key2, save.key8))

        // Only two channel records are sent. Decoding multiplies min, middle and max by 10 and
        // numbers channels from 1, so the second record 4,90,140,190,0 gives index 2, mapping 4,
        // 900/1400/1900 and, from its 0, reverse true. The first record's final 1 gives reverse
        // false.
        val ch = ChannelSettingsCodec().decode(frame(0xe3, 1, 100, 150, 200, 1, 4, 90, 140, 190, 0)).channels
        assertEquals(listOf(2, 4, 900, 1400, 1900, true), ch[1].let { listOf(it.index, it.mapping, it.min, it.middle, it.max, it.reverse) })
        assertFalse(ch[0].reverse)
        // The six H12 bytes read back the same way, with 160 giving an ooc of 1600.
        val h12 = H12ChannelSettingsCodec().decode(frame(0xa3, 5, 100, 150, 200, 1, 160)).channels[0]
        assertEquals(listOf(1, 5, 1000, 1500, 2000, false, 1600), listOf(h12.index, h12.mapping, h12.min, h12.middle, h12.max, h12.reverse, h12.ooc))

        // Reading 'S' with 12 gives STUDENT and SW4, in the same one-byte-each layout that the
        // write of 'M' and 11 uses.
        val coach = CoachModeCodec().decode(frame(0xb8, 'S'.code, 12))
        assertEquals(CoachModeValue.STUDENT to CoachSwitch.SW4, coach.coachModeValue to coach.coachSwitch)
        assertEquals(ControlMode.JP_R, ControlModeCodec().decode(frame(0xa9, 1, 1)))
        assertEquals(MixedControlAndNoReturnCenter(false, true), MixedControlCodec().decode(frame(0xc8, 0, 1)))
        assertEquals(ToneAndLongPress(ToneVolume.MEDIUM, false), ToneAndLongPressCodec().decode(frame(0xc4, 2, 0)))
        assertTrue(BooleanValueCodec().decode(frame(0xc4, 1, 0)))
        assertEquals(ReceiverOptions(ReceiverBaudRate.BAUD_100000, ReceiverOutMode.PPM), ReceiverOptionsCodec().decode(frame(0xa6, 0, 1)))
        // Each pair of payload bytes is one big-endian 16-bit value: 1,2 gives 258 and 0,3 gives
        // 3.
        assertArrayEquals(intArrayOf(258, 3), IntArrayCodec().decode(frame(0xb1, 1, 2, 0, 3)))
        assertArrayEquals(byteArrayOf(7, 8), RawBytesCodec().decode(frame(0xaf, 7, 8)))
        // Only the outer pipes and the zero padding are dropped, so the inner pipe stays: |a|b|
        // gives a|b.
        assertEquals("a|b", PipeStringCodec().decode(frame(0xaf, *("|a|b|".map { it.code }.toIntArray() + IntArray(5)))))
        // The text starts after two leading payload bytes, both 0 here.
        assertEquals("hi", Utf8StringCodec().decode(frame(0xa1, 0, 0, 'h'.code, 'i'.code)))
        val altHeader = FrameHeader.altHeader()
        // FrequencyListCodec replies use FrameHeader.altHeader rather than the default header,
        // under command 0x01.
        assertArrayEquals(intArrayOf(1034, 875), FrequencyListCodec().decode(frame(0x01, 1, 0, 0, 3, header = altHeader)))
    }

    @Test
    fun textCommandCodecs() {
        assertEquals("CMD_AIRLINK_SET_AUTO_MCS,1", text(AutoMcsCodec().encode(true)))
        // A null flag writes 0, as false does. On read only the value 1 is true, so 2 reads as
        // false.
        assertEquals("CMD_AIRLINK_SET_AUTO_MCS,0", text(AutoMcsCodec().encode(null)))
        assertEquals("CMD_AIRLINK_GET_AUTO_MCS", text(AutoMcsCodec().buildRequest()))
        assertTrue(AutoMcsCodec().decode("CMD_AIRLINK_GET_AUTO_MCS,1".toByteArray()))
        assertFalse(AutoMcsCodec().decode("CMD_AIRLINK_GET_AUTO_MCS,2".toByteArray()))

        assertEquals("CMD_AIRLINK_SKY_SET_AUTO_MCS_DURATION,1,3000", text(AutoDurationCodec(true).encode(SetAutoAndDuration(true, 3000))))
        // The constructor flag chooses the SKY or RC command, and a null value writes flag 0 with
        // duration 5000.
        assertEquals("CMD_AIRLINK_RC_SET_AUTO_MCS_DURATION,0,5000", text(AutoDurationCodec(false).encode(null)))

        // The setting path goes verbatim into both the set and the get command, and the reply's
        // last field, 1 or 0, gives the flag.
        val setting = BooleanSettingCodec("rc/beep")
        assertEquals("CMD_SETTING_SET,rc/beep,1", text(setting.encode(true)))
        assertEquals("CMD_SETTING_GET,rc/beep", text(setting.buildRequest()))
        assertTrue(setting.decode("CMD_SETTING_GET,rc/beep,1".toByteArray()))
        assertFalse(setting.decode("CMD_SETTING_GET,rc/beep,0".toByteArray()))
    }

    @Test
    fun lengthBytesAreClampedAndSigned() {
        // A declared length of 8 over only five bytes reads just those five, so keys 1 to 5 are
        // set and key 6 is false.
        val cut = ButtonLockCodec().decode(reply(0xb9, 8, 1, 1, 1, 1, 1))
        assertEquals(listOf(true, true, true, true, true, false), listOf(cut.key1, cut.key2, cut.key3, cut.key4, cut.key5, cut.key6))
        // 0x80 is -128 as a signed byte. No key is taken from such a reply, so key 1 is false
        // although its byte is 1.
        assertFalse(ButtonLockCodec().decode(reply(0xb9, 0x80, 1, 1)).key1)
        val savedCut = SaveButtonValueCodec().decode(reply(0xc6, 8, 1, 1, 1))
        // Three bytes under a declared length of 8 set only keys 1 to 3.
        assertEquals(listOf(true, true, false), listOf(savedCut.key3, savedCut.key1, savedCut.key4))
        assertFalse(SaveButtonValueCodec().decode(reply(0xc6, 0x80, 1)).key1)

        // A length of 10 over five bytes yields those five. Below, a length of 0xc8 over 210 bytes
        // yields exactly 200, whereas 0x80 gives the other codecs nothing.
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5), RawBytesCodec().decode(reply(0xaf, 10, 1, 2, 3, 4, 5)))
        assertEquals(200, RawBytesCodec().decode(reply(0xaf, 0xc8, *IntArray(210))).size)
        assertEquals("ab", Utf8StringCodec().decode(reply(0xa1, 10, 0, 0, 'a'.code, 'b'.code)))
        // A length of 5 covers two whole pairs and a lone 9. The unpaired byte is dropped, leaving
        // 1 and 2.
        assertArrayEquals(intArrayOf(1, 2), IntArrayCodec().decode(reply(0xb1, 5, 0, 1, 0, 2, 9)))
        assertEquals(0, IntArrayCodec().decode(reply(0xb1, 0x80, 0, 1)).size)
        assertEquals(0, FrequencyListCodec().decode(reply(0x01, 0x80, 1, 0, header = FrameHeader.altHeader())).size)

        // The seventh byte (6) starts a second record that is only one byte long, so channel 1 is
        // not decoded and keeps mapping 0. Only whole six-byte records count.
        val h12 = H12ChannelSettingsCodec().decode(reply(0xa3, 12, 5, 100, 150, 200, 1, 160, 6)).channels
        assertEquals(5 to 0, h12[0].mapping to h12[1].mapping)
    }

    @Test
    fun unknownValuesFallBack() {
        assertEquals(ToneVolume.UNKNOWN, ToneAndLongPressCodec().decode(frame(0xc4, 9, 1)).tone)
        // UNKNOWN has no byte to write, so encode returns an empty array instead of a frame, and
        // ControlMode.UNKNOWN does the same below.
        assertEquals(0, ToneAndLongPressCodec().encode(ToneAndLongPress(ToneVolume.UNKNOWN, true)).size)
        // A reply under any command other than 0xa9 reads as UNKNOWN, even with a payload that
        // 0xa9 would accept, so the command byte is checked.
        assertEquals(ControlMode.UNKNOWN, ControlModeCodec().decode(frame(0xa8, 1, 0)))
        assertEquals(ControlMode.UNKNOWN, ControlModeCodec().decode(frame(0xa9, 2, 0)))
        assertEquals(0, ControlModeCodec().encode(ControlMode.UNKNOWN).size)
        // Unknown coach values still encode to a full frame, with UNKNOWN mode writing 'P' and
        // UNKNOWN switch writing 9.
        val coach = CoachModeCodec().decode(frame(0xb8, 'X'.code, 5))
        assertEquals(CoachModeValue.UNKNOWN to CoachSwitch.UNKNOWN, coach.coachModeValue to coach.coachSwitch)
        assertArrayEquals(frame(0xb8, 'P'.code, 9), CoachModeCodec().encode(coach))
        // Unrecognised bytes decode to the default ReceiverOptions().
        assertEquals(ReceiverOptions(), ReceiverOptionsCodec().decode(frame(0xa6, 7, 7)))
    }

    @Test
    fun channelSettingsNeedTheirChannelCount() {
        // ChannelSettingsCodec accepted its default 16 channels above but returns an empty array
        // for 12. H12ChannelSettingsCodec accepted 12 and returns an empty array for 16.
        assertEquals(0, ChannelSettingsCodec().encode(ChannelSettings(List(12) { ChannelSetting() })).size)
        assertEquals(0, H12ChannelSettingsCodec().encode(H12ChannelSettings(List(16) { H12ChannelSetting() })).size)
    }

    @Test
    fun deviceTypePicksTheFrame() {
        // Each setModel holds until the next one in this test. Under G12 only the first four key
        // bytes are written even with all eight keys pressed.
        ShadowBuild.setModel("G12")
        assertArrayEquals(frame(0xb9, 1, 1, 1, 1, 0, 0, 0, 0), ButtonLockCodec().encode(buttons(1, 2, 3, 4, 5, 6, 7, 8)))
        assertArrayEquals(frame(0xc6, 1, 1, 1, 1, 0, 0, 0, 0), SaveButtonValueCodec().encode(saved(1, 2, 3, 4, 5, 6, 7, 8)))
        ShadowBuild.setModel("ec10")
        // Under ec10 five key bytes are written.
        assertArrayEquals(frame(0xb9, 1, 1, 1, 1, 1, 0, 0, 0), ButtonLockCodec().encode(buttons(1, 2, 3, 4, 5, 6, 7, 8)))
        assertArrayEquals(frame(0xc6, 1, 1, 1, 1, 1, 0, 0, 0), SaveButtonValueCodec().encode(saved(1, 2, 3, 4, 5, 6, 7, 8)))
        // Under ec10 a reboot is a binary 0xd1 frame whose single byte depends on the constructor
        // argument: 1 gives 0x31 and 2 gives 0x30, while 0 builds no request.
        assertArrayEquals(frame(0xd1, 0x31), RebootCodec(1).buildRequest())
        assertArrayEquals(frame(0xd1, 0x30), RebootCodec(2).buildRequest())
        assertEquals(0, RebootCodec(0).buildRequest().size)

        ShadowBuild.setModel("G20")
        // Under G20 the same codec builds text commands instead, and argument 0 now has one.
        // Encode writes nothing for EmptyMsg.
        assertEquals("CMD_AIRLINK_SKY_REBOOT", text(RebootCodec(1).buildRequest()))
        assertEquals("CMD_AIRLINK_SKY_REBOOT_2", text(RebootCodec(2).buildRequest()))
        assertEquals("CMD_AIRLINK_RC_REBOOT", text(RebootCodec(0).buildRequest()))
        assertEquals(0, RebootCodec(0).encode(EmptyMsg()).size)
        ShadowBuild.setModel("song")
        // "song" maps to H16, as the next test shows, and gets no reboot request for argument 1.
        assertEquals(0, RebootCodec(1).buildRequest().size)
    }

    @Test
    fun deviceTypeComesFromTheModelAndBoard() {
        assertEquals("1.8.0", RCSDKUtils.getVersion())
        // Models outside this list, such as Pixel or an empty string, give UNKNOWN. "MSM8953 for
        // arm64" counts as H12.
        val models = mapOf(
            "song" to DeviceType.H16, "MSM8953 for arm64" to DeviceType.H12, "h12" to DeviceType.H12,
            "H12PRO" to DeviceType.H12Pro, "h20" to DeviceType.H20, "r100" to DeviceType.H30, "g12" to DeviceType.G12,
            "G20" to DeviceType.G20, "G30" to DeviceType.G30, "Pixel" to DeviceType.UNKNOWN, "" to DeviceType.UNKNOWN,
        )
        models.forEach { (model, type) ->
            ShadowBuild.setModel(model)
            assertEquals(model, type, RCSDKUtils.getDeviceType())
        }

        // For this model the type comes from ro.boot.ZBBoard, which is UNKNOWN while unset, then 0
        // gives G20, 1 G12, 99 G30 and 2 UNKNOWN. Each override stays in force for the rest of the
        // test.
        ShadowBuild.setModel("Bengal for arm64")
        assertEquals(DeviceType.UNKNOWN, RCSDKUtils.getDeviceType())
        mapOf("0" to DeviceType.G20, "1" to DeviceType.G12, "99" to DeviceType.G30, "2" to DeviceType.UNKNOWN).forEach { (board, type) ->
            ShadowSystemProperties.override("ro.boot.ZBBoard", board)
            assertEquals(board, type, RCSDKUtils.getDeviceType())
        }
        // ZBBoard is still overridden to 2 here, which maps to UNKNOWN in any case. For this model
        // ro.boot.Board 0 gives G30 and 1 gives UNKNOWN.
        ShadowBuild.setModel("Lahaina for arm64")
        assertEquals(DeviceType.UNKNOWN, RCSDKUtils.getDeviceType())
        ShadowSystemProperties.override("ro.boot.Board", "0")
        assertEquals(DeviceType.G30, RCSDKUtils.getDeviceType())
        ShadowSystemProperties.override("ro.boot.Board", "1")
        assertEquals(DeviceType.UNKNOWN, RCSDKUtils.getDeviceType())
    }
}
