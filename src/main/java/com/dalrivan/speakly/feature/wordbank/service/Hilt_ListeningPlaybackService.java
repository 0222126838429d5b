/*
 * Base class for ListeningPlaybackService that performs field injection when the Android service
 * is created. onCreate calls inject() before super.onCreate(), so the fields are set before the
 * framework's Service.onCreate runs. The component manager is created lazily under double-checked
 * locking. inject() then casts the component to ListeningPlaybackService_GeneratedInjector and
 * passes itself, which must be a ListeningPlaybackService.
 */
package com.dalrivan.speakly.feature.wordbank.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ListeningPlaybackService extends Service implements GeneratedComponentManagerHolder {
    /**
     * volatile so that threads skipping the lock on the first null check still see a manager that
     * was fully assigned under the lock.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injection call, so any later call to inject() does nothing after the first.
     */
    private boolean injected;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        // Both casts throw ClassCastException if the component does not implement the injector
        // interface or if this object is not a ListeningPlaybackService.
        if (!this.injected) {
            this.injected = true;
            ((ListeningPlaybackService_GeneratedInjector) generatedComponent()).injectListeningPlaybackService((ListeningPlaybackService) this);
        }
    }

    @Override // android.app.Service
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
