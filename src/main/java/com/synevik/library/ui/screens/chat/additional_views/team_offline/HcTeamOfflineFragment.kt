/*
 * Shows the offline notice card: the text gets the offline message string and a link listener, and
 * links open through an email, phone or web helper, either directly or from an open/copy bottom
 * menu. A tap on the card's image is reported to a parent Listener. onAttach finds that listener,
 * onCreateView keeps the view binding, initViews wires the clicks and observeData applies theme
 * colours. Both initViews and observeData unwrap the binding with !!, so they only work between
 * onCreateView and onDestroyView.
 */
package com.synevik.library.ui.screens.chat.additional_views.team_offline

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.synevik.library.R
import com.synevik.library.base.BaseFragment
import com.synevik.library.databinding.FragmentHcOfflineFormBinding
import com.synevik.library.utils.bottom_menu.BottomMenuController
import com.synevik.library.utils.bottom_menu.BottomMenuDataItem
import com.synevik.library.utils.dialog.showBottomMenu
import com.synevik.library.utils.extensions.dialPhone
import com.synevik.library.utils.extensions.openUrl
import com.synevik.library.utils.extensions.sendEmail
import com.synevik.library.utils.uri.Link
import com.synevik.library.utils.views.HcTextView

class HcTeamOfflineFragment : BaseFragment() {

    companion object {

    }

    /**
     * Host callback, invoked with this fragment when the card's image is tapped.
     */
    interface Listener {
        fun onChildFragmentAttached(fragment: Fragment)
    }

    /**
     * Set in onAttach and cleared in onDetach; it is null when neither the context nor any parent
     * fragment implements Listener, and then image taps do nothing.
     */
    private var listener: Listener? = null

    //VIEW BINDINGS SECTION
    private var binding: FragmentHcOfflineFormBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val hostContext = this.context
        // Prefer the host context, otherwise look up the nearest parent fragment implementing Listener
        this.listener = if (hostContext != null && hostContext !is Listener) {
            var fragment: Fragment? = this
            // The loop starts at the parent, so this fragment is never itself tested; for example,
            // with a non-Listener activity, a non-Listener parent and a Listener grandparent, the
            // walk stops at the grandparent.
            do {
                fragment = fragment?.parentFragment
            } while (fragment != null && fragment !is Listener)
            // Here fragment is either null or a Listener, so the nullable cast cannot fail; null
            // means no ancestor implements Listener.
            fragment as Listener?
        } else {
            // Reached when the context is a Listener or is null; a null context leaves the
            // listener null.
            this.context as Listener?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val root = inflater.inflate(R.layout.fragment_hc_offline_form, container, false)
        binding = FragmentHcOfflineFormBinding.bind(root)
        return root
    }

    override fun initViews() {
        binding!!.run {
            offlineView.textView.run {
                applyTheme(this@HcTeamOfflineFragment.themeController)

                setText(root.context.getString(R.string.hc_system_messages_offline_now))

                setListener(object : HcTextView.Listener {
                    override fun onLinkMenuRequested(link: Link) {
                        val menu = BottomMenuController.Menu.Builder()
                            .apply {
                                title = link.value
                                setItems(
                                    listOf(
                                        BottomMenuDataItem.createForAction(BottomMenuDataItem.Action.OPEN_LINK),
                                        BottomMenuDataItem.createForAction(BottomMenuDataItem.Action.COPY)
                                    )
                                )
                            }
                            .build()

                        // OPEN_LINK reuses openLink, COPY copies the raw link value, and any other
                        // action is ignored.
                        this@HcTeamOfflineFragment.context.showBottomMenu(menu, this@HcTeamOfflineFragment.themeController, object : BottomMenuController.Listener() {
                            override fun onAction(
                                position: Int,
                                action: BottomMenuDataItem.Action
                            ) {
                                when (action) {
                                    BottomMenuDataItem.Action.OPEN_LINK -> {
                                        openLink(link)
                                    }

                                    BottomMenuDataItem.Action.COPY -> {
                                        link.value?.let { text ->
                                            this@HcTeamOfflineFragment.context
                                                ?.let {
                                                    // A type check instead of a cast, so a missing or
                                                    // unexpected service gives null and the copy is
                                                    // skipped without a toast.
                                                    val clipBoard =
                                                        when (val systemService = it.getSystemService(Context.CLIPBOARD_SERVICE)) {
                                                            is ClipboardManager -> systemService
                                                            else -> null
                                                        }

                                                    val clipBoardData = ClipData.newPlainText("HCMessageText", text)

                                                    clipBoard?.run {
                                                        setPrimaryClip(clipBoardData)
                                                        Toast.makeText(requireContext(), getString(R.string.hc_copied),
                                                            Toast.LENGTH_SHORT).show()
                                                    }
                                                }
                                        }
                                    }

                                    else -> Unit
                                }
                            }
                        })
                    }

                    override fun onLinkClicked(link: Link) {
                        openLink(link)
                    }
                })
            }

            offlineView.imageView.setOnClickListener {
                listener?.onChildFragmentAttached(this@HcTeamOfflineFragment)
            }
        }
    }

    /**
     * Colours come from the theme: the card background and both the text and link colour come from
     * the system alert welcome colours. The first image is tinted with that text colour and the
     * second with the progress colour; SRC_IN keeps each drawable's shape and replaces its colour.
     */
    override fun observeData() {
        val theme = themeController.theme
        val systemAlerts = theme.systemAlerts
        val chatArea = theme.chatArea

        binding!!.offlineView.run {
            cardView.setCardBackgroundColor(systemAlerts.welcomeScreenBackgroundColor)

            textView.run {
                setTextColor(systemAlerts.welcomeScreenTextColor)
                setLinkTextColor(systemAlerts.welcomeScreenTextColor)
            }

            secondImageView.setColorFilter(PorterDuffColorFilter(chatArea.progressViewsColor, PorterDuff.Mode.SRC_IN))
            imageView.setColorFilter(PorterDuffColorFilter(systemAlerts.welcomeScreenTextColor, PorterDuff.Mode.SRC_IN))
        }
    }

    private fun openLink(link: Link) {
        // Chooses the system helper by link type; once the fragment is detached the context is
        // null and nothing opens.
        when (link) {
            is Link.Web -> {
                context?.openUrl(link.value)
            }

            is Link.Email -> {
                context?.sendEmail(link.value)
            }

            is Link.Phone -> {
                context?.dialPhone(link.value)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view can be destroyed while the fragment lives on, so the binding is dropped with
        // it; a later initViews or observeData call would then throw.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
