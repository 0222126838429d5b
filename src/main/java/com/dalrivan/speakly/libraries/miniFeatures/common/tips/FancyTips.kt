/*
 * Shows a sequence of onboarding tips as overlay showcases and decides which ones are due from
 * counters kept in Prefs under "tips." keys. The exercise callbacks bump those counters.
 * mightTriggerTips filters the requested tips through shouldShowTip, builds one FancyShowCaseView
 * per remaining tip via createTipView, and queues them. Dismissing a tip writes false to its own
 * prefKey so it is not offered again, while Skip turns off every tip through setTipsEnabled.
 * shouldShowTip unwraps the counters with !!, so they need stored values, which reset provides as
 * zeros.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.tips

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.androidUtils.Actions
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlagValue
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.miniFeatures.common.R
import com.dalrivan.speakly.libraries.speaklyDomain.Exercise
import com.dalrivan.speakly.libraries.speaklyView.functions.dp
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.requireView
import com.dalrivan.speakly.libraries.speaklyView.functions.setFormattedText
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextColorRes
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.toColor
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.listener.OnCompleteListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener

class FancyTips(private val featureFlags: FeatureFlags) : Tips {

    /**
     * Returns true when at least one tip passed the filter and was queued, whether it shows now or
     * after the delay; onComplete is wired only in that case, so a false result means it is never
     * called from here.
     */
    override fun mightTriggerTips(
        activity: Activity,
        fragment: Fragment,
        interval: Long,
        tips: Array<TipCaseWithHighlight>,
        onComplete: () -> Unit
    ): Boolean {
        // This is the global switch written by setTipsEnabled; once Skip has turned it off,
        // nothing is queued until reset turns it back on.
        if (Prefs.isFalse("tips.SHOW_TIPS")) {
            return false
        }

        val queue = FancyShowCaseQueue()
        // Filtering before building keeps the caption numbering in createTipView relative to the
        // tips actually shown, for example 1 of 2 rather than 1 of 5.
        val filteredList = tips.filter { shouldShowTip(it.tipCase) }
        val tipViews = filteredList.map { item ->
            createTipView(activity, filteredList, item, queue)
        }
        tipViews.map { queue.add(it) }
        return if (filteredList.isNotEmpty()) {
            queue.completeListener = object : OnCompleteListener {
                override fun onComplete() {
                    onComplete.invoke()
                }
            }
            // Zero shows the queue at once. Otherwise the first tick of the recurring action, one
            // full interval later, shows it, and the shown flag makes every later tick do nothing.
            if (interval == 0L) {
                queue.show()
            } else {
                var shown = false
                // The recurring action is bound to the fragment's view lifecycle owner, not to the
                // fragment itself.
                Actions.recurring(
                    owner = fragment.viewLifecycleOwner,
                    interval = interval,
                    delay = interval
                ) {
                    if (!shown) {
                        shown = true
                        queue.show()
                    }
                }
            }
            true
        } else {
            false
        }
    }

    /**
     * Builds one showcase for a tip, fills its custom layout when it inflates, and records
     * dismissal in Prefs; the queue is passed in so Skip can cancel the tips that remain.
     */
    private fun createTipView(
        activity: Activity,
        list: List<TipCaseWithHighlight>,
        highlight: TipCaseWithHighlight,
        queue: FancyShowCaseQueue
    ) = run {

        val onInflate = object : OnViewInflateListener {
            // The listener must exist before build, so this field is assigned from the built view
            // in the also call below; OK uses it to hide only this tip.
            lateinit var tipView: FancyShowCaseView
            override fun onViewInflated(view: View) {
                val bg = view.requireView<View>(R.id.k)
                val captionLabel = view.requireView<TextView>(R.id.z0)
                val contentLabel = view.requireView<TextView>(R.id.V0)
                val extraLabel = view.requireView<TextView>(R.id.p)
                val ok = view.requireView<TextView>(R.id.R)
                val skip = view.requireView<TextView>(R.id.x0)
                val resources = highlight.tipCase.resources
                val colorRes = resources.type.colorRes
                bg.setBackgroundColor(colorRes.toColor())

                // The caption shows position and total, so the second of three filtered tips
                // yields 2 and 3.
                captionLabel.setFormattedText(
                    com.dalrivan.speakly.libraries.speaklyView.R.string.G2,
                    list.indexOf(highlight) + 1,
                    list.size
                ).setTextColorRes(colorRes)

                contentLabel.setTextRes(resources.textResId)

                // When a tip has no extra text, the label is hidden rather than left empty.
                resources.extraResId?.let {
                    extraLabel.setTextRes(it)
                } ?: kotlin.run {
                    extraLabel.hide()
                }

                // Skip disables tips for all later calls and cancels whatever remains in this
                // queue.
                skip.setOnClickAction {
                    setTipsEnabled(false)
                    queue.cancel(true)
                }
                ok.setOnClickAction {
                    tipView.hide()
                }
            }
        }
        FancyShowCaseView.Builder(activity)
            .apply {
                // With no highlight view, no focus target is set.
                highlight.highlight?.let { focusOn(it) }
            }
            .closeOnTouch(false)
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .roundRectRadius(12.dp)
            .fitSystemWindows(true)
            .backgroundColor(com.dalrivan.speakly.libraries.speaklyView.R.color.f)
            .enableAutoTextPosition()
            .customView(R.layout.n, onInflate)
            .dismissListener(object : DismissListener {
                // Storing false under the tip's key makes the final check in shouldShowTip reject
                // this tip from now on.
                override fun onDismiss(id: String?) {
                    Prefs.putFalse(
                        key = highlight.tipCase.prefKey,
                    )
                }

                override fun onSkipped(id: String?) {
                }
            }).build().also { onInflate.tipView = it }
    }

    /**
     * Each tip has a gate on the counters, and a tip that passes still needs its own stored flag
     * to be true. For example, PlusOneCardIntro passes only when the plus-one count is exactly 1
     * and the memorize count is 5 or more.
     */
    private fun shouldShowTip(tc: TipCase): Boolean {
        val newWordCardCount = Prefs.get<Int>("tips.NEW_WORD_CARD_COUNT")!!
        val memorizeCardCount = Prefs.get<Int>("tips.MEMORIZE_CARD_COUNT")!!
        when (tc) {
            TipCase.NewWordCardIntro -> {
                // This intro also requires the feature flag to be On, besides the count being
                // exactly 1.
                val showTourNwcViaFlag = featureFlags.getValue(FeatureFlag.TourShowNwcIntro) == FeatureFlagValue.On
                if (!(showTourNwcViaFlag && newWordCardCount == 1)) {
                    return false
                }
            }
            TipCase.NewWordCardPronunciation -> {
                if (newWordCardCount != 2) {
                    return false
                }
            }
            TipCase.MemorizeCardIntro,
            TipCase.MemorizeCardReveal -> {
                if (memorizeCardCount != 1) {
                    return false
                }
            }
            TipCase.DailyGoalIntro -> {
                if (memorizeCardCount != 4) {
                    return false
                }
            }
            TipCase.ChallengingWordCardIntro -> {
                if (Prefs.get<Int>("tips.CHALLENGING_WORD_COUNT")!! != 1) {
                    return false
                }
            }
            TipCase.PlusOneCardIntro -> {
                if (!(Prefs.get<Int>(
                        "tips.PLUS_ONE_WORD_COUNT"
                    )!! == 1 && memorizeCardCount >= 5)
                ) {
                    return false
                }
            }
            TipCase.TestingMemoryCardIntro -> {
                if (Prefs.get<Int>("tips.TESTING_MEMORY_WORD_COUNT")!! != 1) {
                    return false
                }
            }
        }
        return Prefs.getBoolean(tc.prefKey)
    }

    override fun onExerciseFinished(exercise: Exercise) {
        Prefs.increment("tips.SPEAK_CARD_COUNT")
    }

    /**
     * Every start bumps the memorize count, and a repeated exercise also bumps exactly one
     * sub-counter, with rechecking taking precedence over difficult.
     */
    override fun onExerciseStarted(exercise: Exercise) {
        Prefs.increment("tips.MEMORIZE_CARD_COUNT")
        if (!exercise.isFirstTime) {
            when {
                exercise.isRecheckingMemory -> {
                    Prefs.increment("tips.TESTING_MEMORY_WORD_COUNT")
                }
                exercise.isDifficult -> {
                    Prefs.increment("tips.CHALLENGING_WORD_COUNT")
                }
                else -> {
                    Prefs.increment("tips.PLUS_ONE_WORD_COUNT")
                }
            }
        }
    }

    override fun onExerciseChanged(exercise: Exercise) {
        Prefs.increment("tips.NEW_WORD_CARD_COUNT")
    }

    override fun onExerciseUpdated(exercise: Exercise) {
        Prefs.increment("tips.WRITE_CARD_COUNT")
    }

    fun setTipsEnabled(enabled: Boolean) {
        Prefs.put("tips.SHOW_TIPS", enabled)
    }

    /**
     * Re-enables tips, zeroes all seven counters and marks every tip as pending again.
     */
    override fun reset() {
        setTipsEnabled(true)
        Prefs.put("tips.NEW_WORD_CARD_COUNT", 0)
        Prefs.put("tips.MEMORIZE_CARD_COUNT", 0)
        Prefs.put("tips.WRITE_CARD_COUNT", 0)
        Prefs.put("tips.SPEAK_CARD_COUNT", 0)

        Prefs.put("tips.CHALLENGING_WORD_COUNT", 0)
        Prefs.put("tips.PLUS_ONE_WORD_COUNT", 0)
        Prefs.put("tips.TESTING_MEMORY_WORD_COUNT", 0)
        TipCase.values().forEach {
            Prefs.putTrue(it.prefKey)
        }

    }

    private companion object

}
