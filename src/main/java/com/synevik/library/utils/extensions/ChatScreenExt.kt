package com.synevik.library.utils.extensions

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.repository.storage.in_memory.InMemoryRepository
import com.synevik.library.utils.syneVikKoin
import com.synevik.library.utils.uri.SUri

// For the chat screen: its forms and article sheet, its message list and the
// files it opens.

/**
 * Adds [fragment] into [containerViewId] over what is there, on the back stack under [tag], so
 * popBackStack takes it away again.
 */
fun FragmentManager.addFragment(
    @IdRes containerViewId: Int,
    fragment: Fragment,
    tag: String,
    enterAnim: Int,
    exitAnim: Int
) {
    val transaction = beginTransaction()
    transaction.setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim)
    transaction.addToBackStack(tag)
    transaction.add(containerViewId, fragment, tag).commit()
}

/** Reports how much of the list's first (newest) row is in view, 0..1, as the list scrolls. */
internal fun RecyclerView.attachScrollToProgress(progressCallback: (Float) -> Unit) =
    addOnScrollListener(AttachScrollToProgressListener(this, progressCallback))

/** Closes the keyboard of [inputView] when the user starts dragging the list. */
internal fun RecyclerView.attachWithKeyboardHideEvent(inputView: View) =
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                recyclerView.context.hideKeyboard(inputView.findFocus())
            }
        }
    })

/** Opens a downloaded file in an app that shows its type. */
internal fun Context.openMediaItem(uri: SUri) {
    val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(uri.uri, uri.mimeType ?: "*/*")
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(intent)
}

/** Marks [chatId] as the chat on screen (the library's in-memory current chat). */
internal fun Context.updateActiveChatId(chatId: Int) {
    syneVikKoin().get<InMemoryRepository>().setCurrentChatId(chatId)
}
