/*
 * Forwards a composition call to a static MainActivity method: type 0 goes to showNavDisplay and
 * any other type to showAppContent. Each receives the activity, the composer and the unboxed
 * changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.MainActivity;

import kotlin.jvm.functions.Function2;

public final class MainActivityContent implements Function2 {
    public final byte type;
    public final MainActivity activity;

    public MainActivityContent(MainActivity mainActivity, byte b) {
        this.type = b;
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (type) {
            case 0:
                return MainActivity.showNavDisplay(activity, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MainActivity.showAppContent(activity, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

}
