package com.teltelin.mypointsmobile.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.PicassoProvider;
import com.teltelin.mypointsmobile.api.DynamicURLsImplementation;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import stubserver.State;
import stubserver.StubServer;

/**
 * Runs the app's screens the way a member meets them: the stand-in server on loopback, the app's
 * base URLs pointed at it, screens started from the intents the previous screen sent.
 */
public final class Screens {
    private Screens() {}

    /**
     * Starts the stand-in server with fresh state and points the app's base URLs at it; creates
     * Picasso's provider, which a device's merged manifest brings in and Robolectric leaves out.
     */
    public static String startServer() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        String base = StubServer.start();
        System.setProperty("mypoints.base.url", base);
        DynamicURLsImplementation.BASE_URL_PROD = base;
        DynamicURLsImplementation.BASE_API_URL = base;
        DynamicURLsImplementation.BASE_SITE_URL = base;
        DynamicURLsImplementation.BASE_APPM_URL = base;
        DynamicURLsImplementation.BASE_ROUTER_ORIGIN = base;
        return base;
    }

    /** The launcher's first run: it reads the settings from the server and stores them, as on a new install. */
    public static Intent firstRun() {
        return waitForNext(launch(com.teltelin.mypointsmobile.views.splash.SplashActivity.class, new Intent(Intent.ACTION_MAIN)), 10_000);
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lets the main looper and the app's network threads run until the screen starts another one. */
    public static Intent waitForNext(Activity from, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        while (System.currentTimeMillis() < end) {
            settle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    /** Runs what is due on the main looper (delayed posts included) while network calls finish. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Intent next) {
        try {
            return launch((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new member signed in: the session token stored as the app stores it after login. */
    public static State.Member signedIn(String name) {
        State.Member m = StubServer.state().addMember(name + System.nanoTime() + "@example.com", "Secret123!");
        MySharedPreference p = new MySharedPreference(RuntimeEnvironment.getApplication());
        p.setStringKeyandValue(MySharedPreference.TOKEN, StubServer.state().newSession(m));
        p.setStringKeyandValue(MySharedPreference.SB, "0");
        p.setIntKeyandValue(MySharedPreference.MEMBER_ID, m.id);
        return m;
    }

    /**
     * A member's tap: the view must be on screen (shown, with a width and a height, and not wholly
     * cut off; a scrolling parent brings it into sight first, as the member would scroll), then it
     * is clicked. Job tests tap through this step only, so a control a member can't see fails its job.
     */
    public static void tap(View view) {
        tapAfterLayout(() -> view);
    }

    /** The same tap, on the view found once the frame is laid out (a list's adapter may have built new rows). */
    public static void tapAfterLayout(Supplier<View> find) {
        shadowOf(Looper.getMainLooper()).idle(); // the frame the member sees is laid out
        View view = find.get();
        if (view == null) throw new AssertionError("no such view to tap");
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0)
            throw new AssertionError(name + " is not shown (" + view.getWidth() + "x" + view.getHeight() + ", shown " + view.isShown() + ")");
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        if (!view.getGlobalVisibleRect(new Rect()))
            throw new AssertionError(name + " is off screen");
        view.performClick();
    }

    /** Robolectric draws no frames: runs a pager's slide to its current page as a device's frames run it; returns whether it got there. */
    public static boolean slid(ViewPager pager) {
        return until(() -> {
            pager.computeScroll();
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        });
    }

    /**
     * Lets the screens' calls to the stand-in server finish and their answers reach the screens
     * (at most three seconds), so none of them lands in the next test.
     */
    public static void quiet() {
        until(() -> StubServer.quietFor(300), 3000);
    }

    /** Settles until the condition holds (at most ten seconds); returns whether it did. */
    public static boolean until(BooleanSupplier condition) {
        for (int i = 0; i < 50; i++) {
            if (condition.getAsBoolean()) return true;
            settle();
        }
        return condition.getAsBoolean();
    }

    /** Settles until the condition holds, for at most maxMillis of wall-clock time; returns whether it did. */
    public static boolean until(BooleanSupplier condition, long maxMillis) {
        for (long end = System.currentTimeMillis() + maxMillis; System.currentTimeMillis() < end; settle())
            if (condition.getAsBoolean()) return true;
        return condition.getAsBoolean();
    }

    /** A page as the web view gets it: redirects followed with the session cookie they set. */
    public static String read(String url) throws Exception {
        String cookie = null;
        for (int hop = 0; hop < 5; hop++) {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setInstanceFollowRedirects(false);
            if (cookie != null) c.setRequestProperty("Cookie", cookie);
            if (c.getHeaderField("Set-Cookie") != null) cookie = c.getHeaderField("Set-Cookie").split(";")[0];
            if (c.getHeaderField("Location") == null) return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            url = new URL(new URL(url), c.getHeaderField("Location")).toString();
        }
        throw new AssertionError("too many redirects");
    }

    /** The first fragment of the type, searched through the manager and its children's managers. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return (T) f;
            if (f.isAdded()) {
                T inner = fragment(f.getChildFragmentManager(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }
}
