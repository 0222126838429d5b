package com.synevik.library.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.synevik.library.utils.syneVikKoin
import com.synevik.library.utils.theme_controller.ThemeController
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * The library's fragments: once the view exists they set up in a fixed order, onBeforeSetup,
 * initViews, observeData (the theme's colours) and onBindFlow (the view model's streams).
 */
abstract class BaseFragment : Fragment(), KoinComponent {

    internal val themeController: ThemeController by lazy { syneVikKoin().get() }

    override fun getKoin(): Koin = syneVikKoin()

    open fun onBeforeSetup() = Unit

    open fun initViews() = Unit

    open fun observeData() = Unit

    open fun onBindFlow() = Unit

    /** Whether the fragment has a page of its own to go back to. */
    open fun canGoBack() = childFragmentManager.backStackEntryCount > 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBeforeSetup()
        initViews()
        observeData()
        onBindFlow()
    }

    interface Listener {
        fun onCloseClick() {}

        /** The knowledge base's close item (id 140) in the chat: the tools sheet hides, or the chat closes. */
        fun collapseOrClose() {}
    }
}
