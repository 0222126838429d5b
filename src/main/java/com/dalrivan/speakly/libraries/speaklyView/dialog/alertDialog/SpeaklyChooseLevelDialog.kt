/*
 * Shows a dialog that lists levels in a RecyclerView and lets the user pick one and confirm it
 * with an OK button. The adapter and its view holders are inner classes, so they share the
 * dialog's selectedLevel and okButton. Tapping a row records its position as selectedLevel,
 * enables or greys out OK depending on whether that level is locked, and rebinds every row so only
 * the selected one gets the checked drawable. OK passes selectedLevel to changeLevelListener and
 * dismisses the dialog once the fade-out ends. show must run before any row is tapped, because
 * okButton is lateinit and is only assigned there.
 */
package com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.getAppContext
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseRecyclerAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.disappear
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.findChildView
import com.dalrivan.speakly.libraries.speaklyView.functions.resolveColor
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState

class SpeaklyChooseLevelDialog(
    private val levels: List<Level>,
    private var selectedLevel: Int,
    private val changeLevelListener: (level: Int) -> Unit
) {

    data class Level(val title: String, val isLocked: Boolean)

    private lateinit var okButton: TextView

    fun show(context: Context): AlertDialog {
        // Assigned once the dialog is built; the OK button dismisses it after the exit animation.
        var dialog: AlertDialog? = null
        val root =
            LayoutInflater.from(getAppContext()).inflate(R.layout.dialog_choose_level, null, false) as ViewGroup
        // Scrolls so the preselected row is visible at first; for example, a selectedLevel of 5
        // brings the sixth row into view.
        root.findChildView<RecyclerView>(R.id.s1)
            .setLayoutAndAdapter(LevelsAdapter(levels))
            .scrollToPosition(selectedLevel)

        okButton = root.findChildView<TextView>(R.id.Q1).apply {
            setOnClickAction {
                // Reports the last tapped position, or the constructor value if no row was tapped.
                changeLevelListener(selectedLevel)
                root.disappear(100) {
                    // dialog is assigned below before show() is called, so it is non-null by the
                    // time OK can be clicked.
                    dialog!!.dismiss()
                }
            }
        }
        dialog = AlertDialog.Builder(context)
            .setView(root)
            .setCancelable(true)
            .create().apply {
                // Makes the window background transparent, so only the inflated layout's own
                // background shows.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        dialog.show()
        // The fade-in starts only after show(), once the root is attached to the dialog window.
        root.fadeInWithDefaults(300)
        return dialog
    }

    inner class LevelsAdapter(
        private val levels: List<Level>
    ) : BaseRecyclerAdapter() {

        inner class LevelViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            private val titleText = view.findChildView<TextView>(R.id.C3)
            private val lockIcon = view.findChildView<ImageView>(R.id.Z0)
            private val checkIcon = view.findChildView<ImageView>(R.id.b1)

            init {
                view.setOnClickAction {
                    // A locked level is still recorded as the selection; the OK button is disabled
                    // for it instead.
                    selectedLevel = bindingAdapterPosition
                    // getOrNull skips the button update when bindingAdapterPosition is NO_POSITION
                    // (-1), which it is while the holder is not bound.
                    levels.getOrNull(bindingAdapterPosition)?.let {
                        okButton.isEnabled = !it.isLocked
                        okButton.setTextColor(if (it.isLocked) R.color.P.resolveColor() else R.color.E.resolveColor())
                    }
                    // A full refresh is needed so the previously selected row is rebound and loses
                    // its check drawable.
                    this@LevelsAdapter.notifyDataSetChanged()
                }
            }

            fun bind(level: Level) {
                titleText.text = level.title
                lockIcon.setVisibleState(level.isLocked)
                // The check state comes from comparing the shared selectedLevel with this holder's
                // current position.
                checkIcon.setImageResource(if (selectedLevel == this.bindingAdapterPosition) R.drawable.z1 else R.drawable.A1)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as LevelViewHolder).bind(levels[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
            val rootView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_choose_level, parent, false)
            return LevelViewHolder(rootView)
        }

        override fun getItemCount(): Int {
            return levels.size
        }
    }
}
