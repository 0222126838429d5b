/*
 * Composes a single language option row from an ArrayList of options: the option at the given
 * index is looked up, its selected state comes from isSelected, and a click callback bound to that
 * option is kept or rebuilt before LanguageOptionItem draws it with the common enabled flag.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class CommunityEditProfileSheetsLanguageSheetListLambdaInlinedItemsDefaultClosure2x0x8(
    val options: ArrayList<EditProfileLanguageOption>,
    val isSelected: (EditProfileLanguageOption) -> Boolean,
    val enabled: Boolean,
    val onSelect: (EditProfileLanguageOption) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty: Int
        // For example, with changed = 0 and V returning true, dirty becomes 4.
        if ((changed and 6) == 0) {
            dirty = (if (composer.V(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // With changed = 0 and d returning false, dirty gains 16, giving 20 after the step above.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // Continuing that example, 20 masked with 0x93 is 16, not 146, so the second argument is
        // true.
        if (composer.s(dirty and 1, (dirty and 0x93) != 146)) {
            // The index must fall inside options, or the lookup throws.
            val option = options[index]
            composer.W(-1421962080)
            val selected = isSelected(option)
            val onSelect = this.onSelect
            val inputsChanged = composer.V(onSelect) or composer.V(option)
            var value = composer.D()
            // Re-create the click callback only when its inputs changed.
            if (inputsChanged || value == Composer.Companion.a) {
                // The callback is bound to this row's option and forwards it to onSelect on click.
                value = { onSelect(option) }
                composer.t(value)
            }
            @Suppress("UNCHECKED_CAST")
            LanguageOptionItem(option, selected, enabled, value as () -> Unit, composer, 0)
            composer.Q()
        } else {
            composer.M()
        }
    }
}
