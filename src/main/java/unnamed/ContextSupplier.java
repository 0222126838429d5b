/*
 * Runs a context-bound action chosen by id. Id 0 opens a keyboard or language settings screen, or
 * shows a toast if none opens. Id 1 returns the preferences DataStore file named "speakly", and
 * any other id returns a new FrameLayout on the context.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import com.dalrivan.speakly.R;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ContextSupplier implements Function0 {
    public final byte id;
    public final Context context;

    public ContextSupplier(Context context, byte id) {
        this.id = id;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$InputMethodAndLanguageSettingsActivity"));
                Intent intent2 = new Intent();
                intent2.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$LanguageAndInputSettingsActivity"));
                // Order matters: the two explicit Settings activities come first, then the generic
                // android.settings.SETTINGS action, so the general screen is the last resort.
                Iterator iterator = CollectionsKt.listOf(new Intent[]{intent, intent2, new Intent("android.settings.SETTINGS")}).iterator();
                // Try each settings screen in turn; the toast is shown only when none could be opened.
                while (iterator.hasNext()) {
                    Intent intent3 = (Intent) iterator.next();
                    // startActivity throws ActivityNotFoundException when a component is absent on
                    // the device; catching Exception moves the loop on to the next intent.
                    try {
                        this.context.startActivity(intent3);
                        return Unit.INSTANCE;
                    } catch (Exception ignored) {
                    }
                }
                Toast.makeText(this.context, this.context.getString(R.string.keyboard_settings_not_opened), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 1:
                // preferencesDataStoreFile resolves speakly.preferences_pb in the datastore folder
                // under the context's files directory.
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "speakly");
            default:
                return new FrameLayout(this.context);
        }
    }
}
