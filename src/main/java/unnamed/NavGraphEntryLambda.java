/*
 * Renders a navigation destination as a (key, Composer, int) lambda, holding the padding, audio
 * player, navigator provider and content captured when the destination is set up. The two
 * constructors differ only in parameter order, and that order picks the screen. Audio player
 * before navigator provider gives the flashcards review screen, and navigator provider before
 * audio player gives the live situation screen. The key, composer and flags received by invoke are
 * passed on unchanged, and the screen function's result is returned.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.navigation.LiveSituationKey;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;
import com.dalrivan.speakly.navigation.WordBankKey;
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider;

import kotlin.jvm.functions.Function3;

// Function3 that renders a navigation screen entry for its key

public final class NavGraphEntryLambda implements Function3 {

    /**
     * Zero means the flashcards review screen and 1 the live situation screen. The first argument
     * of invoke must be that screen's key type, or the cast fails.
     */
    public final byte switching_field;
    public final PaddingValues f$padding;
    public final AudioPlayer f$audioPlayer;
    public final SpeaklyNavigatorProvider f$navigatorProvider;
    public final Function3 f$content;

    public NavGraphEntryLambda(final PaddingValues f$padding, final AudioPlayer f$audioPlayer, final SpeaklyNavigatorProvider f$navigatorProvider, final Function3 f$content) {
        this.switching_field = 0;
        this.f$padding = f$padding;
        this.f$audioPlayer = f$audioPlayer;
        this.f$navigatorProvider = f$navigatorProvider;
        this.f$content = f$content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.switching_field) {
            default: {
                final LiveSituationKey.LiveSituationScreenKey liveSituationScreenKey = (LiveSituationKey.LiveSituationScreenKey) o;
                final Composer composer = (Composer) o2;
                final int intValue = (int) o3;
                // Here the navigator provider comes before the audio player, the reverse of the
                // flashcards call, because each screen function takes them in its own order.
                return SpeaklyNavigationKt.liveSituationScreen(this.f$padding, this.f$navigatorProvider, this.f$audioPlayer, this.f$content, liveSituationScreenKey, composer, intValue);
            }
            case 0: {
                final WordBankKey.FlashcardsReviewScreenKey flashcardsReviewScreenKey = (WordBankKey.FlashcardsReviewScreenKey) o;
                final Composer composer2 = (Composer) o2;
                final int intValue2 = (int) o3;
                return SpeaklyNavigationKt.flashcardsReviewScreen(this.f$padding, this.f$audioPlayer, this.f$navigatorProvider, this.f$content, flashcardsReviewScreenKey, composer2, intValue2);
            }
        }
    }

    /**
     * Because the two middle types differ, swapping those arguments at a call site selects the
     * other constructor and so the other screen.
     */
    public NavGraphEntryLambda(final PaddingValues f$padding, final SpeaklyNavigatorProvider f$navigatorProvider, final AudioPlayer f$audioPlayer, final Function3 f$content) {
        this.switching_field = 1;
        this.f$padding = f$padding;
        this.f$navigatorProvider = f$navigatorProvider;
        this.f$audioPlayer = f$audioPlayer;
        this.f$content = f$content;
    }
}
