/*
 * Holds every argument of AiLeChatScreenKt.LanguageHeader and replays that call when invoked with
 * a Composer and an Integer. The same header can therefore be composed again from the stored
 * values without the caller rebuilding them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull;
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage;
import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel;
import com.dalrivan.speakly.feature.ailechat.ui.AiLeChatScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AiLeChatScreenLambda implements Function2 {
    public final ListeningExerciseFull exercise;
    public final SpeaklyLanguage sourceLanguage;
    public final SpeaklyLanguage targetLanguage;
    public final AiLeChatViewModel.Language language;
    public final boolean isActive;
    public final boolean isBusy;
    public final Function1 onSend;
    public final Function0 onBack;
    public final Modifier modifier;

    /**
     * The trailing changed parameter is accepted but not kept in a field, so it has no effect on
     * what invoke passes to LanguageHeader.
     */
    public AiLeChatScreenLambda(ListeningExerciseFull exercise, SpeaklyLanguage sourceLanguage, SpeaklyLanguage targetLanguage, AiLeChatViewModel.Language language, boolean isActive, boolean isBusy, Function1 onSend, Function0 onBack, Modifier modifier, int changed) {
        this.exercise = exercise;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.language = language;
        this.isActive = isActive;
        this.isBusy = isBusy;
        this.onSend = onSend;
        this.onBack = onBack;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer argument is only null-checked through getClass. The flags handed on come
        // from updateChangedFlags applied to the fixed constant 100663297, so the caller's changed
        // value never reaches LanguageHeader.
        AiLeChatScreenKt.LanguageHeader(this.exercise, this.sourceLanguage, this.targetLanguage, this.language, this.isActive, this.isBusy, this.onSend, this.onBack, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(100663297));
        return Unit.INSTANCE;
    }
}
