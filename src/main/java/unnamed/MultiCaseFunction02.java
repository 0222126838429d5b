/*
 * Bundles four zero-argument actions that each need an owner object, two values and a flag, and
 * the selector byte picks which one runs. The two typed constructors fix the selector at 0, which
 * applies an announcement palette to a window, or 1, which picks one of two functions and hands it
 * on. The general constructor stores two Strings with any selector. Those Strings match branch 2,
 * which builds an audio-player message, and the default branch, which starts a chat file download.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.view.Window;

import androidx.compose.ui.platform.WindowInfo;
import androidx.core.content.ContextCompat;

import com.synevik.library.ui.screens.chat.chat.HcChatFragment;
import com.synevik.library.utils.upload_download.DownloaderDelegate;
import com.dalrivan.speakly.core.audioutils.player.ExoAudioPlayer;
import com.dalrivan.speakly.feature.announcements.ui.AnnouncementHostKt;
import com.dalrivan.speakly.feature.announcements.ui.AnnouncementPalette;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiCaseFunction02 implements Function0 {
    public final byte selector;
    public final Object owner;
    public final boolean flag;
    public final Object secondaryValue;
    public final Object primaryValue;

    /**
     * Used for the String-based branches; primaryValue and secondaryValue are read back as Strings
     * there.
     */
    public MultiCaseFunction02(Object obj, String str, String str2, boolean z, byte b) {
        this.selector = b;
        this.owner = obj;
        this.primaryValue = str;
        this.secondaryValue = str2;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.selector;
        boolean z = this.flag;
        Object obj = this.secondaryValue;
        Object obj2 = this.primaryValue;
        Object obj3 = this.owner;
        switch (b) {
            case 0:
                Window window = (Window) obj3;
                // Returns whatever applyPaletteToWindow returns, given the window info, the flag
                // and the palette.
                return AnnouncementHostKt.applyPaletteToWindow(window, (WindowInfo) obj2, z, (AnnouncementPalette) obj);
            case 1:
                ((Function1) obj3).invoke(z ? (Function0) obj2 : (Function0) obj);
                return Unit.INSTANCE;
            case 2:
                StringBuilder sb = new StringBuilder("AudioPlayer state inconsistent after play() (forcing re-prepare): tag=");
                ExoAudioPlayer exoAudioPlayer = (ExoAudioPlayer) obj3;
                sb.append(exoAudioPlayer.tag);
                sb.append(", url=");
                sb.append((String) obj2);
                sb.append(", brokenState=");
                sb.append((String) obj);
                sb.append(", replay=");
                sb.append(z);
                // Only builds and returns the message text, with the player tag, url, broken state
                // and replay flag; nothing is logged here.
                return sb.toString();
            default:
                HcChatFragment fragment = (HcChatFragment) obj3;
                String file = (String) obj2;
                String url = (String) obj;
                Lazy lazy = fragment.C0;
                ((DownloaderDelegate) lazy.getValue()).f = fragment;
                DownloaderDelegate downloaderDelegate = (DownloaderDelegate) lazy.getValue();
                Context context = downloaderDelegate.a;
                // g is registered for the DOWNLOAD_COMPLETE action only when the delegate's
                // context a is present; the download call below runs either way.
                if (context != null) {
                    ContextCompat.e(context, downloaderDelegate.g, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"), null, 2);
                }
                ((DownloaderDelegate) lazy.getValue()).a(file, url, z);
                return Unit.INSTANCE;
        }
    }

    public MultiCaseFunction02(Window window, WindowInfo windowInfo, boolean z, AnnouncementPalette announcementPalette) {
        this.selector = (byte) 0;
        this.owner = window;
        this.primaryValue = windowInfo;
        this.flag = z;
        this.secondaryValue = announcementPalette;
    }

    public MultiCaseFunction02(Function1 function1, boolean z, Function0 function0, Function0 function02) {
        this.selector = (byte) 1;
        this.owner = function1;
        this.flag = z;
        this.primaryValue = function0;
        this.secondaryValue = function02;
    }
}
