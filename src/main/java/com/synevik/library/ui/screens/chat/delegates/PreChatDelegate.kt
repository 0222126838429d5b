package com.synevik.library.ui.screens.chat.delegates

/**
 * The pre-chat form's state for a new chat: whether it is on and filled in, and the department
 * picked in it.
 */
interface PreChatDelegate {
    fun initPreChat()
    fun isPreChatCompleted(): Boolean
    fun setPreChatCompleted(completed: Boolean)
    fun isPreChatFormEnabled(): Boolean
    fun needsDepartmentSelection(): Boolean
    fun saveDepartmentId(id: String?)
}
