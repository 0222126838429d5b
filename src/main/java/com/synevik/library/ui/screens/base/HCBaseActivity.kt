/*
 * Base activity for the library's screens: it resolves dependencies from the library's own Koin
 * instance, applies the chat theme when created and then calls the initViews hook.
 */
package com.synevik.library.ui.screens.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.synevik.library.R
import com.synevik.library.utils.syneVikKoin
import com.synevik.library.utils.theme_controller.ThemeController

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal abstract class HCBaseActivity : AppCompatActivity(), KoinComponent {

    /**
     * Resolved once, on first access: scope components use their scope, others the library
     * container.
     */
    private val themeControllerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        if (this is KoinScopeComponent) {
            scope.get<ThemeController>()
        } else {
            syneVikKoin().get<ThemeController>()
        }
    }

    val themeController: ThemeController
        get() = themeControllerLazy.value

    override fun getKoin(): Koin = syneVikKoin()

    open fun initViews() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before initViews, so views built there use this theme.
        setTheme(R.style.HcChatScreenTheme)
        initViews()
    }
}
