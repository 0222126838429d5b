/*
 * Converts a list of remote knowledge-base categories into UI categories in input order, passing
 * the constructor's locale to the per-item mapper.
 */
package com.synevik.library.repository.models.mappers.categories

import com.synevik.library.repository.models.remote.knowledge_base.categories.NKbCategory
import com.synevik.library.ui.models.knowledge_base.KbCategory
import com.synevik.library.ui.models.knowledge_base.KbLocale
import com.synevik.library.utils.Mapper

internal class KbCategoriesListMapper(private val kbLocale: KbLocale) :
    Mapper<List<NKbCategory>, List<KbCategory>> {
    override suspend fun map(list: List<NKbCategory>): List<KbCategory> {
        // One item mapper is built per call and reused for every element; an empty list yields an
        // empty result.
        val mapper = KbCategoryMapper(kbLocale)
        return list.map { mapper.map(it) }
    }
}
