/*
 * Supplies pager-related Compose content for one PagerState, picked by the kind byte. Kind 0 shows
 * the intro dialog's PageIndicator. Kind 1 lays out the photo tips pager with its page content.
 * Any other kind shows the welcome screen's PageIndicator.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.classroom.ui.CommunityIntroDialogKt;
import com.dalrivan.speakly.feature.community.ui.CommunityWelcomeScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityPhotoTipsSheetKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.ComposableSingletons$CommunityPhotoTipsSheetKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerContentLambda2 implements Function2 {
    public final byte kind;
    public final PagerState pagerState;

    /**
     * The branch comes from the caller's kind byte; 0 and any byte other than 1 lead to a page
     * indicator.
     */
    public PagerContentLambda2(PagerState pagerState, int marker, byte kind) {
        this.kind = kind;
        this.pagerState = pagerState;
    }

    /**
     * Fixed to kind 1, so instances made this way always build the photo tips pager.
     */
    public PagerContentLambda2(PagerState pagerState) {
        this.kind = 1;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            // Unboxes the caller's flags only to check them and passes updateChangedFlags(1)
            // instead; the default branch does the same for the welcome screen indicator.
            case 0:
                Composer composer1 = (Composer) composer;
                Integer num1 = (Integer) changed;
                num1.intValue();
                CommunityIntroDialogKt.PageIndicator(this.pagerState, composer1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;

            case 1:
                Composer composer2 = (Composer) composer;
                int changed2 = (Integer) changed;
                List tips = CommunityPhotoTipsSheetKt.photoTips;

                // The second argument is false only when the low two bits equal exactly 2.
                // changed2 = 2 gives false and leads to composer2.M, while 0, 1 or 3 give true.
                if (composer2.s(changed2 & 1, (changed2 & 3) != 2)) {
                    // The pager receives this.pagerState, the page content from
                    // ComposableSingletons$CommunityPhotoTipsSheetKt, and a modifier from
                    // ColumnScopeInstance.a.a with 1.0f and false.
                    PagerKt.a(
                            0.0f,
                            0,
                            1572864,
                            16316,
                            null,
                            null,
                            null,
                            null,
                            null,
                            this.pagerState,
                            composer2,
                            ComposableSingletons$CommunityPhotoTipsSheetKt.pageContent,
                            Alignment.Companion.j,
                            ColumnScopeInstance.a.a(Modifier.Companion.d, 1.0f, false),
                            null,
                            false
                    );
                } else {
                    composer2.M();
                }
                return Unit.INSTANCE;

            default:
                Composer composer3 = (Composer) composer;
                Integer num3 = (Integer) changed;
                num3.intValue();
                CommunityWelcomeScreenKt.PageIndicator(this.pagerState, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }

    }
}
