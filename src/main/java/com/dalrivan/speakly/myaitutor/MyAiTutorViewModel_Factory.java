/*
 * Builds MyAiTutorViewModel instances by combining two values supplied at call time, the navigator
 * and the study area id, with a repository and a dispatcher provider taken from Dagger providers.
 * create only stores the providers and resolves nothing. Each get asks every provider once and
 * forwards all four values to newInstance in constructor order.
 */
package com.dalrivan.speakly.myaitutor;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.myaitutor.repository.AiRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for MyAiTutorViewModel: the injected dependencies come from providers, the assisted ones from
 * the caller of MyAiTutorViewModel.Factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyAiTutorViewModel_Factory {
  private final Provider<AiRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private MyAiTutorViewModel_Factory(Provider<AiRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  // The class implements no Factory interface because the view model needs caller arguments. Each
  // call builds a new view model and asks both providers again.
  public MyAiTutorViewModel get(MyAiTutorNavigator navigator, long studyAreaId) {
    return newInstance(navigator, studyAreaId, repositoryProvider.get(), dispatcherProviderProvider.get());
  }

  public static MyAiTutorViewModel_Factory create(Provider<AiRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new MyAiTutorViewModel_Factory(repositoryProvider, dispatcherProviderProvider);
  }

  public static MyAiTutorViewModel newInstance(MyAiTutorNavigator navigator, long studyAreaId, AiRepository repository, DispatcherProvider dispatcherProvider) {
    return new MyAiTutorViewModel(navigator, studyAreaId, repository, dispatcherProvider);
  }
}
