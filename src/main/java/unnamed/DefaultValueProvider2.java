/*
 * Supplies a fixed or freshly generated value for each variant code, acting as a zero-argument
 * factory for defaults, serializers and lookup tables. Some cases throw instead of returning, and
 * several read a static field before returning a constant. Each invoke recomputes its value, so
 * random and UUID cases differ from call to call.
 */
package unnamed;

import androidx.compose.foundation.text.AutofillHighlightKt;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.window.AndroidPopup_androidKt;

import com.dalrivan.speakly.navigation.AiLevelTestKey;
import com.dalrivan.speakly.navigation.ClassroomKey;

import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.text.CharDirectionality;

public final class DefaultValueProvider2 implements Function0 {
    /**
     * Selects the branch in invoke; codes 0 through 28 have their own cases and every other byte
     * value, negatives included, falls to the default.
     */
    public final byte variant;

    public DefaultValueProvider2(byte b) {
        this.variant = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return 0L;
            case 1:
                Random.d.getClass();
                return Integer.valueOf(Random.e.f(2147418112) + 65536);
            case 2:
                // Case 2 returns the random UUID as a String, while cases 9 and 12 return the UUID
                // object itself; each call produces a new one.
                return UUID.randomUUID().toString();
            case 3:
                return AiLevelTestKey.AiLevelTestResultsScreenKey.serializer();
            case 4:
                // the lookup reports the missing local and never returns
                AndroidCompositionLocals_androidKt.a("LocalConfiguration");
                throw null;
            case 5:
                AndroidCompositionLocals_androidKt.a("LocalContext");
                throw null;
            case 6:
                AndroidCompositionLocals_androidKt.a("LocalImageVectorCache");
                throw null;
            case 7:
                AndroidCompositionLocals_androidKt.a("LocalResourceIdCache");
                throw null;
            case 8:
                AndroidCompositionLocals_androidKt.a("LocalView");
                throw null;
            case 9:
                return UUID.randomUUID();
            case 10:
                // Reading the static field makes the JVM initialize AndroidPopup_androidKt before
                // the constant is returned; the local itself is not used.
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = AndroidPopup_androidKt.a;
                return "DEFAULT_TEST_TAG";
            case 11:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal2 = AndroidPopup_androidKt.a;
                return Boolean.FALSE;
            case 12:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal5 = AndroidPopup_androidKt.a;
                return UUID.randomUUID();
            case 13:
                DispatchFunction2 dispatchFunction2 = AndroidViewHolder.U;
                return Unit.INSTANCE;
            case 14:
                DispatchFunction2 viewHolderDispatch = AndroidViewHolder.U;
                return Unit.INSTANCE;
            case 15:
                DispatchFunction2 viewHolderDispatch2 = AndroidViewHolder.U;
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal3 = AutofillHighlightKt.a;
                return new SolidColor(ColorKt.b(1308617531));
            case 20:
                int secureTextFieldValue = BasicSecureTextField_androidKt.a;
                return null;
            case 21:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = BasicText_androidKt.a;
                return null;
            case 22:
                return null;
            case 23:
                throw null;
            case 24:
                throw null;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                EnumEntries entries = CharDirectionality.w;
                // Sizes the map from the number of entries, with a floor of 16. For example, 9
                // entries give a mapCapacity of 9 + 9/3 = 12, which is raised to 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap linkedHashMap = new LinkedHashMap(initialCapacity);
                for (Object next : (AbstractList) entries) {
                    // Entries are keyed by their d field in enum order. If two entries share a
                    // key, the later one replaces the value but the key keeps its first position.
                    linkedHashMap.put(((CharDirectionality) next).d, next);
                }
                return linkedHashMap;
            case 28:
                return ClassroomKey.ClassroomScreenKey.serializer();
            default:
                // Reached by variant 29 and by any code not matched above, negative bytes
                // included.
                StaticProvidableCompositionLocal staticProvidableCompositionLocal2 = ColorSchemeKt.a;
                return Boolean.TRUE;
        }
    }

    /**
     * The first argument is discarded; only the variant byte is kept.
     */
    public DefaultValueProvider2(Object ignored, byte b) {
        this.variant = b;
    }
}
