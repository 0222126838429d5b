/*
 * Turns one remote page of review-card transfer objects into the domain page model, copying count
 * and next link and rebuilding each card with defaults for fields the server may leave out.
 */
package com.dalrivan.speakly.core.speaklyrepository.wordbank

import com.dalrivan.speakly.core.speaklymodel.DifficultyLevel
import com.dalrivan.speakly.core.speaklymodel.Pagination
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto

/**
 * Count and next pass through unchanged, and results keep the server's order.
 */
internal fun RemotePaginationResponse<WordBankReviewCardDto>.toPagination(): Pagination<WordBankReviewCard> {
    return Pagination(
        count = getCount(),
        next = getNext(),
        results = getResults().map { dto ->
            WordBankReviewCard(
                id = dto.id,
                flangId = dto.flangId,
                position = dto.position,
                pronunciation = dto.pronunciation,
                phrase = dto.phrase,
                content = dto.content?.map {
                    // A content entry without a visible flag counts as visible, and a card without
                    // a content list gets an empty one.
                    WordBankReviewCard.CardContent(
                        word = it.word,
                        visible = it.visible ?: true,
                        letters = it.letters,
                    )
                }.orEmpty(),
                wordTranslations = dto.wordTranslations.orEmpty(),
                translation = dto.translation?.let {
                    // Translation stays null when absent, unlike content and word translations,
                    // which default to empty.
                    WordBankReviewCard.ReviewCardTranslation(
                        words = it.words,
                        sentence = it.sentence,
                    )
                },
                isFavorite = dto.isFavorite ?: false,
                difficultyLevel = dto.difficultyLevel?.uppercase()?.let {
                    // Matching ignores case, so "weak" maps to WEAK; any other text, or a missing
                    // level, leaves difficultyLevel null.
                    when (it) {
                        "STRONG" -> DifficultyLevel.STRONG
                        "WEAK" -> DifficultyLevel.WEAK
                        "MEDIUM" -> DifficultyLevel.MEDIUM
                        else -> null
                    }
                },
            )
        }
    )
}
