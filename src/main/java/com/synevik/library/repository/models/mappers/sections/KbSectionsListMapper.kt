/*
 * Maps a list of remote knowledge-base sections to UI sections, passing each through one
 * KbSectionMapper built with the constructor's locale.
 */
package com.synevik.library.repository.models.mappers.sections

import com.synevik.library.repository.models.remote.knowledge_base.sections.NKbSection
import com.synevik.library.ui.models.knowledge_base.KbSection
import com.synevik.library.ui.models.knowledge_base.KbLocale
import com.synevik.library.utils.Mapper

class KbSectionsListMapper(
    private val kbLocale: KbLocale
) : Mapper<List<NKbSection>, List<KbSection>> {

    override suspend fun map(list: List<NKbSection>): List<KbSection> {
        val mapper = KbSectionMapper(
            locale = kbLocale
        )

        // Same length and order as the input; empty in, empty out.
        return list.map { mapper.map(it) }
    }

}
