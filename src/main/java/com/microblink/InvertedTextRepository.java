/*
 * Decides whether a receipt scan needs an extra recognition pass for a missing date or total, and
 * forwards those passes to a service. The two check methods are pure tests on their arguments and
 * keep no state. The two Task-returning methods pass their arguments unchanged to one
 * InvertedTextServiceImpl built in the constructor and return its Task.
 */
package com.microblink;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.microblink.core.DateTime;
import com.microblink.core.FloatType;
import com.microblink.core.Retailer;
import com.microblink.internal.MoneyUtils;
import com.microblink.internal.Sdk;
import com.microblink.internal.services.linux.LinuxResponse;
import com.microblink.logcat.LogEvent;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

final class InvertedTextRepository {

    /**
     * Created once per repository and shared by both asynchronous methods.
     */
    private final InvertedTextService service;

    public InvertedTextRepository(
            Context context,
            Sdk sdk,
            LogEvent events
    ) {
        this.service = new InvertedTextServiceImpl(context, sdk, events);
    }

    public boolean checkIfBasketScan(int bannerId, boolean needsOcrDueToBarcode) {
        // Only these four banner ids qualify. Even for them the answer is true only when
        // needsOcrDueToBarcode is false, so a Costco scan whose barcode needs OCR returns false.
        if (bannerId == Retailer.COSTCO.bannerId()
                || bannerId == Retailer.BURGER_KING.bannerId()
                || bannerId == Retailer.POPEYES.bannerId()
                || bannerId == Retailer.PETCO.bannerId())
            if (!needsOcrDueToBarcode)
                return true;
        return false;
    }

    public boolean checkIfNeedsInverted(
            DateTime date,
            FloatType total,
            FloatType subtotal
    ) {
        // True when the date is missing (either the DateTime or its date() is null), or when
        // MoneyUtils reports a non-zero subtotal but not a non-zero total. For example, a present
        // date with subtotal 12.50 and total 0 gives true.
        return (date == null ? null : date.date()) == null
                || (MoneyUtils.nonZero(subtotal) && !MoneyUtils.nonZero(total));
    }

    public Task<Map<Integer, LinuxResponse>> checkLinuxForMissingDateTotal(
            Executor executor,
            List<File> imageFiles,
            String originalCountry,
            String versionName,
            int businessNumber
    ) {
        // Straight delegation, so the returned Task and its failure rules are the service's.
        return service.checkLinuxForMissingDateTotal(
                executor,
                imageFiles,
                originalCountry,
                versionName,
                businessNumber
        );
    }

    public Task<Map<Integer, OcrResult>> checkOcrForMissingDateTotal(
            Executor executor,
            List<File> imageFiles,
            String originalCountry,
            String versionName,
            int businessNumber,
            int bannerId,
            boolean receivedFromLogicLoop
    ) {
        return service.checkOcrForMissingDateTotal(
                executor,
                imageFiles,
                originalCountry,
                versionName,
                businessNumber,
                bannerId,
                receivedFromLogicLoop
        );
    }

}
