/*
 * Runs one speaking step of a live situation: it shows the translation and the phrase to say, lets
 * the user hold the record button to speak it, and shows correct or incorrect feedback. Step 2
 * uses the first phrase and audio, and step 4 uses the second. setupPhrase and setupTranslation
 * throw for any other step. A VrRecorder built in setupRecorder reports to a listener that updates
 * the binding directly. Its match results go to onAnswerCorrect or onAnswerIncorrect, which share
 * triesLeft and showPrompt with dismissProgressNow. The recorder is created in onCreate or onStart
 * and released in onStop. The microphone permission is asked for through ensureRecordPermission
 * unless the user language is Estonian.
 */
package com.dalrivan.speakly.viewmodel.fragments.study.live_situation;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.f.f_2;
import com.dalrivan.speakly.R;
import com.dalrivan.speakly.databinding.SpeakSituationBinding;
import com.dalrivan.speakly.formatting.SentenceFormatter;
import com.dalrivan.speakly.libraries.androidUtils.DeviceVersion;
import com.dalrivan.speakly.libraries.androidUtils.LogTags;
import com.dalrivan.speakly.libraries.androidUtils.PermissionUtils;
import com.dalrivan.speakly.libraries.audioUtils.AudioSource;
import com.dalrivan.speakly.libraries.audioUtils.SpeechDetector;
import com.dalrivan.speakly.libraries.audioUtils.SpeechRecognizer;
import com.dalrivan.speakly.libraries.audioUtils.VrMatchResult;
import com.dalrivan.speakly.libraries.audioUtils.VrRecorder;
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags;
import com.dalrivan.speakly.libraries.speaklyDomain.Language;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.Word;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.live_situation.LiveSituation;
import com.dalrivan.speakly.libraries.speaklyView.events.StudyEvent;
import com.dalrivan.speakly.libraries.speaklyView.events.Tracker;
import com.dalrivan.speakly.libraries.speaklyView.functions.ColorFunctions;
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources;
import com.dalrivan.speakly.libraries.speaklyView.functions.ViewFinderFunctions;
import com.dalrivan.speakly.model.LiveSituationTexts;
import com.dalrivan.speakly.model.utils.TextHighlighter;
import com.dalrivan.speakly.viewmodel.callbacks.StudyCardCallbacks;

import io.a.a.a.d_2;

import java.util.ArrayList;
import java.util.List;

public class SpeakSituationFragment extends BaseLiveSituationFragment implements StudyCardCallbacks {

    /**
     * Set in onCreateView. Every UI method and recorder callback dereferences it, so none of them
     * may run before the view is inflated.
     */
    private SpeakSituationBinding binding;
    /**
     * Only 2 and 4 are handled. This value chooses the bot audio, phrase, word list, translation
     * and answer audio, and loadNextStep advances from it.
     */
    private int stepNumber;
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;
    private Toolbar liveToolbar;
    /**
     * Chooses the audio for playAnswer. 1 plays getAudioAnswer1 and any other value plays
     * getAudioAnswer2. onCorrectAnswer sets it to the current step's answer.
     */
    private int answerIndex = 1;
    /**
     * Set by playAnswer so that the next dismissProgressNow only resets the retry and result
     * listen icons instead of revealing the record panel again.
     */
    private boolean answerPlaying = false;
    /**
     * Remaining attempts. onAnswerIncorrect decrements it, and so does onAnswerCorrect when the
     * recording hit its maximum duration. onCorrectAnswer and loadNextStep reset it to 3.
     */
    private int triesLeft = 3;
    /**
     * Cleared once a result is shown, so dismissProgressNow stops bringing back the hold-to-record
     * hint.
     */
    private boolean showPrompt = true;
    /**
     * Source of the session whose user language decides both the Estonian path and the recognition
     * locale.
     */
    private SessionHelper sessionHelper = new SessionHelper();
    /**
     * True while the bot audio started by onPressDown is playing. dismissProgressNow uses it to
     * restore the bot view rather than the listen and record controls.
     */
    private boolean pressed = false;
    /**
     * Expected phrase for this step. onRecordingStarted repaints it in a single colour over
     * earlier feedback highlights.
     */
    private String currentPhrase = "";
    /**
     * Keeps more than one microphone request from being outstanding. It is set when a request is
     * sent and cleared when the result for request code 1 arrives.
     */
    private boolean permissionRequestPending = false;


