package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.PrimaryNavigationTabTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A class holding two lambdas: a list saver that checks every item can be saved,
 * and a composable that provides a text style to its content.
 */
public final class SaveableListLambda implements Function2 {

    /**
     * Type of the function.
     */
    public final byte type;

    /**
     * Function reference.
     */
    public final Function2 function;

    /**
     * Creates a new function.
     *
     * @param function Wrapped function.
     * @param type     Type.
     */
    public SaveableListLambda(Function2 function, byte type) {
        this.type = type;
        this.function = function;
    }

    /**
     * Invokes the function.
     *
     * @param obj  SaverScope or Composer.
     * @param obj2 Value to save or packed change flags.
     * @return Null, a list copy or Unit.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        ArrayList arrayList;
        switch (type) {
            // Every non-null item must be saveable, or the save fails naming the first bad index;
            // null items are allowed.
            case 0: // Save a list, checking each item.
                SaverScope saverScope = (SaverScope) obj;
                List list = (List) this.function.invoke(saverScope, obj2);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object obj3 = list.get(i);
                    if (obj3 != null && !saverScope.canBeSaved(obj3)) {
                        throw new IllegalArgumentException(("item at index " + i + " can't be "
                                + "saved: " + obj3).toString());
                    }
                }
                // An empty list saves as null rather than an empty copy.
                if (!list.isEmpty()) {
                    arrayList = new ArrayList(list);
                } else {
                    arrayList = null;
                }
                return arrayList;
            default: // Provide a text style to the content.
                Composer composer = (Composer) obj;
                // Bit 0 and whether the low two bits differ from 2 decide whether to compose the
                // content or skip it.
                if (composer.s(((Integer) obj2).intValue() & 1,
                        (((Integer) obj2).intValue() & 3) != 2)) {
                    int tokenValue = PrimaryNavigationTabTokens.a;
                    // The typography style is copied unchanged apart from default-argument flags
                    // and handed to the wrapped content.
                    TextKt.a(TextStyle.a(TypographyKt.a(composer,
                                    14),
                                    0L, 0L, null, null, 0L, null, 0L,
                                    null, 16744447),
                            this.function, composer, 0);
                } else {
                    // Skipping reuses what was composed before.
                    composer.M();
                }
                return Unit.INSTANCE;
        }
    }

}
