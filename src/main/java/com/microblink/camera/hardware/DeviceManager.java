package com.microblink.camera.hardware;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * Processor facts sent with the licence request.
 */
public final class DeviceManager {

    private DeviceManager() {
    }

    public static String getProcessorABI() {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : Build.CPU_ABI;
    }

    public static int getNumberOfCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * The highest maximum frequency (kHz) any core reports, or -1 when none can be read.
     */
    public static int getMaxCPUFrequency() {
        int max = -1;
        for (int i = 0; i < getNumberOfCores(); i++) {
            File file = new File("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq");
            if (!file.canRead()) continue;
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                max = Math.max(max, Integer.parseInt(reader.readLine().trim()));
            } catch (Exception ignored) {
            }
        }
        return max;
    }
}
