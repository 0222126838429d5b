/*
 * Runs a debug screen that shows one study card at a time inside a frame layout. Each card is
 * filled with sample data built from the view model's debug value and user language, and the
 * options menu switches between card types and states. Every show function clears and removes the
 * previous card, then builds, attaches and fills a new one, and resets the log panel that the
 * card's logs listener writes into. Four menu toggles keep their state only in their menu item
 * titles, so the menu must be inflated before any card is built. After each menu selection the
 * card's class name goes to Prefs, which restoreLatestCard reads to reopen the same card type.
 */
package com.dalrivan.speakly.features.debug.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.features.debug.view.databinding.FragmentDebugStudyCardsBinding
import com.dalrivan.speakly.features.debug.viewModel.DebugStudyCardsViewModel
import com.dalrivan.speakly.libraries.androidUtils.Actions
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.queueActionWithOwner
import com.dalrivan.speakly.libraries.androidUtils.text.hasPunctuation
import com.dalrivan.speakly.libraries.miniFeatures.common.keyboardSuggestions.KeyboardSuggestionCase
import com.dalrivan.speakly.libraries.miniFeatures.common.keyboardSuggestions.getCaseResources
import com.dalrivan.speakly.libraries.speaklyDomain.ExerciseContent
import com.dalrivan.speakly.libraries.speaklyDomain.ExerciseGrammar
import com.dalrivan.speakly.core.speaklymodel.Sentence
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyDomain.Word
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.addScrollObserver
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarTitleText
import com.dalrivan.speakly.core.speaklyui.resources.specialCharacters
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.InfoCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.KeyboardCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.MemorizeCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.MultipleChoiceMemorizeCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.NewWordCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.SpeakCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.StudyCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.WriteCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText.Input
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText.SpeakCardText.Part.Punctuation
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText.SpeakCardText.Part.RegularWord
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText.SpeakCardText.Part.StudyWord
import kotlin.random.Random

/**
 * Debug fragment that swaps study card views in binding.frameLayout1 and simulates loading and
 * error states for them.
 */
@SuppressLint
class DebugStudyCardsFragment : BaseUIFragment<FragmentDebugStudyCardsBinding>(DebugStudyCardsFragmentClosure) {
  /**
   * Resolved on first access by invoking the closure and casting its result, so the view model is
   * created only when a card first needs it.
   */
  override val viewModel: DebugStudyCardsViewModel by lazy { DebugStudyCardsFragmentSpecialInlinedUiViewModelClosure(this)() as DebugStudyCardsViewModel }
  /**
   * These four items are bound in onCreateOptionsMenu and their titles are the only store of each
   * toggle's state; reading them before the menu is inflated throws because they are lateinit.
   */
  private lateinit var menuAutoPronunciation: MenuItem
  private lateinit var menuShowLogs: MenuItem
  private lateinit var menuErrorState: MenuItem
  private lateinit var menuGrammarExists: MenuItem
  /**
   * The card currently in the frame; null until the first show function runs, and replaced as a
   * whole on every switch.
   */
  private var currentCard: StudyCard? = null
  /**
   * Counter shown before each log line; every show function resets it to 0 together with the log
   * text.
   */
  private var logCount = 0

