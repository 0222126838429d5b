/*
 * Forwards the argument of a one-argument Kotlin function call to the listener held by an
 * HcArticleView. The kind byte fixed at construction decides how that argument is read.
 */
package unnamed;

import com.synevik.library.ui.models.knowledge_base.KbConfigData;
import com.synevik.library.ui.screens.knowledge_base.article.HcArticleView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticleLanguageListener implements Function1 {
    public final byte kind;
    public final HcArticleView articleView;

    public ArticleLanguageListener(HcArticleView hcArticleView, byte b) {
        this.kind = b;
        this.articleView = hcArticleView;
    }

    @Override
    public Object invoke(Object language) {
        byte b = this.kind;
        HcArticleView hcArticleView = this.articleView;
        // Kind 0 expects a KbConfigData.Language and passes its d field to the listener's f. Any
        // other kind expects an Integer and passes it to C.
        switch (b) {
            case 0:
                KbConfigData.Language language2 = (KbConfigData.Language) language;
                int i = HcArticleView.P;
                language2.getClass();
                HcArticleView.Listener listener = hcArticleView.L;
                // With no listener set, the call does nothing but still returns Unit.
                if (listener != null) {
                    listener.f(language2.d);
                }
                return Unit.INSTANCE;
            default:
                int i2 = (Integer) language;
                HcArticleView.Listener listener2 = hcArticleView.L;
                if (listener2 != null) {
                    listener2.C(i2);
                }
                return Unit.INSTANCE;
        }
    }
}
