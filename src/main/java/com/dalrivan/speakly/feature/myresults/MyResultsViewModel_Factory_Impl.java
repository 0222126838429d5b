/*
 * Implements MyResultsViewModel.Factory by forwarding create to MyResultsViewModel_Factory.get
 * with the navigator. createFactoryProvider wraps one new instance in InstanceFactory, so every
 * lookup through that provider returns the same adapter, while each create still builds a new view
 * model.
 */
package com.dalrivan.speakly.feature.myresults;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyremote.api.LeaguesApi;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyResultsViewModel_Factory_Impl implements MyResultsViewModel.Factory {
  // Does the actual construction and resolves the non-assisted dependencies.
  private final MyResultsViewModel_Factory delegateFactory;

  MyResultsViewModel_Factory_Impl(MyResultsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyResultsViewModel create(MyResultsNavigator navigator) {
    return delegateFactory.get(navigator);
  }

  public static Provider<MyResultsViewModel.Factory> createFactoryProvider(MyResultsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyResultsViewModel_Factory_Impl(delegateFactory));
  }
}
