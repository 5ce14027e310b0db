/*
 * Defines the application's root Dagger graph: a @Singleton component assembled from the listed
 * modules. Its Builder binds the Application as an instance, and the component can inject
 * MyPointsApplication and SwagupAction objects that are created outside Dagger.
 */
package com.teltelin.mypointsmobile.di;

import android.app.Application;

import com.teltelin.mypointsmobile.api.SwagupAction;
import com.teltelin.mypointsmobile.application.MyPointsApplication;
import com.teltelin.mypointsmobile.integrity.di.AppCheckProviderFactoryModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        MainActivityModule.class,
        HomeFragmentBuilderModule.class,
        AppCheckProviderFactoryModule.class
})
public interface AppComponent extends AndroidInjector<MyPointsApplication> {

    // application() must be called before build(); Dagger's builder refuses to build without the
    // bound instance.
    @Component.Builder
    interface Builder {

        // Binds the Application instance into the dependency graph
        @BindsInstance
        Builder application(Application application);

        // Builds our AppComponent during runtime
        AppComponent build();
    }

    void inject(MyPointsApplication application);

    void inject(SwagupAction swagupAction);
}
