package com.synevik.library.core

import android.app.Application
import android.content.ComponentName
import android.util.Log
import com.google.firebase.messaging.RemoteMessage
import com.synevik.library.core.models.user.HCUser
import com.synevik.library.core.options.HCOptions
import com.synevik.library.di.syneVikModules
import com.synevik.library.repository.storage.local.settings.SettingsRepository
import com.synevik.library.utils.theme_controller.ThemeController
import com.synevik.library.repository.models.local.InitModel
import com.synevik.library.utils.extensions.createNotificationChannel
import com.synevik.library.utils.syneVikKoin
import com.synevik.library.utils.syneVikKoinApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import kotlinx.coroutines.launch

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
     * Starts the library's own Koin on first use, creates its chat notifications' channel, then
     * stores the organization (the domain its requests go to), the application id and its secret.
     */
    @JvmStatic
    fun initialize(organization: String, applicationId: Int, applicationSecret: String) {
        if (syneVikKoinApplication == null) {
            syneVikKoinApplication = koinApplication {
                androidContext(application)
                modules(syneVikModules)
            }
        }
        application.createNotificationChannel()
        viewModel.saveInitDataUseCase(InitModel(organization, applicationId, applicationSecret))
        // The application's settings (branding, attachments, pre-chat fields, team state), the
        // saved copy first; a load that fails leaves them as they were.
        val model = viewModel
        model.launch {
            try {
                model.loadApplicationUseCase.loadApplication(false)
            } catch (e: Exception) {
                Log.w("SyneVik", "application not loaded", e)
            }
        }
    }

    /**
     * Sends an event with its properties under this customer; does nothing, and never answers,
     * while no customer is registered.
     */
    @JvmStatic
    @JvmOverloads
    fun trackEvent(name: String, properties: Map<String, Any>? = null, callback: Callback<String>? = null) {
        SyneVikRouter(application).trackEvent(name, properties, callback)
    }

    /**
     * Shows a chat push as a notification; [receivers] are the host's activities that a tap on it
     * puts beneath the chat.
     */
    @JvmStatic
    @JvmOverloads
    fun showNotification(message: RemoteMessage, receivers: List<ComponentName> = emptyList()) {
        val model = viewModel
        model.launch(block = SyneVikViewModelShowNotificationClosure(model, message, receivers))
    }

    /**
     * Opens the chat screen; [options], when given, are kept and their theme applied first. A
     * blocked customer gets ERROR_USER_BLOCKED and no screen.
     */
    @JvmStatic
    @JvmOverloads
    fun showChatScreen(options: HCOptions? = null, callback: Callback<Any?>? = null) {
        if (options != null) {
            syneVikKoin().get<SettingsRepository>().saveOptions(options)
            syneVikKoin().get<ThemeController>().updateTheme(options.theme)
        }
        SyneVikRouter(application).openChatScreen(null, callback)
    }

    /**
     * Tells the chat who the customer is. A different customer than the stored one is refused:
     * the host logs out first.
     */
    @JvmStatic
    @JvmOverloads
    fun updateUser(user: HCUser, callback: Callback<HCUser?>? = null) {
        val customers = viewModel.customerRepository
        val storedId = customers.getUserModelId()
        if (storedId != null && storedId != user.userId) {
            callback?.onError("another user is signed in")
            return
        }
        customers.setUser(user)
        customers.setUserModelId(user.userId)
        // Registers the device and its customer with the chat server (again only when its data
        // changed); the callback gets the customer as the server keeps it.
        val model = viewModel
        model.launch {
            try {
                val registered = model.updateUserUseCase.updateUser(user, false)
                callback?.onSuccess(registered)
            } catch (e: Exception) {
                callback?.onError(e.localizedMessage ?: "unknown error")
            }
        }
    }

    /** Forgets the customer and everything stored for it. */
    @JvmStatic
    fun logout(callback: Callback<Any?>?) {
        viewModel.customerRepository.clearUserData(true)
        callback?.onSuccess(null)
    }
}
