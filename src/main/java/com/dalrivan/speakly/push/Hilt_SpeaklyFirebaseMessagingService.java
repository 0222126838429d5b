/*
 * Base for SpeaklyFirebaseMessagingService that lazily builds one ServiceComponentManager and uses
 * its component to fill the service's injected fields. onCreate runs inject before the Firebase
 * superclass onCreate, so the dependencies are in place first.
 */
package com.dalrivan.speakly.push;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SpeaklyFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * The field is checked once without the lock and again inside it, and it is volatile, so
     * concurrent callers create at most one manager.
     */
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injection call, so any later inject is a no-op even if
            // the first one threw.
            injected = true;
            ((SpeaklyFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectSpeaklyFirebaseMessagingService((SpeaklyFirebaseMessagingService) this);
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

}
