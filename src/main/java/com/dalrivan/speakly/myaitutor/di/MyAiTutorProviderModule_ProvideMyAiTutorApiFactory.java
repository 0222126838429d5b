/*
 * Supplies MyAiTutorApi by passing a Retrofit from its provider to provideMyAiTutorApi on the
 * MyAiTutorProviderModule singleton. create only stores the provider. Each get asks the provider
 * for a Retrofit and calls the module again, so this factory keeps no API object between calls.
 */
package com.dalrivan.speakly.myaitutor.di;

import com.dalrivan.speakly.myaitutor.remote.MyAiTutorApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import retrofit2.Retrofit;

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
  private final Provider<Retrofit> retrofitProvider;

  private MyAiTutorProviderModule_ProvideMyAiTutorApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyAiTutorApi get() {
    return provideMyAiTutorApi(retrofitProvider.get());
  }

  public static MyAiTutorProviderModule_ProvideMyAiTutorApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new MyAiTutorProviderModule_ProvideMyAiTutorApiFactory(retrofitProvider);
  }

  public static MyAiTutorApi provideMyAiTutorApi(Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null, so a null API never reaches
    // a consumer.
    return Preconditions.checkNotNullFromProvides(MyAiTutorProviderModule.INSTANCE.provideMyAiTutorApi(retrofit));
  }
}
