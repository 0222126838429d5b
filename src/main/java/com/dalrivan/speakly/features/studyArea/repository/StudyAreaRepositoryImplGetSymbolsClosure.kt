/*
 * Stateless function object that maps a SymbolsDTO to domain Symbols through the toSymbols
 * adapter, for use wherever a (SymbolsDTO) -> Symbols is expected.
 */
package com.dalrivan.speakly.features.studyArea.repository

import com.dalrivan.speakly.libraries.speaklyDomain.Symbols
import com.dalrivan.speakly.libraries.speaklyRemote.dto.SymbolsDTO
import com.dalrivan.speakly.libraries.speaklyRepository.adapters.toSymbols

internal object StudyAreaRepositoryImplGetSymbolsClosure: (SymbolsDTO) -> Symbols {
    override fun invoke(it: SymbolsDTO): Symbols =
            it.toSymbols()
}
