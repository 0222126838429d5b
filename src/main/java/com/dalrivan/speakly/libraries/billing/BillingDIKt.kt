/*
 * Declares Koin modules that wire the billing stack: Billing depends on BillingRepository, which
 * is built from the remote data source and cache, and the data source wraps the Retrofit-created
 * BillingApi plus a response processor. The global module holds singletons, while billingModule
 * registers a named factory, so each lookup by that name yields a fresh Billing. Every module body
 * and every definition logs through Timber when logging is on, and always adds a Sentry
 * breadcrumb.
 */
package com.dalrivan.speakly.libraries.billing

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import timber.log.Timber

/**
 * Module which includes all of the dependencies needed to use Billing.
 * Every definition logs itself and leaves a Sentry breadcrumb when it runs.
 */
val billingGlobalModule = module {
    // This runs once, when module {} evaluates its lambda, not on each resolution; the check
    // avoids building the message when logging is off.
    if (Logger.isLoggingEnabled()) {
        Timber.d(describeSource(this) + ": #koin: billingGlobalModule")
    }
    // The breadcrumb is added whatever the logging flag, so Sentry events carry the module setup
    // trail.
    val moduleBreadcrumb = Breadcrumb()
    moduleBreadcrumb.setMessage(describeSource(this) + " -- #koin: billingGlobalModule")
    Sentry.addBreadcrumb(moduleBreadcrumb)
    // Singletons are lazy: the body runs on the first get, so definition order inside the module
    // does not matter.
    single<BillingRepository> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": #koin: single<BillingRepository>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: single<BillingRepository>")
        Sentry.addBreadcrumb(breadcrumb)
        BillingRepositoryImpl(
            remoteDataSource = get(),
            cache = get()
        )
    }
    single<BillingRemoteDataSource> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": #koin: single<BillingRemoteDataSource>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: single<BillingRemoteDataSource>")
        Sentry.addBreadcrumb(breadcrumb)
        // Each get() resolves by requested type when this body runs, and Koin throws if no loaded
        // module defines that type.
        BillingRemoteDataSourceImpl(
            api = get(),
            responseProcessor = get()
        )
    }
    single<BillingRepositoryCache> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": #koin: single<BillingRepositoryCache>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: single<BillingRepositoryCache>")
        Sentry.addBreadcrumb(breadcrumb)
        BillingRepositoryCacheImpl()
    }
    single<BillingApi> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": #koin: single<BillingApi>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: single<BillingApi>")
        Sentry.addBreadcrumb(breadcrumb)
        // Needs a Retrofit definition among the loaded modules; create builds a proxy that
        // implements the annotated endpoints.
        get<Retrofit>().create(BillingApi::class.java)
    }
}
/**
 * Koin Module factory for the Billing feature.
 */
fun billingModule(name: String) = module {
    if (Logger.isLoggingEnabled()) {
        Timber.d(describeSource(this) + ": " + "#koin: billingModule(" + name + ")")
    }
    val moduleBreadcrumb = Breadcrumb()
    moduleBreadcrumb.setMessage(describeSource(this) + " -- " + "#koin: billingModule(" + name + ")")
    Sentry.addBreadcrumb(moduleBreadcrumb)
    // factory gives a new Billing on each lookup, but every one receives the same singleton
    // repository; the name qualifier lets several named Billing entries coexist.
    factory<Billing>(named(name)) {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": #koin: single<Billing>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: single<Billing>")
        Sentry.addBreadcrumb(breadcrumb)
        Billing(repository = get())
    }
}
