package com.dalrivan.speakly.libraries.speaklyRepository.user

import com.dalrivan.speakly.libraries.speaklyDomain.WordBankCounter
import com.dalrivan.speakly.libraries.speaklyRemote.dto.wordbank.WordBankCounterDTO

/**
 * Stateless mapper from the remote word bank counter DTO to the domain WordBankCounter.
 */
object UserRepositoryImplLoadAllWordBankCountClosure : (WordBankCounterDTO) -> WordBankCounter {
    override fun invoke(it: WordBankCounterDTO): WordBankCounter {
        return it.toWordBankCounter()
    }
}
