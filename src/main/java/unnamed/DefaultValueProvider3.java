/*
 * Supplies a fixed default value for each id. Ids 0, 1, 4 and 5 give SnapshotStateKt.f of
 * Boolean.FALSE, ids 2, 6 and 8 to 14 give Unit, and ids 3 and 7 give page counts. Id 15 gives a
 * new LayoutNode, and ids 16, 17, 19 and 22 to 25 give null, a sound-effect closure or a Boolean
 * after touching a locals class. Ids 18, 20, 21, 26 to 28 and any unlisted id call
 * CompositionLocalsKt.b with a local's name.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.CompositionLocalsLocalSoundEffectClosure1x1;

import com.dalrivan.speakly.feature.community.ui.CommunityWelcomeScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityPhotoTipsSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider3 implements Function0 {
    public final byte id;

    public DefaultValueProvider3(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // SnapshotStateKt.f is called again on every invoke; nothing in this class stores
                // its result.
                return SnapshotStateKt.f(Boolean.FALSE);
            case 1:
                return SnapshotStateKt.f(Boolean.FALSE);
            case 2:
                return Unit.INSTANCE;
            case 3:
                // The size is read at call time, so it reflects photoTipPages as it is when
                // invoked.
                return Integer.valueOf(CommunityPhotoTipsSheetKt.photoTipPages.size());
            case 4:
                return SnapshotStateKt.f(Boolean.FALSE);
            case 5:
                return SnapshotStateKt.f(Boolean.FALSE);
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Integer.valueOf(CommunityWelcomeScreenKt.pages.size());
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                // Each invoke constructs a separate LayoutNode.
                return new LayoutNode(2);
            case 16: {
                // Reading the field makes sure the locals' class is initialised.
                StaticProvidableCompositionLocal local = CompositionErrorContextKt.a;
                return null;
            }
            case 17:
            case 19:
            case 23: {
                StaticProvidableCompositionLocal local = CompositionLocalsKt.a;
                return null;
            }
            case 18:
                // If b returns normally, throw null raises NullPointerException, so ids taking
                // this path never yield a value.
                CompositionLocalsKt.b("LocalUriHandler");
                throw null;
            case 20:
                CompositionLocalsKt.b("LocalViewConfiguration");
                throw null;
            case 21:
                CompositionLocalsKt.b("LocalWindowInfo");
                throw null;
            case 22: {
                StaticProvidableCompositionLocal local = CompositionLocalsKt.a;
                // The closure is created anew on each call, after CompositionLocalsKt.a has been
                // read.
                return new CompositionLocalsLocalSoundEffectClosure1x1();
            }
            case 24: {
                StaticProvidableCompositionLocal local = CompositionLocalsKt.a;
                return Boolean.FALSE;
            }
            case 25: {
                StaticProvidableCompositionLocal local = CompositionLocalsKt.a;
                return Boolean.TRUE;
            }
            case 26:
                CompositionLocalsKt.b("LocalAutofillTree");
                throw null;
            case 27:
                CompositionLocalsKt.b("LocalAutofillManager");
                throw null;
            case 28:
                CompositionLocalsKt.b("LocalFontFamilyResolver");
                throw null;
            // Covers id 29 and every id outside 0 to 28, including negative bytes.
            default:
                CompositionLocalsKt.b("LocalClipboardManager");
                throw null;
        }
    }
}
