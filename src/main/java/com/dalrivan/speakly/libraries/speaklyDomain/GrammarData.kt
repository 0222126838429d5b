/*
 * Pairs tips data with tables data and works out once, at construction, a GrammarDataConfiguration
 * saying which sections to show; emptyData gives all-empty parts.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class GrammarData(val tipsData: TipsData, val tablesData: TablesData) {

    companion object {
        /**
         * Every part is empty, so configuration comes out as OnlyTables because the onlyTips
         * branch is tested first.
         */
        fun emptyData() = GrammarData(
            TipsData(TipsKeepInMindEmpty, TipsQuestionEmpty, TipsExampleEmpty),
            TablesData(TablesKeepInMindEmpty, TablesVerbEmpty, emptyList())
        )
    }

    // Empty tips mean only tables are shown, empty tables mean only tips are shown
    val configuration: GrammarDataConfiguration = run {
        // && binds tighter than ||; a non-empty question must be a TipsQuestion for the cast,
        // which then smart-casts the next access.
        val tips =
            tipsData.tipsQuestionResult is TipsQuestionEmpty ||
                    (tipsData.tipsQuestionResult as TipsQuestion).affirmationResult is TipsAffirmationEmpty &&
                    tipsData.tipsQuestionResult.questionInternalResult is TipsQuestionInternalEmpty

        val onlyTips =
            tips && tipsData.tipsKeepInMindResult is TipsKeepInMindEmpty && tipsData.tipsExampleResult is TipsExampleEmpty

        val onlyTables = tablesData.keepInMindResult is TablesKeepInMindEmpty &&
                tablesData.tablesVerbResult is TablesVerbEmpty && tablesData.tables.isEmpty()

        // The first matching branch wins, so Both results only when neither check holds.
        when {
            onlyTips -> OnlyTables
            onlyTables -> OnlyTips
            else -> Both
        }
    }
}
