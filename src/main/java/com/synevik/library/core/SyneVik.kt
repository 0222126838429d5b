package com.synevik.library.core

import android.app.Application
import com.synevik.library.di.syneVikModules
import com.synevik.library.repository.models.local.InitModel
import com.synevik.library.utils.syneVikKoin
import com.synevik.library.utils.syneVikKoinApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication

/**
 * The help-center chat library's entry: initialize it once with the organization and application,
 * then open its screens.
 */
object SyneVik {

    /** The library's state, broadcast as "HC_STATE" whenever it changes. */
    enum class State { IDLE, LOADING, READY, ERROR_BLOCKED_USER, HIDDEN }

    /** Events broadcast as "HC_EVENTS" to the host app. */
    enum class Event { SCREEN_OPENED, SCREEN_CLOSED, CHAT_CREATED, ON_ANY_OTHER_URL, ON_IMAGE_URL, ON_UNREAD_COUNT_CHANGED }

    /** Screens named in the SCREEN_OPENED and SCREEN_CLOSED events. */
    enum class Screen { CHAT, PRE_CHAT_FORM, IMAGE_PREVIEW }

    /** Set by [SyneVikInitProvider] when the app process starts. */
    internal lateinit var application: Application

    private val viewModel: SyneVikViewModel
        get() = syneVikKoin().get()

    /**
     * Starts the library's own Koin on first use, then stores the organization (the domain its
     * requests go to), the application id and its secret.
     */
    @JvmStatic
    fun initialize(organization: String, applicationId: Int, applicationSecret: String) {
        if (syneVikKoinApplication == null) {
            syneVikKoinApplication = koinApplication {
                androidContext(application)
                modules(syneVikModules)
            }
        }
        viewModel.saveInitDataUseCase(InitModel(organization, applicationId, applicationSecret))
    }
}
