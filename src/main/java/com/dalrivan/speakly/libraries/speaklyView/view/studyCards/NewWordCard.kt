/*
 * A study card that shows a new word's study texts and reveals their translations when its content
 * area is clicked. It also plays the word's pronunciation, and it can show a flip side and an
 * optional grammar panel. Every change goes through render, which passes an optional Event to a
 * fixed sequence of update methods; each method reacts only to the events it handles, and most of
 * them do nothing unless the card lifecycle is in CardMainContent. Two private fields carry state
 * between renders: the content click sets mainContentState to TranslationRevealed, and audio
 * player events set pronunciationState, after which render(null) redraws the audio views. attach
 * has to run first because it creates the lateinit tooltip that onReady, clear and render dismiss,
 * and setData has to run before any reveal, because the reveal reads the lateinit data.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.LifecycleOwner
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import com.dalrivan.speakly.libraries.qa.isQaEnabled
import com.dalrivan.speakly.libraries.speaklyDomain.ExerciseGrammar
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.activate
import com.dalrivan.speakly.libraries.speaklyView.functions.clearListeners
import com.dalrivan.speakly.libraries.speaklyView.functions.deactivate
import com.dalrivan.speakly.libraries.speaklyView.functions.disable
import com.dalrivan.speakly.libraries.speaklyView.functions.enable
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOut
import com.dalrivan.speakly.libraries.speaklyView.functions.fallThroughAdd
import com.dalrivan.speakly.libraries.speaklyView.functions.findRequiredView
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.pick
import com.dalrivan.speakly.libraries.speaklyView.functions.resString
import com.dalrivan.speakly.libraries.speaklyView.functions.setActivatedState
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickIfAbsent
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.view.EasyFlipView
import com.dalrivan.speakly.libraries.speaklyView.view.Tooltip
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyTextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

/**
 * The card's layouts come from the three overridden layout ids, and the lifecycle base class
 * drives onLoading, onError and onMainContent, each of which maps to one render event.
 */
class NewWordCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LifecycleStudyCard(context, attrs, defStyleAttr) {

    /**
     * Every callback is an open no-op, so a caller overrides only what it needs. onNextRequested
     * fires from the Next button and from the grammar panel's continue action, and onCardClicked
     * fires after the reveal click.
     */
    open class Listener : LifecycleStudyCard.Listener() {
        open fun onNextRequested() {}
        open fun onCardClicked() {}
        open fun onFavouriteRequested() {}
        open fun onUnfavouriteRequested() {}
    }

    /**
     * isFavourite is a var because onFocusChanged overwrites it, and the favourite click reads it
     * at click time. An empty fullTranslation keeps the J0 hint hidden after the reveal, and a
     * non-null grammar makes setData build the grammar panel.
     */
    data class Data(
        val studyTexts: List<StudyText>,
        val newWordsTranslation: String,
        val fullTranslation: String,
        val pronunciationUrl: String,
        val grammar: ExerciseGrammar? = null,
        var isFavourite: Boolean = false
    )

    /**
     * Passed to render; a null event matches no branch, so only the parts driven by stored state
     * update.
     */
    enum class Event {
        CardShowLoading, CardShowError, CardShowMainContent, CardClicked, NextClicked,
        FlippedToBack, FlippedToFront, GrammarShownFull, GrammarShownPeek, GrammarHidden
    }

    /**
     * Only TranslationRevealed lets updatePronunciationViews switch the audio views; setData
     * resets this to Initial.
     */
    private enum class MainContentState {
        Initial,
        TranslationRevealed
    }

    /**
     * Stays Undefined until the first player event, and updatePronunciationViews leaves the audio
     * views untouched while it is Undefined.
     */
    private enum class PronunciationState {
        Undefined,
        AudioIdle,
        AudioLoading,
        AudioPlaying,
        AudioError
    }

    override val layoutMainContent: Int = R.layout.Q
    override val layoutLoading: Int = R.layout.M
    override val layoutError: Int = R.layout.J

    /**
     * When true, the reveal starts playback at once, and j2 becomes visible through player events.
     * When false, the reveal only fades j2 in and plays nothing.
     */
    var autoPronunciation = true

    /**
     * A cast on each access, which fails if the base class holds a listener that is not a
     * NewWordCard.Listener.
     */
    private val listener: Listener get() = lifecycleCardListener as Listener

    /**
     * Both getters look the view up again on every access instead of caching it.
     */
    val viewPronunciation: View get() = findRequiredView(R.id.j2)
    val viewStudyText: StudyTextView get() = findRequiredView(R.id.Z2)

