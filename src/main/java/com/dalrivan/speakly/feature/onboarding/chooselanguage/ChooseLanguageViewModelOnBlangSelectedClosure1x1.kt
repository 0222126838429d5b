/*
 * Applies the given lang's code to the context through LocaleManager and returns the Context that
 * call yields.
 */
package com.dalrivan.speakly.feature.onboarding.chooselanguage

import android.content.Context
import com.dalrivan.speakly.core.androidutils.LocaleManager
import com.dalrivan.speakly.core.speaklymodel.Lang
import kotlinx.coroutines.CoroutineScope

internal class ChooseLanguageViewModelOnBlangSelectedClosure1x1(
    val context: Context,
    val lang: Lang,
) : suspend (CoroutineScope) -> Context {
    override suspend fun invoke(scope: CoroutineScope): Context =
        LocaleManager.applyLanguage(context, lang.info.code)
}
