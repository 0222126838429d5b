package com.synevik.library.base

/** What the library's error states have in common: the exception that ended the load, if any. */
interface BaseErrorState {
    val exception: Exception?
        get() = null
}
