package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.braze.IBrazeDeeplinkHandler;
import com.teltelin.mypointsmobile.views.splash.SplashActivity;

/** Opens a Braze message's deep link through the splash screen, which routes it on as "deeplink_url". */
public class AppDeeplinkHandler implements IBrazeDeeplinkHandler {
    @Override
    public void gotoUri(Context context, Uri uri, Bundle extras) {
        Intent intent = new Intent(context, SplashActivity.class).setData(uri)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (extras != null) intent.putExtras(extras);
        context.startActivity(intent);
    }
}
