/*
 * Shows a live situation as a four-bubble chat, with two bot lines and two user lines, filled from
 * the LiveSituationFull the view model loads. Each word can be tapped for its translation, and the
 * sentence translations expand or collapse together when the avatar is tapped. onViewCreated
 * styles the views, starts collecting audio player events and observes the view model's data
 * before it requests the load, so Loading, Success and Failure each switch between the loading,
 * content and error sections. Audio events drive the play button's state and, through
 * conversationStep, make the later bubbles opaque one by one as clips finish. translationsShown,
 * conversationStep and playerSubscription are the state these paths share.
 */
package com.dalrivan.speakly.features.liveSituation.view

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.dalrivan.speakly.features.liveSituation.view.databinding.FragmentLiveSituationBinding
import com.dalrivan.speakly.features.liveSituation.viewModel.LiveSituationViewModel
import com.dalrivan.speakly.feature.livesituation.ui.isCharacterName
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.speaklyDomain.TextTranslation
import com.dalrivan.speakly.libraries.speaklyView.R as ViewR
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.animateCollapseWithMeasure
import com.dalrivan.speakly.libraries.speaklyView.functions.animateExpandWithMeasure
import com.dalrivan.speakly.libraries.speaklyView.functions.clearListeners
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx
import com.dalrivan.speakly.libraries.speaklyView.functions.screenSize as getScreenSize
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyTextView
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.TextPartViewHolder
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale
import timber.log.Timber

class LiveSituationFragment : BaseUIFragment<FragmentLiveSituationBinding>(FragmentLiveSituationBinding::inflate) {

    /**
     * Resolved lazily, so nothing is created until the view model is first read once the view
     * exists.
     */
    override val viewModel: LiveSituationViewModel by lazy { LiveSituationFragmentSpecialInlinedUiViewModelClosure(this)() as LiveSituationViewModel }

    /**
     * Read lazily; its first use is in setupPlayer.
     */
    internal val audioPlayer: AudioPlayer by lazy(LiveSituationFragmentSpecialInlinedInjectDefaultClosure(null))
    /**
     * Kept so onDestroyView can cancel the event collection started in setupPlayer; it stays null
     * until then.
     */
    private var playerSubscription: Job? = null

    /**
     * Starts at 0, the bot's opening line, which is already visible, so that the first
     * revealNextBubble call lands on step 1.
     */
    internal var conversationStep = 0
    /**
     * Tracks whether the sentence translations are expanded; toggleTranslations flips it on every
     * avatar tap.
     */
    private var translationsShown = false



