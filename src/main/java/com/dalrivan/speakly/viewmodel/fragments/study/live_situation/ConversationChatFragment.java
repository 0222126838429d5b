/*
 * Shows a two-turn conversation: two bot lines and two user answers, each with tappable words and
 * a hidden full-sentence translation. Per-word translations come from the situation's
 * word-translation map. The translate button toggles expand and collapse animations on all four
 * translations, and the play button plays the four clips in order or stops playback. Audio events
 * drive the play button's activated state. A continue panel offers "hard" and "easy", which submit
 * feedback through the base class's ready gate. The instance is retained, so the audio player is
 * built once and reused when the view is recreated.
 */
package com.dalrivan.speakly.viewmodel.fragments.study.live_situation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalrivan.speakly.R;
import com.dalrivan.speakly.databinding.ConversationChatBinding;
import com.dalrivan.speakly.libraries.androidUtils.ResourceUtils;
import com.dalrivan.speakly.libraries.audioUtils.audio.AudioEvent;
import com.dalrivan.speakly.libraries.audioUtils.audio.AudioPlayer;
import com.dalrivan.speakly.libraries.audioUtils.audio.ExoAudioPlayer;
import com.dalrivan.speakly.libraries.speaklyDomain.WordTranslation;
import com.dalrivan.speakly.libraries.speaklyRemote.ClientVersion;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.live_situation.LiveSituation;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.live_situation.Translation;
import com.dalrivan.speakly.libraries.speaklyView.functions.ProgressBarFunctions;
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources;
import com.dalrivan.speakly.libraries.speaklyView.view.ContinueOption;
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText;
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyTextView;
import com.dalrivan.speakly.model.LiveSituationUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class ConversationChatFragment extends BaseLiveSituationFragment {

    private ConversationChatBinding binding;
    private ConversationChatViewModel viewModel = new ConversationChatViewModel();
    private AudioPlayer audioPlayer;
    private CompositeDisposable disposables;

    public static ConversationChatFragment newInstance(LiveSituation liveSituations) {
        ConversationChatFragment fragment = new ConversationChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("liveSituations1", liveSituations);
        fragment.setArguments(bundle);
        // Retaining the instance across configuration changes keeps the audioPlayer field alive,
        // so the null check in onCreateView reuses the existing player instead of building a
        // second one.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        situation = (LiveSituation) getArguments().getSerializable("liveSituations1");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ConversationChatBinding.inflate(inflater, container, false);
        binding.setFragment(this);

        if (audioPlayer == null) {
            audioPlayer = new ExoAudioPlayer(new ClientVersion("1.25.3"));
            audioPlayer.observeLifecycle(this);
        }
        // The window is set again on every view creation, because after recreation the fragment
        // may belong to a new activity window.
        audioPlayer.setWindow(getActivity().getWindow());

        // A fresh container is made for each view, since the previous one is dropped in
        // onDestroyView together with the binding it updated.
        disposables = new CompositeDisposable();
        disposables.a(audioPlayer.getEvents().c( event -> onAudioEvent(event)));

        bindViews();
        return binding.getRoot();
    }

    /**
     * Started activates the play button, while Stopped and Ended both deactivate it. Any other
     * event type leaves the button as it is.
     */
    private void onAudioEvent(AudioEvent event) throws Exception {
        if(event instanceof AudioEvent.Started) {
            binding.playButton.setActivated(true);

        }else if(event instanceof AudioEvent.Stopped) {
            binding.playButton.setActivated(false);

        }else if(event instanceof AudioEvent.Ended) {
            binding.playButton.setActivated(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.b();
        // The four study text views are released together with the view; they are bound again in
        // bindViews on the next onCreateView.
        binding.botText1.release();
        binding.botText2.release();
        binding.userText1.release();
        binding.userText2.release();
    }

    private void bindViews(){
        Glide.with(this).a(situation.getPerson().getAvatar()).a(new RequestOptions().h()).a(binding.personAvatar1);
        Glide.with(this).a(situation.getPerson().getAvatar()).a(new RequestOptions().h()).a(binding.personAvatar2);


        // translation may be null. In that case every sentence translation below is the empty
        // string, and the translate button is hidden.
        Translation translation = LiveSituationUtils.findTranslation(situation, viewModel.getTranslationLanguage());

        // Rows are bound in the order bot 1, bot 2, user 1, user 2, which is the same order the
        // clips are passed to play.
        bindTexts(binding.botText1, binding.botTranslation1, situation.getText1(), translation != null ? translation.getTextTranslationBot1() : "");
        bindTexts(binding.botText2, binding.botTranslation2, situation.getText2(), translation != null ? translation.getTextTranslationBot2() : "");
        bindTexts(binding.userText1, binding.userTranslation1, situation.getPhraseAudioAnswer1(), translation != null ? translation.getTextTranslationUser1() : "");
        bindTexts(binding.userText2, binding.userTranslation2, situation.getPhraseAudioAnswer2(), translation != null ? translation.getTextTranslationUser2() : "");

        updateTranslationVisibility(translation);

        showDifficultyOptions();
    }

    private void bindTexts(StudyTextView textView, TextView emptyTextView, String text, String translation) {
        String original = text;
        // The text is split on single spaces only, so two spaces in a row give an empty token. For
        // example, "¿Qué tal?" gives the tokens "¿Qué" and "tal?", which are looked up as "qué"
        // and "tal". The displayed word keeps its original form.
        String[] wordsList = original.trim().split(" ");
        List words = new ArrayList<>();
        for(String word : wordsList) {
            // punctuation is stripped so the word matches the translation keys
            String cleanedWord = word.toLowerCase().trim().replaceAll("[\\Q][(){},.;!?<>%¡¿\\E]","");
            // Each map value is a list of pairs in which element 0 and element 1 become a
            // WordTranslation. A word with no entry gets an empty list, and a pair with fewer than
            // two elements throws IndexOutOfBoundsException.
            List<List<String>> translations = (List<List<String>>) situation.getWordTranslations().get(cleanedWord);
            List<WordTranslation> translationsList = new ArrayList<>();
            if(translations != null) {
                for(List<String> translationPair: translations) {
                    translationsList.add(new WordTranslation(translationPair.get(0), translationPair.get(1)));
                }
            }
            words.add(new StudyText.Word(word, translationsList));
        }

        textView.setTexts(words);
        textView.setTextJustify(StudyTextView.TextJustify.START);
        // The translation text is set now but kept invisible at zero height. showTranslation later
        // expands it to its full size.
        emptyTextView.setText(translation);
        emptyTextView.setVisibility(View.INVISIBLE);
        ViewGroup.LayoutParams lp = emptyTextView.getLayoutParams();
        lp.height = 0;
        emptyTextView.setLayoutParams(lp);
    }

    private void updateTranslationVisibility(Translation translation) {
        // The button is shown when at least one of the four sentence translations is non-null.
        if(translation != null && (
                translation.getTextTranslationBot1() != null
                || translation.getTextTranslationBot2() !=null
                || translation.getTextTranslationUser1() !=null
                || translation.getTextTranslationUser2() !=null)){
            binding.translateButton.setVisibility(View.VISIBLE);
        } else {
            binding.translateButton.setVisibility(View.GONE);
        }
        // Click handlers are wired even when the translate button is GONE.
        binding.translateButton.setOnClickListener(v -> focusAndShowKeyboard(v));
        binding.playButton.setOnClickListener(v -> showKeyboard(v));
        binding.continueButton.setOnClickListener(v -> scheduleFocus(v));
    }

    private void focusAndShowKeyboard(View v){
        // The button's activated state records whether translations are currently shown, so each
        // click flips between hiding all four and showing all four.
        if(binding.translateButton.isActivated()) {
            binding.translateButton.setActivated(false);
            hideTranslation(binding.botText1, binding.botTranslation1);
            hideTranslation(binding.botText2, binding.botTranslation2);
            hideTranslation(binding.userText1, binding.userTranslation1);
            hideTranslation(binding.userText2, binding.userTranslation2);
        } else {
            binding.translateButton.setActivated(true);
            showTranslation(binding.botText1, binding.botTranslation1);
            showTranslation(binding.botText2, binding.botTranslation2);
            showTranslation(binding.userText1, binding.userTranslation1);
            showTranslation(binding.userText2, binding.userTranslation2);
        }
    }

    private void showKeyboard(View v){
        // Audio only starts or stops while ready is true, so the play button does nothing while a
        // feedback request is pending.
        if(dismissProgressDialog()) {
            if(audioPlayer.isPlaying()){
                audioPlayer.stop();
            } else {
                // The button is activated right away instead of waiting for the Started event, so
                // the UI reflects the tap immediately.
                binding.playButton.setActivated(true);
                audioPlayer.play(
                        situation.getAudioBot1(),
                        situation.getAudioAnswer1(),
                        situation.getAudioBot2(),
                        situation.getAudioAnswer2());
            }

        }
    }

    private void scheduleFocus(View v){
        binding.continuePanel.show(activity);
    }

    private void showTranslation(StudyTextView textView, TextView emptyTextView){
        // Rows with an empty translation are skipped entirely; they get no background change and
        // no animation.
        if(!emptyTextView.getText().toString().isEmpty()) {
            // The button is disabled for the 400 ms animation so a second tap cannot start an
            // opposite animation midway; the end callback enables it again.
            binding.translateButton.setEnabled(false);
            // The background switches to a version rounded only on top, so the text joins the
            // translation expanding beneath it; onHideAnimationEnd restores the fully rounded
            // background.
            textView.setBackgroundResource(R.drawable.bg_white_rounded_on_top_10dp);
            ProgressBarFunctions.expand(
                    emptyTextView,
                    400,
                    new AccelerateDecelerateInterpolator(),
                    v -> onShowAnimationEnd(v));
        }
    }

    private Unit onShowAnimationEnd(TextView v) {
        binding.translateButton.setEnabled(true);
        // The Kotlin function type requires a Unit return, and null is returned in its place.
        return null;
    }

    private void hideTranslation(StudyTextView textView, TextView emptyTextView){
        if(!emptyTextView.getText().toString().isEmpty()) {
            binding.translateButton.setEnabled(false);
            ProgressBarFunctions.collapse(
                    emptyTextView,
                    400,
                    new AccelerateDecelerateInterpolator(),
                    v-> onHideAnimationEnd(textView, emptyTextView, v));
        }
    }

    private Unit onHideAnimationEnd(StudyTextView textView, TextView emptyTextView, TextView v) {
        textView.setBackgroundResource(R.drawable.bg_white_rounded_10dp);
        // After collapsing, the translation is made INVISIBLE again, which matches the state
        // bindTexts leaves it in.
        emptyTextView.setVisibility(View.INVISIBLE);
        binding.translateButton.setEnabled(true);
        return null;
    }

    private void showDifficultyOptions(){

        binding.continuePanel.attach(binding.contentLayout, true);

        List options = new ArrayList<>();

        ContinueOption.TextWithIcon hardOption = new ContinueOption.TextWithIcon(
                ResourceUtils.getString(R.string.it_was_hard),
                StringResources.getDrawable(R.drawable.ic_face_hard_mojito_green));
        options.add(hardOption);

        ContinueOption.TextWithIcon easyOption = new ContinueOption.TextWithIcon(
                ResourceUtils.getString(R.string.it_was_easy),
                StringResources.getDrawable(R.drawable.ic_face_easy_mojito_green));
        options.add(easyOption);

        binding.continuePanel.setTitle(ResourceUtils.getString(R.string.how_was_it));
        binding.continuePanel.setContinueOptions(options);
        binding.continuePanel.setOnOptionClickListener(
                option -> onOptionSelected(hardOption, easyOption, option));
    }

    private Unit onOptionSelected(
            ContinueOption.TextWithIcon hardOption, ContinueOption.TextWithIcon easyOption, ContinueOption option) {
        // Options are matched by identity against the two instances created in
        // showDifficultyOptions; any other option is ignored.
        if(option == hardOption) {
            submitIfReady(false);
        } else if (option == easyOption){
            submitIfReady(true);
        }
        return null;
    }

    private void submitIfReady(boolean wasItEasy) {
        // ready is set to false before the request, so further taps are ignored until the base
        // class restores it, which happens only on error.
        if (dismissProgressDialog()){
            setReady(false);
            submitAnswer(wasItEasy);
        }
    }

}
