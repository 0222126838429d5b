/*
 * Turns a network ExerciseDto into the Exercise model the study area works with. Each nested DTO
 * becomes its model counterpart. Missing optional flags fall back to false and missing texts to
 * empty strings. Model fields the DTO does not supply get fixed values such as -1, false, 0 or "".
 * The function suspends because a live situation's description is picked by asking UserRepository
 * for the current user. Fields forced with !! throw NullPointerException when the server omits
 * them, so a DTO without userMotivation can never be converted.
 */
package com.dalrivan.speakly.feature.studyarea.repository

import com.dalrivan.speakly.core.speaklymodel.Exercise
import com.dalrivan.speakly.core.speaklymodel.ExerciseGrammar
import com.dalrivan.speakly.core.speaklymodel.ExerciseStatus
import com.dalrivan.speakly.core.speaklymodel.ExerciseType
import com.dalrivan.speakly.core.speaklymodel.ListeningExercise
import com.dalrivan.speakly.core.speaklymodel.LiveSituation
import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation
import com.dalrivan.speakly.core.speaklymodel.SentenceData
import com.dalrivan.speakly.core.speaklymodel.StudyStatus
import com.dalrivan.speakly.core.speaklymodel.UserMotivation
import com.dalrivan.speakly.core.speaklyremote.dto.ExerciseDto
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository

/**
 * Builds the result in one constructor call. A nested DTO that is null stays null in the model,
 * except userMotivation, which is required. ExerciseStatus is always created empty, never read
 * from the DTO.
 */
internal suspend fun ExerciseDto.toVO(userRepository: UserRepository): Exercise {
    return Exercise(
        exerciseStatus = ExerciseStatus(),
        studyStatus = StudyStatus.findBy(status),
        sentence = sentence?.let { sentenceDto ->
            SentenceData(
                sentenceDto.id!!,
                sentenceDto.translations!!.map {
                    // Copies each translation field by field, keeping the DTO order. A null
                    // translations list throws through the !! above rather than giving an empty
                    // list.
                    SentenceData.Translation(
                        it.id,
                        it.phrase,
                        it.sentenceTranslation,
                        it.blang,
                        it.sentence,
                    )
                },
                SentenceData.ChatNotification(
                    sentenceDto.chatNotification?.id,
                    SentenceData.ChatNotification.Person(
                        sentenceDto.chatNotification?.person?.id,
                        sentenceDto.chatNotification?.person?.name,
                        sentenceDto.chatNotification?.person?.avatar
                    ),
                    sentenceDto.chatNotification?.message
                ),
                sentenceDto.phrase,
                ExerciseType.findBy(sentenceDto.studyType),
                sentenceDto.hint,
                sentenceDto.hintJson?.map { SentenceData.Word(it.count!!, it.visibly!!, it.word!!) },
                sentenceDto.words?.map { SentenceData.Word(it.count!!, it.visibly!!, it.word!!) },
                sentenceDto.grammar,
                sentenceDto.commentary,
                sentenceDto.pronunciationUrl.orEmpty(),
                sentenceDto.timeToSpeak,
                sentenceDto.position,
                sentenceDto.flang,
                sentenceDto.langId!!
            )
        },
        step = step,
        isFirstTime = isFirstTime ?: false,
        isInProgress = isInProgress ?: false,
        isRecheckingMemory = isRecheckingMemory ?: false,
        isDifficult = isDifficult ?: false,
        isNewWord = isNewWord,
        isFirstTimeLiveConversation = isFirstTimeLiveConversation,
        isFavourite = isFavourite,
        sentenceNotification = sentenceNotification?.let {
            // Only mapped when the DTO has a notification. A null translations list stays null
            // instead of becoming empty, so readers must handle both null and empty.
            Exercise.SentenceNotification(
                id = it.id,
                translations = it.translations?.map { notificationTranslation ->
                    Exercise.SentenceNotification.Translation(
                        id = notificationTranslation.id,
                        congratulation = notificationTranslation.congratulation,
                        advice = notificationTranslation.advice,
                        blang = notificationTranslation.blang,
                        notification = notificationTranslation.notification,
                    )
                },
                title = it.title,
                learnedWordsCount = it.learnedWordsCount
            )
        },
        liveSituation = liveSituation?.let {
            // Id, number and title are required. The third, sixth, seventh, eighth and ninth
            // arguments are fixed values (-1, false, false, 0, null) because the DTO has no data
            // for them. refreshUser is called inside the find predicate, once for each translation
            // checked until one matches. If no translation matches or the list is null, the
            // description is empty.
            LiveSituation(
                it.id!!,
                it.number!!,
                -1,
                it.title!!,
                // Description in the language currently selected by the user
                it.translations?.find { translation ->
                    translation.blang == userRepository.refreshUser()?.id
                }?.description.orEmpty(),
                false,
                false,
                0,
                null
            )
        },
        listeningExercise = listeningExercise?.let {
            // Only the id is required. A missing title or topic becomes an empty string, and the
            // remaining slots get the fixed values -1 and false.
            ListeningExercise(
                it.id!!,
                -1,
                -1,
                it.title.orEmpty(),
                it.topic.orEmpty(),
                false,
                false,
                -1,
            )
        },
        userMotivation = userMotivation!!.let { motivation ->
            UserMotivation(
                progress = motivation.progress!!,
                dailyGoal = motivation.dailyGoal!!,
                streak = motivation.streak!!,
                streakToday = motivation.streakToday!!,
                dailyStreakToday = motivation.dailyStreakToday!!,
                dailyPoints = motivation.dailyPoints!!,
                progressWordsAllTime = motivation.progressWordsAllTime!!,
                isStudyPointsAchieved = motivation.isStudyPointsAchieved ?: false,
                bestStreak = motivation.bestStreak ?: 0,
                canRecoverStreak = motivation.canRecoverStreak ?: false,
            )
        },
        musicRecommendation = musicRecommendation?.let {
            // Id, artist, title and cover URL must all be present or the conversion throws. The
            // two text slots start empty, the flag starts true and the number starts at -1.
            MusicRecommendation(
                it.id!!,
                it.artist!!,
                it.title!!,
                it.coverUrl!!,
                "",
                "",
                true,
                -1,
            )
        },
        wordTranslations = this.wordTranslations,
        grammar = this.grammar?.let {
            // Tips and tables are each optional and stay null when absent. Inside them, any
            // missing text becomes an empty string.
            ExerciseGrammar(
                tips = it.tips?.let { tips ->
                    ExerciseGrammar.Tips(
                        question = tips.question.orEmpty(),
                        example = tips.example.orEmpty(),
                        keepInMind = tips.keepInMind.orEmpty(),
                    )
                },
                tables = it.tables?.let { tables ->
                    ExerciseGrammar.Tables(
                        table = tables.table.orEmpty(),
                        keepInMind = tables.keepInMind.orEmpty(),
                    )
                }
            )
        },
        vrMappings = this.vrMappings
    )
}
