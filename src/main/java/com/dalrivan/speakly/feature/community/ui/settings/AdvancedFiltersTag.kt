package com.dalrivan.speakly.feature.community.ui.settings

/** The badge beside the advanced filters entry: none, a "new" badge, or the premium badge. */
enum class AdvancedFiltersTag {
    None,
    New,
    Premium,
}
