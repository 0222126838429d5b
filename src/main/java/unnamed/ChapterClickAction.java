/*
 * Click handler for a learning-journey chapter. When invoked, it passes the chapter's list index
 * and its number in sublevel to the stored two-argument callback, then returns Unit.
 */
package unnamed;

import com.dalrivan.speakly.feature.learningjourney.JourneyChapterUi;

public final class ChapterClickAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function2 onClick;
    public final int index;
    public final JourneyChapterUi chapter;
    public final byte kind;

    public ChapterClickAction(kotlin.jvm.functions.Function2 onClick, int index, JourneyChapterUi chapter, byte kind) {
        super();
        this.kind = kind;
        this.onClick = onClick;
        this.index = index;
        this.chapter = chapter;
    }

    @Override
    public final java.lang.Object invoke() {
        // Both kind branches make the same call, so kind has no effect on the result.
        switch(this.kind) {
            case 0: {
                this.onClick.invoke(Integer.valueOf(this.index), this.chapter.getNumberInSublevel());
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.onClick.invoke(Integer.valueOf(this.index), this.chapter.getNumberInSublevel());
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
