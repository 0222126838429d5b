/*
 * Declares the library's Koin modules and the helpers that build its HTTP stack. Most modules pass
 * their whole body to DefaultTransitionSpec with a number. The rest add single definitions, which
 * give one shared instance per Koin container, or factory definitions, which build a new instance
 * per lookup. For networking, createOkHttpClient or its defaults wrapper builds the client first,
 * and createRetrofitService then wraps that client with a Gson converter.
 */
@file:JvmName("ModuleKt")

package com.synevik.library.di

import com.google.gson.Gson
import com.synevik.library.repository.DraftMessagesRepositoryI
import com.synevik.library.repository.remote.interceptors.ErrorHandlerInterceptor
import com.synevik.library.repository.remote.interceptors.HostSelectionInterceptor
import com.synevik.library.repository.remote.messages.UploadWarden
import com.synevik.library.repository.socket.SocketRepository
import com.synevik.library.repository.storage.HcStorageRepository
import com.synevik.library.repository.storage.local.domain.DomainRepository
import com.synevik.library.ui.screens.chat.delegates.MetricsDelegateImpl
import com.synevik.library.ui.screens.chat.delegates.PreChatDelegateImpl
import com.synevik.library.utils.logger.HcLogger
import com.synevik.library.utils.notifications.HcNotificationsHelper

import java.util.concurrent.TimeUnit

import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import unnamed.DefaultTransitionSpec
import unnamed.DefinitionFactory
import unnamed.KoinDefinitionDispatcher
import unnamed.MetricsDefinition
import unnamed.StorageDefinitionFactory

/**
 * Plain mutable top-level value that starts as "com"; any code with access can reassign it at
 * runtime.
 */
var topLevelDomain = "com"

var secondaryTopLevelDomain = "com"

val initialModule = module {
    unnamed.DefaultTransitionSpec(5).invoke(this)
}

val initialModuleTwo = module {
    unnamed.DefaultTransitionSpec(10).invoke(this)
}

val initialModuleThree = module {
    unnamed.DefaultTransitionSpec(11).invoke(this)
}

val socketModule = module {

    single<SocketRepository>(definition = unnamed.DefinitionFactory(5))

}

val storageModule = module {

    // bind makes this one HcStorageRepository also answer lookups for DraftMessagesRepositoryI, so
    // both types share the same instance and state.
    single<HcStorageRepository>(definition = unnamed.StorageDefinitionFactory(15)) bind DraftMessagesRepositoryI::class

}

val initialModuleFour = module {
    unnamed.DefaultTransitionSpec(2).invoke(this)
}

val initialModuleFive = module {
    unnamed.DefaultTransitionSpec(3).invoke(this)
}

val uploadModule = module {

    single<UploadWarden>(definition = unnamed.StorageDefinitionFactory(12))

}

val initialModuleSix = module {
    unnamed.DefaultTransitionSpec(4).invoke(this)
}

val preChatModule = module {

    // As a factory, every lookup builds a fresh PreChatDelegateImpl.
    factory<PreChatDelegateImpl>(definition = unnamed.DefinitionFactory(24))

}

val initialModuleSeven = module {
    unnamed.DefaultTransitionSpec(6).invoke(this)
}

val initialModuleEight = module {
    unnamed.DefaultTransitionSpec(7).invoke(this)
}

val initialModuleNine = module {
    unnamed.DefaultTransitionSpec(8).invoke(this)
}

val notificationsModule = module {

    // Lookups must pass named("customer") to match this definition.
    factory<HcNotificationsHelper>(named("customer"), unnamed.KoinDefinitionDispatcher(26))

}

val loggerModule = module {

    single<HcLogger>(definition = unnamed.DefinitionFactory(17))

}

val viewModelModule = module {
    // Loading this module also loads the definitions of initialModuleSeven.
    includes(initialModuleSeven)

    factory<MetricsDelegateImpl>(definition = unnamed.MetricsDefinition(6))
}

val metricsDelegateModule = module {
    unnamed.DefaultTransitionSpec(9).invoke(this)
}

fun createOkHttpClient(
    cache: Cache?,
    repository: DomainRepository?,
    interceptor: Interceptor?,
    authenticator: Authenticator?
): OkHttpClient {
    // Each timeout is three minutes, and OkHttp may retry a request after a connection failure.
    return OkHttpClient.Builder()
        .connectTimeout(3, TimeUnit.MINUTES)
        .readTimeout(3, TimeUnit.MINUTES)
        .writeTimeout(3, TimeUnit.MINUTES)
        .retryOnConnectionFailure(true)
        .apply {
            cache?.let { this.cache(it) }

            // Interceptors run in the order added: host selection, then the caller's interceptor,
            // then ErrorHandlerInterceptor, which sees each response first; each null argument is
            // skipped.
            repository?.let {
                addInterceptor(HostSelectionInterceptor(it))
            }

            authenticator?.let { this.authenticator(it) }
            interceptor?.let { addInterceptor(it) }

            addInterceptor(ErrorHandlerInterceptor())
        }.build()
}

/**
 * Always passes a null authenticator, so clients built here never answer authentication
 * challenges.
 */
fun createOkHttpClientWithDefaults(
    cache: Cache?,
    repository: DomainRepository? = null,
    interceptor: Interceptor? = null
) = createOkHttpClient(
    cache = cache,
    repository = repository,
    interceptor = interceptor,
    authenticator = null
)

/**
 * Returns Any, so callers cast it to serviceClass; Retrofit throws if serviceClass is not an
 * interface.
 */
fun createRetrofitService(
    baseUrl: String,
    gson: Gson,
    client: OkHttpClient,
    serviceClass: Class<*>
): Any = Retrofit.Builder()
    .baseUrl(baseUrl)
    .addConverterFactory(GsonConverterFactory.create(gson))
    .client(client)
    .build()
    .create(serviceClass)
