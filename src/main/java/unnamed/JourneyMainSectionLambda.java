/*
 * Provides composable content that calls AnimatedVisibilityBlock with the stored flag and a
 * wrapped ChapterCellContent. The kind byte picks one of three branches, which differ only in the
 * constant passed to ComposableLambdaKt.b and the kind given to the inner ChapterCellContent. Kind
 * 0 builds inner kind 1, kind 1 builds inner kind 0, and any other kind builds inner kind 2. In
 * each branch, when composer.s returns false, skipToGroupEnd is called instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dalrivan.speakly.feature.learningjourney.JourneyChapterUi;
import com.dalrivan.speakly.feature.learningjourney.JourneySublevelUi;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyMainSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class JourneyMainSectionLambda implements Function2 {
    /**
     * Selects both the ChapterCellContent kind and the constant passed to ComposableLambdaKt.b;
     * see the mapping in invoke.
     */
    public final byte kind;
    public final boolean flag;
    public final JourneyChapterUi chapter;
    public final JourneySublevelUi sublevel;
    public final Function2 onSublevelClick;
    public final Function3 content;

    /**
     * kind is the last parameter but is assigned first. Callers must keep the argument order,
     * because the two function parameters differ only in arity.
     */
    public JourneyMainSectionLambda(boolean z, JourneyChapterUi journeyChapterUi, JourneySublevelUi journeySublevelUi, Function2 function2, Function3 function3, byte b) {
        this.kind = b;
        this.flag = z;
        this.chapter = journeyChapterUi;
        this.sublevel = journeySublevelUi;
        this.onSublevelClick = function2;
        this.content = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // The second argument is true unless the low two bits of intValue equal 2, so 2
                // gives false while 0, 1 and 3 give true. intValue & 1 is passed separately.
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    // Passes chapter, sublevel and both callbacks unchanged into the new
                    // ChapterCellContent, and 48 as AnimatedVisibilityBlock's last argument.
                    JourneyMainSectionKt.AnimatedVisibilityBlock(this.flag, ComposableLambdaKt.b(-358124558, new ChapterCellContent(this.chapter, this.sublevel, this.onSublevelClick, this.content, (byte) 1), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    JourneyMainSectionKt.AnimatedVisibilityBlock(this.flag, ComposableLambdaKt.b(1275214186, new ChapterCellContent(this.chapter, this.sublevel, this.onSublevelClick, this.content, (byte) 0), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here, including negative bytes, and uses inner kind
            // 2.
            default:
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    JourneyMainSectionKt.AnimatedVisibilityBlock(this.flag, ComposableLambdaKt.b(1841007187, new ChapterCellContent(this.chapter, this.sublevel, this.onSublevelClick, this.content, (byte) 2), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
