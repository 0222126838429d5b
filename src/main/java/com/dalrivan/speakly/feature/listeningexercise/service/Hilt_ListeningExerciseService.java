/*
 * Base service that injects its subclass's fields when the service is created. onCreate calls
 * inject before super.onCreate. inject gets the component through componentManager, which creates
 * a single ServiceComponentManager on first use, and casts that component to the generated
 * injector interface. The injected flag turns repeated inject calls into no-ops.
 */
package com.dalrivan.speakly.feature.listeningexercise.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ListeningExerciseService extends Service implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the double-checked locking in componentManager see a fully built manager
     * without taking the lock.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The second null check under the lock stops two threads from each creating a
                    // manager.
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

    @Override
    public void onCreate() {
        // Fields are set before the rest of an overriding onCreate runs, provided that override
        // calls super first.
        inject();
        super.onCreate();
    }

    public void inject() {
        // The cast requires this object to be a ListeningExerciseService; any other subclass fails
        // with ClassCastException.
        if (!injected) {
            injected = true;
            ((ListeningExerciseService_GeneratedInjector)this.generatedComponent()).injectListeningExerciseService((ListeningExerciseService) this);
        }

    }
}
