/*
 * Forwards activity callbacks to a FragmentManager, with the type byte deciding how the incoming
 * value is cast: 0 a Configuration, 1 an Integer level, 2 MultiWindowModeChangedInfo, and anything
 * else PictureInPictureModeChangedInfo. Every branch acts only when Q() returns true, and then
 * calls one FragmentManager method with false.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConfigConsumer implements Consumer {
    public final byte type;
    public final FragmentManager fragmentManager;

    public FragmentManagerConfigConsumer(FragmentManager fragmentManager, byte type) {
        this.type = type;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object value) {
        switch (this.type) {
            case 1:
                Integer level = (Integer) value;
                // Q() is checked first, so a null Integer is only unboxed when Q() is true. With
                // Q() true, level 80 calls n(false) and level 40 returns with no call.
                if (this.fragmentManager.Q() && level.intValue() == 80) {
                    this.fragmentManager.n(false);
                    return;
                }
                return;
            case 2:
                // The cast happens before Q() is checked, so a value of the wrong type throws even
                // when nothing would be forwarded.
                MultiWindowModeChangedInfo multiWindowInfo = (MultiWindowModeChangedInfo) value;
                if (this.fragmentManager.Q()) {
                    boolean isInMultiWindowMode = multiWindowInfo.a;
                    this.fragmentManager.o(false);
                    return;
                }
                return;
            case 0:
                Configuration configuration = (Configuration) value;
                if (this.fragmentManager.Q()) {
                    this.fragmentManager.j(false);
                    return;
                }
                return;
            // Type bytes other than 0, 1 and 2, negatives included, land here.
            default:
                PictureInPictureModeChangedInfo pictureInPictureInfo = (PictureInPictureModeChangedInfo) value;
                if (this.fragmentManager.Q()) {
                    boolean isInPictureInPictureMode = pictureInPictureInfo.a;
                    this.fragmentManager.t(false);
                    return;
                }
                return;
        }
    }
}