  /**
   * Sets up the toolbar title and hooks the scroll view so the toolbar reacts to scrolling while
   * the lifecycle is active.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    val toolbar = requireViewById(com.dalrivan.speakly.features.debug.view.R.id.c1) as Toolbar
    setupToolbarTitleText(toolbar, "Study cards", isRoot = true)
    binding.scrollView.addScrollObserver(lifecycle, DebugStudyCardsFragmentOnActivityCreatedClosure(toolbar))
  }

  /**
   * Binds the toggle items before calling restoreLatestCard, because every show function reads
   * isShowLogsOn and most read isAutoPronunciationOn, which need these items.
   */
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(com.dalrivan.speakly.features.debug.view.R.menu.c, menu)
    menuAutoPronunciation = menu.findItem(com.dalrivan.speakly.features.debug.view.R.id.h)
    menuShowLogs = menu.findItem(com.dalrivan.speakly.features.debug.view.R.id.I0)
    menuErrorState = menu.findItem(com.dalrivan.speakly.features.debug.view.R.id.w)
    menuGrammarExists = menu.findItem(com.dalrivan.speakly.features.debug.view.R.id.A)
    restoreLatestCard()
  }

  /**
   * Clears the card before the base class tears down the view, so the card is released while its
   * views still exist.
   */
  override fun onDestroyView() {
    currentCard?.clear()
    super.onDestroyView()
  }

  /**
   * Handles every menu entry, then saves the type of whatever card is now shown, including after
   * toggles that leave the card in place.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.e0 -> restoreLatestCard()
      R.id.X -> showNewWordCard(showLoading = true)
      R.id.V -> showMemorizeCard(showLoading = true)
      R.id.U -> showMultipleChoiceMemorizeCard(showLoading = true)
      R.id.h1 -> showWriteCard(showLoading = true)
      R.id.L0 -> showSpeakCard(showLoading = true)
      // Same speak card, but built with vrAvailable set to false.
      R.id.M0 -> showSpeakCard(showLoading = true, vrAvailable = false)
      R.id.D -> showInfoCard()
      R.id.L -> showKeyboardCard()
      // Both showLoading and showError build a NewWordCard, so after either one the saved card
      // type is NewWordCard.
      R.id.N -> showLoading()
      R.id.v -> showError()
      // Flips the stored state, then pushes the new value to the current card if it is a memorize,
      // new word or write card; other card types get the value when they are next built.
      R.id.h -> {
        setAutoPronunciationOn(!isAutoPronunciationOn())
        (currentCard as? MemorizeCard)?.autoPronunciation = isAutoPronunciationOn()
        (currentCard as? NewWordCard)?.autoPronunciation = isAutoPronunciationOn()
        (currentCard as? WriteCard)?.autoPronunciation = isAutoPronunciationOn()
      }
      // Flips the stored state and shows or hides the log panel right away.
      R.id.I0 -> {
        setShowLogsOn(!isShowLogsOn())
        binding.nestedScrollView.setVisibleState(isShowLogsOn())
      }
      // The new value is read when a pending loading action fires, so toggling during a simulated
      // load already changes its outcome.
      R.id.w -> setErrorStateOn(!isErrorStateOn())
      R.id.A -> setGrammarExistsOn(!isGrammarExistsOn())
    }
    // Stores the simple class name, for example "WriteCard", which restoreLatestCard compares
    // against each card class.
    Prefs.put("PREF_LATEST_CARD_TYPE", currentCard!!.javaClass.simpleName)
    return super.onOptionsItemSelected(item)
  }

  /**
   * Only a SpeakCard receives the permission result; other card types ignore it.
   */
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    (currentCard as? SpeakCard)?.onPermissionResult(requestCode, permissions, grantResults)
  }

  /**
   * Adds one numbered line to the log text view and scrolls the log panel to its end.
   */
  private fun appendLog(text: String) {
    // Post-increment: after a reset, the first line is "0 > text" and logCount becomes 1.
    val index = logCount++
    val log = "\n$index > $text"
    binding.textView1.append(log)
    // Posted so the scroll runs after the appended text has been laid out; scrolling at once would
    // stop short of the new line.
    binding.nestedScrollView.post {
      binding.nestedScrollView?.fullScroll(View.FOCUS_DOWN)
    }
  }

  /**
   * Title comparisons must match the exact strings written by the setters below; editing one side
   * alone leaves the toggle always reading false.
   */
  private fun isGrammarExistsOn(): Boolean = menuGrammarExists.title == "Grammar exists: yes"

  // Simulates a one second load, then shows an error or a fresh card depending on the menu toggle.
  private fun emulateLoading(card: MemorizeCard) {
    card.showLoading()
    Actions.queue(1000, this) {
      // Checked inside the delayed action, so the toggle's value at the moment the action fires
      // decides between error and a new card.
      if (isErrorStateOn()) {
        card.showError()
      } else {
        // Called with the default showLoading of false, so the new card shows its main content at
        // once and no further loading loop starts.
        showMemorizeCard()
      }
    }
  }

  /**
   * Same flow as the memorize overload; each card type has its own overload because each rebuilds
   * through its own show function.
   */
  private fun emulateLoading(card: MultipleChoiceMemorizeCard) {
    card.showLoading()
    Actions.queue(1000, this) {
      if (isErrorStateOn()) {
        card.showError()
      } else {
        showMultipleChoiceMemorizeCard()
      }
    }
  }

  private fun emulateLoading(card: NewWordCard) {
    card.showLoading()
    Actions.queue(1000, this) {
      if (isErrorStateOn()) {
        card.showError()
      } else {
        showNewWordCard()
      }
    }
  }

  private fun emulateLoading(card: SpeakCard) {
    card.showLoading()
    Actions.queue(1000, this) {
      if (isErrorStateOn()) {
        card.showError()
      } else {
        showSpeakCard()
      }
    }
  }

  private fun emulateLoading(card: WriteCard) {
    card.showLoading()
    Actions.queue(1000, this) {
      if (isErrorStateOn()) {
        card.showError()
      } else {
        showWriteCard()
      }
    }
  }

  /**
   * True only while the title is exactly "Auto-pronunciation: on".
   */
  private fun isAutoPronunciationOn(): Boolean = menuAutoPronunciation.title == "Auto-pronunciation: on"

  private fun isErrorStateOn(): Boolean = menuErrorState.title == "Error state: on"

  /**
   * Each setter writes one of two fixed titles, which the matching reader compares against.
   */
  private fun setAutoPronunciationOn(newState: Boolean) {
    if (newState) {
      menuAutoPronunciation.title = "Auto-pronunciation: on"
    } else {
      menuAutoPronunciation.title = "Auto-pronunciation: off"
    }
  }

  private fun setErrorStateOn(newState: Boolean) {
    if (newState) {
      menuErrorState.title = "Error state: on"
    } else {
      menuErrorState.title = "Error state: off"
    }
  }

  private fun setGrammarExistsOn(newState: Boolean) {
    if (newState) {
      menuGrammarExists.title = "Grammar exists: yes"
    } else {
      menuGrammarExists.title = "Grammar exists: no"
    }
  }

  private fun setShowLogsOn(newState: Boolean) {
    if (newState) {
      menuShowLogs.title = "Show logs: on"
    } else {
      menuShowLogs.title = "Show logs: off"
    }
  }

  private fun isShowLogsOn(): Boolean = menuShowLogs.title == "Show logs: on"

  /**
   * Builds a NewWordCard with empty output, translation and transcription strings and placeholder
   * grammar, then puts it straight into the error state.
   */
  private fun showError() {
    currentCard?.clear()
    currentCard?.let {
      binding.frameLayout1.removeView(it)
    }
    currentCard = NewWordCard(binding.frameLayout1.context).also { card ->
      binding.frameLayout1.addView(card)
      binding.textView1.text = "Logs:"
      logCount = 0
      card.logsListener = { appendLog(it) }
      binding.nestedScrollView.setVisibleState(isShowLogsOn())
      // Attaches to binding.content with the activity and this fragment as owner; every show
      // function does this after addView and before setData.
      card.attach(binding.content, requireActivity(), this)

      val lang = viewModel.getUserLang()
      val inputTexts = parseInputTexts(viewModel.getDebugValue(), lang.code)
      val outputText = ""
      val translation = ""
      val transcription = ""
      card.setData(
        NewWordCard.Data(
          inputTexts,
          outputText,
          translation,
          transcription,
          grammar = ExerciseGrammar(tips = ExerciseGrammar.Tips("a", "a", "a"), tables = ExerciseGrammar.Tables("a", "a"))
        )
      )
      // No listener is set on this card, unlike in showNewWordCard.
      card.showError()
    }
  }

  /**
   * Shows an InfoCard from fixed drawable and string resources; it gets no logs listener, so the
   * log panel stays at its header.
   */
  private fun showInfoCard() {
    currentCard?.clear()
    currentCard?.let {
      binding.frameLayout1.removeView(it)
    }
    currentCard = InfoCard(binding.frameLayout1.context).also { card ->
      binding.frameLayout1.addView(card)
      binding.textView1.text = "Logs:"
      logCount = 0
      binding.nestedScrollView.setVisibleState(isShowLogsOn())
      card.attach(binding.content, requireActivity(), this)
      // A click rebuilds a fresh InfoCard, which replays animateIn.
      card.listener = object : InfoCard.Listener() {
        override fun onClick() {
          showInfoCard()
        }
      }
      card.setData(
        InfoCard.Data(
          com.dalrivan.speakly.libraries.speaklyView.R.drawable.m1,
          com.dalrivan.speakly.libraries.speaklyView.R.string.y1,
          com.dalrivan.speakly.libraries.speaklyView.R.string.z1
        )
      )
      card.animateIn()
    }
  }

  /**
   * Shows a KeyboardCard whose title and description come from the Cyrillic keyboard suggestion
   * case; a click rebuilds it.
   */
  private fun showKeyboardCard() {
    currentCard?.clear()
    currentCard?.let {
      binding.frameLayout1.removeView(it)
    }
    currentCard = KeyboardCard(binding.frameLayout1.context).also { card ->
      binding.frameLayout1.addView(card)
      binding.textView1.text = "Logs:"
      logCount = 0
      binding.nestedScrollView.setVisibleState(isShowLogsOn())
      card.attach(binding.content, requireActivity(), this)
      card.listener = object : KeyboardCard.Listener {
        override fun onClick() {
          showKeyboardCard()
        }
      }
      val resources = KeyboardSuggestionCase.SuggestAddingCyrillicKeyboard.getCaseResources()
      card.setData(
        KeyboardCard.Data(
          resources.titleRes,
          resources.descriptionRes
        )
      )
      card.animateIn()
    }
  }

  /**
   * Maps the saved class name back to its show function, always with default arguments, so a
   * restored card never starts in a loading state.
   */
  private fun restoreLatestCard() {
    // The stored value is asserted non-null with !!.
    val cardType: String = Prefs.get<String>("PREF_LATEST_CARD_TYPE")!!
    if (cardType == NewWordCard::class.java.simpleName) {
      showNewWordCard()
    } else if (cardType == MemorizeCard::class.java.simpleName) {
      showMemorizeCard()
    } else if (cardType == MultipleChoiceMemorizeCard::class.java.simpleName) {
      showMultipleChoiceMemorizeCard()
    } else if (cardType == WriteCard::class.java.simpleName) {
      showWriteCard()
    } else if (cardType == SpeakCard::class.java.simpleName) {
      showSpeakCard()
    } else if (cardType == InfoCard::class.java.simpleName) {
      showInfoCard()
    } else if (cardType == KeyboardCard::class.java.simpleName) {
      showKeyboardCard()
    } else {
      // Any name that matches no card class, including "SpeakCard"-like names from other classes,
      // falls back to the new word card.
      showNewWordCard()
    }
  }

  /**
   * Same setup as showError but ends in the loading state, with no queued action to leave it.
   */
  private fun showLoading() {
    currentCard?.clear()
    currentCard?.let {
      binding.frameLayout1.removeView(it)
    }
    currentCard = NewWordCard(binding.frameLayout1.context).also { card ->
      binding.frameLayout1.addView(card)
      binding.textView1.text = "Logs:"
      logCount = 0
      card.logsListener = { appendLog(it) }
      binding.nestedScrollView.setVisibleState(isShowLogsOn())
      card.attach(binding.content, requireActivity(), this)

      val lang = viewModel.getUserLang()
      val inputTexts = parseInputTexts(viewModel.getDebugValue(), lang.code)
      val outputText = ""
      val translation = ""
      val transcription = ""
      card.setData(
        NewWordCard.Data(
          inputTexts,
          outputText,
          translation,
          transcription,
          grammar = ExerciseGrammar(tips = ExerciseGrammar.Tips("a", "a", "a"), tables = ExerciseGrammar.Tables("a", "a"))
        )
      )
      card.showLoading()
    }
  }

  /**
   * Builds a MemorizeCard from parsed debug text; with showLoading it first shows loading and
   * queues a 1000 delayed action, otherwise it shows content and asks for the keyboard.
   */
  private fun showMemorizeCard(showLoading: Boolean = false) {
    currentCard?.clear()
    currentCard?.let {
      binding.frameLayout1.removeView(it)
    }
    currentCard = MemorizeCard(binding.frameLayout1.context).also { card ->
      binding.frameLayout1.addView(card)
      binding.textView1.text = "Logs:"
      logCount = 0
      card.logsListener = { appendLog(it) }
      binding.nestedScrollView.setVisibleState(isShowLogsOn())
      card.attach(binding.content, requireActivity(), this)
      card.setListener(object : MemorizeCard.Listener() {
        override fun onRetry() {
          // Retry goes through currentCard rather than the captured card, while next uses the
          // captured card.
          emulateLoading(currentCard as MemorizeCard)
        }

        override fun onNextClick() {
          emulateLoading(card)
        }
      })
      // Copies the toggle's current state onto the new card so it matches the menu.
      card.autoPronunciation = isAutoPronunciationOn()
      val lang = viewModel.getUserLang()
      val text = parseCardTexts(viewModel.getDebugValue(), lang.code)
      val hint = "study words"
      val translation = "Full translation"
      val sound = "https://api.audio-host.example/media/59_bruQhew.mp3"
      // nextInt(4) yields 0 to 3. Roughly one case in four gets PLUS_ONE, one in four gets
      // CHALLENGING_WORD and the rest get TESTING_MEMORY.
      val tag = when ((Random.nextInt(4))) {
        2 -> MemorizeCard.Data.Tag.PLUS_ONE
        3 -> MemorizeCard.Data.Tag.CHALLENGING_WORD
        else -> MemorizeCard.Data.Tag.TESTING_MEMORY
      }
      // specialChars joins every language's special characters into one list, in enum order,
      // without removing repeats.
      card.setData(
        MemorizeCard.Data(text, hint, translation, sound, tag,
          grammar = ExerciseGrammar(tips = ExerciseGrammar.Tips("a", "a", "a"), tables = ExerciseGrammar.Tables("a", "a")),
          specialChars = SpeaklyLanguage.values().map { it.specialCharacters }.flatten().toList()
        )
      )
      if (showLoading) {
        card.showLoading()
        queueActionWithOwner(
          this, 1000, DebugStudyCardsFragmentShowMemorizeCardClosure4(card)
        )
      } else {
        card.showMainContent()
        // Only the memorize card requests the keyboard after showing its content.
        card.requestShowKeyboard()
      }
    }
  }

  /**
   * Builds a multiple choice card whose content has one correct sentence and three incorrect ones
   * made from the same parsed word list.
   */
  private fun showMultipleChoiceMemorizeCard(showLoading: Boolean = false) {
    currentCard?.clear()
    currentCard?.let {
      binding.frameLayout1.removeView(it)
    }
    currentCard = MultipleChoiceMemorizeCard(binding.frameLayout1.context).also { card ->
      binding.frameLayout1.addView(card)
      binding.textView1.text = "Logs:"
      logCount = 0
      card.logsListener = { appendLog(it) }
      binding.nestedScrollView.setVisibleState(isShowLogsOn())
      card.attach(binding.content, requireActivity(), this)
      card.setListener(object : MultipleChoiceMemorizeCard.Listener() {
        override fun onRetry() {
          // Retries the multiple choice card this listener belongs to.
          emulateLoading(card)
        }

        override fun onNextClicked(isCorrect: Boolean) {
          emulateLoading(card)
        }
      })
      card.autoPronunciation = isAutoPronunciationOn()
      // parseWords takes the debug value with no language code, unlike the other parsers here.
      val text = parseWords(viewModel.getDebugValue())
      val hint = "study words"
      val translation = "Full translation"
      val sound = "https://api.audio-host.example/media/59_bruQhew.mp3"

      val sentenceText = viewModel.getDebugValue()
      val exerciseSentence1 = text
      val exerciseSentence2 = text
      val exerciseSentence3 = text
      // The correct sentence keeps the raw debug text but always has the fixed words "Correct",
      // "sentence" and ".", with only "sentence" marked as a study word.
      val sentence = Sentence(
        sentenceText,
        listOf(
          Word("Correct", isStudyWord = false),
          Word("sentence", isStudyWord = true),
          Word(".", isStudyWord = false)
        )
      )
      // All three incorrect sentences share one word list and have null text.
      val exerciseSentences = listOf(
        Sentence(text = null, words = exerciseSentence1),
        Sentence(text = null, words = exerciseSentence2),
        Sentence(text = null, words = exerciseSentence3)
      )
      val content = ExerciseContent(id = 0, correctSentence = sentence, incorrectSentences = exerciseSentences)
      // As in the memorize card, nextInt(4) can return 3, which picks CHALLENGING_WORD.
      val tag = when ((Random.nextInt(4))) {
        2 -> MultipleChoiceMemorizeCard.Data.Tag.PLUS_ONE
        3 -> MultipleChoiceMemorizeCard.Data.Tag.CHALLENGING_WORD
        else -> MultipleChoiceMemorizeCard.Data.Tag.TESTING_MEMORY
      }
      val grammar = ExerciseGrammar(tips = ExerciseGrammar.Tips("a", "a", "a"), tables = ExerciseGrammar.Tables("a", "a"))
      card.setData(
        MultipleChoiceMemorizeCard.Data(hint, content, null, translation, sound, tag, grammar)
      )
      if (showLoading) {
        card.showLoading()
        queueActionWithOwner(
          this, 1000, DebugStudyCardsFragmentShowMultipleChoiceMemorizeCardClosure4(card)
        )
      } else {
        card.showMainContent()
      }
    }
  }

  /**
   * Builds a NewWordCard from input texts parsed with the user's language code, using the same
   * loading or main content choice as the other cards.
   */
  private fun showNewWordCard(showLoading: Boolean = false) {
    currentCard?.clear()
    currentCard?.let {
      binding.frameLayout1.removeView(it)
    }
    currentCard = NewWordCard(binding.frameLayout1.context).also { card ->
      binding.frameLayout1.addView(card)
      binding.textView1.text = "Logs:"
      logCount = 0
      card.logsListener = { appendLog(it) }
      binding.nestedScrollView.setVisibleState(isShowLogsOn())
      card.attach(binding.content, requireActivity(), this)
      card.setListener(object : NewWordCard.Listener() {
        override fun onRetry() {
          emulateLoading(currentCard as NewWordCard)
        }

        override fun onNextRequested() {
          emulateLoading(card)
        }
      })
      card.autoPronunciation = isAutoPronunciationOn()
      val lang = viewModel.getUserLang()
      val inputTexts = parseInputTexts(viewModel.getDebugValue(), lang.code)
      val outputText = "new word translation"
      val translation = "Full translation"
      val sound = "https://api.audio-host.example/media/59_bruQhew.mp3"

      card.setData(
        NewWordCard.Data(
          inputTexts,
          outputText,
          translation,
          sound,
          grammar = ExerciseGrammar(tips = ExerciseGrammar.Tips("a", "a", "a"), tables = ExerciseGrammar.Tables("a", "a"))
        )
      )
      if (showLoading) {
        card.showLoading()
        queueActionWithOwner(
          this, 1000, DebugStudyCardsFragmentShowNewWordCardClosure4(card)
        )
      } else {
        card.showMainContent()
      }
    }
  }

  /**
   * Builds a SpeakCard whose text parts come from the parsed debug value; one menu entry passes
   * vrAvailable = false.
   */
  private fun showSpeakCard(showLoading: Boolean = false, vrAvailable: Boolean = true) {
    currentCard?.clear()
    currentCard?.let {
      binding.frameLayout1.removeView(it)
    }
    currentCard = SpeakCard(binding.frameLayout1.context).also { card ->
      this.currentCard = card
      binding.frameLayout1.addView(card)
      binding.textView1.text = "Logs:"
      logCount = 0
      card.logsListener = { appendLog(it) }
      binding.nestedScrollView.setVisibleState(isShowLogsOn())
      // Set before attach and setData, so the card has it from the start of its setup.
      card.vrAvailable = vrAvailable
      card.attach(binding.content, requireActivity(), this)
      card.setListener(object : SpeakCard.Listener() {
        override fun provideFragment(): Fragment = this@DebugStudyCardsFragment

        override fun onFeedback(view: SpeakCard.ExerciseFeedback) {
          emulateLoading(card)
        }

        override fun onRetry() {
          emulateLoading(card)
        }
      })
      card.autoPronunciation = isAutoPronunciationOn()
      val lang = viewModel.getUserLang()
      val texts = parseCardTexts(viewModel.getDebugValue(), lang.code)
      // Input entries become study words; other entries become Punctuation if hasPunctuation is
      // true, else RegularWord. For example, a non-input "." becomes Punctuation and a non-input
      // "I" becomes RegularWord.
      val parts = texts.map {
        when (it) {
          is Input -> {
            StudyWord(it.text)
          }
          else -> {
            if (it.text.hasPunctuation()) {
              Punctuation(it.text)
            } else {
              RegularWord(it.text)
            }
          }
        }
      }
      val translation = parts.joinToString(" ") { it.text }
      val sound = "https://api.audio-host.example/media/59_bruQhew.mp3"
      card.setData(
        SpeakCard.Data(
          flang = lang,
          textInBlang = translation,
          textInFlang = translation,
          textInFlangParts = parts,
          pronunciationUrl = sound,
          shouldBlockRecording = !viewModel.isUserPremium
        )
      )
      if (showLoading) {
        card.showLoading()
        queueActionWithOwner(
          this, 1000, DebugStudyCardsFragmentShowSpeakCardClosure4(card)
        )
      } else {
        card.showMainContent()
      }
    }
  }

  /**
   * Builds a WriteCard from write-card texts parsed with the user's language code, with all
   * languages' special characters and isLevelTest false.
   */
  private fun showWriteCard(showLoading: Boolean = false) {
    currentCard?.clear()
    currentCard?.let {
      binding.frameLayout1.removeView(it)
    }
    currentCard = WriteCard(binding.frameLayout1.context).also { card ->
      binding.frameLayout1.addView(card)
      binding.textView1.text = "Logs:"
      logCount = 0
      card.logsListener = { appendLog(it) }
      binding.nestedScrollView.setVisibleState(isShowLogsOn())
      card.attach(binding.content, requireActivity(), this)
      card.setListener(object : WriteCard.Listener() {
        override fun onRetry() {
          emulateLoading(currentCard as WriteCard)
        }

        override fun onNextRequested() {
          emulateLoading(card)
        }
      })
      card.autoPronunciation = isAutoPronunciationOn()
      val lang = viewModel.getUserLang()
      val sources = parseWriteCardTexts(viewModel.getDebugValue(), lang.code)
      val translation = "Full translation"
      val sound = "https://api.audio-host.example/media/59_bruQhew.mp3"
      card.setData(
        WriteCard.Data(
          sources,
          translation,
          sound,
          SpeaklyLanguage.values().map { it.specialCharacters }.flatten().toList(),
          isLevelTest = false
        )
      )
      if (showLoading) {
        card.showLoading()
        queueActionWithOwner(
          this, 1000, DebugStudyCardsFragmentShowWriteCardClosure4(card)
        )
      } else {
        card.showMainContent()
      }
    }
  }

  /**
   * Exposes a factory for creating this fragment.
   */
  companion object {
    /**
     * The getter returns a new lambda on each access, and each call of it creates a new fragment.
     */
    val creator: () -> DebugStudyCardsFragment
      get() = { DebugStudyCardsFragment() }
  }
}
