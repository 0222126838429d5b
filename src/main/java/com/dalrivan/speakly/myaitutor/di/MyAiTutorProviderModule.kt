package com.dalrivan.speakly.myaitutor.di

import com.dalrivan.speakly.myaitutor.remote.MyAiTutorApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import retrofit2.Retrofit
import unnamed.ObjectHelpers

@Module
@InstallIn(ViewModelComponent::class)
object MyAiTutorProviderModule {

    @ViewModelScoped
    @Provides
    fun provideMyAiTutorApi(retrofit: Retrofit): MyAiTutorApi {
        // The cast keeps the declared return type; a mismatched class argument fails here with
        // ClassCastException.
        return ObjectHelpers.createService(retrofit, MyAiTutorApi::class.java) as MyAiTutorApi
    }
}
