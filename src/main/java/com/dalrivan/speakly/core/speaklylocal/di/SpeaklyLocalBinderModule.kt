/*
 * Tells Hilt which implementation to inject for each of the user, global and study local data
 * source interfaces and their matching cache interfaces. Every binding is scoped @Singleton in the
 * singleton component, so all injection points share one instance of each implementation for the
 * life of the application.
 */
package com.dalrivan.speakly.core.speaklylocal.di

import com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSource
import com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSourceCache
import com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSource
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceCache
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSource
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceCache
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SpeaklyLocalBinderModule {
    /**
     * The parameter type alone picks the implementation, so changing it changes what every
     * consumer of the interface receives.
     */
    @Binds
    @Singleton
    abstract fun bindUserLocalDataSource(impl: UserLocalDataSourceImpl)
            : UserLocalDataSource

    /**
     * The cache has its own binding and scope, separate from the data source above.
     */
    @Binds
    @Singleton
    abstract fun bindUserLocalDataSourceCache(impl: UserLocalDataSourceCacheImpl)
            : UserLocalDataSourceCache

    @Binds
    @Singleton
    abstract fun bindGlobalLocalDataSource(impl: GlobalLocalDataSourceImpl)
            : GlobalLocalDataSource

    @Binds
    @Singleton
    abstract fun bindGlobalLocalDataSourceCache(impl: GlobalLocalDataSourceCacheImpl)
            : GlobalLocalDataSourceCache

    @Binds
    @Singleton
    abstract fun bindStudyLocalDataSource(impl: StudyLocalDataSourceImpl)
            : StudyLocalDataSource

    @Binds
    @Singleton
    abstract fun bindStudyLocalDataSourceCache(impl: StudyLocalDataSourceCacheImpl)
            : StudyLocalDataSourceCache

}
