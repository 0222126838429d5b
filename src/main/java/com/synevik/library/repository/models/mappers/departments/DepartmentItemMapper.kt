/*
 * Maps a remote department to the UI DepartmentItem, keeping its id and using its name as the
 * title; no other NDepartment field is carried over.
 */
package com.synevik.library.repository.models.mappers.departments

import com.synevik.library.repository.models.remote.departments.NDepartment
import com.synevik.library.ui.models.departments.DepartmentItem
import com.synevik.library.utils.Mapper

class DepartmentItemMapper : Mapper<NDepartment, DepartmentItem> {
    override suspend fun map(from: NDepartment): DepartmentItem {
        return DepartmentItem(
            id = from.id,
            title = from.name
        )
    }
}
