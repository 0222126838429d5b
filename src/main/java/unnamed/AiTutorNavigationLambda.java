/*
 * A two-argument callback that stores padding, an AI tutor chat navigator, an enabled flag, a
 * content function and a changed value, and passes them on with the Composer and Integer it
 * receives. The kind byte set at construction picks one of two SpeaklyNavigationKt functions to
 * call.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatNavigator;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AiTutorNavigationLambda implements Function2 {
    /**
     * Value 0 routes to aiTutorChatRouteContent; every other value, not only 1, routes to
     * aiTutorChatDialogContent.
     */
    public final byte kind;
    public final PaddingValues paddingValues;
    public final AiTutorChatNavigator navigator;
    public final boolean enabled;
    public final Function3 content;
    public final int changed;

    public AiTutorNavigationLambda(PaddingValues paddingValues, AiTutorChatNavigator aiTutorChatNavigator, boolean enabled, Function3 function3, int changed, byte kind) {
        this.kind = kind;
        this.paddingValues = paddingValues;
        this.navigator = aiTutorChatNavigator;
        this.enabled = enabled;
        this.content = function3;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first argument must be a Composer and the second an Integer, or the casts
                // throw ClassCastException before the route function is reached.
                return SpeaklyNavigationKt.aiTutorChatRouteContent(this.paddingValues, this.navigator, this.enabled, this.content, this.changed, (Composer) obj, (Integer) obj2);
            default:
                return SpeaklyNavigationKt.aiTutorChatDialogContent(this.paddingValues, this.navigator, this.enabled, this.content, this.changed, (Composer) obj, (Integer) obj2);
        }
    }
}
