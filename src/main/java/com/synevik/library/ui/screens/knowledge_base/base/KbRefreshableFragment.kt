/*
 * Marks a child page that reloads its content when the knowledge-base locale changes.
 */
package com.synevik.library.ui.screens.knowledge_base.base

fun interface KbRefreshableFragment {
    fun refresh()
}
