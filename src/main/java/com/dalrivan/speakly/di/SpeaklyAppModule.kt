/*
 * Binds each app-level implementation class to the interface that core and feature code depends
 * on, all in Hilt's application-wide singleton component. Because each method carries @Singleton,
 * the whole app shares one instance per interface. Dagger must be able to build every parameter
 * type itself, or the build fails with a missing-binding error.
 */
package com.dalrivan.speakly.di

import com.dalrivan.speakly.analytics.SpeaklyAnalyticsImpl
import com.dalrivan.speakly.core.androidutils.InvalidTokenHandler
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.config.BuildConfigProvider
import com.dalrivan.speakly.core.androidutils.support.Support
import com.dalrivan.speakly.core.speaklylocal.global.OnUserRegisteredCallback
import com.dalrivan.speakly.core.speaklyremote.RemoteImportDataProvider
import com.dalrivan.speakly.feature.community.push.CommunityPushDiagnostics
import com.dalrivan.speakly.push.PushDiagnostics
import com.dalrivan.speakly.shared.BuildConfigProviderImpl
import com.dalrivan.speakly.shared.InvalidTokenHandlerImpl
import com.dalrivan.speakly.shared.OnUserRegisteredCallbackImpl
import com.dalrivan.speakly.shared.RemoteImportDataProviderImpl
import com.dalrivan.speakly.support.SupportImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SpeaklyAppModule {

    @Binds
    @Singleton
    abstract fun bindAnalytics(impl: SpeaklyAnalyticsImpl): SpeaklyAnalytics

    @Binds
    @Singleton
    abstract fun bindBuildConfigProvider(impl: BuildConfigProviderImpl): BuildConfigProvider

    /**
     * PushDiagnostics satisfies the community feature's CommunityPushDiagnostics interface.
     */
    @Binds
    @Singleton
    abstract fun bindCommunityPushDiagnostics(impl: PushDiagnostics): CommunityPushDiagnostics

    @Binds
    @Singleton
    abstract fun bindInvalidTokenHandler(impl: InvalidTokenHandlerImpl): InvalidTokenHandler

    /**
     * Internal limits Kotlin callers outside this module but does not hide the binding from
     * Dagger.
     */
    @Binds
    @Singleton
    internal abstract fun bindOnUserRegisteredCallback(impl: OnUserRegisteredCallbackImpl): OnUserRegisteredCallback

    @Binds
    @Singleton
    abstract fun bindRemoteImportDataProvider(impl: RemoteImportDataProviderImpl): RemoteImportDataProvider

    @Binds
    @Singleton
    abstract fun bindSupport(impl: SupportImpl): Support

}
