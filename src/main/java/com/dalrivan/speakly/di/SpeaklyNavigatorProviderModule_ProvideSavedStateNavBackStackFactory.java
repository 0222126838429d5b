/*
 * Dagger factory that obtains a SavedStateNavBackStack from the singleton module object's provides
 * method and rejects a null result.
 */
package com.dalrivan.speakly.di;

import com.dalrivan.speakly.navigation.SavedStateNavBackStack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpeaklyNavigatorProviderModule_ProvideSavedStateNavBackStackFactory implements Factory<SavedStateNavBackStack> {
  @Override
  public SavedStateNavBackStack get() {
    return provideSavedStateNavBackStack();
  }

  public static SpeaklyNavigatorProviderModule_ProvideSavedStateNavBackStackFactory create(
      ) {
    // Returns one shared factory from the holder, which is created on first use of that nested
    // class.
    return InstanceHolder.INSTANCE;
  }

  public static SavedStateNavBackStack provideSavedStateNavBackStack(
      ) {
    // The module is called on each get, so whether callers share one stack depends on that method.
    SavedStateNavBackStack stack = SpeaklyNavigatorProviderModule.INSTANCE.provideSavedStateNavBackStack();
    // Throws rather than let a null back stack reach the graph.
    Preconditions.checkNotNullFromProvides(stack);
    return stack;
  }

  private static final class InstanceHolder {
    static final SpeaklyNavigatorProviderModule_ProvideSavedStateNavBackStackFactory INSTANCE = new SpeaklyNavigatorProviderModule_ProvideSavedStateNavBackStackFactory();
  }
}