    /**
     * The keys "liveSituations1" and "step" must match the ones onCreate reads back.
     */
    public static SpeakSituationFragment newInstance(LiveSituation liveSituation, int stepNumber) {
        SpeakSituationFragment fragment = new SpeakSituationFragment();
        Bundle args = new Bundle();
        args.putSerializable("liveSituations1", liveSituation);
        args.putInt("step", stepNumber);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }


    /**
     * Restores the screen after a playback phase and takes one of three paths. If pressed, it
     * brings back the bot view and the continue button. If answerPlaying, it only resets the
     * answer listen icons. Otherwise it reveals the record panel, or the answer panel for Estonian
     * users.
     */
    @Override
    public void dismissProgressNow() {
        if (pressed) {
            pressed = false;
            // The same version check as onPressDown, because translationZ and the bot animation
            // were only changed on Lollipop and above.
            if (DeviceVersion.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
                binding.botSpeakingView.setTranslationZ(0);
                binding.botSpeakingView.stopAnimating();
            }
            binding.continueButton.setEnabled(true);
            binding.botContainer.setAlpha(1.f);
        } else {
            binding.listenButton.setImageResource(R.drawable.ic_listen_o_new);
            binding.secondaryListenButton.setImageResource(R.drawable.ic_listen_o_new);
            // Once a result has been shown, showPrompt is false and the hint stays hidden.
            if (showPrompt) {
                binding.holdToRecordHint.setVisibility(View.VISIBLE);
            }
            // At zero tries the button is only dimmed to 0.4 and its enabled state is left as it
            // is. With tries left it is restored to full alpha and enabled.
            if (triesLeft == 0) {
                binding.recordButton.setAlpha(0.4f);
            } else {
                binding.recordButton.setAlpha(1f);
                binding.recordButton.setEnabled(true);
            }

            // finishing comes from the base class. Once it is set, no panel is revealed or changed
            // here.
            if (!finishing) {
                if (answerPlaying) {
                    binding.retryListenButton.setImageDrawable(resources.getDrawable(R.drawable.ic_listen_o_new));
                    binding.resultListenButton.setImageDrawable(resources.getDrawable(R.drawable.ic_listen_o_new));
                    answerPlaying = false;
                } else {
                    String code = sessionHelper.getSession().getUserLanguage().getCode();
                    Language userLanguage = Language.Companion.fromCode(code);
                    // Estonian users get the answer panel and the secondary listen button, with no
                    // recording. Every other language gets the record panel and the first-use tour
                    // on the record button.
                    if (userLanguage != Language.ESTONIAN) {
                        binding.recordPanel.setVisibility(View.VISIBLE);
                        binding.recordingWave.setVisibility(View.INVISIBLE);
                        binding.phraseContainer.setVisibility(View.VISIBLE);
                        binding.recordButton.setVisibility(View.VISIBLE);
                        binding.holdToRecordHint.setVisibility(View.VISIBLE);
                        showFirstWriteTour(new SpannableString(StringResources.getString(R.string.hold_record_vr)));
                        binding.listenButton.setClickable(true);
                        binding.listenButton.setImageResource(R.drawable.ic_listen_o_new);
                    } else {
                        binding.answerPanel.setVisibility(View.VISIBLE);
                        binding.hintButton.setVisibility(View.INVISIBLE);
                        binding.listenButton.setVisibility(View.INVISIBLE);
                        binding.secondaryListenButton.setVisibility(View.VISIBLE);
                        // For the Estonian path, continue goes straight to the next step through
                        // scheduleFocus.
                        binding.continueButton.setOnClickListener(this::scheduleFocus);

                    }
                }
            }
        }
    }

    private void scheduleFocus(View view) {
        loadNextStep();
    }

