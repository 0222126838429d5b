/*
 * Lists each tip the overlay flow knows, each with the Prefs key whose boolean marks it as still
 * to show; reset sets every key to true and dismissing a tip sets its key to false.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.tips

enum class TipCase(
    val prefKey: String
) {
    NewWordCardIntro(prefKey = "tips.nwc_intro"),
    NewWordCardPronunciation(prefKey = "tips.nwc_pronunciation"),
    MemorizeCardIntro(prefKey = "tips.memo_card_intro"),
    MemorizeCardReveal(prefKey = "tips.memo_card_reveal"),
    DailyGoalIntro(prefKey = "tips.daily_goal_intro"),
    ChallengingWordCardIntro(prefKey = "tips.challenging_word_card_intro"),
    PlusOneCardIntro(prefKey = "tips.plus_one_card_intro"),
    TestingMemoryCardIntro(prefKey = "tips.testing_memory_card_intro")
}
