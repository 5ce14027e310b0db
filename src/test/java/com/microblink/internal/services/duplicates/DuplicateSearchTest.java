package com.microblink.internal.services.duplicates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.microblink.Receipt;
import com.microblink.core.BlinkReceiptCoreSdk;
import com.microblink.core.DateTime;
import com.microblink.core.FloatType;
import com.microblink.core.StringType;
import com.microblink.core.internal.ExecutorSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;

import stubserver.StubServer;

/** Duplicate detection as OcrResultsRunner asks for it when the scan options detect duplicates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DuplicateSearchTest {

    /** The task's result once the SDK's background work has completed it. */
    private static <T> T done(Task<T> task) throws InterruptedException {
        for (int i = 0; i < 400 && !task.isComplete(); i++) Thread.sleep(25);
        return task.getResult();
    }

    private static DuplicateSearchResponse search(Receipt receipt) throws Exception {
        return done(new DuplicatesRepository().duplicate(ExecutorSupplier.getInstance().io(), receipt,
                new ArrayList<>(), 0.9f, new HashMap<>(), new HashMap<>()));
    }

    private static Receipt receipt(float total, String phone) {
        return new Receipt().total(new FloatType(total)).storePhone(new StringType(phone))
                .purchaseDateTime(new DateTime().date(new StringType("05/14/2026")).time(new StringType("08:15")));
    }

    @Test
    public void aSecondScanOfTheSameReceiptIsADuplicateOfTheFirstAndAnotherReceiptIsNot() throws Exception {
        BlinkReceiptCoreSdk.initialize(RuntimeEnvironment.getApplication());
        System.setProperty("com.microblink.host", StubServer.start());

        Receipt first = receipt(8.45f, "3125550199");
        assertFalse(search(first).duplicate());

        DuplicateSearchResponse again = search(receipt(8.45f, "3125550199"));
        assertTrue(again.duplicate());
        assertEquals(first.blinkReceiptId(), again.duplicateBlinkReceiptIds().get(0));

        // same total and day at another store
        assertFalse(search(receipt(8.45f, "5015550100")).duplicate());
        // a receipt without a total: the server refuses the search
        assertTrue(search(new Receipt()).error());
    }
}
