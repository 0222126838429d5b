/*
 * Defers a call to the community chat screen composable until a Composer is supplied, carrying the
 * screen's padding, background color, optional timestamp, two texts, enabled and loading flags,
 * line limit, four callbacks and its view model. invoke copies each field into the matching
 * argument position in the order the constructor received them.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityChatLambda implements Function2 {
    public final PaddingValues contentPadding;
    public final long backgroundColor;
    /**
     * Boxed Long, so it may be null and is forwarded as null without unboxing.
     */
    public final Long timestamp;
    public final String headerText;
    public final String bodyText;
    public final boolean isEnabled;
    public final int maxLines;
    public final boolean isLoading;
    public final Function0 onTopClick;
    public final Function0 onBottomClick;
    public final Function0 onRetry;
    public final Function0 onSend;
    /**
     * Passed through unchanged as the last screen argument before the composer.
     */
    public final CommunityChatViewModel viewModel;

    public CommunityChatLambda(PaddingValues paddingValues, long backgroundColor, Long timestamp, String headerText, String bodyText, boolean isEnabled, int maxLines, boolean isLoading, Function0 onTopClick, Function0 onBottomClick, Function0 onRetry, Function0 onSend, CommunityChatViewModel communityChatViewModel, int changed) {
        this.contentPadding = paddingValues;
        this.backgroundColor = backgroundColor;
        this.timestamp = timestamp;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.isEnabled = isEnabled;
        this.maxLines = maxLines;
        this.isLoading = isLoading;
        this.onTopClick = onTopClick;
        this.onBottomClick = onBottomClick;
        this.onRetry = onRetry;
        this.onSend = onSend;
        this.viewModel = communityChatViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags are derived from the constant 1 rather than from any stored value, so every
        // invocation passes the same flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);

        PaddingValues paddingValues = this.contentPadding;
        long backgroundColor = this.backgroundColor;
        Long timestamp = this.timestamp;
        String headerText = this.headerText;

        String bodyText = this.bodyText;
        boolean isEnabled = this.isEnabled;
        int maxLines = this.maxLines;
        boolean isLoading = this.isLoading;

        Function0 onTopClick = this.onTopClick;
        Function0 onBottomClick = this.onBottomClick;
        Function0 onRetry = this.onRetry;
        // The two trailing zeros follow the flags value as extra int arguments; onSend and
        // viewModel are read straight from the fields.
        CommunityChatScreenKt.CommunityChatScreen(paddingValues, backgroundColor, timestamp, headerText, bodyText, isEnabled, maxLines, isLoading, onTopClick, onBottomClick, onRetry, this.onSend, this.viewModel, composer, changed, 0, 0);

        return Unit.INSTANCE;
    }
}
