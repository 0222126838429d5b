package com.synevik.library.base.view_state

/** What the library's screen states have in common: a marker for a view model's published state. */
interface BaseViewState
