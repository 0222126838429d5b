package com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor

import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Loaded by the study area's controller view model before it adds [MyAiTutorFragment]: the tutor's
 * view model with the host's actions, and its repository over [MyAiTutorApi] on the old HTTP
 * client.
 */
fun createMyAiTutorModule(actions: MyAiTutorActions): Module = module {
    viewModel { MyAiTutorViewModel(actions, get()) }
    factory<AiRepository> {
        AiRepositoryImpl(AiRemoteDataSourceImpl(get<Retrofit>().create(MyAiTutorApi::class.java), get<RemoteResponseProcessor>()))
    }
}
