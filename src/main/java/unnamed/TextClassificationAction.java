/*
 * Wraps a Context and a TextClassification as a no-argument function. On each invoke it hands both
 * to TextClassificationHelperApi28.sendLegacyIntent and returns Unit. It does the same work as the
 * menu-item listener below, but fits where a Kotlin Function0 is expected.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextClassificationAction implements Function0 {
    public final Context context;
    public final TextClassification textClassification;

    public TextClassificationAction(Context context, TextClassification textClassification) {
        this.context = context;
        this.textClassification = textClassification;
    }

    @Override
    public Object invoke() {
        TextClassificationHelperApi28.INSTANCE.sendLegacyIntent(context, textClassification);
        return Unit.INSTANCE;
    }
}