    @Override
    public void enableListenButton() {
        if (!finishing) {
            binding.listenButton.setClickable(true);
        }
    }

    /**
     * Everything here, including starting the bot audio, sits inside the Lollipop check, so on
     * older versions a press does nothing. pressed stays true until dismissProgressNow clears it.
     */
    public void onPressDown() {
        if (DeviceVersion.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            binding.botSpeakingView.setTranslationZ(StringResources.dpToPx(11));
            binding.botSpeakingView.startAnimating();

            playBotAudio();
            pressed = true;
            binding.continueButton.setEnabled(false);
            binding.botContainer.setAlpha(0.8f);
        }
    }

    private void playBotAudio() {
        // Step 2 plays the first bot audio and step 4 the second; any other step plays nothing.
        if (stepNumber == 2) {
            liveActivity.playAudio(situation.getAudioBot1());
        } else if (stepNumber == 4) {
            liveActivity.playAudio(situation.getAudioBot2());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        // Called before the arguments are read because it only needs the session. Together with
        // the call in onStart, the pending flag keeps this first start to a single request.
        ensureRecordPermission();
        // Assumes the host is an AppCompatActivity; the toolbar is looked up again in onResume.
        liveToolbar = ((AppCompatActivity) getActivity()).findViewById(R.id.toolbar_live);
        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_longer);
        fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_longer);
        situation = (LiveSituation) arguments.getSerializable("liveSituations1");
        stepNumber = arguments.getInt("step");
        // Creates the recorder for the first start. After an onStop, onStart builds it again.
        setupRecorder();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SpeakSituationBinding.inflate(inflater, container, false);
        binding.setHandler(this);

        com.bumptech.glide.b_2.a(this)
                .a(situation.getPerson().getAvatar())
                .a(new f_2().h())
                .a(binding.avatarImage);

        // Both setup methods read situation and stepNumber from onCreate and throw for a step
        // other than 2 or 4, which aborts view creation.
        setupTranslation();
        setupPhrase();

