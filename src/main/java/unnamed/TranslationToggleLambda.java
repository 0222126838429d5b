/*
 * Builds a no-argument callback that passes a study text's translations to
 * $currentUserSelectProvider. The call also carries an Integer and the two parts of the Pair held
 * in $translationState$delegate. $r8$id decides whether $value is read as StudyText.Text (0) or as
 * StudyText.MultipleChoiceMemorizeCardText (any other id).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.core.speaklymodel.StudyText;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class TranslationToggleLambda implements Function0 {
    public final byte $r8$id;
    public final Function4 $currentUserSelectProvider;
    /**
     * Boxed and passed as the provider's first argument; it has no other role here.
     */
    public final int $$dirty;
    public final StudyText $value;
    public final MutableState $translationState$delegate;

    public TranslationToggleLambda(Function4 currentUserSelectProvider, int dirty, StudyText value, MutableState translationState, byte id) {
        this.$r8$id = id;
        this.$currentUserSelectProvider = currentUserSelectProvider;
        this.$$dirty = dirty;
        this.$value = value;
        this.$translationState$delegate = translationState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$id) {
            case 0:
                // The Pair is read from the state each time the callback runs, not at
                // construction, so the call sends the current d and e. A $value of the wrong
                // subtype for this id fails with ClassCastException.
                this.$currentUserSelectProvider.invoke(Integer.valueOf(this.$$dirty), ((StudyText.Text) this.$value).getTranslations(), ((Pair) this.$translationState$delegate.getValue()).d, ((Pair) this.$translationState$delegate.getValue()).e);
                return Unit.INSTANCE;
            default:
                this.$currentUserSelectProvider.invoke(Integer.valueOf(this.$$dirty), ((StudyText.MultipleChoiceMemorizeCardText) this.$value).getTranslations(), ((Pair) this.$translationState$delegate.getValue()).d, ((Pair) this.$translationState$delegate.getValue()).e);
                return Unit.INSTANCE;
        }
    }
}
