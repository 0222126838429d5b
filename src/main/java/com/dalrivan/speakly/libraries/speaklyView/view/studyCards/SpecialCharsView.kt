/*
 * A bottom-aligned horizontal strip of character buttons that reports each tap to a `Listener`.
 * `setUpRecyclerView()` must run before use: it inflates the RecyclerView, wires the lazy adapter
 * and sets the background, layout params and elevation. Assigning `specialChars` trims the list
 * and pushes it into that same adapter.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.libraries.androidUtils.isAtLeast
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.dp
import com.dalrivan.speakly.libraries.speaklyView.functions.getColor

internal class SpecialCharsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    interface Listener {
        fun onCharSelected(char: String)
    }

    companion object {}

    /**
     * This must be assigned before the first item tap, otherwise the click lambda throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var listener: Listener

    var specialChars : List<String> = emptyList()
        set(value) {
            // Only the first six characters are shown.
            field = value.take(6)
            // For example, eight characters set here leave six in both `field` and the adapter.
            adapter.setItems(field)
        }

    private val adapter: SpecialCharsAdapter by lazy {
        SpecialCharsAdapter(this)
    }

    fun setUpRecyclerView() {
        // Clearing the children first means a repeated call replaces the list instead of stacking
        // a second one.
        removeAllViews()
        val recyclerView = LayoutInflater.from(context).inflate(R.layout.view_special_chars, this, false) as RecyclerView
        addView(recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        // Only the character argument of the click callback is used.
        adapter.onItemClickListener = { _, char, _ ->
            listener.onCharSelected(char)
        }
        setBackgroundColor(getColor(R.color.special_chars_background))
        // These are FrameLayout params with bottom gravity, so a FrameLayout parent places the
        // strip at full width along its bottom edge.
        layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM
            }
        // `elevation` exists only from API 21.
        if (isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            elevation = 4F.dp()
        }
    }

}
