/*
 * Turns the network level test reply into the domain LevelTest in one pass, copying field by field
 * down to each translation and word. The DTO stays nullable, and this mapping decides what is
 * required: it uses !! so a missing required value throws NullPointerException instead of yielding
 * a partial object.
 */
package com.dalrivan.speakly.features.levelTest.repository

import com.dalrivan.speakly.features.levelTest.remote.dto.LevelTestDTO
import com.dalrivan.speakly.libraries.speaklyDomain.ExerciseType
import com.dalrivan.speakly.libraries.speaklyDomain.LevelTest
import com.dalrivan.speakly.libraries.speaklyDomain.LevelTestExercise
import com.dalrivan.speakly.libraries.speaklyDomain.LevelTestExerciseStatus
import com.dalrivan.speakly.libraries.speaklyDomain.SentenceData
import com.dalrivan.speakly.libraries.speaklyDomain.StudyStatus

/**
 * A null exercise gives a LevelTest with a null exercise, and a null sentence leaves the
 * exercise's sentence null; the !! checks apply only inside an object that is present.
 */
fun LevelTestDTO.toLevelTest(): LevelTest {

    // The raw status string goes to StudyStatus.findBy as is, even when null.
    val status = StudyStatus.findBy(this.status)

    // Inside an exercise, id, percent, started, updated, step, user and flang are required, while
    // ended and result may be null. Inside a sentence, id, translations, pronunciationUrl and
    // langId are required, and every hint or word entry needs count, visibly and word; null
    // hintJson or words lists stay null. A ChatNotification and its Person are always built, so a
    // sentence without chat data gets one whose fields are all null. For example, an exercise with
    // ended null and step 3 maps, but one missing step throws.
    val levelTest = LevelTest(
        status,
            this.exercise?.let { exercises ->
                LevelTestExercise(
                    exerciseStatus = LevelTestExerciseStatus(),
                    id = exercises.id!!,
                    sentence = exercises.sentence?.let { sentence ->
                        SentenceData(
                            id = sentence.id!!,
                            translations = sentence.translations!!.map { translations ->
                                SentenceData.Translation(
                                    id = translations.id,
                                    phrase = translations.phrase,
                                    sentenceTranslation = translations.sentenceTranslation,
                                    blang = translations.blang,
                                    sentence = translations.sentence

                                )
                            },
                            chatNotification = SentenceData.ChatNotification(
                                id = sentence.chatNotification?.id,
                                person = SentenceData.ChatNotification.Person(
                                    id = sentence.chatNotification?.person?.id,
                                    name = sentence.chatNotification?.person?.name,
                                    avatar = sentence.chatNotification?.person?.avatar
                                ),
                                message = sentence.chatNotification?.message
                            ),
                            phrase = sentence.phrase,
                            exerciseType = ExerciseType.findBy(sentence.studyType),
                            hint = sentence.hint,
                            hintJson = sentence.hintJson?.map { hintJson ->
                                SentenceData.Word(
                                    count = hintJson.count!!,
                                    visibly = hintJson.visibly!!,
                                    word = hintJson.word!!
                                )
                            },
                            words = sentence.words?.map { words ->
                                SentenceData.Word(
                                    count = words.count!!,
                                    visibly = words.visibly!!,
                                    word = words.word!!
                                )
                            },
                            grammar = sentence.grammar,
                            commentary = sentence.commentary,
                            pronunciationUrl = sentence.pronunciationUrl!!,
                            timeToSpeak = sentence.timeToSpeak,
                            position = sentence.position,
                            flang = sentence.flang,
                            langId = sentence.langId!!
                        )
                    },
                    percent = exercises.percent!!,
                    started = exercises.started!!,
                    updated = exercises.updated!!,
                    ended = exercises.ended,
                    result = exercises.result,
                    step = exercises.step!!,
                    user = exercises.user!!,
                    flang = exercises.flang!!
                )
            }
    )
    // Each call builds new domain objects with a fresh LevelTestExerciseStatus,
    // so no earlier answer state carries over.
    return levelTest
}
