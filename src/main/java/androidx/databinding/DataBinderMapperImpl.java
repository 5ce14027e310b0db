package androidx.databinding;

/**
 * The build tools normally generate this app-level mapper (DataBindingUtil instantiates it by
 * name); with Maven it is in the sources. It joins the app's mapper, the ad SDK's and the one for
 * the layouts only the screens name. The app's mapper is added by name, the way feature modules
 * are, so that the other layouts bind while some of the app's binding classes are still out of
 * the build (see tools/exclude-sources.txt).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.teltelin.mypointsmobile.DataBinderMapperImpl");
        addMapper(new com.teltelin.adsdk.DataBinderMapperImpl());
        addMapper(new unnamed.ScreenLayoutsBinderMapper());
    }
}
