/*
 * Builds one of two objects on demand for a knowledge-base article fragment, chosen by a byte
 * fixed at construction. As a Kotlin Function0, it can be handed to code that calls invoke with no
 * arguments.
 */
package unnamed;

import com.synevik.library.ui.screens.knowledge_base.article.HcKbArticleFragment;
import com.synevik.library.ui.screens.knowledge_base.article.HcKbArticleFragmentCreateUrlWrapperListenerClosure;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;

public final class ArticleFactory implements Function0 {
    public final byte kind;
    public final HcKbArticleFragment fragment;

    public ArticleFactory(HcKbArticleFragment hcKbArticleFragment, byte b) {
        this.kind = b;
        this.fragment = hcKbArticleFragment;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        HcKbArticleFragment fragment = this.fragment;
        // Kind 0 yields a Koin ParametersHolder built from the fragment's J0 value. Every other
        // kind value yields a closure wrapping the fragment. Each call creates a fresh object.
        switch (kind) {
            case 0:
                {
                    Object[] objArr = {fragment.J0()};
                    return new ParametersHolder(2, ArraysKt.T(objArr));
                }
            default:
                return new HcKbArticleFragmentCreateUrlWrapperListenerClosure(fragment);
        }
    }
}
