/*
 * Orders language items by name, ignoring case.
 */
package com.dalrivan.speakly.feature.onboarding.chooselanguage

// Helper class for language name comparator
internal class ChooseLanguageScreenLanguageListRFMEUTMLambdaInlinedSortedByClosure1x1 : Comparator<DisplayLangItem> {
    override fun compare(o1: DisplayLangItem, o2: DisplayLangItem): Int {
        // E.g. "apple" sorts before "Banana", whereas a raw compare would put the uppercase B
        // first.
        return compareValues(o1.name.lowercase(), o2.name.lowercase())
    }
}
