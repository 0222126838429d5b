/*
 * Hosts the chats list in a child container and passes the list's and the chat's callbacks up to
 * its own listener. onAttach picks that listener, and initViews adds the list only once. openChat,
 * onListClosed and onBack forward straight to the listener, while back presses go to the
 * activity's back dispatcher.
 */
package com.synevik.library.ui.screens.chat.base

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.synevik.library.R
import com.synevik.library.base.BaseFragment
import com.synevik.library.ui.screens.chat.chat.HcChatFragment
import com.synevik.library.ui.screens.chats_list.HcChatsListFragment
import com.synevik.library.utils.extensions.replaceFragment

internal class HcBaseChatsFragment : BaseFragment(),
	HcChatsListFragment.Listener,
	HcChatFragment.Listener {

	interface Listener : HcChatsListFragment.Listener {

		fun onBack()
	}

	private var listener: Listener? = null

	override fun onAttach(context: Context) {
		super.onAttach(context)

		// The parent fragment is checked after the context, so when both implement Listener the
		// parent fragment is the one kept.
		if (context is Listener) {
			listener = context
		}
		val parent = parentFragment
		if (parent is Listener) {
			listener = parent
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return inflater.inflate(R.layout.hc_fragment_chats, container, false) as FragmentContainerView
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun observeData() = Unit

	override fun initViews() {
		// The tag check stops the list from being added again when initViews runs while the child
		// fragment manager still holds it.
		if (childFragmentManager.findFragmentByTag(CHATS_LIST_FRAGMENT_TAG) == null) {
			childFragmentManager.replaceFragment(
				containerViewId = R.id.mainContainer,
				fragment = HcChatsListFragment(),
				tag = CHATS_LIST_FRAGMENT_TAG,
				enterAnim = R.anim.fragment_in_right,
				exitAnim = R.anim.fragment_out_left
			)
		}
	}

	fun onBack() {
		listener?.onBack()
	}

	override fun openChat(
		chatId: Int?,
		chatIds: Set<Int>?,
		isAnonymous: Boolean,
		isFilesEnabled: Boolean,
		isRatingsEnabled: Boolean,
		isShowOnlySystemMessages: Boolean,
		isDefaultChat: Boolean,
		imageUri: Uri?,
		initialMessageText: String?,
		everChatsCountInList: Boolean,
		initialMessageTemplateId: Int
	) {
		// Passes all eleven arguments on unchanged and in the same order. Nothing happens if no
		// listener was found.
		listener?.openChat(
			chatId, chatIds, isAnonymous, isFilesEnabled, isRatingsEnabled,
			isShowOnlySystemMessages, isDefaultChat, imageUri, initialMessageText,
			everChatsCountInList, initialMessageTemplateId
		)
	}

	override fun onBackPressed() {
		activity?.onBackPressedDispatcher?.onBackPressed()
	}

	override fun onListClosed() {
		listener?.onListClosed()
	}

	/**
	 * Requests for the list and chat-closed events are ignored here.
	 */
	override fun onChatsListRequested() = Unit

	override fun onChatClosed() = Unit

	companion object {
		private const val CHATS_LIST_FRAGMENT_TAG = "HCChatsListFragment"
	}
}
