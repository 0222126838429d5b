/*
 * Makes StudyPopupsLocalDataSourceCacheImpl objects, which need no dependencies. create returns
 * one shared factory held by InstanceHolder, which the JVM initialises on first access. get and
 * newInstance each construct a new cache, so the factory is shared but the caches are not, unless
 * the binding scopes them.
 */
package com.dalrivan.speakly.feature.studypopups;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyPopupsLocalDataSourceCacheImpl_Factory implements Factory<StudyPopupsLocalDataSourceCacheImpl> {

    private static final class InstanceHolder {
        static final StudyPopupsLocalDataSourceCacheImpl_Factory INSTANCE = new StudyPopupsLocalDataSourceCacheImpl_Factory();
    }

    public static StudyPopupsLocalDataSourceCacheImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static StudyPopupsLocalDataSourceCacheImpl newInstance() {
        return new StudyPopupsLocalDataSourceCacheImpl();
    }

    @Override // javax.inject.Provider
    public StudyPopupsLocalDataSourceCacheImpl get() {
        return new StudyPopupsLocalDataSourceCacheImpl();
    }
}
