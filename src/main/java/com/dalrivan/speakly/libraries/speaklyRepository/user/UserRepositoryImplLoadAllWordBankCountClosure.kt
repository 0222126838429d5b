/*
 * Wraps the word bank counter DTO conversion as a function object; its DTO is imported from the
 * core remote package, unlike the others.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.user

import com.dalrivan.speakly.libraries.speaklyDomain.WordBankCounter
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankCounterDto

object UserRepositoryImplLoadAllWordBankCountClosure : (WordBankCounterDto) -> WordBankCounter {
    override fun invoke(it: WordBankCounterDto): WordBankCounter {
        return wordBankCounterDTOToEntity(it)
    }
}
