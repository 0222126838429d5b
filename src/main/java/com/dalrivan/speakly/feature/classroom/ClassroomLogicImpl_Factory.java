/*
 * Dagger factory for ClassroomLogicImpl, whose only dependency is a DataStore of Preferences. get
 * asks the provider on each call and passes the result to newInstance, which calls the
 * constructor, so the factory itself never keeps a ClassroomLogicImpl. It takes
 * javax.inject.Provider, unlike the view model factories here, which take
 * dagger.internal.Provider.
 */
package com.dalrivan.speakly.feature.classroom;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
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
public final class ClassroomLogicImpl_Factory implements Factory<ClassroomLogicImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private ClassroomLogicImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ClassroomLogicImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static ClassroomLogicImpl_Factory create(Provider<DataStore<Preferences>> dataStoreProvider) {
    return new ClassroomLogicImpl_Factory(dataStoreProvider);
  }

  public static ClassroomLogicImpl newInstance(DataStore<Preferences> dataStore) {
    return new ClassroomLogicImpl(dataStore);
  }
}
