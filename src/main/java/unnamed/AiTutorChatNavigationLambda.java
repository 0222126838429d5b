/*
 * Turns a view-model factory into an AI tutor view model through SpeaklyNavigationKt, passing
 * along the stored navigator and showAll flag; the mode byte, fixed at construction, picks which
 * screen is built on every call.
 */
package unnamed;

import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatNavigator;
import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel;
import com.dalrivan.speakly.feature.aitutorchat.TopicListViewModel;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import kotlin.jvm.functions.Function1;

public final class AiTutorChatNavigationLambda implements Function1 {
    public final byte mode;
    public final AiTutorChatNavigator navigator;
    public final boolean showAll;

    public AiTutorChatNavigationLambda(AiTutorChatNavigator aiTutorChatNavigator, boolean z, byte mode) {
        this.mode = mode;
        this.navigator = aiTutorChatNavigator;
        this.showAll = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 yields the topic list model and any other byte yields the chat model; obj must be
        // the matching Factory type or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                return SpeaklyNavigationKt.createTopicListViewModel(this.navigator, this.showAll, (TopicListViewModel.Factory) obj);
            default:
                return SpeaklyNavigationKt.createAiTutorChatViewModel(this.navigator, this.showAll, (AiTutorChatViewModel.Factory) obj);
        }
    }
}
