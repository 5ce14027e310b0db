package com.microblink;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.microblink.core.BlinkReceiptCoreSdk;
import com.microblink.core.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The promotions an SDK user sees (search_by_audience_user): targeted ones first, local ones only nearby. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PromotionsClientTest {

    private static List<String> slugs(Task<List<PromotionInfo>> task) throws InterruptedException {
        for (int i = 0; i < 400 && !task.isComplete(); i++) Thread.sleep(25);
        List<String> slugs = new ArrayList<>();
        for (PromotionInfo info : task.getResult()) slugs.add(info.slug() + (info.targeted() ? "*" : ""));
        return slugs;
    }

    @Test
    public void aMemberNearTheStoreSeesTheirTargetedAndTheLocalPromotionsAnotherOnlyTheGeneralOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BlinkReceiptCoreSdk.initialize(app);
        System.setProperty("com.microblink.host", StubServer.start());
        PromotionsClient client = new PromotionsClient(app);

        BlinkReceiptSdk.clientUserId("user-7");
        assertEquals(List.of("member-milk*", "spring-cereal", "chicago-bakery"), slugs(client.promotions(new LatLng(41.90, -87.65))));

        BlinkReceiptSdk.clientUserId("user-3");
        assertEquals(List.of("spring-cereal"), slugs(client.promotions(new LatLng(40.71, -74.00))));
    }
}
