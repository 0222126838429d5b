/*
 * Base class for SpeaklyApplication that owns the app-wide Hilt component and injects the
 * application's fields when it is created. An ApplicationComponentManager holds a supplier that
 * builds the singleton component from an ApplicationContextModule wrapping this application.
 * hiltInternalInject casts that component to SpeaklyApplication_GeneratedInjector and passes it
 * the application.
 */
package com.dalrivan.speakly;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import io.sentry.android.core.performance.AppStartMetrics;

public abstract class Hilt_SpeaklyApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * Guards hiltInternalInject so the application's fields are set once.
     */
    private boolean injected = false;
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
            // The generated builder creates the FeatureFlagsModule itself when none is set.
            return DaggerSpeaklyApplication_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_SpeaklyApplication.this))
                    .build();
        }
    });

    public GeneratedComponentManager componentManager() {
        return applicationComponentManager();
    }

    public final ApplicationComponentManager applicationComponentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return applicationComponentManager().generatedComponent();
    }

    public void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((SpeaklyApplication_GeneratedInjector) generatedComponent()).injectSpeaklyApplication((SpeaklyApplication) this);
        }
    }

    @Override
    public void onCreate() {
        // Injection sits between the two AppStartMetrics calls, so the timing of application
        // creation covers building the component; because it also runs before super.onCreate, the
        // fields are set by the time this method returns.
        AppStartMetrics.onApplicationCreate(this);
        hiltInternalInject();
        super.onCreate();
        AppStartMetrics.onApplicationPostCreate(this);
    }
}
