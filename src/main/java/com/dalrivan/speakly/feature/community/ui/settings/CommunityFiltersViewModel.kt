package com.dalrivan.speakly.feature.community.ui.settings

import com.dalrivan.speakly.core.speaklyrepository.user.FilterTrackingCategory

// Maps by the declaration order of FiltersSheetType.
internal fun FiltersSheetType.toTrackingCategory(): FilterTrackingCategory = when (ordinal) {
    // Depends on the declaration order of FiltersSheetType. Reordering its entries silently remaps
    // the categories.
    0 -> FilterTrackingCategory.NATIVE_LANGUAGE
    1 -> FilterTrackingCategory.SPOKEN_LANGUAGES
    2 -> FilterTrackingCategory.LEARNING_LANGUAGES
    3 -> FilterTrackingCategory.INTERESTS
    else -> throw NoWhenBranchMatchedException()
}
