package com.synevik.library.ui.models.departments

/** A department the pre-chat form offers. */
data class DepartmentItem(
    val id: Int,
    val title: String
)
