/*
 * Opens the chat activity and forwards tracked events, using a view model injected lazily from the
 * library's Koin container. openChatScreen checks whether the user is blocked before launching.
 * trackEvent starts a coroutine on the view model only after the customer is initialized.
 */
package com.synevik.library.core

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.synevik.library.R
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import com.synevik.library.utils.syneVikKoin
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SyneVikRouter(private val context: Context): KoinComponent {
    private val viewModelLazy: Lazy<SyneVikViewModel> = inject()
    private val viewModel: SyneVikViewModel
        get() = viewModelLazy.value

    override fun getKoin(): Koin = syneVikKoin()

    internal fun openChatScreen(bundle: Bundle?, callback: Callback<Any?>? = null) {
        val user = viewModel.customerRepository.user

        // A null user counts as not blocked, so the callback gets onSuccess(null) and the screen
        // still opens.
        if (user?.blocked == true) {
            callback?.onError(SyneVikErrors.ERROR_USER_BLOCKED)
            return
        } else {
            // Success is reported before startActivity runs, so a failure to start the activity
            // never reaches the callback.
            callback?.onSuccess(null)
        }

        val intent = Intent(context, SyneVikMainActivity::class.java).apply {
            bundle?.let { putExtras(it) }
            // NEW_TASK lets a non-activity context, such as the application, start the activity,
            // and EXCLUDE_FROM_RECENTS keeps that task out of the recents list.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        }

        context.startActivity(
            intent,
            ActivityOptions.makeCustomAnimation(context, R.anim.anim_screen_present, R.anim.anim_screen_dismiss).toBundle()
        )
    }

    internal fun trackEvent(name: String, properties: Map<String, Any>?, callback: Callback<String>?) {
        val model = viewModel
        // If the customer is uninitialized, the event is dropped and the callback is never
        // invoked.
        if (!model.customerInitializedUseCase.invoke()) return
        // NonCancellable keeps the launched job from being cancelled along with the view model's
        // scope.
        model.launch(NonCancellable, block = SyneVikViewModelTrackEventClosure(model, name, properties, callback))
    }
}
