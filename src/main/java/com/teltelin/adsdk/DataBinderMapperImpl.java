/*
 * Maps layout resource ids and root-view tags to binding objects for two activity layouts.
 * getDataBinder turns a resource id into a small internal code through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the view's tag against the expected tag string, and only then builds the matching
 * binding. getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup.
 * The tables are filled in static initializers when the class loads, and collectDependencies
 * supplies one further mapper for the framework to consult.
 */
package com.teltelin.adsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltelin.adsdk.databinding.ActivityMainScreenBindingImpl;
import com.teltelin.adsdk.databinding.ActivityNcraveScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
     * kept to mean a layout this mapper does not know.
     */
    private static final int LAYOUT_ACTIVITYMAINSCREEN = 1;

    private static final int LAYOUT_ACTIVITYNCRAVESCREEN = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.teltelin.adsdk.R.layout.activity_main_screen, LAYOUT_ACTIVITYMAINSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.teltelin.adsdk.R.layout.activity_ncrave_screen, LAYOUT_ACTIVITYNCRAVESCREEN);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_main_screen maps to 1 and reaches the first case, while
        // any other id gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag throws, while a tag that is present but different throws
            // IllegalArgumentException quoting the received value.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAINSCREEN: {
                    if ("layout/activity_main_screen_0".equals(tag)) {
                        return new ActivityMainScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNCRAVESCREEN: {
                    if ("layout/activity_ncrave_screen_0".equals(tag)) {
                        return new ActivityNcraveScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ncrave_screen is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, and only the first view's tag is
        // examined.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, since the map returns null for a missing key
        // and the ternary below turns that into 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids other than 0 and 1 give null, since SparseArray.get returns null for a missing key.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "mAd");
        }

        private InnerBrLookup() {
        }
    }

    /**
     * Keys must equal the tag strings tested in getDataBinder, so a renamed tag has to be changed
     * in both places.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/activity_main_screen_0", com.teltelin.adsdk.R.layout.activity_main_screen);
            sKeys.put("layout/activity_ncrave_screen_0", com.teltelin.adsdk.R.layout.activity_ncrave_screen);
        }

        private InnerLayoutIdLookup() {
        }
    }
}
