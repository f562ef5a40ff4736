/*
 * Identifies which handset the SDK runs on and reports a fixed SDK version string. getDeviceType
 * matches Build.MODEL case-insensitively against known model names. For two chipset names the
 * model alone is not enough, so it reads a board system property through getProperty and maps its
 * value. Empty or unmatched models yield UNKNOWN.
 */
package com.galbedex.rcsdk.utils;

import android.os.Build;
import android.text.TextUtils;

import com.galbedex.rcsdk.common.DeviceType;

public class RCSDKUtils {

    /**
     * The version is a literal, not read from build metadata.
     */
    public static String getVersion() {
        return "1.8.0";
    }

    public static DeviceType getDeviceType() {
        // Every branch below assigns a constant, so this initial null is never returned.
        DeviceType deviceType = null;
        String model = Build.MODEL;
        if (!TextUtils.isEmpty(model)) {
            if ("song".equalsIgnoreCase(model)) {
                deviceType = DeviceType.H16;
            } else if ("msm8953 for arm64".equalsIgnoreCase(model) || "H12".equalsIgnoreCase(model)) {
                deviceType = DeviceType.H12;
            } else if ("h12pro".equalsIgnoreCase(model)) {
                deviceType = DeviceType.H12Pro;
            } else if ("h20".equalsIgnoreCase(model)) {
                deviceType = DeviceType.H20;
            } else if ("H30".equalsIgnoreCase(model) || "ec10".equalsIgnoreCase(model) || "r100".equalsIgnoreCase(model)) {
                deviceType = DeviceType.H30;
            } else if ("G12".equalsIgnoreCase(model)) {
                deviceType = DeviceType.G12;
            } else if ("G20".equalsIgnoreCase(model)) {
                deviceType = DeviceType.G20;
            } else if ("G30".equalsIgnoreCase(model)) {
                deviceType = DeviceType.G30;
            } else if ("Bengal for arm64".equalsIgnoreCase(model)) {
                try {
                    // Board values are compared exactly, unlike the model. A missing property
                    // comes back as the empty default and falls to UNKNOWN. For example, "99"
                    // gives G30 but "01" gives UNKNOWN.
                    String result = getProperty("ro.boot.ZBBoard", "");
                    if ("0".equals(result)) {
                        deviceType = DeviceType.G20;
                    } else if ("1".equals(result)) {
                        deviceType = DeviceType.G12;
                    } else if ("99".equals(result)) {
                        deviceType = DeviceType.G30;
                    } else {
                        deviceType = DeviceType.UNKNOWN;
                    }
                } catch (Exception e) {
                    deviceType = DeviceType.UNKNOWN;
                }
            } else if ("Lahaina for arm64".equalsIgnoreCase(model)) {
                try {
                    // This uses a different property key, and only "0" is recognised.
                    String result = getProperty("ro.boot.Board", "");
                    if ("0".equals(result)) {
                        deviceType = DeviceType.G30;
                    } else {
                        deviceType = DeviceType.UNKNOWN;
                    }
                } catch (Exception e) {
                    deviceType = DeviceType.UNKNOWN;
                }
            } else {
                deviceType = DeviceType.UNKNOWN;
            }
        } else {
            deviceType = DeviceType.UNKNOWN;
        }
        return deviceType;
    }

    // Reads a system property through the hidden android.os.SystemProperties class
    private static String getProperty(String key, String defaultValue) {
        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            // get is static, so invoke ignores the class passed as receiver.
            return (String) clazz.getMethod("get", String.class, String.class).invoke(clazz, key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable ignored) {
        }
        // Any lookup or reflection failure, including Errors caught as Throwable, ends here, so
        // callers get defaultValue instead of an exception.
        return defaultValue;
    }
}
