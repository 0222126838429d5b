/*
 * Runs the AI tutor chat screen. The screen sends typed text to MyAiTutorViewModel and renders
 * what comes back on two LiveData streams: one for chat messages and one for the start of the
 * chat. A Loading value on either stream disables the send image, shows the progress bar and hides
 * the cursor. A Success or Failure value restores the idle state, and Failure also shows a toast.
 * Views and observers are set up before the chat is started, so the values that start emits reach
 * a bound list.
 */
package com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getStringDefault
import com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor.databinding.FragmentAiTutorBinding
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.addDivider
import com.dalrivan.speakly.libraries.speaklyView.functions.disable
import com.dalrivan.speakly.libraries.speaklyView.functions.enable
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.showLongToast
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver

class MyAiTutorFragment : BaseUIFragment<FragmentAiTutorBinding>(FragmentAiTutorBinding::inflate) {

    companion object {
        /**
         * Returns a factory rather than a fragment, and each call to it builds a new instance. The
         * card id is stored under "CARD_ID", the key the view model reads back as a Long.
         */
        fun creator(cardId: Long): () -> MyAiTutorFragment =
                {
                    MyAiTutorFragment().withArguments(
                            "CARD_ID" to cardId
                    )
                }
    }

    // The view model is handed the fragment's arguments on creation
    override val viewModel: MyAiTutorViewModel by uiViewModel()

    /**
     * A field of the fragment rather than of the view binding, so the messages it holds last as
     * long as this fragment instance.
     */
    private val messageAdapter = MessageAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity.applySystemBars(
                statusBarColorRes = R.color.w0,
                lightStatusBar = true,
                navigationBarColorRes = R.color.x,
                lightNavigationBar = true
        )

        setUpViews()
        setUpObservables()
        viewModel.startChat()
    }

    /**
     * Returning to idle re-enables sending after a failure. A null message leaves the screen idle
     * with no toast.
     */
    private fun showErrorMessage(message: String?) {
        showIdleState()
        message?.let {
            showLongToast(it)
        }
    }

    /**
     * With the send image disabled, no second message can go out until a Success or Failure calls
     * showIdleState.
     */
    private fun showLoading() {
        with(binding) {
            image.disable()
            progressBar.show()
            inputField.isCursorVisible = false
        }
    }

    /**
     * Scrolls to the last row, for example to position 2 once itemCount is 3.
     */
    private fun addChatMessage(message: ChatMessage) {
        showIdleState()
        messageAdapter.addMessage(message)
        binding.recyclerView.smoothScrollToPosition(messageAdapter.itemCount - 1)
    }

    private fun showIdleState() {
        with(binding) {
            image.enable()
            progressBar.hide()
            inputField.isCursorVisible = true
        }
    }

    private fun setUpObservables() {
        // When the user sends text, the view model emits Success with that text and then Loading.
        // The text therefore appears in the list while sending stays disabled until the reply or a
        // Failure arrives.
        viewModel.messagesLiveData.observe(viewLifecycleOwner, ResourceObserver {
            when(it) {
                is Resource.Loading -> showLoading()
                is Resource.Success -> addChatMessage(it.payload!!)
                is Resource.Failure -> showErrorMessage(it.throwable.message)
            }
        })

        // A Success here only restores input, because the greeting arrives on the messages stream.
        // A start failure uses a fixed string resource for its toast.
        viewModel.startStateLiveData.observe(viewLifecycleOwner, ResourceObserver {
            when(it) {
                is Resource.Loading -> showLoading()
                is Resource.Success -> showIdleState()
                is Resource.Failure -> showErrorMessage(getStringDefault(R.string.i2))
            }
        })
    }

    private fun setUpViews() {
        binding.toolbar.btnClose.setOnClickAction { viewModel.onClose() }

        binding.inputField.setShadowLayer(
                binding.inputField.extendedPaddingBottom.toFloat(),
                0f,
                0f,
                Color.TRANSPARENT
        )

        binding.image.setOnClickAction {
            val text = binding.inputField.text?.toString()

            // Empty or whitespace-only text is ignored. The field is cleared before the text is
            // handed to the view model.
            if (!text.isNullOrBlank()) {
                binding.inputField.text?.clear()
                viewModel.sendMessage(text)
            }
        }

        binding.recyclerView.setLayoutAndAdapter(
                adapter = messageAdapter,
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        )
        binding.recyclerView.addDivider(R.drawable.n2)
        binding.inputField.requestFocus()
    }
}
