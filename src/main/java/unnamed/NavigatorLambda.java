/*
 * Defers one of three navigation content calls until a composer and changed flags are supplied.
 * kind selects listening exercise, micro fix or live situation, and invoke casts navigator and
 * target to the types that call needs. It returns the callee's result directly.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseNavigator;
import com.dalrivan.speakly.feature.livesituation.LiveSituationNavigator;
import com.dalrivan.speakly.feature.microfix.MicroFixNavigator;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigatorLambda implements Function2 {
    /**
     * Its runtime type must match kind: a SoundPlayer for 0, a String for 1, an AudioPlayer
     * otherwise. A mismatch throws ClassCastException only when invoke runs.
     */
    public final Object target;
    public final int flags;
    public final PaddingValues padding;
    public final Function3 content;
    public final long timeoutMillis;
    public final Object navigator;
    public final byte kind;

    /**
     * The kind byte is taken as given, so any value other than 0 or 1, including a negative one,
     * selects the live-situation branch.
     */
    public NavigatorLambda(PaddingValues padding, long timeoutMillis, Object navigator, Object target, Function3 content, int flags, byte kind) {
        this.kind = kind;
        this.padding = padding;
        this.timeoutMillis = timeoutMillis;
        this.navigator = navigator;
        this.target = target;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Fixes kind to 1 and takes navigator before timeoutMillis, the same order microFixContent
     * uses.
     */
    public NavigatorLambda(PaddingValues padding, MicroFixNavigator navigator, long timeoutMillis, String target, Function3 content, int flags) {
        this.kind = 1;
        this.padding = padding;
        this.navigator = navigator;
        this.timeoutMillis = timeoutMillis;
        this.target = target;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ListeningExerciseNavigator navigator = (ListeningExerciseNavigator) this.navigator;
                SoundPlayer player = (SoundPlayer) this.target;
                Composer composer = (Composer) (Object) composerArg;
                // The changed value is unboxed and forwarded unchanged, while the stored flags go
                // separately as the caller's own flags argument.
                int changed = ((Integer) changedArg).intValue();
                return SpeaklyNavigationKt.listeningExerciseContent(this.padding, this.timeoutMillis, navigator, player, this.content, this.flags, composer, changed);
            }
            case 1: {
                MicroFixNavigator navigator = (MicroFixNavigator) this.navigator;
                String target = (String) this.target;
                Composer composer = (Composer) (Object) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // timeoutMillis is passed after the navigator here but before it in the other two
                // branches, following each callee's parameter order.
                return SpeaklyNavigationKt.microFixContent(this.padding, navigator, this.timeoutMillis, target, this.content, this.flags, composer, changed);
            }
            default: {
                LiveSituationNavigator navigator = (LiveSituationNavigator) this.navigator;
                AudioPlayer player = (AudioPlayer) this.target;
                Composer composer = (Composer) (Object) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return SpeaklyNavigationKt.liveSituationContent(this.padding, this.timeoutMillis, navigator, player, this.content, this.flags, composer, changed);
            }
        }
    }
}
