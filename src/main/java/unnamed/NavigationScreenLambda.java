/*
 * Routes a navigation key to one of two screen entry functions that share the same padding,
 * navigator provider, audio player, sound player and content lambda. Kind 0 casts the first
 * argument to StudyAreaKey.StudyAreaScreenKey and calls StudyAreaScreenEntry. Any other kind casts
 * it to LevelTestKey.LevelTestScreenKey and calls LevelTestScreenEntry. The entry function's
 * result is returned as is.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.navigation.LevelTestKey;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;
import com.dalrivan.speakly.navigation.StudyAreaKey;
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider;

import kotlin.jvm.functions.Function3;

public final class NavigationScreenLambda implements Function3 {
    public final byte kind;
    public final PaddingValues padding;
    public final SpeaklyNavigatorProvider navigatorProvider;
    public final AudioPlayer audioPlayer;
    public final SoundPlayer soundPlayer;
    public final Function3 contentLambda;

    /**
     * The kind is taken as given; a key of the wrong type for the chosen branch makes invoke throw
     * ClassCastException.
     */
    public NavigationScreenLambda(PaddingValues paddingValues, SpeaklyNavigatorProvider speaklyNavigatorProvider, AudioPlayer audioPlayer, SoundPlayer soundPlayer, Function3 content, byte kind) {
        this.kind = kind;
        this.padding = paddingValues;
        this.navigatorProvider = speaklyNavigatorProvider;
        this.audioPlayer = audioPlayer;
        this.soundPlayer = soundPlayer;
        this.contentLambda = content;
    }

    @Override
    public final Object invoke(Object keyArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                StudyAreaKey.StudyAreaScreenKey studyAreaScreenKey = (StudyAreaKey.StudyAreaScreenKey) keyArg;
                // Unlike the classes here that rebuild changed bits from stored values, this
                // passes the incoming Composer and Integer straight through after casting.
                return SpeaklyNavigationKt.StudyAreaScreenEntry(this.padding, this.navigatorProvider, this.audioPlayer, this.soundPlayer, this.contentLambda, studyAreaScreenKey, (Composer) composerArg, (Integer) changedArg);
            default:
                LevelTestKey.LevelTestScreenKey levelTestScreenKey = (LevelTestKey.LevelTestScreenKey) keyArg;
                return SpeaklyNavigationKt.LevelTestScreenEntry(this.padding, this.navigatorProvider, this.audioPlayer, this.soundPlayer, this.contentLambda, levelTestScreenKey, (Composer) composerArg, (Integer) changedArg);
        }
    }
}
