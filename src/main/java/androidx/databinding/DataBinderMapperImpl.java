package androidx.databinding;

/**
 * The build tools normally generate this app-level mapper (DataBindingUtil instantiates it by
 * name); with Maven it is in the sources. It joins the app's mapper, the ad SDK's and the one for
 * the layouts only the screens name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.teltelin.mypointsmobile.DataBinderMapperImpl());
        addMapper(new com.teltelin.adsdk.DataBinderMapperImpl());
        addMapper(new unnamed.ScreenLayoutsBinderMapper());
    }
}
