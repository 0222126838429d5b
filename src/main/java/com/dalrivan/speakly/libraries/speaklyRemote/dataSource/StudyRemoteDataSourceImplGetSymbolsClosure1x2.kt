/*
 * Wraps a list in a SymbolsDTO, and the shared instance lets callers reuse one stateless mapper.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import com.dalrivan.speakly.libraries.speaklyRemote.dto.SymbolsDTO

internal class StudyRemoteDataSourceImplGetSymbolsClosure1x2 internal constructor() : Function1<List<*>, SymbolsDTO> {

    override fun invoke(list: List<*>): SymbolsDTO {
        // Inner element types are not checked here, because generic types are erased at runtime.
        return SymbolsDTO(list as List<List<String>>)
    }

    companion object {

        val instance = StudyRemoteDataSourceImplGetSymbolsClosure1x2()
    }
}
