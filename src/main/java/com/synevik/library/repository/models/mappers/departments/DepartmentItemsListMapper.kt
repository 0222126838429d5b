/*
 * Turns remote departments into DepartmentItem values in input order, creating a fresh
 * DepartmentItemMapper on every map call and reusing it for each element of that call.
 */
package com.synevik.library.repository.models.mappers.departments

import com.synevik.library.repository.models.remote.departments.NDepartment
import com.synevik.library.ui.models.departments.DepartmentItem
import com.synevik.library.utils.Mapper

internal class DepartmentItemsListMapper : Mapper<List<NDepartment>, List<DepartmentItem>> {
    override suspend fun map(list: List<NDepartment>): List<DepartmentItem> {
        val mapper = DepartmentItemMapper()
        return list.map { mapper.map(it) }
    }
}
