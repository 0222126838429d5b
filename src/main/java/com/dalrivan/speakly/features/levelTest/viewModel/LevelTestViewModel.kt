/*
 * Runs a level test screen by loading the test, turning each returned step into card data or a
 * navigation action, and sending answers back one exercise at a time. loadLevelTestData fetches
 * the test and passes its step to applyTest. Depending on the step's status, applyTest publishes
 * ExerciseData, calls actions, or submits again at once. Each successful reply from
 * sendExerciseResult also goes through applyTest, so the screen moves forward step by step.
 * currentExercise holds the step being answered, and both submit methods dereference it with !!,
 * so a step must have been applied before either is called.
 */
package com.dalrivan.speakly.features.levelTest.viewModel

import androidx.lifecycle.MutableLiveData

import com.dalrivan.speakly.features.levelTest.repository.LevelTestRepository
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlagValue
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.speaklyDomain.ExerciseType
import com.dalrivan.speakly.libraries.speaklyDomain.LevelTest
import com.dalrivan.speakly.libraries.speaklyDomain.LevelTestData
import com.dalrivan.speakly.libraries.speaklyDomain.StudyStatus
import com.dalrivan.speakly.libraries.speaklyDomain.UserLang
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class LevelTestViewModel(
            private val actions: LevelTestFeatureActions,
            private val repository: LevelTestRepository,
            private val userRepository: UserRepository,
            private val featureFlags: FeatureFlags) : BaseUIViewModel() {
    private companion object

    /**
     * Maps a step's status to screen output. WRONG_SENTENCE returns before currentExercise is
     * replaced, so its result is submitted for the exercise already held there.
     */
    private fun applyTest(test: LevelTest) {
        when (test.status) {
            StudyStatus.OK -> {
                // An OK step must carry an exercise with a sentence; if either is missing, this
                // throws.
                val sentence = test.exercise!!.sentence!!
                // The Control variant maps the exercise type straight to a card. Other exercise
                // types publish nothing here, but currentExercise is still updated below.
                if (featureFlags.getValue(FeatureFlag.LTCardsLogic) == FeatureFlagValue.Control) {
                    when (sentence.exerciseType) {
                        ExerciseType.MEMORIZE -> {
                            exerciseLiveData.assignValue(
                                    Resource.Success(
                                            ExerciseData(
                                                    test,
                                                    CardType.Memorize
                                            )
                                    )
                            )
                        }
                        ExerciseType.WRITE -> {
                            exerciseLiveData.assignValue(
                                    Resource.Success(
                                            ExerciseData(
                                                    test,
                                                    CardType.Write
                                            )
                                    )
                            )
                        }
                        else -> {}
                    }
                } else {
                    // Other variants use the shared Logic instance, whose counters advance on each
                    // call, so the card chosen depends on how many exercises came before.
                    val type = cardTypeLogic.selectCardType(sentence.exerciseType)
                    exerciseLiveData.assignValue(
                            Resource.Success(
                                    ExerciseData(
                                            test,
                                            type
                                    )
                            )
                    )
                }
            }
            StudyStatus.EXPIRED -> {
                actions.showRetake()
            }
            StudyStatus.WRONG_SENTENCE -> {
                sendExerciseResult(true)
                return
            }
            StudyStatus.FINISH -> {
                actions.showTestResult(test)
            }
            StudyStatus.ERROR -> {
                exerciseLiveData.assignValue(Resource.Failure())
            }
            else -> {}
        }
        // Reached for every handled status except WRONG_SENTENCE, including EXPIRED, FINISH and
        // ERROR, and it resets isAnswered through a new instance.
        currentExercise = CurrentExercise(test)
    }

    lateinit var levelTestData: LevelTestData
    // Used for feature A/b test
    class Logic {
        /**
         * Counts every selection, both write and non-write.
         */
        private var exerciseCount = 0
        private var memorizeCount = 0
        private var lastCardType: CardType = CardType.MultipleChoiceMemorize

        /**
         * Write exercises always get Write. The first five selections of any kind give
         * MultipleChoiceMemorize. After that, alternateMemorize alternates until five Memorize
         * cards have been shown. For example, with no write exercises, calls 6, 8, 10, 12 and 14
         * return Memorize, and calls 15 and later return MultipleChoiceMemorize.
         */
        fun selectCardType(exerciseType: ExerciseType) =
                if (exerciseType == ExerciseType.WRITE) {
                    ++exerciseCount
                    CardType.Write
                } else {
                    val resultType =
                            when {
                                exerciseCount < 5 -> CardType.MultipleChoiceMemorize
                                memorizeCount < 5 -> alternateMemorize()
                                else -> CardType.MultipleChoiceMemorize
                            }
                    ++exerciseCount
                    resultType
                }

        /**
         * Since lastCardType starts as MultipleChoiceMemorize, the first alternation gives
         * Memorize. Only Memorize results increase memorizeCount.
         */
        private fun alternateMemorize() =
                (if (lastCardType == CardType.MultipleChoiceMemorize) {
                    ++memorizeCount
                    CardType.Memorize
                } else
                    CardType.MultipleChoiceMemorize).also { lastCardType = it }
    }

    /**
     * Stays null until applyTest first runs.
     */
    private var currentExercise: CurrentExercise? = null
    /**
     * Set only through setPendingFinish. It decides which action onContinue calls.
     */
    private var pendingFinish = false
    private val levelTestLiveData =
            MutableLiveData<Resource<LevelTestData>>()
    private val exerciseLiveData =
            MutableLiveData<Resource<ExerciseData>>()
    private val eventLiveData =
            MutableLiveData<Once<Event>>()
    /**
     * One selector exists per view model, so its counts last for the view model's lifetime.
     */
    private val cardTypeLogic = Logic()

    class ExerciseData(val test: LevelTest, val cardType: CardType)
    sealed class CardType {
        object Memorize : CardType()
        object MultipleChoiceMemorize : CardType()
        object Write : CardType()
    }

    /**
     * Throws if the user repository has no value.
     */
    val userLang: UserLang
        get() = userRepository.blang!!

    val eventLiveDataValue: MutableLiveData<Once<Event>>
        get() = eventLiveData

    /**
     * Records correctness on the exercise status, then submits only if the exercise is not yet
     * answered. A second call changes the flag but does not resend it.
     */
    fun submitAnswer(answerCorrect: Boolean) {
        currentExercise!!.test.exercise!!.exerciseStatus.isAnswerCorrect = answerCorrect
        if (!currentExercise!!.isAnswered) {
            sendExerciseResult(true)
        }
    }

    /**
     * Fixed at 20 and does not depend on the loaded test.
     */
    val exerciseLimit: Int
        get() = 20

    val targetLang: UserLang
        get() = userRepository.flang!!

    sealed class Event {
        object OnBackPressed : Event()
    }

    val levelTestLiveDataValue: MutableLiveData<Resource<LevelTestData>>
        get() = levelTestLiveData

    val exerciseLiveDataValue: MutableLiveData<Resource<ExerciseData>>
        get() = exerciseLiveData

    /**
     * Fetches only when nothing has been published yet, unless force is set. A Success payload is
     * stored and applied before levelTestLiveData is assigned. levelTestData is lateinit, so
     * reading it before a successful load throws.
     */
    fun loadLevelTestData(force: Boolean = false) {
        if (levelTestLiveData.value == null || force) {
            repository.fetchLevelTest()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it is Resource.Success) {
                            levelTestData = it.payload!!
                            applyTest(it.payload.levelTest!!)
                        }
                        levelTestLiveData.assignValue(it)
                    }, {
                        levelTestLiveData.assignValue(Resource.Failure(it))
                    })
                    .addTo(disposables)
        }
    }

    fun onContinue() {
        if (pendingFinish)
            actions.startLevelTest()
        else
            actions.onEnter()
    }

    /**
     * Marks the exercise answered before the request, which stops submitAnswer from sending it
     * twice. The first argument is the caller's flag, and the last is the stored answer status.
     */
    fun sendExerciseResult(answerCorrect: Boolean) {
        currentExercise!!.isAnswered = true
        repository.submitLevelTestExercise(
                answerCorrect,
                currentExercise!!.test.exercise!!.id,
                currentExercise!!.test.exercise!!.sentence!!.id,
                currentExercise!!.test.exercise!!.exerciseStatus.isAnswerCorrect
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Loading and Failure replies go to exerciseLiveData. Success re-enters
                    // applyTest with the next step. Other resource types are ignored.
                    when(it) {
                        is Resource.Loading<*> -> {
                            exerciseLiveData.assignValue(Resource.Loading())
                        }
                        is Resource.Failure<*> -> {
                            exerciseLiveData.assignValue(Resource.Failure(it.throwable))
                        }
                        is Resource.Success -> {
                            applyTest(it.payload!!.levelTest!!)
                        }
                        else -> {}
                    }
            }, {
                exerciseLiveData.assignValue(Resource.Failure(it))
            })
            .addTo(disposables)
    }

    fun setPendingFinish(finish: Boolean) {
        pendingFinish = finish
    }

    /**
     * In addition to the base behaviour, posts an OnBackPressed event wrapped in Once.
     */
    override fun onEnter() {
        super.onEnter()
        eventLiveData.assignValue(Once(Event.OnBackPressed))
    }

    /**
     * Pairs the applied step with its answered flag. The flag starts false for each new step.
     */
    class CurrentExercise(val test: LevelTest) {
        var isAnswered: Boolean = false
    }
}