    /**
     * Both loading animations load on first use in showLoadingSection, and clearLoadingAnimations
     * stops them when the error or content section takes over.
     */
    private val mAnimLeft: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), ViewR.anim.loading_left)
    }

    private val mAnimRight: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), ViewR.anim.loading_right)
    }

    // Bubbles take 80% of the screen width left after the margins
    private fun updateGuidelines() = with(binding) {
        // Bot bubbles get a begin guideline and user bubbles an end guideline. For a 1080 px
        // screen where dpToPx(96), dpToPx(80), dpToPx(32) and dpToPx(16) return 288, 240, 96 and
        // 48, the begin is (1080 - 288) * 0.8 + 240 = 873.6, truncated to 873, and the end is
        // (1080 - 96) * 0.8 + 48 = 835.2, truncated to 835.
        val ratio = 0.80F
        val leftPercentage = ((getScreenSize().x - dpToPx(96)) * ratio)  + dpToPx(80)
        botChatFirst.guideline.setGuidelineBegin(leftPercentage.toInt())
        botChatSecond.guideline.setGuidelineBegin(leftPercentage.toInt())
        val rightPercentage = ((getScreenSize().x - dpToPx(32)) * ratio)  + dpToPx(16)
        userChatFirst.guideline.setGuidelineEnd(rightPercentage.toInt())
        userChatSecond.guideline.setGuidelineEnd(rightPercentage.toInt())
    }

    private fun scheduleInfoSheetOnFirstOpen() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val wasOpenedKey = "PREFS_LS_WAS_OPENED"
        // The flag is written before the sheet is posted, so if the fragment is no longer visible
        // 300 ms later the sheet is skipped and is not offered again on later opens.
        if (!preferences.getBoolean(wasOpenedKey, false)) {
            preferences.edit().putBoolean(wasOpenedKey, true).apply()
            binding.content.postDelayed({
                // Anything thrown while showing the sheet is printed rather than propagated out of
                // the posted callback.
                try {
                    if (isVisible) {
                        showInfoBottomSheet()
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }, 300)
        }
    }

    internal fun showErrorSection() {
        // Stops the loading animations before their section is hidden.
        clearLoadingAnimations()
        binding.errorView.root.visibility = View.VISIBLE
        binding.errorView.loadingSection.visibility = View.GONE
        binding.errorView.errorSection.visibility = View.VISIBLE
    }



    internal fun showLoadingSection() {
        binding.errorView.root.visibility = View.VISIBLE
        binding.errorView.loadingSection.visibility = View.VISIBLE
        binding.errorView.errorSection.visibility = View.GONE

        // Both animations restart on every call, and this runs once from styleViews and again on
        // every Loading emission.
        binding.errorView.loadingLeft.startAnimation(mAnimLeft)
        binding.errorView.loadingRight.startAnimation(mAnimRight)
    }


    internal fun handleAudioPlayerEvent(event: AudioPlayerEvent) {
        // Events that no branch below matches fall into the empty else branch and change nothing.
        when (event) {
            is AudioPlayerEvent.LoadingStarted -> {
                // While a clip loads, the button shows its loading look with its listeners
                // cleared, so taps do nothing until AudioStarted installs the pause action.
                binding.actionAudio.loading().clearListeners()
            }
            is AudioPlayerEvent.AudioStarted -> {
                binding.actionAudio.animated().setOnClickAction { audioPlayer.pause() }
            }
            is AudioPlayerEvent.QueueFinished -> {
                // A finished queue and a player error both end in the idle state, which makes all
                // three later bubbles opaque even if fewer clips finished.
                setAudioToIdleState()
            }
            is AudioPlayerEvent.AudioFinished -> {
                val message = "feww -> ${event.data?.tag}"
                // The message is only logged when Logger reports logging as enabled, and a null
                // event.data prints as null.
                if (Logger.isLoggingEnabled()) {
                    Timber.d(message)
                }
                // Each finished clip reveals one more bubble; revealNextBubble holds the mapping
                // from step to bubble.
                revealNextBubble()
            }
            is AudioPlayerEvent.PlayerError -> {
                setAudioToIdleState()
            }
            else -> {
            }
        }
    }

    private fun hideFullTranslation(textView: TextView) {
        // A bubble without translation text is skipped, so there is nothing to animate for it.
        if (textView.text.toString().isEmpty()) return
        // The avatar is disabled when the 400 ms collapse starts, so another toggle cannot begin
        // mid-animation.
        with(binding.avatar) { isEnabled = false }
        textView.animateCollapseWithMeasure(
            400,
            AccelerateDecelerateInterpolator(),
            LiveSituationFragmentHideFullTranslationClosure(textView, this)
        )
    }

    private fun setAvatarImage(imageView: ImageView, person: LiveSituationFull.Person) {
        // isCharacterName picks between the two drawables, and R here is resolved from this file's
        // own package, not ViewR.
        val resource = when{
            isCharacterName(person.name) -> R.drawable.avatar_alt
            else -> R.drawable.avatar_default
        }
        imageView.setImageResource(resource)
    }

    private fun setupSentence(full: LiveSituationFull, studyTextView: StudyTextView, translationTextView: TextView, sentenceText: String, textTranslation: String?) {
        // Trimming drops leading and trailing spaces and control characters, and the split is on
        // single spaces, so two spaces in a row produce an empty word part.
        val words = sentenceText.trim { it <= ' ' }.split(" ").toTypedArray()
        val textParts = ArrayList<StudyText.TextPart>()
        for (word in words) {
            // Lowercased with the device locale before the lookup. For example, "¿Dónde?" becomes
            // "¿dónde?" and then, after the regex below, the key "dónde".
            val normalizedWord = word.lowercase(Locale.getDefault()).trim { it <= ' ' }
            // strip brackets and punctuation before looking up the word's translations
            val key = Regex("[\\Q][(){},.;!?<>%\u00a1\u00bf\\E]").replace(normalizedWord, "")
            val translations = ArrayList<TextTranslation>()
            // Each stored entry is read as a pair, with index 0 and index 1 going into
            // TextTranslation. A word with no entry gets an empty list, and the shown word keeps
            // its original case and punctuation.
            full.wordTranslations[key]?.forEach { translation ->
                translations.add(TextTranslation(translation[0], translation[1]))
            }
            textParts.add(StudyText.TextPart(word, translations))
        }
        studyTextView.setTexts(textParts)
        studyTextView.setTextJustify(StudyTextView.TextJustify.START)
        translationTextView.text = textTranslation
        // The translation starts invisible with zero height, which is the collapsed state that
        // showFullTranslation expands from by measuring the text.
        translationTextView.makeInvisible()
        val params = translationTextView.layoutParams
        params.height = 0
        translationTextView.layoutParams = params
    }

    internal fun toggleTranslations() {
        // All four bubbles animate together, and the flag flips even when every translation is
        // empty and nothing moves.
        if (translationsShown) {
            with(binding) {
                hideFullTranslation(botChatFirst.tvTranslation)
                hideFullTranslation(userChatFirst.tvTranslation)
                hideFullTranslation(botChatSecond.tvTranslation)
                hideFullTranslation(userChatSecond.tvTranslation)
            }
        } else {
            with(binding) {
                showFullTranslation(botChatFirst.tvTranslation)
                showFullTranslation(userChatFirst.tvTranslation)
                showFullTranslation(botChatSecond.tvTranslation)
                showFullTranslation(userChatSecond.tvTranslation)
            }
        }

        translationsShown = translationsShown.not()
    }

    /**
     * Each finished audio clip advances the step by one, so the first AudioFinished (step 1)
     * reveals the next bubble. Steps 1 to 3 each make one more bubble fully opaque. Steps beyond 3
     * change nothing, so extra clips or repeated events are harmless.
     */
    private fun revealNextBubble() {
        conversationStep++
        when (conversationStep) {
            //0 sentence - by bot
            //0 sentence - by user
            1 -> binding.userChatFirst.root.alpha = 1.0F
            //1 sentence - by bot
            2 -> binding.botChatSecond.root.alpha = 1.0F
            //1 sentence - by user
            3 -> binding.userChatSecond.root.alpha = 1.0F
        }
    }

    private fun setAudioToIdleState() = with(binding) {
        // Idle shows the whole conversation by making every bubble opaque, however far playback
        // got.
        userChatFirst.root.alpha = 1.0F
        botChatSecond.root.alpha = 1.0F
        userChatSecond.root.alpha = 1.0F
        // When called from displaySituation, the value is the Success being shown, so the URLs
        // match the displayed conversation; at other times the value may be null, and so may
        // audioUrls.
        val data = viewModel.getLiveSituationData().value?.getSuccessData()
        val audioUrls = data?.conversation?.map { it.audioUrl }
        // The idle button's tap hands the audio URLs, in conversation order, to the closure
        // together with this fragment.
        actionAudio.staticImage().setOnClickAction(LiveSituationFragmentSetAudioToIdleStateClosure(audioUrls, this@LiveSituationFragment))
    }



    private fun setupConversation(full: LiveSituationFull)  = with(binding){
        // The bubbles map to conversation entries 0 to 3 in the order bot, user, bot, user, so the
        // list must hold at least four entries or the indexing throws.
        with(botChatFirst) {
            setupSentence(
                full, tvMessage, tvTranslation, full.conversation[0].text,
                full.conversation.getOrNull(0)?.textTranslation
            )
        }
        with(userChatFirst) {
            setupSentence(
                full, tvMessage, tvTranslation, full.conversation[1].text,
                full.conversation.getOrNull(1)?.textTranslation
            )
        }

        with(botChatSecond) {
            setupSentence(
                full, tvMessage, tvTranslation, full.conversation[2].text,
                full.conversation.getOrNull(2)?.textTranslation
            )
        }
        with(userChatSecond){
            setupSentence(
                full, tvMessage, tvTranslation, full.conversation[3].text,
                full.conversation.getOrNull(3)?.textTranslation
            )
        }

        // Only the two bot bubbles are given the person's avatar here.
        setAvatarImage(botChatFirst.ivAvatar, full.person)
        setAvatarImage(botChatSecond.ivAvatar, full.person)
    }

    internal fun displaySituation(full: LiveSituationFull)  = with(binding){
        // Stops the loading animations and hides the error view before the content is filled in.
        clearLoadingAnimations()
        errorView.root.visibility = View.GONE
        caption.text = full.title
        tvDescription.text = full.description
        // A blank description hides the view entirely, so it takes no space.
        tvDescription.visibility = if (full.description.isNotBlank()) View.VISIBLE else View.GONE
        // Every Success makes all bubbles opaque and puts the play button back to idle, whatever
        // playback state came before.
        setAudioToIdleState()
        setupConversation(full)
    }

    private fun setUpObservables() {
        val data = viewModel.getLiveSituationData()
        // Bound to viewLifecycleOwner, so the observer stops with the view and is added again for
        // each new view.
        data.observe(
            viewLifecycleOwner,
            ResourceObserver { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        showLoadingSection()
                    }
                    is Resource.Success -> {
                        // The payload is cast without a check, so any other payload type throws
                        // ClassCastException.
                        val full = resource.payload as LiveSituationFull
                        displaySituation(full)

                    }
                    is Resource.Failure -> {
                        showErrorSection()
                    }
                }
            })
    }

    internal fun showInfoBottomSheet(){
        val bottomSheet = LiveSituationInfoBottomSheet()
        // Shown through childFragmentManager, so the sheet is owned by this fragment.
        bottomSheet.show(childFragmentManager, bottomSheet.tag)
    }

    private fun clearLoadingAnimations() {
        binding.errorView.loadingLeft.clearAnimation()
        binding.errorView.loadingRight.clearAnimation()
    }

    private fun showFullTranslation(textView: TextView) {
        // An empty translation is skipped, as in hideFullTranslation.
        if (textView.text.toString().isEmpty()) return
        with(binding.avatar) { isEnabled = false }
        textView.animateExpandWithMeasure(
            400,
            AccelerateDecelerateInterpolator()) {
            // The avatar is enabled again once the 400 ms expand completes.
            with(binding.avatar) { isEnabled = true }
        }
    }



    private fun setupListeners() {
        // The toolbar's back and next actions and the title tap all delegate to the view model,
        // while the info icon opens the sheet locally.
        binding.toolbar.ivBack.setOnClickAction {
            viewModel.onEnter()
        }
        binding.toolbar.tvNext.setOnClickAction {
            viewModel.navigateNext()
        }
        binding.toolbar.ivInfo.setOnClickAction {
            showInfoBottomSheet()
        }
        binding.avatar.setOnClickAction {
            toggleTranslations()
        }

        binding.titleText.setOnClickAction {
            viewModel.submitLiveSituation()
        }
    }

    private fun setupPlayer() {
        // The player is tied to the view lifecycle rather than the fragment lifecycle, matching
        // the event collection that is cancelled in onDestroyView.
        audioPlayer.setKeepScreenOn(requireActivity().window)
        audioPlayer.attachActivity(viewLifecycleOwner)

        // lifecycleScope dispatches on the main thread, so handleAudioPlayerEvent can touch views
        // directly, and the job is also cancelled when the view lifecycle is destroyed.
        playerSubscription = viewLifecycleOwner.lifecycleScope.launch {
            audioPlayer.events().collect(::handleAudioPlayerEvent)
        }
    }

    private fun styleViews() = with(binding){
        this@LiveSituationFragment.activity.applySystemBars(
            statusBarColorRes = ViewR.color.primary_text_light,
            lightStatusBar = true,
            navigationBarColorRes = ViewR.color.navigation_bar,
            lightNavigationBar = true
        )
        // The play button starts in its static look with no action until setAudioToIdleState
        // installs its click handler.
        actionAudio.staticImage()

        // The loading section is shown before any data arrives.
        showLoadingSection()

        updateGuidelines()

        // Bot bubbles use dark text with dark accents, and user bubbles use light text with light
        // accents. All four use TYPE2 parts, the new translation layout and a transparent
        // highlight.
        botChatFirst.tvMessage.textColor = ViewR.color.primary_text_dark
        botChatFirst.tvMessage.dotsColor = ViewR.color.accent_dark
        botChatFirst.tvMessage.underLineColor = ViewR.color.accent_dark
        botChatFirst.tvMessage.textPartType = TextPartViewHolder.Type.TYPE2
        botChatFirst.tvMessage.setNewTranslationLayout(true)
        botChatFirst.tvMessage.setTranslationHighLightTransparent(true)

        userChatFirst.tvMessage.textColor = ViewR.color.primary_text_light
        userChatFirst.tvMessage.dotsColor = ViewR.color.accent_light
        userChatFirst.tvMessage.underLineColor = ViewR.color.primary_text_light
        userChatFirst.tvMessage.textPartType = TextPartViewHolder.Type.TYPE2
        userChatFirst.tvMessage.setNewTranslationLayout(true)
        userChatFirst.tvMessage.setTranslationHighLightTransparent(true)

        botChatSecond.tvMessage.textColor = ViewR.color.primary_text_dark
        botChatSecond.tvMessage.dotsColor = ViewR.color.accent_dark
        botChatSecond.tvMessage.underLineColor = ViewR.color.accent_dark
        botChatSecond.tvMessage.textPartType = TextPartViewHolder.Type.TYPE2
        botChatSecond.tvMessage.setNewTranslationLayout(true)
        botChatSecond.tvMessage.setTranslationHighLightTransparent(true)

        userChatSecond.tvMessage.textColor = ViewR.color.primary_text_light
        userChatSecond.tvMessage.dotsColor = ViewR.color.accent_light
        userChatSecond.tvMessage.underLineColor = ViewR.color.primary_text_light
        userChatSecond.tvMessage.textPartType = TextPartViewHolder.Type.TYPE2
        userChatSecond.tvMessage.setNewTranslationLayout(true)
        userChatSecond.tvMessage.setTranslationHighLightTransparent(true)
    }

    override fun onDestroyView() = with(binding) {
        // The collection is cancelled before the binding is released, so no late event reaches
        // destroyed views.
        playerSubscription?.cancel()
        // Each StudyTextView is reset before super.onDestroyView, while the binding can still be
        // read.
        botChatFirst.tvMessage.reset()
        userChatFirst.tvMessage.reset()
        botChatSecond.tvMessage.reset()
        userChatSecond.tvMessage.reset()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before loadLiveSituation is requested, and the first-open
        // sheet is scheduled only after the views are styled.
        styleViews()
        setupPlayer()
        setupListeners()
        setUpObservables()
        scheduleInfoSheetOnFirstOpen()
        viewModel.loadLiveSituation()
    }

    companion object {
        /**
         * Returns a factory instead of an instance, with the id captured in the returned function.
         */
        fun creator(liveSituationId: Long): () -> LiveSituationFragment = LiveSituationFragmentCompanionCreatorClosure(liveSituationId)
    }
}
