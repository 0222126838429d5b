/*
 * Closes the captured article activity when invoked; every action value, including 0, takes the
 * same branch.
 */
package unnamed;

import com.synevik.library.ui.screens.knowledge_base.article.HcKbArticleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArticleCloseFunction0 implements Function0 {
    public final byte action;

    public final HcKbArticleActivity activity;

    public ArticleCloseFunction0(HcKbArticleActivity hcKbArticleActivity, byte action) {
        this.action = action;
        this.activity = hcKbArticleActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
            default:
                // reads the activity's static constant before closing it
                int activityConstant = HcKbArticleActivity.F;
                // finish is called on the same captured activity each time the callback runs, and
                // the callback then returns Unit.
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
