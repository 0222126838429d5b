/*
 * Converts a level-test response DTO into the app's LevelTestData model. The status string is
 * matched to a LevelTestStatus, and the nested exercise and sentence are copied field by field
 * into LevelTestExercise and SentenceData. Some absent values get defaults, and required ids and
 * word fields are asserted non-null. Content, symbols and settings are left null.
 */
package com.dalrivan.speakly.feature.leveltest.repository

import com.dalrivan.speakly.core.speaklymodel.ExerciseType
import com.dalrivan.speakly.core.speaklymodel.SentenceData
import com.dalrivan.speakly.feature.leveltest.model.LevelTestData
import com.dalrivan.speakly.feature.leveltest.model.LevelTestExercise
import com.dalrivan.speakly.feature.leveltest.model.LevelTestStatus
import com.dalrivan.speakly.feature.leveltest.remote.LevelTestDto

/**
 * Status matching is exact and case-sensitive, so a null, lower-case or unknown string such as
 * "ok" maps to ERROR.
 */
fun LevelTestDto.toLevelTestData(): LevelTestData = LevelTestData(
    status = when(status) {
        "EXPIRED" -> LevelTestStatus.EXPIRED
        "OK" -> LevelTestStatus.OK
        "FINISH" -> LevelTestStatus.FINISH
        "WRONG_SENTENCE" -> LevelTestStatus.WRONG_SENTENCE
        else -> LevelTestStatus.ERROR
    },
    exercise = exercise?.let { exercise -> exercise.sentence?.let {
        // An exercise is built only when both the DTO exercise and its sentence are present;
        // otherwise exercise is null. A missing exercise id, sentence id or langId throws
        // NullPointerException through !!.
        LevelTestExercise(
            testId = exercise.id!!,
            sentence = SentenceData(
                id = it.id!!,
                translations = it.translations?.map {
                    // Null translations become an empty list, whereas null hintJson and words stay
                    // null.
                    SentenceData.Translation(
                        id = it.id,
                        phrase = it.phrase,
                        sentenceTranslation = it.sentenceTranslation,
                        blang = it.blang,
                        sentence = it.sentence
                    )
                } ?: emptyList(),
                // A chat notification is always built; its fields stay null when the DTO has none
                chatNotification = SentenceData.ChatNotification(
                    id = it.chatNotification?.id,
                    person = SentenceData.ChatNotification.Person(
                        id = it.chatNotification?.person?.id,
                        name = it.chatNotification?.person?.name,
                        avatar = it.chatNotification?.person?.avatar,
                    ),
                    message = it.chatNotification?.message,
                ),
                phrase = it.phrase,
                exerciseType = ExerciseType.findBy(it.studyType),
                hint = it.hint,
                hintJson = it.hintJson?.map {
                    // Each hint word needs count, visibly and word, and any null among them throws
                    // NullPointerException and aborts the whole conversion.
                    SentenceData.Word(
                        count = it.count!!,
                        visibly = it.visibly!!,
                        word = it.word!!
                    )
                },
                words = it.words?.map {
                    // Words follow the same rules as hint words.
                    SentenceData.Word(
                        count = it.count!!,
                        visibly = it.visibly!!,
                        word = it.word!!
                    )
                },
                grammar = it.grammar,
                commentary = it.commentary,
                pronunciationUrl = it.pronunciationUrl ?: "",
                timeToSpeak = it.timeToSpeak,
                position = it.position,
                flang = it.flang,
                langId = it.langId!!
            ),
            percent = exercise.percent ?: 0,
            result = exercise.result,
            step = exercise.step ?: 0,
            content = null,
        )
    } },
    symbols = null,
    settings = null,
)
