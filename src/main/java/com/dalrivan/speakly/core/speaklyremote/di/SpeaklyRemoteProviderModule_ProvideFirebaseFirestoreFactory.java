/*
 * Obtains FirebaseFirestore from SpeaklyRemoteProviderModule.INSTANCE with no inputs, null-checks
 * it and returns it. create() returns one lazily built shared factory, since a factory with no
 * providers carries no per-use state.
 */
package com.dalrivan.speakly.core.speaklyremote.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked"
})
public final class SpeaklyRemoteProviderModule_ProvideFirebaseFirestoreFactory implements Factory<FirebaseFirestore> {
  @Override
  public FirebaseFirestore get() {
    return provideFirebaseFirestore();
  }

  public static SpeaklyRemoteProviderModule_ProvideFirebaseFirestoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseFirestore provideFirebaseFirestore() {
    FirebaseFirestore provideFirebaseFirestore = SpeaklyRemoteProviderModule.INSTANCE.provideFirebaseFirestore();
    // Rejects a null return with NullPointerException, so consumers never receive a null
    // FirebaseFirestore.
    Preconditions.checkNotNullFromProvides(provideFirebaseFirestore);
    return provideFirebaseFirestore;
  }

  // Initialized on first use of create(). JVM class-initialization rules make INSTANCE a single
  // object, even across threads.
  private static final class InstanceHolder {
    static final SpeaklyRemoteProviderModule_ProvideFirebaseFirestoreFactory INSTANCE = new SpeaklyRemoteProviderModule_ProvideFirebaseFirestoreFactory();
  }
}
