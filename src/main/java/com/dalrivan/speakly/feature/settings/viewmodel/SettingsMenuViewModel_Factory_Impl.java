/*
 * Serves the SettingsMenuViewModel.Factory interface by forwarding create to
 * SettingsMenuViewModel_Factory.get, which adds the injected dependencies to the given navigator;
 * createFactoryProvider exposes an Impl to the graph.
 */
package com.dalrivan.speakly.feature.settings.viewmodel;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.androidutils.support.Support;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.settings.SettingsNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsMenuViewModel_Factory_Impl implements SettingsMenuViewModel.Factory {
  private final SettingsMenuViewModel_Factory delegateFactory;

  SettingsMenuViewModel_Factory_Impl(SettingsMenuViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SettingsMenuViewModel create(SettingsNavigator navigator) {
    // Passes the navigator through unchanged; each call yields a new view model.
    return delegateFactory.get(navigator);
  }

  public static Provider<SettingsMenuViewModel.Factory> createFactoryProvider(SettingsMenuViewModel_Factory delegateFactory) {
    // One Impl is made here and returned by every get of the InstanceFactory.
    return InstanceFactory.create(new SettingsMenuViewModel_Factory_Impl(delegateFactory));
  }
}
