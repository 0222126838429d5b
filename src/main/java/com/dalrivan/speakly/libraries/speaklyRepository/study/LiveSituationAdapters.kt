package com.dalrivan.speakly.libraries.speaklyRepository.study

import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituation
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.speaklyDomain.SentenceData
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LiveSituationDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LiveSituationsDTO

/**
 * Written from the old live-situation repository's calls (features/liveSituation/repository): the two
 * live-situation mappings of Adapters.kt (another version of the domain, out of the build) on this
 * version's LiveSituation and LiveSituationFull fields. The translation whose blang matches is used;
 * number, title and each conversation text and audio are required.
 */
fun LiveSituationDTO.toLiveSituationFull(blang: Long): LiveSituationFull {
    val tr = translations?.find { it.blang == blang }
    return LiveSituationFull(
        id = id,
        number = number!!,
        title = title!!,
        description = tr?.description ?: "",
        person = LiveSituationFull.Person(avatarUrl = person?.avatar ?: "", name = person?.name ?: ""),
        conversation = listOf(
            LiveSituationFull.ConversationItem(LiveSituationFull.ConversationItem.Author.Bot, text1!!, audioBot1!!, tr?.textTranslationBot1 ?: ""),
            LiveSituationFull.ConversationItem(LiveSituationFull.ConversationItem.Author.User, phraseAudioAnswer1!!, audioAnswer1!!, tr?.textTranslationUser1 ?: ""),
            LiveSituationFull.ConversationItem(LiveSituationFull.ConversationItem.Author.Bot, text2!!, audioBot2!!, tr?.textTranslationBot2 ?: ""),
            LiveSituationFull.ConversationItem(LiveSituationFull.ConversationItem.Author.User, phraseAudioAnswer2!!, audioAnswer2!!, tr?.textTranslationUser2 ?: ""),
        ),
        wordTranslations = wordTranslations ?: mapOf(),
        answerSentenceWords1 = sentenceObject1?.map { SentenceData.Word(it.count!!, it.visibly!!, it.word!!) } ?: listOf(),
        answerSentenceWords2 = sentenceObject2?.map { SentenceData.Word(it.count!!, it.visibly!!, it.word!!) } ?: listOf(),
        answerVrMappings1 = answer1VrMappings ?: listOf(),
        answerVrMappings2 = answer2VrMappings ?: listOf(),
    )
}

/** Only id and number are required; missing flags give locked and not learned, missing counts zero. */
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
        answer = answer,
    )
}
