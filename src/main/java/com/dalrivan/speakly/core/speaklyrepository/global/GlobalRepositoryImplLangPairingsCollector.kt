/*
 * Turns each language-pairings DTO from the upstream flow into the AllLangPairings model and emits
 * it to the wrapped collector. Both directions are built the same way: each entry becomes its own
 * UserLang, and its nested list becomes the pairings. Flang entries take their blangs, and blang
 * entries take their flangs. A null value in any field this code reads makes `!!` throw a
 * NullPointerException, which ends the collection.
 */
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
     * Maps the whole DTO before making one downstream emit, so a null found partway through emits
     * nothing for that value.
     */
    override suspend fun emit(value: AllLangPairingsDto) {
        collector.emit(
            AllLangPairings(
                flangsPairings = value.flangPairings!!.map { entry ->
                    UserLangPairings(
                        lang = UserLang(
                            id = entry.id!!,
                            code = entry.code!!,
                        ),
                        pairings = entry.blangs!!.map {
                            // The id and code of each nested language are required here too, not
                            // only those of the outer entry.
                            UserLang(
                                id = it.id!!,
                                code = it.code!!,
                            )
                        },
                    )
                },
                blangsPairings = value.blangPairings!!.map { entry ->
                    UserLangPairings(
                        lang = UserLang(
                            id = entry.id!!,
                            code = entry.code!!,
                        ),
                        pairings = entry.flangs!!.map {
                            UserLang(
                                id = it.id!!,
                                code = it.code!!,
                            )
                        },
                    )
                },
            )
        )
    }
}
