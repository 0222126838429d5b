/*
 * Builds StudyPopupsLocalDataSourceImpl objects from a Preferences DataStore, a Json instance and
 * a StudyPopupsLocalDataSourceCache, each held as a provider. get resolves the three in that order
 * and forwards them to newInstance, which calls the constructor directly.
 */
package com.dalrivan.speakly.feature.studypopups;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.dalrivan.speakly.core.androidutils.Json;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyPopupsLocalDataSourceImpl_Factory implements Factory<StudyPopupsLocalDataSourceImpl> {
    private final Provider<DataStore<Preferences>> dataStoreProvider;
    private final Provider<Json> jsonProvider;
    /**
     * This provider is typed as StudyPopupsLocalDataSourceCache rather than
     * StudyPopupsLocalDataSourceCacheImpl, so the cache passed in is whatever is bound to that
     * type.
     */
    private final Provider<StudyPopupsLocalDataSourceCache> cacheProvider;

    private StudyPopupsLocalDataSourceImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
            Provider<Json> jsonProvider, Provider<StudyPopupsLocalDataSourceCache> cacheProvider) {
        this.dataStoreProvider = dataStoreProvider;
        this.jsonProvider = jsonProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override // javax.inject.Provider
    public StudyPopupsLocalDataSourceImpl get() {
        // Every call resolves each provider again, so whether two data sources share a cache or a
        // DataStore depends on the scope of those bindings.
        return newInstance(dataStoreProvider.get(), jsonProvider.get(), cacheProvider.get());
    }

    /**
     * The constructor is private, so this is the only way to make the factory.
     */
    public static StudyPopupsLocalDataSourceImpl_Factory create(Provider<DataStore<Preferences>> dataStoreProvider,
            Provider<Json> jsonProvider, Provider<StudyPopupsLocalDataSourceCache> cacheProvider) {
        return new StudyPopupsLocalDataSourceImpl_Factory(dataStoreProvider, jsonProvider, cacheProvider);
    }

    public static StudyPopupsLocalDataSourceImpl newInstance(DataStore<Preferences> dataStore, Json json,
            StudyPopupsLocalDataSourceCache cache) {
        return new StudyPopupsLocalDataSourceImpl(dataStore, json, cache);
    }
}
