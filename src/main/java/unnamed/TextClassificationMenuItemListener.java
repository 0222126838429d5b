/*
 * Adapts the same legacy-intent dispatch to Android's menu click interface: each click sends the
 * stored TextClassification through TextClassificationHelperApi28 together with the stored
 * Context.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;

public final class TextClassificationMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final Context context;
    public final TextClassification textClassification;

    public TextClassificationMenuItemListener(Context context, TextClassification textClassification) {
        this.context = context;
        this.textClassification = textClassification;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        TextClassificationHelperApi28.INSTANCE.sendLegacyIntent(context, textClassification);
        // Returning true reports the click as handled. The clicked item itself is not inspected,
        // so any item this listener is attached to triggers the same intent.
        return true;
    }
}