        // Touch handling is attached last, after the phrase text it reads in submitSpeech has been
        // set.
        setupTouchListener();
        return binding.getRoot();
    }

    /**
     * Last result reported by onRecordingFinished. onAnswerCorrect reads it to charge a try for
     * recordings that reached the maximum duration.
     */
    private SpeechDetector.RecordingResult recordingState;
    private VrRecorder vrRecorder;
    /**
     * True from onRecordingStarted until onRecordingFinished. ACTION_UP uses it to decide whether
     * to disable the button while results are pending.
     */
    private boolean recording = false;

    private void setupRecorder() {
        FeatureFlags featureFlags = org.koin.c.a_2.a(FeatureFlags.class);
        vrRecorder = new VrRecorder(new SpeechDetector(), new SpeechRecognizer(), new AudioSource(), featureFlags);
        // Limits handed to the recorder: a maximum duration of 10000 and a silence timeout of
        // 2000, in whatever units VrRecorder uses.
        vrRecorder.setMaxDuration(10000L);
        vrRecorder.setSilenceTimeout(2000L);
        vrRecorder.setListener(new VrRecorder.Listener() {
            @Override
            public void onRecordingStarted() {
                LogTags.log("onRecordingStarted()");
                recording = true;
                // The panel turns green and the phrase is repainted in textColor, which clears any
                // red and green word highlights left by showMatchFeedback.
                binding.recordPanel.setBackground(resources.getDrawable(R.drawable.bg_live_green_light));
                binding.phraseContainer.setBackgroundColor(0);
                SpannableString s = new SpannableString(currentPhrase);
                s.setSpan(
                        new ForegroundColorSpan(resources.getColor(R.color.textColor)),
                        0,
                        s.length(), 0
                );
                binding.phraseText.setText(s);
                binding.recordButton.setImageDrawable(resources.getDrawable(R.drawable.ic_record_mojito_green_activated));
                binding.recordingWave.setVisibility(View.VISIBLE);
                binding.recordingWave.setEnabled(true);
                binding.recordingWave.startAnimating();
                binding.statusText.setText(StringResources.getString(R.string.listening_vr));
                binding.retryListenButton.setVisibility(View.INVISIBLE);
                binding.holdToRecordHint.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onRecorderWarning(SpeechDetector.Warning warning) {
                LogTags.log("onRecorderWarning() warning = " + warning);
                // Only the NO_SOUND warning changes the status text; other warnings are only
                // logged.
                if (warning == SpeechDetector.Warning.NO_SOUND) {
                    binding.statusText.setTextColor(resources.getColor(R.color.textSecondary));
                    binding.statusText.setText(StringResources.getString(R.string.speak_louder));
                }
            }

            @Override
            public void onRecorderVoiceStarted() {
                LogTags.log("onRecorderVoiceStarted()");
                binding.statusText.setText(StringResources.getString(R.string.listening_vr));
            }

            @Override
            public void onRecordingFinished(SpeechDetector.RecordingResult state) {
                LogTags.log("onRecordingFinished() state = " + state);
                recording = false;
                recordingState = state;
                binding.recordButton.setImageDrawable(resources.getDrawable(R.drawable.record_btn));
                // NO_SOUND and ERROR each cost a try. The no-sound text replaces the tries text
                // only while tries remain, so at zero the out-of-tries message stays.
                if (state == SpeechDetector.RecordingResult.NO_SOUND || state == SpeechDetector.RecordingResult.ERROR) {
                    onAnswerIncorrect();
                    if (triesLeft > 0) {
                        binding.statusText.setText(StringResources.getString(R.string.nosound_vr));
                    }
                }
            }

            @Override
            public void onRecognizingStarted() {
                LogTags.log("onRecognizingStarted()");
                binding.recordingWave.setVisibility(View.INVISIBLE);
                binding.recordingWave.stopAnimating();
                binding.statusText.setText(StringResources.getString(R.string.analyzing));
                binding.statusText.setTextColor(resources.getColor(R.color.textSecondary));
            }

            @Override
            public void onRecognizingError(Throwable t) {
                LogTags.log("onRecognizingError() t = " + t);
                // A recognition failure costs a try, the same as a silent recording.
                onAnswerIncorrect();
                if (triesLeft > 0) {
                    binding.statusText.setText(StringResources.getString(R.string.nosound_vr));
                }
            }

            @Override
            public void onMatchResult(VrMatchResult vrMatchResult) {
                LogTags.log("onMatchResult() vrMatchResult = " + vrMatchResult);
                handleMatchResult(vrMatchResult);
            }
        });
    }

    private void handleMatchResult(VrMatchResult vrMatchResult) {
        // The feedback first hides the status, try-again and listen views. The correct or
        // incorrect handler then shows the ones it needs, so this order must be kept.
        showMatchFeedback(vrMatchResult);

        if (vrMatchResult.isMatched()) {
            onAnswerCorrect();
        } else {
            onAnswerIncorrect();
        }
    }

    private void showMatchFeedback(VrMatchResult vrMatchResult) {
        // Colours the phrase from the recognized text and the highlighted text, using vivid_red
        // and dark_green.
        ColorFunctions.highlightWords(binding.phraseText, vrMatchResult.getText(), vrMatchResult.getHighlightedText(), R.color.vivid_red, R.color.dark_green);
        binding.statusText.setVisibility(View.INVISIBLE);
        binding.holdToRecordHint.setVisibility(View.INVISIBLE);
        binding.recordButton.setEnabled(true);
        binding.recordingWave.setVisibility(View.INVISIBLE);
        binding.recordingWave.stopAnimating();
        binding.tryAgainIcon.setVisibility(View.INVISIBLE);
        binding.tryAgainText.setVisibility(View.INVISIBLE);
        binding.resultListenButton.setVisibility(View.INVISIBLE);
        binding.retryListenButton.setVisibility(View.INVISIBLE);
    }

    private void onAnswerCorrect() {
        Tracker.track(StudyEvent.ANSWER_CORRECT);
        binding.phraseContainer.setBackgroundColor(0);
        binding.recordButton.setVisibility(View.GONE);
        binding.resultListenButton.setVisibility(View.VISIBLE);
        binding.statusText.setVisibility(View.VISIBLE);
        binding.statusText.setTextColor(resources.getColor(R.color.dark_green));
        // Two surrogate chars are appended, which together form one code point after the correct
        // message.
        String msg = StringResources.getString(R.string.correct_vr) + '\uD83D' + '\uDC4F';
        binding.statusText.setText(msg);
        binding.nextButton.setVisibility(View.VISIBLE);
        binding.finishPanel.setVisibility(View.VISIBLE);

        // A correct answer still costs a try when the recording stopped at the maximum duration.
        // The other results leave triesLeft unchanged.
        if (recordingState == SpeechDetector.RecordingResult.MAX_DURATION) {
            triesLeft--;
        }
        showPrompt = false;
    }

    private void onAnswerIncorrect() {
        Tracker.track(StudyEvent.ANSWER_INCORRECT);
        binding.statusText.setVisibility(View.VISIBLE);
        binding.holdToRecordHint.setVisibility(View.VISIBLE);
        binding.recordButton.setEnabled(true);
        binding.recordButton.setClickable(true);
        binding.recordingWave.setVisibility(View.VISIBLE);
        binding.recordingWave.stopAnimating();
        binding.tryAgainIcon.setVisibility(View.VISIBLE);
        binding.tryAgainText.setVisibility(View.VISIBLE);
        binding.nextButton.setVisibility(View.INVISIBLE);
        binding.resultListenButton.setVisibility(View.INVISIBLE);
        binding.retryListenButton.setVisibility(View.VISIBLE);
        // Worked sequence from 3: the first miss leaves 2 and shows the two-tries text, the second
        // leaves 1 and shows the one-try text, and the third leaves 0 and switches to the result
        // state. A value below zero matches no branch, and the status text stays as it was.
        triesLeft--;
        if (triesLeft == 2) {
            binding.statusText.setText(StringResources.getString(R.string._2tries_vr));

        } else if (triesLeft == 1) {
            binding.statusText.setText(StringResources.getString(R.string._1try_vr));

        } else if (triesLeft == 0) {
            //disable
            binding.statusText.setTextColor(resources.getColor(R.color.dark_green));
            binding.statusText.setText(StringResources.getString(R.string.otries_vr));
            binding.recordButton.setVisibility(View.INVISIBLE);
            binding.recordingWave.setVisibility(View.INVISIBLE);
            binding.holdToRecordHint.setVisibility(View.INVISIBLE);
            binding.phraseContainer.setBackgroundColor(0);
            binding.tryAgainIcon.setVisibility(View.INVISIBLE);
            binding.tryAgainText.setVisibility(View.INVISIBLE);
            binding.nextButton.setVisibility(View.VISIBLE);
            binding.resultListenButton.setVisibility(View.VISIBLE);
            binding.retryListenButton.setVisibility(View.INVISIBLE);
            binding.finishPanel.setVisibility(View.VISIBLE);
            // Stops dismissProgressNow from showing the hold-to-record hint again after the tries
            // run out.
            showPrompt = false;
        }
    }

    private void setupTouchListener() {
        binding.recordButton.setOnTouchListener((view, event) -> onRecordTouch(view, event));
    }

    /**
     * ACTION_DOWN starts recognition only when the permission is granted. Otherwise a permission
     * request is made and the touch is not consumed. ACTION_UP stops the recording and, if one is
     * running, disables the button until feedback re-enables it.
     */
    private boolean onRecordTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!ensureRecordPermission()) {
                return false;
            }

            submitSpeech();
            return true;

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // ACTION_UP calls stopRecording whenever the permission is held, even if no recording
            // is running. Actions other than DOWN and UP, such as a cancel, return without
            // stopping.
            if (!hasRecordPermission()) {
                return false;
            }
            if (recording) {
                binding.recordButton.setEnabled(false);
            }
            vrRecorder.stopRecording();
            return false;
        }
        return false;
    }

    /**
     * Timeline from view creation: the intro fades in at once, the overlay hides at 1500, the
     * situation bubble fades in at 1800, and the translation appears at 2400 and marks the
     * activity ready. The bubble and the translation share one 500-long alpha animation.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.introOverlay.startAnimation(fadeInAnimation);
        binding.introContent.setAnimation(fadeInAnimation);

        if (getView() != null) {
            getView().postDelayed(this::hideIntroOverlay, 1500);
        }
        Animation fadeInAnimationThree = new AlphaAnimation(0, 1);
        fadeInAnimationThree.setInterpolator(new DecelerateInterpolator());
        fadeInAnimationThree.setDuration(500);
        if (getView() != null) {
            getView().postDelayed(() -> {
                showHintAnimated(fadeInAnimationThree);
            }, 1800);
        }
        if (getView() != null) {
            getView().postDelayed(() -> {
                showFeedbackAnimated(fadeInAnimationThree);
            }, 2400);
        }
    }

    /**
     * Each delayed step checks liveActivity, so a runnable that fires while it is null changes
     * nothing.
     */
    private void hideIntroOverlay() {
        if (liveActivity != null) {
            binding.introOverlay.startAnimation(fadeOutAnimation);
            binding.introOverlay.setVisibility(View.INVISIBLE);
            binding.introBackground.setVisibility(View.GONE);
        }
    }

    private void showHintAnimated(Animation animation) {
        if (liveActivity != null) {
            binding.situationBubble.startAnimation(animation);
            binding.situationBubble.setVisibility(View.VISIBLE);
        }
    }

    private void showFeedbackAnimated(Animation animation) {
        if (liveActivity != null) {
            binding.translationText.startAnimation(animation);
            binding.translationText.setVisibility(View.VISIBLE);
            // The activity is marked ready only after the translation is visible; onCorrectAnswer
            // sets it back to false.
            liveActivity.setReady(true);
        }
    }

    /**
     * Both branches set the same active icons and differ only in which answer audio plays. Setting
     * answerPlaying makes the next dismissProgressNow restore the idle icons.
     */
    public void playAnswer() {
        if (answerIndex == 1) {
            binding.retryListenButton.setImageDrawable(resources.getDrawable(R.drawable.ic_listen_new));
            binding.resultListenButton.setImageDrawable(resources.getDrawable(R.drawable.ic_listen_new));
            answerPlaying = true;
            liveActivity.playAudio(situation.getAudioAnswer1());
        } else {
            binding.retryListenButton.setImageDrawable(resources.getDrawable(R.drawable.ic_listen_new));
            binding.resultListenButton.setImageDrawable(resources.getDrawable(R.drawable.ic_listen_new));
            answerPlaying = true;
            liveActivity.playAudio(situation.getAudioAnswer2());
        }

        // With tries left, the record button is dimmed. In every case it is disabled and the hint
        // is hidden until dismissProgressNow re-enables it.
        if (triesLeft != 0) {
            binding.recordButton.setAlpha(0.4f);
        }
        binding.holdToRecordHint.setVisibility(View.INVISIBLE);
        binding.recordButton.setEnabled(false);
    }

    /**
     * Puts the screen into the same end state as the zero-tries branch of onAnswerIncorrect,
     * without changing the status text or tracking an event.
     */
    public void showResultState() {
        showPrompt = false;
        binding.statusText.setVisibility(View.INVISIBLE);
        binding.holdToRecordHint.setVisibility(View.INVISIBLE);
        binding.phraseContainer.setBackgroundColor(0);
        binding.recordButton.setVisibility(View.INVISIBLE);
        binding.recordingWave.setVisibility(View.INVISIBLE);
        binding.tryAgainIcon.setVisibility(View.INVISIBLE);
        binding.tryAgainText.setVisibility(View.INVISIBLE);
        binding.nextButton.setVisibility(View.VISIBLE);
        binding.resultListenButton.setVisibility(View.VISIBLE);
        binding.retryListenButton.setVisibility(View.INVISIBLE);
        binding.finishPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity must contain a view with id title; the toolbar is looked up again on each
        // resume.
        TextView title = getActivity().findViewById(R.id.title);
        liveToolbar = ((AppCompatActivity) getActivity()).findViewById(R.id.toolbar_live);
        title.setVisibility(View.VISIBLE);
        if (liveToolbar != null) {
            liveToolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * For a step other than 2 or 4, throwWrongStep throws before the formatter runs, so the empty
     * default list is never formatted. The hint is built by formatting the phrase with its word
     * list and then highlighting it against the phrase.
     */
    private void setupPhrase() {
        List<Word> wordList = new ArrayList<>();
        if (stepNumber == 2) {
            currentPhrase = situation.getPhraseAudioAnswer1();
            binding.phraseText.setText(currentPhrase);
            wordList = situation.getSentenceObject1();
        } else if (stepNumber == 4) {
            currentPhrase = situation.getPhraseAudioAnswer2();
            binding.phraseText.setText(currentPhrase);
            wordList = situation.getSentenceObject2();
        } else {
            throwWrongStep();
        }
        String hintText = SentenceFormatter.format(currentPhrase, wordList);
        SpannableStringBuilder spannableStringBuilder = TextHighlighter.highlight(currentPhrase, hintText, getContext());
        binding.hintText.setText(spannableStringBuilder);
    }

    /**
     * Picks the first or second translation for the session's languages by step, and throws for
     * any other step.
     */
    private void setupTranslation() {
        String text = "";
        if (stepNumber == 2) {
            text = LiveSituationTexts.getFirstTranslation(situation, sessionHelper.getSession());
        } else if (stepNumber == 4) {
            text = LiveSituationTexts.getSecondTranslation(situation, sessionHelper.getSession());
        } else {
            throwWrongStep();
        }
        binding.translationText.setText(text);
    }

    /**
     * Switches the hint icon to its coloured version and reveals the hint text built in
     * setupPhrase.
     */
    public void onHintUsed() {
        Tracker.track(StudyEvent.USED_HINT);
        binding.hintButton.setImageResource(R.drawable.ic_hint_live_colorful_new);
        binding.hintText.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the progress bar by setting both max and progress to 1. It shows the correct phrase in
     * place of the translation, resets tries to 3 and plays the step's answer audio. answerIndex
     * is set so that playAnswer replays the same audio later. Step 4 labels the button
     * continue_studying, step 2 live_next, and any other step gets only the shared changes.
     */
    public void onCorrectAnswer() {
        binding.progressBar.setMax(1);
        binding.progressBar.setProgress(1);
        binding.progressText.setText(StringResources.getString(R.string.correct_vr));

        binding.listenButton.setImageResource(R.drawable.ic_listen_new);
        binding.answerPanel.startAnimation(fadeOutAnimation);
        binding.answerPanel.setVisibility(View.INVISIBLE);
        liveActivity.setReady(false);
        binding.translationText.setBackground(resources.getDrawable(R.drawable.bg_study_text_input_correct));
        binding.translationText.setTextColor(resources.getColor(R.color.dark_green));
        if (stepNumber == 2) {
            String text = situation.getPhraseAudioAnswer1();
            binding.translationText.setText(text);
            triesLeft = 3;
            binding.nextButtonText.setText(StringResources.getString(R.string.live_next));
            binding.listenButton.setVisibility(View.VISIBLE);
            liveActivity.playAudio(situation.getAudioAnswer1());
            answerIndex = 1;
        } else if (stepNumber == 4) {
            String text = situation.getPhraseAudioAnswer2();
            binding.translationText.setText(text);
            binding.nextButtonText.setText(StringResources.getString(R.string.continue_studying));
            triesLeft = 3;
            binding.listenButton.setVisibility(View.VISIBLE);
            liveActivity.playAudio(situation.getAudioAnswer2());
            answerIndex = 2;
        }

        binding.hintText.setVisibility(View.INVISIBLE);
        // The listen button stays unclickable until enableListenButton or dismissProgressNow turns
        // it back on.
        binding.listenButton.setClickable(false);
    }

    /**
     * Moves to the next step number, for example from 2 to 3 or from 4 to 5, and resets tries for
     * any later use of this instance.
     */
    public void loadNextStep() {
        liveActivity.goToStep(situation, stepNumber + 1);
        triesLeft = 3;
    }

    /**
     * Shows the active listen icons and plays the current step's answer. A step other than 2 or 4
     * plays nothing, but the button is still made unclickable.
     */
    public void replayAnswerAudio() {
        binding.listenButton.setImageResource(R.drawable.ic_listen_new);
        binding.secondaryListenButton.setImageResource(R.drawable.ic_listen_new);
        if (stepNumber == 2) {
            liveActivity.playAudio(situation.getAudioAnswer1());
        } else if (stepNumber == 4) {
            liveActivity.playAudio(situation.getAudioAnswer2());
        }
        binding.listenButton.setClickable(false);
    }

    private void throwWrongStep() {
        // Wraps an IllegalArgumentException in a RuntimeException, which aborts whichever setup
        // method called it.
        throw new RuntimeException(new IllegalArgumentException("Wrong step in SpeakSituationFragment"));
    }

    /**
     * Inflates the tour layout and passes it to the builder chain along with the record button,
     * the given text, top gravity and the green and white colours.
     */
    private void showFirstWriteTour(SpannableString spannableString) {
        View view = getLayoutInflater().inflate(R.layout.first_write_tour_model, null);

        new d_2.a_2(getContext())
                .a(binding.recordButton)
                .a(spannableString)
                .a(Gravity.TOP)
                .a(0f)
                .a(view, R.id.tv_model_tour)
                .c(resources.getColor(R.color.green_for_write_button))
                .d(resources.getColor(R.color.green_for_write_button))
                .b(Color.WHITE)
                .a()
                .a();
    }

    private void submitSpeech() {
        // The expected phrase is taken from the displayed phraseText, so it is the step's phrase
        // set in setupPhrase.
        String correctPhrase = binding.phraseText.getText().toString();
        String userLanguageCode = sessionHelper.getSession().getUserLanguage().getCode();
        // Uses the first locale code of the user's language, so that language needs at least one
        // code; get(0) on an empty list throws.
        String userLocale = Language.Companion.fromCode(userLanguageCode).getLocaleCodes().get(0);
        vrRecorder.recognize(correctPhrase, userLocale);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 is the code ensureRecordPermission uses. Empty result arrays, as after a
        // cancelled request, are treated as a denial and show the microphone warning.
        if (requestCode == 1) {
            permissionRequestPending = false;
            // If request is cancelled, the result arrays are empty.
            if (permissions.length < 1 || grantResults.length < 1
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ViewFinderFunctions.showWarning(this, R.string.permission_denied_warning_microphone);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start the recorder from onCreate already exists. After onStop it is null
        // and is built again here.
        if (vrRecorder == null) {
            setupRecorder();
        }
        ensureRecordPermission();
    }

    /**
     * Returns true without checking when the user language is Estonian, since recording is not
     * used then. Otherwise it asks for the microphone permission when missing, unless a request is
     * already pending, and returns false.
     */
    private boolean ensureRecordPermission() {
        String userLanguageCode = sessionHelper.getSession().getUserLanguage().getCode();
        Language userLanguage = Language.Companion.fromCode(userLanguageCode);
        if (userLanguage == Language.ESTONIAN) {
            return true;
        }
        // Both onCreate and onStart call this, and the record button calls it on every press. The
        // pending flag limits these to one outstanding request.
        if (!hasRecordPermission()) {
            if (!permissionRequestPending) {
                permissionRequestPending = true;
                ViewFinderFunctions.requestPermission(this, 1, Manifest.permission.RECORD_AUDIO);
            }
            return false;
        }
        return true;
    }

    /**
     * Uses context from the base class, which must be set by the time this is called.
     */
    private boolean hasRecordPermission() {
        return PermissionUtils.hasPermission(context, Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The recorder is released on every stop and created again in onStart.
        vrRecorder.release();
        vrRecorder = null;
    }
}
