/*
 * Declares an empty interface visible only within its module; implementers need no members.
 */
package com.synevik.library.ui.screens.chats_list.delegates

internal interface ChatsDelegate
