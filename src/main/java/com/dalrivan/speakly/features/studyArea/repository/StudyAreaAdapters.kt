/*
 * Turns a remote ExerciseDTO into the domain Exercise by copying its nested sentence,
 * notification, live-situation, listening, motivation, music and grammar parts. When an optional
 * DTO part is null, the matching domain field is null. Many scalar fields fall back to defaults
 * such as false, "" or 0. Fields marked with !! must be present, or mapping stops with a
 * NullPointerException. The user repository is read only to choose the live-situation description
 * in the user's base language. Values the DTO does not carry get fixed placeholders such as -1,
 * false or empty URLs.
 */
package com.dalrivan.speakly.features.studyArea.repository

import com.dalrivan.speakly.libraries.speaklyDomain.Exercise
import com.dalrivan.speakly.libraries.speaklyDomain.ExerciseGrammar
import com.dalrivan.speakly.libraries.speaklyDomain.ExerciseStatus
import com.dalrivan.speakly.libraries.speaklyDomain.ExerciseType
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituation
import com.dalrivan.speakly.libraries.speaklyDomain.MusicRecommendation
import com.dalrivan.speakly.libraries.speaklyDomain.SentenceData
import com.dalrivan.speakly.libraries.speaklyDomain.StudyStatus
import com.dalrivan.speakly.libraries.speaklyDomain.UserMotivation
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ExerciseDTO
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

/**
 * The exercise status always starts as a fresh ExerciseStatus, and the study status is resolved
 * from the raw status through StudyStatus.findBy. userMotivation is required: a null value throws,
 * and so does a null in any of its first seven fields.
 */
internal fun ExerciseDTO.toExercise(userRepo: UserRepository) = Exercise(
    exerciseStatus = ExerciseStatus(),
    studyStatus = StudyStatus.findBy(status),
    sentence = sentence?.let {
        // The sentence id, translations and langId are required, as are count, visibly and word in
        // each hint or word entry. A chat notification object is always built, with null fields
        // when the DTO has none. A missing pronunciation URL becomes "".
        SentenceData(
            id = it.id!!,
            translations = it.translations!!.map { alt ->
                SentenceData.Translation(alt.id, alt.phrase, alt.sentenceTranslation, alt.blang, alt.sentence)
            },
            chatNotification = SentenceData.ChatNotification(
                id = it.chatNotification?.id,
                person = SentenceData.ChatNotification.Person(
                    id = it.chatNotification?.person?.id,
                    name = it.chatNotification?.person?.name,
                    avatar = it.chatNotification?.person?.avatar
                ),
                message = it.chatNotification?.message,
            ),
            phrase = it.phrase,
            exerciseType = ExerciseType.findBy(it.studyType),
            hint = it.hint,
            hintJson = it.hintJson?.map { w ->
                SentenceData.Word(w.count!!, w.visibly!!, w.word!!)
            } as ArrayList?,
            words = it.words?.map { w -> SentenceData.Word(w.count!!, w.visibly!!, w.word!!) } as ArrayList?,
            grammar = it.grammar,
            commentary = it.commentary,
            pronunciationUrl = it.pronunciationUrl ?: "",
            timeToSpeak = it.timeToSpeak,
            position = it.position,
            flang = it.flang,
            langId = it.langId!!
        )
    },
    step = this@toExercise.step,
    isFirstTime = this@toExercise.isFirstTime ?: false,
    isInProgress = this@toExercise.isInProgress ?: false,
    isRecheckingMemory = this@toExercise.isRecheckingMemory ?: false,
    isDifficult = this@toExercise.isDifficult ?: false,
    isNewWord = this@toExercise.isNewWord,
    isFirstTimeLiveConversation = this@toExercise.isFirstTimeLiveConversation,
    isFavourite = this@toExercise.isFavourite,
    sentenceNotification = this@toExercise.sentenceNotification?.let {
        // The notification is optional, and its translations list stays null when the DTO sends
        // none.
        Exercise.SentenceNotification(
            id = it.id,
            translations = it.translations?.map { alt ->
                Exercise.SentenceNotification.Translation(alt.id, alt.congratulation, alt.advice, alt.blang, alt.notification)
            } as ArrayList<Exercise.SentenceNotification.Translation>?,
            title = it.title,
            learnedWordsCount = it.learnedWordsCount
        )
    },
    liveSituation = this@toExercise.liveSituation?.let {
        // The id, number and title are required. Progress starts locked and unlearned with 0
        // completed, and the trigger word number is -1.
        LiveSituation(
            id = it.id!!,
            number = it.number!!,
            triggerWordNumber = -1,
            title = it.title!!,
            description = it.translations?.find { t ->
                val blang: Long = userRepo.blang!!.id
                // The first translation whose blang equals the user's base-language id wins. For
                // user blang 3 and translations with blang 2 then 3, the second is used, and with
                // no match the description is "". blang is read only while translations are being
                // checked.
                t.blang != null && t.blang == blang
            }?.description ?: "",
            isUnlocked = false,
            isLearned = false,
            completed = 0,
            answer = null
        )
    },
    listeningExercise = this@toExercise.listeningExercise?.let {
        // Only the id is required here. number, triggerWordNumber and completions are set to -1.
        ListeningExercise(
            id = it.id!!,
            number = -1,
            triggerWordNumber = -1,
            title = it.title ?: "",
            topic = it.topic ?: "",
            isUnlocked = false,
            isLearned = false,
            completions = -1
        )
    },
    userMotivation = userMotivation!!.let { m ->
        UserMotivation(
            progress = m.progress!!,
            dailyGoal = m.dailyGoal!!,
            streak = m.streak!!,
            streakToday = m.streakToday!!,
            dailyStreakToday = m.dailyStreakToday!!,
            dailyPoints = m.dailyPoints!!,
            progressWordsAllTime = m.progressWordsAllTime!!,
            isStudyPointsAchieved = m.isStudyPointsAchieved ?: false,
            bestStreak = m.bestStreak ?: 0,
            canRecoverStreak = m.canRecoverStreak ?: false
        )
    },
    musicRecommendation = this@toExercise.musicRecommendation?.let {
        // The id, artist, title and cover URL are required. The Spotify links are left blank and
        // the recommendation is marked unlocked.
        MusicRecommendation(
            id = it.id!!,
            artist = it.artist!!,
            title = it.title!!,
            coverUrl = it.coverUrl!!,
            spotifyWebUrl = "",
            spotifyAppUri = "",
            isUnlocked = true,
            triggerWordNumber = -1
        )
    },
    wordTranslations = this@toExercise.wordTranslations,
    grammar = this@toExercise.grammar?.let { g ->
        ExerciseGrammar(
            tips = g.tips?.let { t ->
                ExerciseGrammar.Tips(
                    question = t.question ?: "",
                    example = t.example ?: "",
                    keepInMind = t.keepInMind ?: ""
                )
            },
            tables = g.tables?.let { t ->
                ExerciseGrammar.Tables(
                    table = t.table ?: "",
                    keepInMind = t.keepInMind ?: ""
                )
            }
        )
    },
    vrMappings = vrMappings
)
