/*
 * Converts a remote knowledge-base configuration into the UI configuration model, pairing its
 * languages with the locale given at construction. Each remote language tag passes through the
 * single-language mapper.
 */
package com.synevik.library.repository.models.mappers.kb.config

import com.synevik.library.repository.models.remote.knowledge_base.config.NKbConfigData
import com.synevik.library.repository.models.remote.knowledge_base.config.NKbConfigLanguage
import com.synevik.library.ui.models.knowledge_base.KbConfigData
import com.synevik.library.utils.Mapper

internal class NKbConfigToKbConfigMapper(private val currentLocale: String) : Mapper<NKbConfigData, KbConfigData> {

    /**
     * The primary locale is the tag of the first language flagged primary, or null if none is, and
     * two or more languages mark the base as multilingual.
     */
    override suspend fun map(data: NKbConfigData) = KbConfigData(
        primaryLocale = data.languages.firstOrNull { it.primary }?.langTag,
        currentLocale = currentLocale,
        languages = data.languages.mapLanguages(),
        isMultilingual = data.languages.size > 1
    )

    suspend fun List<NKbConfigLanguage>.mapLanguages(): List<KbConfigData.Language> {
        val mapper = NKbConfigLanguageMapper()
        return map { mapper.map(it.langTag) }
    }

}
