package com.dalrivan.speakly.myaitutor.di;

import com.dalrivan.speakly.myaitutor.remote.MyAiTutorApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for MyAiTutorApi, declared as a Factory of that type so the graph can request the
 * API.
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
public final class MyAiTutorProviderModule_ProvideMyAiTutorApiFactory implements Factory<MyAiTutorApi> {
  @Override
  public MyAiTutorApi get() {
    throw null;
  }
}
