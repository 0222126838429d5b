/*
 * Shows the knowledge-base password screen, passes the typed password to
 * HcKbAuthenticationViewModel and redraws itself from the view model's state. Tapping sign-in
 * disables the button and calls signIn. The view model then publishes Loading, Authenticated or
 * Error to its LiveData, which onBindFlow routes to onStateChanged. Authenticated is reported to
 * the host through Listener. The binding exists only from onCreateView to onDestroyView, so
 * initViews, observeData and the state callback, which all use binding!!, must run inside that
 * window.
 */
package com.synevik.library.ui.screens.knowledge_base.restrictions

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import com.synevik.library.R
import com.synevik.library.base.BaseFragment
import com.synevik.library.databinding.FragmentHcKbAuthenticationBinding
import com.synevik.library.ui.screens.knowledge_base.restrictions.HcKbAuthenticationViewState.Authenticated
import com.synevik.library.ui.screens.knowledge_base.restrictions.HcKbAuthenticationViewState.Error
import com.synevik.library.ui.screens.knowledge_base.restrictions.HcKbAuthenticationViewState.Loading
import com.synevik.library.utils.extensions.WrongPasswordException
import com.synevik.library.utils.extensions.getContrastColor
import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.extensions.loadFont
import com.synevik.library.utils.views.placeholder.HcPlaceholderView.Companion.showLoading
import io.noties.markwon.core.spans.CustomTypefaceSpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import top.defaults.drawabletoolbox.DrawableBuilder

internal class HcKbAuthenticationFragment : BaseFragment() {

    private val viewModel: HcKbAuthenticationViewModel by viewModel()

    private var binding: FragmentHcKbAuthenticationBinding? = null
    private var listener: Listener? = null

    /**
     * The parent fragment is checked second, so when both the activity and the parent fragment
     * implement Listener, the parent fragment receives the callback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        }
        if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }
    }

    override fun initViews() {
        // Missing arguments fall back to TYPE_ATTEMPT_2. The password form is visible only for
        // TYPE_FIRST_TIME, and TYPE_ATTEMPT_2 shows only the restricted-access prompt in the
        // placeholder.
        val requestType = arguments?.getInt(EXTRA_TYPE) ?: TYPE_ATTEMPT_2
        binding!!.let {
            it.contentLayout.isVisible = requestType == TYPE_FIRST_TIME
            if (requestType == TYPE_ATTEMPT_2) {
                val promptTitle = getString(R.string.hc_access_restricted_prompt)
                showPrompt(promptTitle, null)
            }

            it.signInButton.setOnClickListener {
                // Disabled on the first tap, so later taps start no further sign-in calls.
                it.isEnabled = false
                viewModel.signIn(
                    binding?.passwordInput?.text.toString()
                )
            }
        }
    }

    override fun onBindFlow() {
        // Tied to the view lifecycle, so no state reaches onStateChanged after onDestroyView has
        // cleared the binding.
        viewModel.state.observe(viewLifecycleOwner) {
            onStateChanged(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentHcKbAuthenticationBinding.inflate(
            inflater,
            container,
            false
        )
        return binding?.root!!
    }

    override fun observeData() {
        binding!!.let {
            val theme = themeController
            val toolbarBackgroundColor = theme.colorDelegate.getColor("chatArea.backgroundColor")
            it.contentLayout.setBackgroundColor(toolbarBackgroundColor)

            // SRC_IN keeps the icon's shape and replaces its colours with the contrast of the
            // chat-area background, the same colour used for the title text.
            val filter = PorterDuffColorFilter(
                toolbarBackgroundColor.getContrastColor(),
                PorterDuff.Mode.SRC_IN
            )
            val toolbarTextColor = toolbarBackgroundColor.getContrastColor()
            it.icon.colorFilter = filter
            it.title.setTextColor(toolbarTextColor)

            val buttonBackground = theme.colorDelegate.getColor(
                "chatArea.fabDownBackgroundColor"
            )
            val buttonTextColor = buttonBackground.getContrastColor()
            // Rounded button with a 24dp corner radius, filled with the fab colour and outlined in
            // its contrast colour, which also colours the label.
            it.signInButton.background = DrawableBuilder()
                .rectangle()
                .cornerRadius(requireContext().dpToPx(24.0f))
                .solidColor(buttonBackground)
                .strokeColor(buttonTextColor)
                .build()
            it.signInButton.setTextColor(buttonTextColor)

            val preChatTheme = theme.theme.preChatTheme
            with(it.passwordInput) {
                setTextColor(preChatTheme.inputFieldTextColor)
                setBackgroundResource(preChatTheme.inputFieldBackgroundDrawableRes)
                setHintTextColor(preChatTheme.inputFieldTextHintColor)
            }

            it.placeholder.applyTheme(
                controller = theme
            )
        }
    }

    private fun showPrompt(title: String, message: String?) {
        // The !! throws if the font cannot be loaded, so the prompt cannot fall back to a default
        // typeface.
        val typeface = loadFont(
            requireContext(),
            R.font.hc_font_medium
        )!!
        val textSize = resources.getDimensionPixelSize(R.dimen.hc_edit_profile_info_text)
        // Only the title gets the medium typeface and absolute pixel size; the message is passed
        // to the placeholder unstyled.
        buildSpannedString {
            inSpans(CustomTypefaceSpan(typeface), AbsoluteSizeSpan(textSize)) {
                append(title)
            }
        }.let {
            binding!!.placeholder.showTitleAndImage(
                it,
                message,
                R.drawable.ic_knowledge_base_library
            )
        }
    }

    private fun onStateChanged(state: HcKbAuthenticationViewState) {
        binding!!.let {
            // Every state except Loading clears the placeholder first, so a previous spinner or
            // message does not stay behind the new content.
            if (state !is Loading) {
                it.placeholder.hideContent()
            }

            when (state) {
                is Loading -> {
                    it.placeholder.showLoading()
                    it.contentLayout.isVisible = false
                }

                is Authenticated -> {
                    // No view change is made here; the listener decides what replaces this screen.
                    listener?.onAuthenticated()
                }

                is Error -> {
                    // A wrong password hides the form and shows an incorrect-password title with
                    // the restricted-access prompt. Any other exception shows only the generic
                    // error text.
                    if (state.exception is WrongPasswordException) {
                        it.contentLayout.isVisible = false
                        val promptTitle = getString(R.string.hc_incorrect_password)
                        val promptMessage = getString(R.string.hc_access_restricted_prompt)
                        showPrompt(
                            title = promptTitle,
                            message = promptMessage
                        )
                    } else {
                        it.placeholder.showMessageResource(
                            R.string.hc_error_state_text, null
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the view is gone; any later binding!! access in this fragment would
        // throw.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface Listener {
        fun onAuthenticated()
    }

    companion object {

        /**
         * Argument key read in initViews; its value should be TYPE_FIRST_TIME or TYPE_ATTEMPT_2.
         */
        private const val EXTRA_TYPE = "type"
        const val TYPE_FIRST_TIME = 0
        const val TYPE_ATTEMPT_2 = 1
    }
}
