/*
 * Renders one language row for the list built from a plain List. It looks up the language at
 * index, marks it chosen when its code is in selected, and draws a LanguageOptionRow. This variant
 * never highlights a row. Its click callback is a LanguageSelectAction wrapping onSelect and the
 * language, reused until onSelect or the language changes.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class CommunityProfileSetupScreenLanguageList_jt2gSsLambdaInlinedItemsDefaultClosure2x0x4(
    val items: List<CommunityProfileSetupViewModel.ProfileLanguage>,
    val selected: Set<String>,
    val onSelect: (CommunityProfileSetupViewModel.ProfileLanguage) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Compose dirty flags: scope change in bits 1-2, index change in bits 4-5
        var dirty = if ((changed and 6) == 0) {
            (if (composer.V(lazyItemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // The second argument is false only for dirty values such as 146, where bits 2, 16 and 128
        // are set and bit 1 is clear. A changed of 0 yields values like 18, which give true.
        if (composer.s(dirty and 1, (dirty and 0x93) != 146)) {
            val language = items[index]
            composer.W(-1386266239)
            // An empty selected set leaves every row unchosen.
            val contains = selected.contains(language.code)
            val invalid = composer.V(onSelect) or composer.V(language)
            var callback = composer.D()
            // The callback is rebuilt only when a V check returns true or D returned
            // Composer.Companion.a; otherwise D's object is reused.
            if (invalid || callback == Composer.Companion.a) {
                callback = LanguageSelectAction(onSelect, language)
                composer.t(callback)
            }
            // Passes false for highlighted and 384 as the changed mask, where the other row
            // closures pass their highlighted field and 0.
            LanguageOptionRow(language, contains, false, callback as () -> Unit, composer, 384)
            composer.Q()
        } else {
            composer.M()
        }
    }
}
