/*
 * Sets up a dialog or popup window against the current window info, chosen by the kind byte. Kinds
 * 0, 1, 2 and 4 and the default hand the window and the window info to a feature's own setup
 * function and return whatever it returns. Kind 3 does the setup inline and returns Unit.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.compose.ui.platform.WindowInfo;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.dalrivan.speakly.feature.classroom.ui.CommunityIntroDialogKt;
import com.dalrivan.speakly.feature.classroom.ui.TrialReminderPopupKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFiltersPopupKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityOnlineStatusPopupKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WindowSetupAction implements Function0 {
    public final byte kind;
    public final Window $dialogWindow;
    public final WindowInfo $windowInfo;

    public WindowSetupAction(Window window, WindowInfo windowInfo, byte b) {
        this.kind = b;
        this.$dialogWindow = window;
        this.$windowInfo = windowInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CommunityFiltersPopupKt.setupPopupWindow(this.$dialogWindow, this.$windowInfo);
            case 1:
                return CommunityFindScreenKt.setupPopupWindow(this.$dialogWindow, this.$windowInfo);
            case 2:
                return CommunityFindScreenKt.setupDialogWindow(this.$dialogWindow, this.$windowInfo);
            case 3:
                List list = CommunityIntroDialogKt.communityIntroPages;
                Window window = this.$dialogWindow;
                WindowInfo windowInfo = this.$windowInfo;
                // A null window skips the whole setup, but Unit is still returned.
                if (window != null) {
                    // full-screen, undimmed, edge-to-edge window sized to the container
                    window.setDimAmount(0.0f);
                    window.addFlags(512);
                    window.addFlags(256);
                    window.addFlags(Integer.MIN_VALUE);
                    // The value from windowInfo.a() holds two 32-bit halves: the high half becomes
                    // the layout width and the low half the height. For example, 1080 shifted left
                    // by 32 plus 2400 gives a 1080 by 2400 layout.
                    window.setLayout((int) (windowInfo.a() >> 32), (int) (windowInfo.a() & 4294967295L));
                    window.setWindowAnimations(-1);
                    View decorView = window.getDecorView();
                    // The insets controller is built from this window and its own decor view.
                    WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(window, decorView);
                    windowInsetsControllerCompat.b(true);
                    windowInsetsControllerCompat.c(true);
                    WindowCompat.a(window, false);
                }
                return Unit.INSTANCE;
            case 4:
                return CommunityOnlineStatusPopupKt.setupPopupWindow(this.$dialogWindow, this.$windowInfo);
            // Every kind other than 0 to 4 uses the trial reminder popup's setup.
            default:
                return TrialReminderPopupKt.setupPopupWindow(this.$dialogWindow, this.$windowInfo);
        }
    }
}
