/*
 * Converts word bank network DTOs into domain models and replaces null fields with defaults; the
 * repository calls these extension functions on each response item.
 */
package com.dalrivan.speakly.features.wordbank.repository

import com.dalrivan.speakly.libraries.speaklyDomain.WordBankCounter
import com.dalrivan.speakly.libraries.speaklyDomain.WordBankReviewCard
import com.dalrivan.speakly.libraries.speaklyDomain.asEnum
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankCounterDto
import com.dalrivan.speakly.libraries.speaklyRemote.dto.wordbank.WordbankReviewCardDTO

/**
 * Every missing count becomes 0, so a DTO with all=12 and weak=null yields all 12 and weak 0.
 */
fun WordBankCounterDto.toWordBankCounter() = WordBankCounter(
    all = this.all ?: 0,
    weak = this.weak ?: 0,
    medium = this.medium ?: 0,
    strong = this.strong ?: 0
)

fun WordbankReviewCardDTO.toWordBankReviewCard() = WordBankReviewCard(
    id = this.id,
    flangId = this.flangId,
    position = this.position ?: 0,
    pronunciation = this.pronunciation,
    phrase = this.phrase,
    content = this.content?.map { WordBankReviewCard.CardContent(it.word, it.visible ?: true, it.letters) } ?: listOf(),
    translation = WordBankReviewCard.ReviewCardTranslation(
        this.translation?.words, this.translation?.sentence
    ),
    isFavorite = this.isFavorite ?: false,
    difficultyLevel = this.difficultyLevel?.asEnum()
)
