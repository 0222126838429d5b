package com.dalrivan.speakly.core.speaklyrepository.global

import com.dalrivan.speakly.core.speaklymodel.AllLangPairings
import com.dalrivan.speakly.core.speaklymodel.UserLang
import com.dalrivan.speakly.core.speaklymodel.UserLangPairings
import com.dalrivan.speakly.core.speaklyremote.dto.AllLangPairingsDto
import kotlinx.coroutines.flow.FlowCollector

internal class GlobalRepositoryImplLangPairingsCollector(
    private val collector: FlowCollector<AllLangPairings>,
    repository: GlobalRepositoryImpl,
) : FlowCollector<AllLangPairingsDto> {
    /**
     * Mirrors the DTO one to one. Each flang entry keeps its blangs, each blang entry keeps its
     * flangs, and list order is preserved. Empty lists map to empty lists.
     */
    override suspend fun emit(value: AllLangPairingsDto) {
        collector.emit(
            AllLangPairings(
                flang = value.flangPairings.map { entry ->
                    UserLangPairings(
                        lang = UserLang(
                            id = entry.id,
                            code = entry.code,
                        ),
                        langs = entry.blangs.map {
                            // Only id and code are copied. Any other field on the nested DTO is
                            // dropped.
                            UserLang(
                                id = it.id,
                                code = it.code,
                            )
                        },
                    )
                },
                blang = value.blangPairings.map { entry ->
                    UserLangPairings(
                        lang = UserLang(
                            id = entry.id,
                            code = entry.code,
                        ),
                        langs = entry.flangs.map {
                            UserLang(
                                id = it.id,
                                code = it.code,
                            )
                        },
                    )
                },
            )
        )
    }
}
