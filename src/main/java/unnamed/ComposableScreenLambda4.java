/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * Composer and an Integer. The second constructor sets selector 0 and holds a word-bank review
 * card with three callbacks for ListeningCardContent. The first sets selector 1 and holds padding,
 * a guest sign-up navigator, a content lambda and a label for GuestSignUpScreenContent. The fields
 * are loosely typed so both argument lists can share them, and invoke casts them back according to
 * the selector.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard;
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpNavigator;
import com.dalrivan.speakly.feature.wordbank.ui.listening.ListeningScreenKt;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableScreenLambda4 implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Function content;
    public final Object label;
    public final boolean isEnabledFlag;
    public final boolean isVisibleFlag;
    public final int count;
    public final int modifierFlags;

    public ComposableScreenLambda4(PaddingValues first, GuestSignUpNavigator second, Function3 content, String label, boolean isEnabledFlag, boolean isVisibleFlag, int count, int modifierFlags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.content = content;
        this.label = label;
        this.isEnabledFlag = isEnabledFlag;
        this.isVisibleFlag = isVisibleFlag;
        this.count = count;
        this.modifierFlags = modifierFlags;
    }

    /**
     * On this path second, content and label all hold Function0 callbacks, whatever their names
     * suggest.
     */
    public ComposableScreenLambda4(WordBankReviewCard first, int count, Function0 second, Function0 content, boolean isEnabledFlag, boolean isVisibleFlag, Function0 label, int modifierFlags) {
        this.kind = 0;
        this.first = first;
        this.count = count;
        this.second = second;
        this.content = content;
        this.isEnabledFlag = isEnabledFlag;
        this.isVisibleFlag = isVisibleFlag;
        this.label = label;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // The stored flags are ORed with 1 before updateChangedFlags, so that bit is set
                // whatever the constructor received.
                ListeningScreenKt.ListeningCardContent((WordBankReviewCard) this.first, this.count, (Function0) this.second, (Function0) this.content, this.isEnabledFlag, this.isVisibleFlag, (Function0) this.label, c, RecomposeScopeImplKt.updateChangedFlags(this.modifierFlags | 1));
                return Unit.INSTANCE;
            default:
                // This path passes the raw Integer through and returns whatever
                // GuestSignUpScreenContent returns, not Unit.
                return SpeaklyNavigationKt.GuestSignUpScreenContent((PaddingValues) this.first, (GuestSignUpNavigator) this.second, (Function3) this.content, (String) this.label, this.isEnabledFlag, this.isVisibleFlag, this.count, this.modifierFlags, c, (Integer) obj2);
        }
    }
}
