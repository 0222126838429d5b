/*
 * Converts remote study DTOs into domain models for live situations, listening exercises and
 * completed tasks, plus one domain-to-domain reduction from a full live situation to its summary.
 * Missing optional fields fall back to an empty string, zero, false or an empty list. Fields
 * forced with !! throw a NullPointerException when the server omits them, which fails the whole
 * conversion. Each function is a standalone extension with no shared state.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.study

import com.dalrivan.speakly.libraries.speaklyDomain.CompletedLe
import com.dalrivan.speakly.libraries.speaklyDomain.CompletedLs
import com.dalrivan.speakly.libraries.speaklyDomain.CompletedTasks
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExerciseFull
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituation
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.speaklyDomain.SentenceData
import com.dalrivan.speakly.libraries.speaklyRemote.dto.CompletedTasksDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ListeningExerciseDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ListeningExercisesDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LiveSituationDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LiveSituationsDTO

/**
 * The summary gets fixed values rather than copied ones: triggerWordNumber 0, unlocked and learned
 * true, completed 1 and no answer, so it always reads as a finished situation.
 */
fun LiveSituationFull.toLiveSituation(): LiveSituation {
    return LiveSituation(
        id = id,
        number = number,
        triggerWordNumber = 0,
        title = title,
        description = description,
        isUnlocked = true,
        isLearned = true,
        completed = 1,
        answer = null
    )
}

fun LiveSituationDTO.toLiveSituationFull(blang: Long): LiveSituationFull {

    // Takes the first translation whose blang equals the requested one. If translations is null or
    // nothing matches, tr is null and every translated field below becomes an empty string.
    val tr = translations?.find { it.blang == blang }

    // The conversation is always exactly four items in the order bot, user, bot, user, built from
    // the numbered fields and passed positionally. A null in any text or audio field of either
    // exchange throws.
    return LiveSituationFull(
        id = id,
        number = number!!,
        title = title!!,
        description = tr?.description ?: "",
        person = LiveSituationFull.Person(
            avatarUrl = person?.avatar ?: "",
            name = person?.name ?: ""
        ),
        listOf(
            LiveSituationFull.ConversationItem(
                author = LiveSituationFull.ConversationItem.Author.Bot,
                text = text1!!,
                audioUrl = audioBot1!!,
                textTranslation = tr?.textTranslationBot1 ?: ""
            ),
            LiveSituationFull.ConversationItem(
                author = LiveSituationFull.ConversationItem.Author.User,
                text = phraseAudioAnswer1!!,
                audioUrl = audioAnswer1!!,
                textTranslation = tr?.textTranslationUser1 ?: ""
            ),
            LiveSituationFull.ConversationItem(
                author = LiveSituationFull.ConversationItem.Author.Bot,
                text = text2!!,
                audioUrl = audioBot2!!,
                textTranslation = tr?.textTranslationBot2 ?: ""
            ),
            LiveSituationFull.ConversationItem(
                author = LiveSituationFull.ConversationItem.Author.User,
                text = phraseAudioAnswer2!!,
                audioUrl = audioAnswer2!!,
                textTranslation = tr?.textTranslationUser2 ?: ""
            )
        ),
        wordTranslations = wordTranslations ?: mapOf(),
        answerSentenceWords1 = sentenceObject1?.map {
            // Every word needs count, visibly and word, so one incomplete element in
            // sentenceObject1 fails the whole mapping. A null sentenceObject1 gives an empty list
            // instead.
            SentenceData.Word(
                count = it.count!!,
                visibly = it.visibly!!,
                word = it.word!!
            )
        } ?: listOf(),
        answerSentenceWords2 = sentenceObject2?.map {
            // Same rule as the first sentence: a null sentenceObject2 gives an empty list, while a
            // word missing any field throws.
            SentenceData.Word(
                count = it.count!!,
                visibly = it.visibly!!,
                word = it.word!!
            )
        } ?: listOf(),
        answerVrMappings1 = answer1VrMappings ?: listOf(),
        answerVrMappings2 = answer2VrMappings ?: listOf()
    )
}

/**
 * Only id and number are required here. Every other field is defaulted, so a sparse summary still
 * converts and reads as locked and unlearned.
 */
fun LiveSituationsDTO.toLiveSituationSummary(): LiveSituation {
    return LiveSituation(
        id = id!!,
        number = number!!,
        triggerWordNumber = triggerWordNumber ?: 0,
        title = title ?: "",
        description = description ?: "",
        isUnlocked = isUnlocked ?: false,
        isLearned = isLearned ?: false,
        completed = completed ?: 0,
        answer = answer
    )
}

/**
 * Every field is defaulted, so this never throws. A missing id becomes 0, which cannot be told
 * apart from a real id of 0.
 */
fun ListeningExercisesDTO.ListeningExerciseDTO.toListeningExercise(): ListeningExercise {
    return ListeningExercise(
        id = id ?: 0,
        number = number ?: 0,
        triggerWordNumber = triggerWordNumber ?: 0,
        title = title ?: "",
        topic = topic ?: "",
        isUnlocked = isUnlocked ?: false,
        isLearned = isLearned ?: false,
        completions = completions ?: 0
    )
}

/**
 * The description comes from a single translations object, not from a list filtered by language as
 * with live situations. Paragraphs keep the server's order, and position is copied, not used for
 * sorting.
 */
fun ListeningExerciseDTO.toListeningExerciseFull(): ListeningExerciseFull {
    return ListeningExerciseFull(
        id = id ?: 0,
        number = number ?: 0,
        triggerWordNumber = triggerWordNumber ?: 0,
        topic = topic ?: "",
        title = title ?: "",
        description = translations?.description ?: "",
        audioUrl = audio ?: "",
        paragraphs = paragraphs?.map {
            // The timestamp is scaled by 1000, so 12 becomes 12000 and a missing one becomes 0.
            ListeningExerciseFull.Paragraph(
                id = it.id ?: 0,
                position = it.position ?: 0,
                timestamp = (it.timestamp ?: 0L) * 1000,
                title = it.title ?: "",
                content = it.content ?: "",
                titleTranslation = it.translations?.title ?: "",
                contentTranslation = it.translations?.content ?: ""
            )
        } ?: listOf()
    )
}

fun CompletedTasksDTO.toCompletedTasks(): CompletedTasks {
    return CompletedTasks(
        studyPoints = studyPoints ?: 0,
        reviewPoints = reviewPoints ?: 0,
        completedLeList = completedLeList?.map {
            // A missing id becomes -1 here, unlike the exercise adapters, which use 0.
            CompletedLe(
                id = it.id ?: -1,
                total = it.total ?: 0,
                title = it.title ?: ""
            )
        } ?: listOf(),
        completedLsList = completedLsList?.map {
            CompletedLs(
                id = it.id ?: -1,
                total = it.total ?: 0,
                title = it.title ?: "",
                description = it.description ?: "",
                number = it.number ?: 0
            )
        } ?: listOf(),
        musicRecommendationPoints = musicRecommendationPoints ?: 0
    )
}

/**
 * Maps each list entry the same way as toListeningExercise, written inline. A null list yields an
 * empty list.
 */
fun ListeningExercisesDTO.toListeningExerciseList(): List<ListeningExercise> {
    return list?.map { le ->
        ListeningExercise(
            id = le.id ?: 0,
            number = le.number ?: 0,
            triggerWordNumber = le.triggerWordNumber ?: 0,
            title = le.title ?: "",
            topic = le.topic ?: "",
            isUnlocked = le.isUnlocked ?: false,
            isLearned = le.isLearned ?: false,
            completions = le.completions ?: 0
        )
    } ?: listOf()
}
