/*
 * Assembles StudyRemoteDataSourceImpl from five dependencies: a StudyApi, a FirebaseFirestore
 * handle, a RemoteResponseProcessor, a RemoteImportDataProvider and a SpeaklyAnalytics instance.
 * create() only stores the five providers. get() resolves every one of them and passes the results
 * through newInstance() to the constructor. No instance is retained, so each get() builds a new
 * data source. Which objects it shares with other components depends on what the providers return.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.speaklyremote.RemoteImportDataProvider;
import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor;
import com.dalrivan.speakly.core.speaklyremote.api.StudyApi;
import com.google.firebase.firestore.FirebaseFirestore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for StudyRemoteDataSourceImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudyRemoteDataSourceImpl_Factory implements Factory<StudyRemoteDataSourceImpl> {
  private final Provider<StudyApi> apiProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<RemoteResponseProcessor> responseProcessorProvider;

  // Resolved fourth in get(), between the response processor and analytics.
  private final Provider<RemoteImportDataProvider> importDataProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private StudyRemoteDataSourceImpl_Factory(Provider<StudyApi> apiProvider,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<RemoteResponseProcessor> responseProcessorProvider,
      Provider<RemoteImportDataProvider> importDataProvider,
      Provider<SpeaklyAnalytics> analyticsProvider) {
    this.apiProvider = apiProvider;
    this.firestoreProvider = firestoreProvider;
    this.responseProcessorProvider = responseProcessorProvider;
    this.importDataProvider = importDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StudyRemoteDataSourceImpl get() {
    // Resolution order is api, firestore, responseProcessor, importDataProvider, analytics,
    // matching the constructor's parameters. If any provider throws, those after it are not called
    // and no data source is created.
    return newInstance(apiProvider.get(), firestoreProvider.get(), responseProcessorProvider.get(), importDataProvider.get(), analyticsProvider.get());
  }

  public static StudyRemoteDataSourceImpl_Factory create(Provider<StudyApi> apiProvider,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<RemoteResponseProcessor> responseProcessorProvider,
      Provider<RemoteImportDataProvider> importDataProvider,
      Provider<SpeaklyAnalytics> analyticsProvider) {
    return new StudyRemoteDataSourceImpl_Factory(apiProvider, firestoreProvider, responseProcessorProvider, importDataProvider, analyticsProvider);
  }

  // Lets callers that already hold all five dependencies build the data source without provider
  // lookups.
  public static StudyRemoteDataSourceImpl newInstance(StudyApi api, FirebaseFirestore firestore,
      RemoteResponseProcessor responseProcessor, RemoteImportDataProvider importDataProvider,
      SpeaklyAnalytics analytics) {
    return new StudyRemoteDataSourceImpl(api, firestore, responseProcessor, importDataProvider, analytics);
  }
}