    /**
     * Built in attach and anchored to view k2, so it cannot be used before attach has run.
     */
    private lateinit var pronunciationErrorTooltip: Tooltip

    /**
     * Lazy, so the player is created on its first access through the player property.
     */
    private val audioPlayerLazy: Lazy<AudioPlayer> = lazy(NewWordCardSpecialInlinedInjectDefaultClosure(null))
    private val player: AudioPlayer get() = audioPlayerLazy.value
    /**
     * Set in attach and cancelled in clear.
     */
    private var playerSubscription: Job? = null
    private lateinit var data: Data
    private var mainContentState = MainContentState.Initial
    private var pronunciationState = PronunciationState.Undefined

    /**
     * Receives the multi-line state dump from logUpdate when QA is enabled; the default ignores
     * it.
     */
    var logsListener: (String) -> Unit = {}

    override fun handlesBackPress() = false

    /**
     * Copies the focus flag into data.isFavourite and redraws the z0 image from it, G1 for true
     * and F1 for false, using the same choice as initStaticViews.
     */
    override fun onFocusChanged(hasFocus: Boolean) {
        data.isFavourite = hasFocus
        findRequiredView<ImageView>(R.id.z0).setImageResource(
            if (data.isFavourite) R.drawable.G1 else R.drawable.F1
        )
    }

    /**
     * Both state fields are reset before the views are bound, so a reused card starts unrevealed
     * with no audio state. The grammar panel is built only when the data carries grammar.
     */
    fun setData(data: Data) {
        this.data = data
        mainContentState = MainContentState.Initial
        pronunciationState = PronunciationState.Undefined
        initStaticViews()
        data.grammar?.let { setGrammar(it) }
    }

    private fun flipCard() {
        findRequiredView<EasyFlipView>(R.id.I0).flip()
    }

    /**
     * Maps the four handled player events onto pronunciationState. Any other event keeps the
     * current state but still triggers a redraw.
     */
    private fun onPlayerEvent(event: AudioPlayerEvent) {
        when (event) {
            is AudioPlayerEvent.LoadingStarted -> {
                pronunciationState = PronunciationState.AudioLoading
            }
            is AudioPlayerEvent.AudioStarted -> {
                pronunciationState = PronunciationState.AudioPlaying
            }
            is AudioPlayerEvent.AudioFinished -> {
                pronunciationState = PronunciationState.AudioIdle
            }
            is AudioPlayerEvent.PlayerError -> {
                pronunciationState = PronunciationState.AudioError
            }
            else -> {
                // Do nothing
            }
        }

        // A null event lets the state-driven parts update, namely the audio views and the grammar
        // button's activated flag, without repeating any event-specific animation.
        render(null)
    }

    override fun onReady() {
        super.onReady()

        pronunciationErrorTooltip.dismiss()
    }

    /**
     * After the base clear, this dismisses the tooltip, disposes and detaches the grammar panel,
     * resets the study text, releases the player and cancels the event subscription.
     */
    override fun clear() {
        super.clear()

        pronunciationErrorTooltip.dismiss()
        grammarView?.dispose()
        containerView.removeView(grammarView)
        findRequiredView<StudyTextView>(R.id.Z2).reset()
        player.release()
        playerSubscription?.cancel()
    }

    /**
     * The Next button is disabled before the request goes out, so repeated taps on it do not
     * repeat the request. The grammar panel's continue action takes the same path.
     */
    private fun onNextClicked() {
        findRequiredView<View>(R.id.K1).disable()
        render(Event.NextClicked)
        listener.onNextRequested()
    }

    override fun onError() = render(Event.CardShowError)

    override fun onLoading() {
        render(Event.CardShowLoading)
    }

    override fun onMainContent() {
        render(Event.CardShowMainContent)
    }

    /**
     * Runs on each setData and rebinds the texts and click handlers. Both J0 and the D card flip
     * the EasyFlipView, and the favourite click only asks the listener; it does not change the
     * icon itself.
     */
    private fun initStaticViews() {
        findRequiredView<ImageView>(R.id.J0).setOnClickAction {
            flipCard()
        }
        findRequiredView<EasyFlipView>(R.id.I0).setOnFlipListener { view, state ->
            onFlipStateChanged(view, state)
        }
        findRequiredView<StudyTextView>(R.id.Z2).setTexts(data.studyTexts)
        findRequiredView<TextView>(R.id.I1).setPlainText(data.newWordsTranslation)
        findRequiredView<ImageView>(R.id.z0).setImageResource(
            if (data.isFavourite) R.drawable.G1 else R.drawable.F1
        )
        // data.isFavourite is read when the click happens, so the call follows any later
        // onFocusChanged update.
        findRequiredView<ImageView>(R.id.z0).setOnClickAction {
            if (data.isFavourite) listener.onUnfavouriteRequested() else listener.onFavouriteRequested()
        }
        findRequiredView<CardView>(R.id.D).setOnClickAction {
            flipCard()
        }
        findRequiredView<TextView>(R.id.K0).setPlainText(data.fullTranslation)
    }

