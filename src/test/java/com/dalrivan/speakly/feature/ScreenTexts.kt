package com.dalrivan.speakly.feature

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Every Compose semantics node under [root], each node before its children. */
fun semanticsNodes(root: View): List<SemanticsNode> {
    val all = mutableListOf<SemanticsNode>()
    fun node(n: SemanticsNode) {
        all += n
        n.children.forEach(::node)
    }
    fun view(v: View) {
        if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
    }
    view(root)
    return all
}

/** The texts the node shows itself. */
val SemanticsNode.ownTexts: List<String> get() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** The texts of the node and of every node below it. */
fun SemanticsNode.allTexts(): List<String> = ownTexts + children.flatMap { it.allTexts() }

/** Whether the node takes clicks. */
val SemanticsNode.isClickable: Boolean get() = config.getOrNull(SemanticsActions.OnClick) != null

/** Clicks the node or, where it takes no clicks itself, the nearest node above it that does; false where none does. */
fun SemanticsNode.click(): Boolean {
    var n: SemanticsNode? = this
    while (n != null && !n.isClickable) n = n.parent
    return n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true
}

/** The semantics nodes drawn on every window (sheets and popups have their own), laid out anew. */
fun windowNodes(): List<SemanticsNode> = relaidOutWindows().flatMap(::semanticsNodes).filter { it.drawn }

/** Taps the innermost clickable node drawn on any window whose texts pass [which]. */
fun click(which: (List<String>) -> Boolean) {
    windowNodes().last { it.isClickable && which(it.allTexts()) }.click()
}

/** Waits for the innermost clickable node drawn holding [label] on [root] (or the latest dialog), and taps it. */
fun tap(root: View?, label: String) {
    fun target(): SemanticsNode? {
        val on = root ?: ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: return null
        return semanticsNodes(on).lastOrNull { it.drawn && it.isClickable && label in it.allTexts() }
    }
    idleUntil { target() != null }
    val found = target() ?: error("nothing clickable shows \"$label\" in ${root?.let(::screenTexts)}")
    found.click()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
}

/** Whether the Compose node is drawn: not at zero alpha, as a node faded out stays laid out. */
private val SemanticsNode.drawn: Boolean get() = computeEffectiveAlpha() != 0f

/** The texts of every Compose node drawn on screen. */
fun screenTexts(root: View): List<String> = semanticsNodes(root).filter { it.drawn }.flatMap { it.ownTexts }

/** Whether the view is drawn as far as it goes: visible and not at zero alpha (its ancestors are checked on the way down). */
private val View.drawn: Boolean get() = visibility == View.VISIBLE && alpha != 0f

/** The first drawn TextView under [view] whose text passes [match] (the old view screens), or null. */
fun findTextView(view: View, match: (TextView) -> Boolean): TextView? = when {
    !view.drawn -> null
    view is TextView -> view.takeIf(match)
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findTextView(view.getChildAt(it), match) }
    else -> null
}

/** Waits for a TextView showing [text] under [view] (the old view screens), and clicks it or, where it takes no clicks itself, the nearest view above it that does. */
fun tapTextView(view: View, text: String) {
    idleUntil { view.requestLayout(); findTextView(view) { it.text.toString() == text } != null }
    var row: View? = findTextView(view) { it.text.toString() == text }
    while (row != null && !row.isClickable) row = row.parent as? View
    (row ?: error("nothing clickable shows \"$text\" in ${viewTexts(view)}")).performClick()
}

/** The texts of every drawn TextView under [view] (the old view screens). */
fun viewTexts(view: View): List<String> = when {
    !view.drawn -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts of the TextViews under [view] that show (the old view screens). */
fun shownViewTexts(view: View): List<String> = when {
    !view.isShown || !view.drawn -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownViewTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * A finger put down and lifted on the middle of [view], through its window (the old view screens' sheets);
 * [end] ACTION_CANCEL is the gesture a scrolling parent takes over instead.
 */
fun touchView(view: View, end: Int = MotionEvent.ACTION_UP) {
    val at = IntArray(2).also(view::getLocationInWindow)
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    listOf(MotionEvent.ACTION_DOWN, end).forEach {
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, it, x, y, 0))
    }
}

/**
 * The root views of every window (sheets and dialogs have their own), each asked for a new layout
 * pass: under Robolectric the pass that measures what a lazy list newly holds is at times skipped.
 */
fun relaidOutWindows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val roots = (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>).map { it as View }
    fun relayout(v: View) { v.requestLayout(); if (v is ViewGroup) (0 until v.childCount).forEach { relayout(v.getChildAt(it)) } }
    return roots.onEach(::relayout)
}
