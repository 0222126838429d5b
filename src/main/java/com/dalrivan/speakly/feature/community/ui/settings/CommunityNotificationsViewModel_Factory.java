/*
 * Dagger factory for CommunityNotificationsViewModel. The constructor is private, so the factory
 * is obtained only through create. Each get queries the repository and push diagnostics providers
 * and hands both to newInstance, which calls the constructor. No instance is cached, so each call
 * yields a new view model.
 */
package com.dalrivan.speakly.feature.community.ui.settings;

import dagger.internal.Factory;
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
import com.dalrivan.speakly.feature.community.push.CommunityPushDiagnostics;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommunityNotificationsViewModel_Factory implements Factory<CommunityNotificationsViewModel> {
  private final Provider<CommunityRepository> repositoryProvider;
  private final Provider<CommunityPushDiagnostics> diagnosticsProvider;

  private CommunityNotificationsViewModel_Factory(Provider<CommunityRepository> repositoryProvider, Provider<CommunityPushDiagnostics> diagnosticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.diagnosticsProvider = diagnosticsProvider;
  }

  @Override
  public CommunityNotificationsViewModel get() {
    // The repository comes first and the push diagnostics second, matching newInstance and the
    // constructor; the providers are queried in that order on every call.
    return newInstance(repositoryProvider.get(), diagnosticsProvider.get());
  }

  public static CommunityNotificationsViewModel_Factory create(Provider<CommunityRepository> repositoryProvider, Provider<CommunityPushDiagnostics> diagnosticsProvider) {
    return new CommunityNotificationsViewModel_Factory(repositoryProvider, diagnosticsProvider);
  }

  // Static, so the view model can be built directly once both dependencies are already resolved.
  public static CommunityNotificationsViewModel newInstance(CommunityRepository repository, CommunityPushDiagnostics diagnostics) {
    return new CommunityNotificationsViewModel(repository, diagnostics);
  }
}
