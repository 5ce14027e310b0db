package com.microblink;

import com.google.android.gms.tasks.Task;
import com.microblink.internal.services.linux.LinuxResponse;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A second OCR pass over the captured frames, in the cloud or on the device, by frame index.
 */
interface InvertedTextService {

    Task<Map<Integer, LinuxResponse>> checkLinuxForMissingDateTotal(Executor executor, List<File> imageFiles,
            String originalCountry, String versionName, int businessNumber);

    Task<Map<Integer, OcrResult>> checkOcrForMissingDateTotal(Executor executor, List<File> imageFiles,
            String originalCountry, String versionName, int businessNumber, int bannerId, boolean receivedFromLogicLoop);
}
