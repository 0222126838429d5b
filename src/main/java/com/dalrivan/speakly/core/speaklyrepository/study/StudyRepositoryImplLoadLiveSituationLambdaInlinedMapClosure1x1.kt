/*
 * Wraps a flow of live situation DTOs and turns each one into a LiveSituationFull as it is
 * collected. For each DTO it refreshes the user through the repository, picks the translation
 * whose blang equals the refreshed user's id, and builds a four-turn conversation that alternates
 * bot and user lines. Optional texts, maps and lists fall back to empty values, while required
 * fields are force-unwrapped.
 */
package com.dalrivan.speakly.core.speaklyrepository.study

import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull
import com.dalrivan.speakly.core.speaklymodel.SentenceData
import com.dalrivan.speakly.core.speaklyremote.dto.LiveSituationDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps a live situation DTO to the full model, using the translation that matches the user's language.
class StudyRepositoryImplLoadLiveSituationLambdaInlinedMapClosure1x1(
  private val source: Flow<LiveSituationDto>,
  private val repository: StudyRepositoryImpl,
) : Flow<LiveSituationFull> {
  /**
   * Nothing runs until a collector calls this, and each call collects source again from the start.
   */
  override suspend fun collect(collector: FlowCollector<LiveSituationFull>) {
    // The user is refreshed once per DTO, so a source that emits three items triggers three
    // refreshes before three emits.
    source.collect { dto ->
      val langId = repository.userRepository.refreshUser()?.id ?: 0L
      // When several translations share the same blang, the first one wins; with no match, or with
      // null translations, tr is null and every translated text becomes empty.
      val tr = dto.translations?.firstOrNull { it.blang == langId }
      // A null in number, title, any conversation text or audio field, or any sentence word field
      // throws NullPointerException here, which propagates out of collect and ends the flow.
      collector.emit(
        LiveSituationFull(
          id = dto.id,
          number = dto.number!!,
          title = dto.title!!,
          description = tr?.description.orEmpty(),
          person = LiveSituationFull.Person(
            avatarUrl = dto.person?.avatar.orEmpty(),
            name = dto.person?.name.orEmpty(),
          ),
          conversation = listOf(
            LiveSituationFull.ConversationItem(
              author = LiveSituationFull.ConversationItem.Author.Bot,
              text = dto.text1!!,
              audioUrl = dto.audioBot1!!,
              textTranslation = tr?.textTranslationBot1.orEmpty(),
            ),
            LiveSituationFull.ConversationItem(
              author = LiveSituationFull.ConversationItem.Author.User,
              text = dto.phraseAudioAnswer1!!,
              audioUrl = dto.audioAnswer1!!,
              textTranslation = tr?.textTranslationUser1.orEmpty(),
            ),
            LiveSituationFull.ConversationItem(
              author = LiveSituationFull.ConversationItem.Author.Bot,
              text = dto.text2!!,
              audioUrl = dto.audioBot2!!,
              textTranslation = tr?.textTranslationBot2.orEmpty(),
            ),
            LiveSituationFull.ConversationItem(
              author = LiveSituationFull.ConversationItem.Author.User,
              text = dto.phraseAudioAnswer2!!,
              audioUrl = dto.audioAnswer2!!,
              textTranslation = tr?.textTranslationUser2.orEmpty(),
            ),
          ),
          wordTranslations = dto.wordTranslations ?: emptyMap(),
          answerSentenceWords1 = dto.sentenceObject1?.map { word ->
            SentenceData.Word(
              count = word.count!!,
              visibly = word.visibly!!,
              word = word.word!!,
            )
          } ?: emptyList(),
          answerSentenceWords2 = dto.sentenceObject2?.map { word ->
            SentenceData.Word(
              count = word.count!!,
              visibly = word.visibly!!,
              word = word.word!!,
            )
          } ?: emptyList(),
          answerVrMappings1 = dto.answer1VrMappings ?: emptyList(),
          answerVrMappings2 = dto.answer2VrMappings ?: emptyList(),
        )
      )
    }
  }
}