    /**
     * Ignores both arguments and asks the flip view which side it now shows, turning that answer
     * into FlippedToFront or FlippedToBack.
     */
    private fun onFlipStateChanged(view: EasyFlipView, state: EasyFlipView.FlipState) {
        render(
            if (findRequiredView<EasyFlipView>(R.id.I0).isFrontSide) Event.FlippedToFront
            else Event.FlippedToBack
        )
    }

    /**
     * Active only when QA is enabled. One string holding the event and all three state values goes
     * to logsListener and to a Sentry breadcrumb, and also to Timber when Logger is enabled.
     */
    private fun logUpdate(event: Event?) {
        if (isQaEnabled()) {
            "update:\n  event=$event\n  state=$mainContentState\n  pronunciationState=$pronunciationState\n  autoPronunciation=$autoPronunciation\n".let {
                logsListener(it)
                if (Logger.isEnabled) {
                    Timber.d("${describeSource()}: $it")
                }
                Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource()} -- $it") })
            }
        }
    }

    /**
     * Reacts only to CardShowMainContent. It registers a one-shot pre-draw listener on D, so the
     * closure runs once, before the next frame is drawn, after layout has been done.
     */
    private fun updateCardFullTranslation(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.CardShowMainContent -> {
                val view = findRequiredView<View>(R.id.D)
                OneShotPreDrawListener.add(view, NewWordCardUpdateCardFullTranslationInlinedDoOnPreDrawClosure(view, this))
            }
            else -> {}
        }
    }

    /**
     * Sets up the single reveal. The click handler stores TranslationRevealed before calling
     * render, so the same render pass already sees the revealed state. On CardClicked the handler
     * is cleared and the background removed, so W cannot trigger a second reveal.
     */
    private fun updateContent(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.CardShowMainContent -> {
                findRequiredView<ConstraintLayout>(R.id.W).setOnClickAction {
                    mainContentState = MainContentState.TranslationRevealed
                    render(Event.CardClicked)
                    listener.onCardClicked()
                }
            }
            Event.CardClicked -> {
                findRequiredView<ConstraintLayout>(R.id.W).clearListeners().apply {
                    background = null
                }
            }
            else -> {}
        }
    }

    /**
     * The update methods run in a fixed order, and logUpdate runs last, so the log shows the state
     * after all updates. updateSpeakerIcon, updateGrammar and updateAutoPronunciation run in every
     * lifecycle state, while the others return early outside CardMainContent.
     */
    private fun render(event: Event?) {
        updateCardFullTranslation(event)
        updateContent(event)
        updateHeader(event)
        updateNewWordsHint(event)
        updateStudyText(event)
        updateFlipHint(event)
        updateGrammar(event)
        updateSpeakerIcon(event)
        updatePronunciationViews(event)
        updateCardButton(event)
        updateNextButton(event)
        updateAutoPronunciation(event)
        logUpdate(event)
    }

    /**
     * Not gated by lifecycle state. View z0 is hidden on CardShowMainContent, CardShowLoading and
     * CardShowError, and fades in only on the reveal.
     */
    private fun updateSpeakerIcon(event: Event?) {
        when (event) {
            Event.CardShowMainContent -> {
                findRequiredView<View>(R.id.z0).hide()
            }
            Event.CardClicked -> {
                findRequiredView<View>(R.id.z0).fadeInWithDefaults()
            }
            Event.CardShowLoading,
            Event.CardShowError -> {
                findRequiredView<View>(R.id.z0).hide()
            }
            else -> {}
        }
    }

    private fun updateStudyText(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.CardShowMainContent -> {
                findRequiredView<StudyTextView>(R.id.Z2).getTextContents()
            }
            Event.CardClicked -> {
                findRequiredView<StudyTextView>(R.id.Z2).getTextTranslations()
            }
            else -> {}
        }
    }

    /**
     * J0 fades in only when fullTranslation is non-empty. For example, with fullTranslation equal
     * to "" the hint stays hidden from CardShowMainContent onward, and the D card remains the only
     * flip trigger.
     */
    private fun updateNewWordsHint(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.CardShowMainContent -> {
                findRequiredView<View>(R.id.J0).hide()
            }
            Event.CardClicked -> {
                when {
                    data.fullTranslation.isNotEmpty() -> {
                        findRequiredView<View>(R.id.J0).fadeInWithDefaults()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * makeInvisible hides J1 until the reveal, which then calls fallThroughAdd with 300.
     */
    private fun updateFlipHint(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.CardShowMainContent -> {
                findRequiredView<View>(R.id.J1).makeInvisible()
            }
            Event.CardClicked -> {
                findRequiredView<View>(R.id.J1).fallThroughAdd(300)
            }
            else -> {}
        }
    }

    /**
     * Created only by setGrammar. While it is null, every grammarView?. call does nothing, and M0
     * stays hidden after CardShowMainContent.
     */
    private var grammarView: GrammarLayoutView? = null

    /**
     * The toggle is installed only if M0 has no click handler yet. It reads whether the panel is
     * visible and flips both the panel and M0's activated flag; for example, a visible panel
     * becomes hidden and M0 is deactivated.
     */
    private fun updateGrammar(event: Event?) {
        findRequiredView<ImageView>(R.id.M0).setOnClickIfAbsent {
            val flag = grammarView?.visibility == View.VISIBLE
            grammarView?.setVisibleState(flag.not())
            findRequiredView<View>(R.id.M0).setActivatedState(flag.not())
        }
        when (event) {
            Event.CardShowMainContent -> {
                findRequiredView<View>(R.id.M0).hide()
            }
            Event.CardClicked -> {
                grammarView?.let {
                    // M0 is shown on the reveal only when the panel actually holds grammar data.
                    if (it.hasGrammarData()) {
                        findRequiredView<View>(R.id.M0).fadeInWithDefaults().enable()
                    }
                }
            }
            Event.CardShowLoading,
            Event.CardShowError -> {
                grammarView?.hide()
            }
            else -> {}
        }

        // Resyncs M0's activated flag with the panel's visibility on every render, including the
        // null renders that player events cause.
        findRequiredView<View>(R.id.M0).setActivatedState(grammarView?.visibility == View.VISIBLE)
    }

    /**
     * The panel is added to containerView hidden. Closing it hides it and deactivates M0, and its
     * continue action goes through onNextClicked. renderLayout is copied once at this point, so it
     * must be set before setData to reach the panel.
     */
    private fun setGrammar(grammar: ExerciseGrammar) {
        grammarView = GrammarLayoutView(context, attrs, defStyleAttr).apply {
            callback = object : GrammarLayoutView.Listener {
                override fun onCloseClicked() {
                    grammarView?.hide()
                    findRequiredView<View>(R.id.M0).setActivatedState(false)
                }

                override fun onContinueClicked() {
                    onNextClicked()
                }
            }
        }
        grammarView?.renderLayout = renderLayout
        grammarView?.hide()
        containerView.addView(grammarView)
        grammarView?.exerciseGrammar = grammar
    }

    /**
     * Shows H1 on CardShowMainContent and fades it out on the reveal.
     */
    private fun updateHeader(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.CardShowMainContent -> {
                findRequiredView<View>(R.id.H1).show()
            }
            Event.CardClicked -> {
                findRequiredView<View>(R.id.H1).fadeOut()
            }
            else -> {}
        }
    }

    /**
     * Shows m3 on CardShowMainContent and fades it out over 300 on the reveal.
     */
    private fun updateCardButton(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.CardShowMainContent -> {
                findRequiredView<View>(R.id.m3).show()
            }
            Event.CardClicked -> {
                findRequiredView<View>(R.id.m3).fadeOut(300)
            }
            else -> {}
        }
    }

    /**
     * K1 starts hidden with its click handler attached and fades in on the reveal; onNextClicked
     * later disables it.
     */
    private fun updateNextButton(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.CardShowMainContent -> {
                findRequiredView<ImageView>(R.id.K1)
                    .hide()
                    .setOnClickAction { onNextClicked() }
            }
            Event.CardClicked -> {
                findRequiredView<View>(R.id.K1).fadeInWithDefaults()
            }
            else -> {}
        }
    }

    /**
     * Autoplay starts only on reveal. On CardShowLoading the player is stopped, so no earlier audio
     * plays while the card loads.
     */
    private fun updateAutoPronunciation(event: Event?) {
        when (event) {
            Event.CardClicked -> {
                when {
                    // Only the W click handler renders CardClicked, and that handler is cleared
                    // afterwards, so autoplay happens once per reveal.
                    autoPronunciation -> player.play2(data.pronunciationUrl)
                }
            }
            Event.CardShowLoading -> {
                player.stop()
            }
            else -> {}
        }
    }

    /**
     * Outside CardMainContent it only dismisses the tooltip. After the reveal, each audio state
     * leaves one of j2, m2 and k2 visible: loading shows m2, playing shows j2 activated, idle
     * shows j2 deactivated and error shows k2. The event branch then runs on top of that.
     */
    private fun updatePronunciationViews(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) {
            pronunciationErrorTooltip.dismiss()
            return
        }
        if (mainContentState == MainContentState.TranslationRevealed) {
            when (pronunciationState) {
                PronunciationState.AudioLoading -> {
                    findRequiredView<View>(R.id.j2).makeInvisible()
                        .pick(findRequiredView<View>(R.id.m2).show())
                        .pick(findRequiredView<View>(R.id.k2).makeInvisible())
                }
                PronunciationState.AudioPlaying -> {
                    findRequiredView<View>(R.id.j2).show().activate()
                        .pick(findRequiredView<View>(R.id.m2).makeInvisible())
                        .pick(findRequiredView<View>(R.id.k2).makeInvisible())
                }
                PronunciationState.AudioIdle -> {
                    findRequiredView<View>(R.id.j2).show().deactivate()
                        .pick(findRequiredView<View>(R.id.m2).makeInvisible())
                        .pick(findRequiredView<View>(R.id.k2).makeInvisible())
                }
                PronunciationState.AudioError -> {
                    findRequiredView<View>(R.id.j2).makeInvisible()
                        .pick(findRequiredView<View>(R.id.m2).makeInvisible())
                        .pick(findRequiredView<View>(R.id.k2).show())

                    // The error tooltip appears only while the front side is up, and FlippedToBack
                    // dismisses it again.
                    if (findRequiredView<EasyFlipView>(R.id.I0).isFrontSide) {
                        pronunciationErrorTooltip.show()
                    }
                }
                else -> {}
            }
        }
        when (event) {
            Event.CardShowMainContent -> {
                findRequiredView<View>(R.id.j2).makeInvisible()
                    .pick(findRequiredView<View>(R.id.m2).makeInvisible())
                    .pick(findRequiredView<View>(R.id.k2).makeInvisible())
                // A click on j2 only passes the URL to setUrl, while a click on k2 dismisses the
                // tooltip and replays with isReplay set to true.
                findRequiredView<ImageView>(R.id.j2).setOnClickAction {
                    player.setUrl(data.pronunciationUrl)
                }
                findRequiredView<ImageView>(R.id.k2).setOnClickAction {
                    pronunciationErrorTooltip.dismiss()
                    player.play2(data.pronunciationUrl, isReplay = true)
                }
            }
            Event.CardClicked -> {
                // With autoplay on, j2 is not faded in here; it appears once the player reports
                // loading, playing or idle.
                if (autoPronunciation.not())
                    findRequiredView<View>(R.id.j2).fadeInWithDefaults()
            }
            Event.FlippedToBack -> {
                pronunciationErrorTooltip.dismiss()
            }
            else -> {}
        }
    }

    /**
     * The base attach runs first, and then the tooltip and the player are set up. This accesses
     * the lazy player for the first time, binds it to the window and lifecycle owner, and starts
     * collecting its events in lifecycleScope, which the lifecycle cancels on destroy.
     */
    override fun attach(containerView: ViewGroup, activity: Activity, lifecycleOwner: LifecycleOwner) {
        super.attach(containerView, activity, lifecycleOwner)

        pronunciationErrorTooltip = Tooltip(
            findRequiredView<View>(R.id.k2), text = resString(R.string.A),
        )

        player.apply {
            setKeepScreenOn(activity.window)
            attachActivity(lifecycleOwner)
            // Events are delivered on the owner's main-thread scope because onPlayerEvent touches
            // views through render.
            playerSubscription = lifecycleOwner.lifecycleScope.launch {
                events().collect {
                    onPlayerEvent(it)
                }
            }
        }
    }

    /**
     * Read only when setGrammar builds the panel; assigning it later does not reach an existing
     * panel.
     */
    var renderLayout: ViewGroup? = null
    var containerContentHeight: Int = 0

}
