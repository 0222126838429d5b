/*
 * Bundles the inputs for the classroom: the level, all chapters and the level's own chapters, the
 * current chapter, the journey, chapter and word-header data, the language and the standard
 * content state. The grammar recommendation is nullable and may be absent.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklymodel.Level
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevel
import com.dalrivan.speakly.core.speaklymodel.UserJourney
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarRecommendation

data class ClassroomData(
    val speaklyLevel: SpeaklyLevel,
    val allChapters: List<Level>,
    val speaklyLevelChapters: List<Level>,
    val currentChapter: Level,
    val userJourney: UserJourney,
    val chapterData: ChapterData,
    val wordsHeaderData: WordsHeaderData,
    val speaklyLanguage: SpeaklyLanguage,
    val contentState: ClassroomContentState.Standard,
    val grammarRecommendation: GrammarRecommendation?,
)
