/*
 * Wraps a bare language code string in a knowledge-base language model, and the string becomes its
 * code unchanged.
 */
package com.synevik.library.repository.models.mappers.kb.config

import com.synevik.library.ui.models.knowledge_base.KbConfigData
import com.synevik.library.utils.Mapper

internal class NKbConfigLanguageMapper : Mapper<String, KbConfigData.Language> {

    override suspend fun map(data: String) = KbConfigData.Language(
        code = data
    )

}
