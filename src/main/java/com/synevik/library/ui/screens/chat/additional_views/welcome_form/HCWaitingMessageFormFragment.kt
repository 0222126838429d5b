/*
 * Shows a waiting form whose text view displays a support-email message with links that can be
 * tapped. onCreateView stores the binding, and onDestroyView clears it. initViews sets the text
 * view's theme, its text and its link callbacks, and observeData applies the current theme to the
 * waiting view. A tap on a link goes straight to openLink. A menu request opens a bottom menu: its
 * open item reuses openLink, and its copy item puts the link text on the clipboard.
 */
package com.synevik.library.ui.screens.chat.additional_views.welcome_form

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import com.synevik.library.R
import com.synevik.library.base.BaseFragment
import com.synevik.library.databinding.FragmentHcWelcomeFormBinding
import com.synevik.library.utils.bottom_menu.BottomMenuController
import com.synevik.library.utils.bottom_menu.BottomMenuDataItem
import com.synevik.library.utils.dialog.showBottomMenu
import com.synevik.library.utils.extensions.dialPhone
import com.synevik.library.utils.extensions.openUrl
import com.synevik.library.utils.extensions.sendEmail
import com.synevik.library.utils.uri.Link
import com.synevik.library.utils.views.HcTextView

class HCWaitingMessageFormFragment : BaseFragment() {

    interface Listener

    /**
     * Set in onCreateView and set to null in onDestroyView, so the binding!! reads in initViews
     * and observeData work only while the view exists.
     */
    private var binding: FragmentHcWelcomeFormBinding? = null
    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val attachedContext = this.context
        // Uses the hosting context when it implements Listener. Otherwise it walks up the parent
        // fragment chain and takes the first fragment that implements it, or null if none does. A
        // null context also gives null through the nullable cast.
        listener = if (attachedContext != null && attachedContext !is Listener) {
            // Fall back to the closest parent fragment that implements Listener
            var parent = parentFragment
            while (parent != null && parent !is Listener) {
                parent = parent.parentFragment
            }
            parent as Listener?
        } else {
            attachedContext as Listener?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = FragmentHcWelcomeFormBinding
        .inflate(inflater, container, false)
        .also { this.binding = it }
        .root

    override fun initViews() {
        binding!!.waitingView.textView.apply {
            themeController = this@HCWaitingMessageFormFragment.themeController
            text = binding!!.root.context.getString(R.string.hc_send_email_to_the_support)
            // Sends link taps and link menu requests from the text back to this fragment.
            setListener(object : HcTextView.Listener {
                override fun onLinkClicked(link: Link) {
                    openLink(link)
                }

                override fun onLinkMenuRequested(link: Link) {
                    showLinkMenu(link)
                }
            })
        }
    }

    override fun observeData() {
        binding!!.waitingView.setTheme(themeController.theme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
    }

    private fun showLinkMenu(link: Link) {
        // The menu is titled with the link text and lists the open action before the copy action.
        val menu = BottomMenuController.Menu.Builder().apply {
            title = link.value
            setItems(
                listOf(
                    BottomMenuDataItem.createForAction(BottomMenuDataItem.Action.OPEN_LINK),
                    BottomMenuDataItem.createForAction(BottomMenuDataItem.Action.COPY)
                )
            )
        }.build()
        context.showBottomMenu(
            menu, themeController,
            object : BottomMenuController.Listener() {
                override fun onAction(index: Int, action: BottomMenuDataItem.Action) {
                    when (action) {
                        BottomMenuDataItem.Action.COPY -> {
                            // Copying stops without any message if the link has no text, or if the
                            // fragment has lost its context by the time the menu item is picked.
                            val text = link.value ?: return
                            val currentContext = this@HCWaitingMessageFormFragment.context ?: return
                            val clipboard =
                                currentContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                            val clip = ClipData.newPlainText("HCMessageText", text)
                            // If the clipboard service is not available, nothing is copied and no
                            // toast is shown.
                            if (clipboard != null) {
                                clipboard.setPrimaryClip(clip)
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.hc_text_copied),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        BottomMenuDataItem.Action.OPEN_LINK -> openLink(link)
                        else -> { /* no-op */
                        }
                    }
                }
            })
    }

    /**
     * Picks a context extension by link kind and passes it the raw link value. With no context, no
     * action runs and the expression gives null.
     */
    private fun openLink(link: Link) = when (link) {
        is Link.Web -> context?.openUrl(link.value)
        is Link.Email -> context?.sendEmail(link.value)
        is Link.Phone -> context?.dialPhone(link.value)
    }

    companion object
}
