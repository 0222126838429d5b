/*
 * Runs one text-processing app from a text context menu. The target activity, the text, the
 * selection and the read-only flag are captured at construction. When invoked with the menu
 * session, it sends the selected substring in an ACTION_PROCESS_TEXT intent aimed at that
 * activity, then closes the session.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.ui.text.TextRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProcessTextAction implements Function1 {
    public final Context context;
    public final boolean readOnly;
    public final CharSequence text;
    /**
     * The selection is packed into a long. Its two bounds are read back with TextRange.g and
     * TextRange.f.
     */
    public final long selection;
    public final ResolveInfo resolveInfo;

    public ProcessTextAction(Context context, ResolveInfo resolveInfo, boolean readOnly, CharSequence text, long selection) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.readOnly = readOnly;
        this.text = text;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object p0) {
        TextContextMenuSession textContextMenuSession = (TextContextMenuSession) p0;
        // subSequence throws if the first bound exceeds the second or either falls outside the
        // text. A selection of 2 to 5 in "abcdefg" sends "cde".
        CharSequence selectedText = this.text.subSequence(TextRange.g(this.selection), TextRange.f(this.selection));
        String value = selectedText.toString();
        Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain");
        boolean readOnly = this.readOnly;
        // The read-only extra tells the receiving app whether it may return replacement text.
        final Intent processIntent = intent.putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
        ResolveInfo resolveInfo = this.resolveInfo;
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        // Setting the package and class from the resolved activity makes the intent explicit. It
        // reaches that one app instead of every app that handles the action.
        Intent targetIntent = processIntent.setClassName(activityInfo.packageName, activityInfo.name);
        targetIntent.putExtra("android.intent.extra.PROCESS_TEXT", value);
        this.context.startActivity(targetIntent);
        // Runs only after startActivity returns. If the launch throws, the session is left open.
        textContextMenuSession.close();
        return Unit.INSTANCE;
    }
}
