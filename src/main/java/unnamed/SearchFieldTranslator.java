/*
 * Drives a search field that slides out of view upward and back, with isExpanded and
 * isPendingFocus on the SearchFieldView as shared state. Variant 0 receives a Boolean request and
 * may start a 175 ms translationY animation, passing a new instance of variant 2 (after sliding
 * up) or variant 1 (after sliding down) to the animator's listener. Those two variants only reset
 * the flags, so isExpanded stays true from the start of an animation until its end variant runs.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.ViewGroup;

import com.synevik.library.utils.views.search_view.SearchFieldView;
import com.synevik.library.utils.views.search_view.SearchFieldViewTranslationDownSearchClosure1x1;
import com.synevik.library.utils.views.search_view.SearchFieldViewTranslationUpSearchClosure1x1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchFieldTranslator implements Function1<Object, Unit> {
    public final byte variant;
    public final SearchFieldView searchFieldView;

    public SearchFieldTranslator(SearchFieldView searchFieldView, byte variant) {
        this.variant = variant;
        this.searchFieldView = searchFieldView;
    }

    @Override
    public final Unit invoke(Object obj) {
        SearchFieldView searchFieldView = this.searchFieldView;
        // The cast happens before the variant check, so every variant needs a Boolean or null
        // argument; only variant 0 unboxes it, and there null throws NullPointerException.
        Boolean bool = (Boolean) obj;
        switch (this.variant) {
            case 0: {
                boolean show = bool;
                boolean isPendingFocus = searchFieldView.isPendingFocus;
                ViewGroup.MarginLayoutParams bottomParams = null;
                if (show) {
                    // Slides up only when no focus is pending and no animation is marked as
                    // running; setting isExpanded first makes a second true request during the
                    // animation do nothing.
                    if (!isPendingFocus && !searchFieldView.isExpanded) {
                        searchFieldView.isExpanded = true;
                        SearchFieldTranslator onEnd = new SearchFieldTranslator(searchFieldView, (byte) 2);
                        // Slide the view up by its height plus its vertical margins.
                        float shift = -(float) searchFieldView.getHeight();
                        ViewGroup.LayoutParams layoutParams = searchFieldView.getLayoutParams();
                        ViewGroup.MarginLayoutParams topParams;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            topParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            topParams = null;
                        }
                        float shiftWithTop = shift - (topParams != null ? topParams.topMargin : 0);
                        ViewGroup.LayoutParams layoutParams2 = searchFieldView.getLayoutParams();
                        if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                            bottomParams = (ViewGroup.MarginLayoutParams) layoutParams2;
                        }
                        // The hidden offset is minus the height minus the top and bottom margins,
                        // e.g. height 56, top 8 and bottom 4 give -68; without MarginLayoutParams,
                        // both margins count as 0.
                        float hiddenY = shiftWithTop - (bottomParams != null ? bottomParams.bottomMargin : 0);
                        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(searchFieldView, "translationY", 0.0f, hiddenY);
                        ofFloat.setDuration(175L);
                        ofFloat.addListener(new SearchFieldViewTranslationUpSearchClosure1x1(onEnd));
                        ofFloat.start();
                    }
                } else if (isPendingFocus && !searchFieldView.isExpanded) {
                    searchFieldView.isExpanded = true;
                    SearchFieldTranslator onEnd = new SearchFieldTranslator(searchFieldView, (byte) 1);
                    // Slide the view back down from its hidden position.
                    float shift = -(float) searchFieldView.getHeight();
                    ViewGroup.LayoutParams layoutParams = searchFieldView.getLayoutParams();
                    ViewGroup.MarginLayoutParams topParams;
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        topParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    } else {
                        topParams = null;
                    }
                    float shiftWithTop = shift - (topParams != null ? topParams.topMargin : 0);
                    ViewGroup.LayoutParams layoutParams2 = searchFieldView.getLayoutParams();
                    if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                        bottomParams = (ViewGroup.MarginLayoutParams) layoutParams2;
                    }
                    // Recomputed from the current height and margins, so it matches the upward
                    // slide only if these have not changed since.
                    float hiddenY = shiftWithTop - (bottomParams != null ? bottomParams.bottomMargin : 0);
                    ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(searchFieldView, "translationY", hiddenY, 0.0f);
                    ofFloat2.setDuration(175L);
                    ofFloat2.addListener(new SearchFieldViewTranslationDownSearchClosure1x1(onEnd));
                    ofFloat2.start();
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Reached through the instance given to the downward animator's listener: clearing
                // both flags lets the next true request slide the field up again.
                searchFieldView.isPendingFocus = false;
                searchFieldView.isExpanded = false;
                return Unit.INSTANCE;
            default:
                // Reached through the instance given to the upward animator's listener: a pending
                // focus blocks further upward slides and enables the downward one, while
                // isExpanded is released.
                searchFieldView.isPendingFocus = true;
                searchFieldView.isExpanded = false;
                return Unit.INSTANCE;
        }
    }
}
