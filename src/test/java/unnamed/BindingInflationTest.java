package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.teltelin.adsdk.databinding.ActivityNcraveScreenBinding;
import com.teltelin.adsdk.databinding.ActivityNcraveScreenBindingImpl;
import com.teltelin.mypointsmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Layouts inflate through DataBindingUtil and the binder mappers into the classes the screens cast to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingInflationTest {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void watchLimitLayoutBindsItsViews() {
        FragmentLimitReachedBinding limit = DataBindingUtil.inflate(inflater, R.layout.fragment_limit_reached, null, false);
        limit.messageTv.setText("Come back tomorrow");
        assertEquals("Come back tomorrow", limit.messageTv.getText().toString());
        assertNotNull(limit.closeTv);
        assertTrue(DataBindingUtil.getBinding(limit.getRoot()) == limit);
    }

    @Test
    public void adSdkLayoutBindsThroughItsOwnMapper() {
        ActivityNcraveScreenBinding screen = DataBindingUtil.inflate(inflater,
                com.teltelin.adsdk.R.layout.activity_ncrave_screen, null, false);
        assertTrue(screen instanceof ActivityNcraveScreenBindingImpl);
        assertNotNull(screen.nCraveWebView);
        assertNotNull(screen.webViewProgressBar);
    }
}
