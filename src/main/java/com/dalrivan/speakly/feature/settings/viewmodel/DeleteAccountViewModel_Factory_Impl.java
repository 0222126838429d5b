/*
 * Serves the DeleteAccountViewModel.Factory interface by forwarding create to
 * DeleteAccountViewModel_Factory.get, which adds the injected dependencies to the given navigator.
 * createFactoryProvider exposes an Impl to the graph as a provider.
 */
package com.dalrivan.speakly.feature.settings.viewmodel;

import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
import com.dalrivan.speakly.core.speaklylocal.community.CommunityWelcomeFeature;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.feature.firstdaygoal.FirstDayGoalFeature;
import com.dalrivan.speakly.core.speaklyrepository.leagues.LeaguesRepository;
import com.dalrivan.speakly.feature.learningfocus.LearningFocusFeature;
import com.dalrivan.speakly.core.speaklylocal.onboarding.OnboardingLevelFeature;
import com.dalrivan.speakly.feature.settings.SettingsNavigator;
import com.dalrivan.speakly.core.speaklylocal.softnudge.SoftNudgeFeature;
import com.dalrivan.speakly.feature.studypopups.StudyPopupsRepository;
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository;
import com.dalrivan.speakly.core.androidutils.support.Support;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountViewModel_Factory_Impl implements DeleteAccountViewModel.Factory {
  private final DeleteAccountViewModel_Factory delegateFactory;

  // Package-private; outside this package an Impl is reached through createFactoryProvider.
  DeleteAccountViewModel_Factory_Impl(DeleteAccountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeleteAccountViewModel create(SettingsNavigator navigator) {
    // Passes the navigator through unchanged; each call yields a new DeleteAccountViewModel built
    // by the delegate.
    return delegateFactory.get(navigator);
  }

  public static Provider<DeleteAccountViewModel.Factory> createFactoryProvider(DeleteAccountViewModel_Factory delegateFactory) {
    // One Impl is made here, and the InstanceFactory hands back that same object on every get.
    return InstanceFactory.create(new DeleteAccountViewModel_Factory_Impl(delegateFactory));
  }
}
