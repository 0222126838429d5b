/*
 * Holds grammar tips and tables and, at construction, derives from which side is entirely empty
 * whether to show only tables, only tips or both.
 */
package com.dalrivan.speakly.core.speaklymodel

data class GrammarData(
    val tipsData: TipsData,
    val tablesData: TablesData
) {
    companion object {
        /**
         * Every part is empty, so the tips check wins and configuration becomes OnlyTables.
         */
        fun emptyData(): GrammarData {
            return GrammarData(
                TipsData(
                    TipsKeepInMindEmpty,
                    TipsQuestionEmpty,
                    TipsExampleEmpty
                ),
                TablesData(TablesKeepInMindEmpty, TablesVerbEmpty, emptyList())
            )
        }
    }

    val configuration: GrammarDataConfiguration

    init {
        // A non-empty question result must be a TipsQuestion, else the cast throws; it counts as
        // empty only when both its parts are empty.
        val checkForTipsDataAffirmationAndQuestion =
            ((tipsData.tipsQuestionResult is TipsQuestionEmpty) || (((tipsData.tipsQuestionResult as TipsQuestion).affirmationResult is TipsAffirmationEmpty) && (tipsData.tipsQuestionResult.questionInternalResult is TipsQuestionInternalEmpty)))
        val checkForTipsDataAffirmationAndQuestionAndKeepInMindAndExample =
            checkForTipsDataAffirmationAndQuestion && tipsData.tipsKeepInMindResult is TipsKeepInMindEmpty && tipsData.tipsExampleResult is TipsExampleEmpty

        // Tables count as empty only when no tables are listed as well.
        val checkForTablesKeepInMindAndVerb =
            tablesData.keepInMindResult is TablesKeepInMindEmpty && tablesData.tablesVerbResult is TablesVerbEmpty && tablesData.tables.isEmpty()

        configuration =
            if (checkForTipsDataAffirmationAndQuestionAndKeepInMindAndExample)
                OnlyTables
            else if (checkForTablesKeepInMindAndVerb)
                OnlyTips
            else
                Both
    }
}
