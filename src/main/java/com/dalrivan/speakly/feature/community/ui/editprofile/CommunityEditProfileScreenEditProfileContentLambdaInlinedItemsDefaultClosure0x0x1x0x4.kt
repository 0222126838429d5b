/*
 * Draws one photo of the lazy list by passing items[index] to EditProfilePhotoItem, or calls
 * composer.M() instead of drawing.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class CommunityEditProfileScreenEditProfileContentLambdaInlinedItemsDefaultClosure0x0x1x0x4(
    private val items: ArrayList<EditProfilePhoto>,
) : (
    LazyItemScope,
    Int,
    Composer,
    Int,
) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Track which parameters changed so the item can be skipped
        var dirty = changed
        // Zero in both bits means the caller gave no flag, so one is taken from composer.V(scope).
        if (changed and 0b0110 == 0)
            dirty = dirty or if (composer.V(scope)) 0b0100 else 0b0010
        // The index gets 0b100000 when composer.changed(index) is true, else 0b010000.
        if (changed and 0b00110000 == 0)
            dirty = dirty or if (composer.changed(index)) 0b100000 else 0b010000
        // False only when bits 7, 4 and 1 are set and bit 0 is clear.
        if (composer.s(dirty and 0b1, dirty and 0b10010011 != 0b10010010)) {
            // Throws if index is outside the list.
            val photo = items[index]
            composer.W(1450387011)
            com.dalrivan.speakly.feature.community.ui.editprofile.EditProfilePhotoItem(
                photo,
                composer,
                0
            )
            composer.Q()
        } else {
            composer.M()
        }
    }
}
