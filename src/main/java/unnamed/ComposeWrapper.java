/*
 * Callback that runs one of four composable paths from a color and two arguments captured at
 * construction. Kinds 1 and 2 replay CommunityBlockReportRoute and WaveformCanvas directly with a
 * fixed mask. Kind 0 and any other kind first test the incoming flags. They then wrap the captured
 * padding and content in a new composable lambda and pass it, with the color and a text style from
 * MaterialTheme, to ProvideContentColorTextStyleKt.a. Which types the two Object fields hold
 * depends on the constructor, so each branch casts them back.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityBlockReportRouteKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeWrapper implements Function2 {
    public final byte kind;
    public final long color;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * This is the only constructor that can yield kind 0 or the default branch. For the default
     * branch, content must actually be a ComposableLambdaImpl, because invoke casts it to one.
     */
    public ComposeWrapper(long color, PaddingValuesImpl paddingValues, Function3 content, byte kind) {
        this.kind = kind;
        this.color = color;
        this.firstArg = paddingValues;
        this.secondArg = content;
    }

    // kind is always 1 here
    public ComposeWrapper(long color, PaddingValues values, Function0 onAction, int unused) {
        this.kind = 1;
        this.color = color;
        this.firstArg = values;
        this.secondArg = onAction;
    }

    // kind is always 2 here
    public ComposeWrapper(List list, long color, Modifier modifier, int unused) {
        this.kind = 2;
        this.firstArg = list;
        this.color = color;
        this.secondArg = modifier;
    }

    @Override
    public final Object invoke(Object input, Object flags) {
        byte kind = this.kind;
        // fallback never changes, so the second argument to composer.s below reduces to (flags &
        // 3) != 2. Flags 2 or 6 give false and lead to composer.M(), while 0, 1 or 3 give true.
        boolean fallback = false;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (kind) {
            case 0 -> {
                PaddingValuesImpl paddingValues = (PaddingValuesImpl) firstArg;
                Function3 content = (Function3) secondArg;
                Composer composer = (Composer) input;
                int intValue = (Integer) flags;
                if (composer.s(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    TextStyle textStyle = MaterialTheme.d(composer).m;
                    ComposableLambdaImpl contentLambda = ComposableLambdaKt.b(417635459, new ComposeDispatchLambda(paddingValues, content, (byte) 6), composer);
                    ProvideContentColorTextStyleKt.a(this.color, textStyle, contentLambda, composer, 384);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                PaddingValues values = (PaddingValues) firstArg;
                Function0 onAction = (Function0) secondArg;
                Composer composer = (Composer) input;
                ((Integer) flags).getClass();
                // Kinds 1 and 2 ignore the incoming flags value apart from the null and type
                // check, and always pass updateChangedFlags(1).
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityBlockReportRouteKt.CommunityBlockReportRoute(this.color, values, onAction, composer, a);
                return Unit.INSTANCE;
            }
            case 2 -> {
                List list = (List) firstArg;
                Modifier modifier = (Modifier) secondArg;
                Composer composer = (Composer) input;
                ((Integer) flags).getClass();
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityChatScreenKt.WaveformCanvas(list, this.color, modifier, composer, a);
                return Unit.INSTANCE;
            }
            default -> {
                // Covers every kind from 3 up and negative bytes. It mirrors kind 0 but expects a
                // ComposableLambdaImpl and builds a ComposeScreenLambda with kind 24 rather than a
                // ComposeDispatchLambda with kind 6.
                PaddingValuesImpl paddingValues = (PaddingValuesImpl) firstArg;
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) secondArg;
                Composer composer = (Composer) input;
                int intValue = (Integer) flags;
                if (composer.s(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    TextStyle textStyle = MaterialTheme.d(composer).m;
                    ComposableLambdaImpl contentLambda = ComposableLambdaKt.b(1921972184, new ComposeScreenLambda(paddingValues, lambda, (byte) 24), composer);
                    ProvideContentColorTextStyleKt.a(this.color, textStyle, contentLambda, composer, 384);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
