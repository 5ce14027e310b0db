package com.teltelin.mypointsmobile;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The numeric resource ids that the code uses as literals resolve to the resources their names say. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    @Test
    public void numericIdsResolveToTheirNames() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // DailyGoalFragment and RateAppCustomDialog show getString(2131952023) on a network failure
        assertEquals("com.teltelin.mypointsmobile:string/no_network_error", res.getResourceName(2131952023));
        assertEquals(res.getString(R.string.no_network_error), res.getString(2131952023));
        // DailyGoalFragment inflates 2131492964
        assertEquals("com.teltelin.mypointsmobile:layout/fragment_daily_goal", res.getResourceName(2131492964));
        // ShopMostPojo.favLogoImage and ShopAllAdapter show the same favourite icons
        assertEquals(R.mipmap.fav_icon_select, 2131689482);
    }
}
