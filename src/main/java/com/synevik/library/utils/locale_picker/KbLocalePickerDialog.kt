/*
 * Shows a frameless dialog that lists languages as radio rows, colored from the theme controller's
 * color delegate. Android calls onCreate, then onCreateView, which inflates the binding, then
 * onViewCreated, which reads it, so the lateinit binding is always set before colors and the list
 * are applied. Tapping a row passes that language's code to the callback and closes the dialog,
 * while the button closes it without a choice. An empty language list closes the dialog at once,
 * and pausing dismisses it.
 */
package com.synevik.library.utils.locale_picker

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.synevik.library.databinding.DialogHcLocalePickerBinding
import com.synevik.library.ui.models.knowledge_base.KbConfigData
import com.synevik.library.utils.locale_picker.adapters.KbLocalePickerAdapter
import com.synevik.library.utils.theme_controller.ThemeController

import unnamed.MenuItemClickListener

internal class KbLocalePickerDialog(
    private val controller: ThemeController,
    private val languages: List<KbConfigData.Language>,
    private val selectedCode: String?,
    private val languageCallback: MenuItemClickListener
) : DialogFragment(), ThemeController.Listener {

    /**
     * Assigned in onCreateView; any read before that throws because it is lateinit.
     */
    private lateinit var binding: DialogHcLocalePickerBinding

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the default dialog frame, so the card in the inflated layout
        // becomes the visible dialog.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val colorDelegate = controller.colorDelegate
        binding.card.setCardBackgroundColor(colorDelegate.getColor("systemAlerts.backgroundColor"))
        binding.title.setTextColor(colorDelegate.getColor("systemAlerts.messageTextColor"))
        binding.button.setTextColor(colorDelegate.getColor("systemAlerts.cancelTextColor"))

        // With nothing to pick, the dialog closes before the list is set up; the colors above have
        // already been applied by then.
        if (languages.isEmpty()) {
            dismiss()
            return
        }

        val recyclerView = binding.list
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val adapter = KbLocalePickerAdapter(controller, object : KbLocalePickerAdapter.Listener {
            override fun onItemClick(data: KbConfigData.Language) {
                languageCallback.invoke(data.code)
                // dismissAllowingStateLoss lets the tap close the dialog even if the host's state
                // has already been saved.
                dismissAllowingStateLoss()
            }
        })
        // Clearing first means the adapter holds exactly this dialog's languages, with no
        // duplicates from an earlier fill.
        adapter.languages.clear()
        adapter.languages.addAll(languages)
        adapter.notifyDataSetChanged()
        // Mark the language whose code matches the current one, -1 when none does
        if (selectedCode != null) {
            adapter.selectedPosition = adapter.languages.indexOfFirst { it.code == selectedCode }
        }
        // The adapter is attached after selectedPosition is set, so the first bind already shows
        // the right radio; with a null selectedCode the adapter keeps its default of 0 and marks
        // the first row.
        recyclerView.adapter = adapter

        binding.button.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Removing the title bar and making the window background transparent leaves only the
        // inflated layout visible.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogHcLocalePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Because it dismisses on pause, the dialog does not survive leaving the screen or a
        // configuration change.
        dismiss()
    }
}
