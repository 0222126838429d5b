package com.dalrivan.speakly.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Hilt base class for OnBootReceiver, in the form Hilt generates it: injects the receiver's fields
 * from the application component on the first broadcast.
 */
public abstract class Hilt_OnBootReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((OnBootReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectOnBootReceiver((OnBootReceiver) this);
          injected = true;
        }
      }
    }
  }
}
