/*
 * Dagger factory that builds ClassroomRepositoryImpl from a DispatcherProvider, StudyRepository,
 * UserRepository and GrammarRepository. create stores the four providers. get asks each of them
 * once per call, and newInstance passes the values straight to the constructor. As a result, every
 * get returns a newly constructed repository and the factory holds no built object.
 */
package com.dalrivan.speakly.feature.classroom;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClassroomRepositoryImpl_Factory implements Factory<ClassroomRepositoryImpl> {
  // The four fields keep the constructor's parameter order. A new dependency has to be added at
  // the same position in the fields, the constructor, get, create and newInstance.
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<StudyRepository> studyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GrammarRepository> grammarRepositoryProvider;

  private ClassroomRepositoryImpl_Factory(Provider<DispatcherProvider> dispatchersProvider, Provider<StudyRepository> studyRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<GrammarRepository> grammarRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.studyRepositoryProvider = studyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.grammarRepositoryProvider = grammarRepositoryProvider;
  }

  @Override
  public ClassroomRepositoryImpl get() {
    // Arguments are evaluated left to right, so dispatchersProvider is asked first and
    // grammarRepositoryProvider last. An exception from any provider stops construction before the
    // later providers are asked.
    return newInstance(dispatchersProvider.get(), studyRepositoryProvider.get(), userRepositoryProvider.get(), grammarRepositoryProvider.get());
  }

  public static ClassroomRepositoryImpl_Factory create(Provider<DispatcherProvider> dispatchersProvider, Provider<StudyRepository> studyRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<GrammarRepository> grammarRepositoryProvider) {
    return new ClassroomRepositoryImpl_Factory(dispatchersProvider, studyRepositoryProvider, userRepositoryProvider, grammarRepositoryProvider);
  }

  public static ClassroomRepositoryImpl newInstance(DispatcherProvider dispatchers, StudyRepository studyRepository, UserRepository userRepository, GrammarRepository grammarRepository) {
    return new ClassroomRepositoryImpl(dispatchers, studyRepository, userRepository, grammarRepository);
  }
}
