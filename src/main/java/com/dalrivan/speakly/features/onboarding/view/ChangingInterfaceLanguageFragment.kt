/*
 * Shows a transitional screen while the interface language changes. When the activity is created,
 * it spins the icon for 1500 ms and calls goToNext with the same 1500 ms. Each time the screen is
 * shown, it passes the firstTime flag to the view model and sets light system bars. The view model
 * is resolved lazily from Koin on first access, is tied to this fragment's ViewModelStore, and
 * receives the fragment's arguments. Both hooks write to Timber only when the Logger is enabled,
 * but always add a Sentry breadcrumb.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.dalrivan.speakly.features.onboarding.view.databinding.FragmentChangingInterfaceLanguageBinding
import com.dalrivan.speakly.features.onboarding.viewModel.ChangingInterfaceLanguageViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.animateWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel
import timber.log.Timber

class ChangingInterfaceLanguageFragment : BaseUIFragment<FragmentChangingInterfaceLanguageBinding>(FragmentChangingInterfaceLanguageBinding::inflate) {

    companion object {

        /**
         * The returned factory builds a new fragment each time it is called and sets no arguments.
         */
        fun getCreator(): Function0<ChangingInterfaceLanguageFragment> = { ChangingInterfaceLanguageFragment() }
    }

    @OptIn(KoinInternalApi::class)
    private val viewModelLazy = lazy {
        val fragment: Fragment = this
        val ownerProducer: () -> ViewModelStoreOwner = { fragment }
        val viewModelStore = ownerProducer().viewModelStore
        val defaultCreationExtras = fragment.defaultViewModelCreationExtras
        resolveViewModel(ChangingInterfaceLanguageViewModel::class, viewModelStore, extras = defaultCreationExtras, qualifier = null, scope = fragment.getKoinScope(), parameters = null).apply {
            arguments = fragment.arguments
        }
    }

    override val viewModel: ChangingInterfaceLanguageViewModel get() = viewModelLazy.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val message = "ChangingInterfaceLanguageFragment: onActivityCreated"
        if (Logger.instance.isEnabled) {
            Timber.d("${describeSource(this)}: $message")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- $message")
        Sentry.addBreadcrumb(breadcrumb)

        // Spin the icon two full turns while the new interface language is applied
        binding.icon.animateWithDefaults(1500L, rotation = 720f)
        // The 1500 ms passed here is the same as the animation length above, so the view model
        // gets the same duration as the spin.
        viewModel.goToNext(1500L)
    }

    override fun onShown(firstTime: Boolean) {
        super.onShown(firstTime)
        val message = "ChangingInterfaceLanguageFragment: onShown firstTime=$firstTime"
        if (Logger.instance.isEnabled) {
            Timber.d("${describeSource(this)}: $message")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- $message")
        Sentry.addBreadcrumb(breadcrumb)

        // firstTime lets the view model tell the first showing apart from later ones.
        viewModel.onShow(firstTime)
        // Both the status bar and the navigation bar use color w0 with the light flag, so their
        // icons are drawn dark.
        activity.applySystemBars(
            statusBarColorRes = com.dalrivan.speakly.libraries.speaklyView.R.color.w0,
            lightStatusBar = true,
            navigationBarColorRes = com.dalrivan.speakly.libraries.speaklyView.R.color.w0,
            lightNavigationBar = true,
        )
    }
}
