package com.teltelin.mypointsmobile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.teltelin.mypointsmobile.account.Screens;
import com.teltelin.mypointsmobile.views.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: the stand-in server, then the launcher (SplashActivity, with the real
 * MyPointsApplication from the manifest), then each screen it opens in turn. Prints every screen
 * reached and writes target/screens/NN-Name.png where Robolectric's native graphics can draw it.
 * Not picked up by the normal test run (its name does not end in Test); run it with -Dtest=StartRun.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + Screens.startServer());
        Activity screen = Screens.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int n = 1; screen != null && n <= 10; n++) {
            Screens.settle();
            String name = screen.getClass().getSimpleName();
            System.out.println("screen " + n + ": " + name + draw(screen, new File(dir, String.format("%02d-%s.png", n, name))));
            Intent next = Screens.waitForNext(screen, 10_000);
            screen = next == null ? null : Screens.follow(next);
        }
    }

    private static String draw(Activity screen, File png) {
        try {
            View root = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return "  (" + png.getPath() + ")";
        } catch (Throwable t) {
            return "  (no picture: " + t + ")";
        }
    }
}
