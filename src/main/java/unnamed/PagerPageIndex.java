/*
 * Reads a page number from a PagerState for a no-argument callback, with kind choosing which state
 * member is read; most kinds just box q(), k() or n(). Kind 8 switches on whether state.k.a()
 * holds. Kind 9 works out a page from state.q, the scroll offset and a direction flag, then passes
 * it through state.j.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class PagerPageIndex implements Function0 {
    public final PagerState state;
    public final byte kind;

    public PagerPageIndex(PagerState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(state.q());
            case 1:
                return Integer.valueOf(state.q());
            case 2:
                return Integer.valueOf(state.k());
            case 3:
                return Integer.valueOf(state.q());
            case 4:
                return Integer.valueOf(state.q());
            case 5:
                return Integer.valueOf(state.n());
            case 6:
                return Integer.valueOf(state.n());
            case 7:
                return Integer.valueOf(state.q());
            case 8:
                // When state.k.a() is true, the int held in state.r is returned; otherwise k() is
                // returned.
                return Integer.valueOf(state.k.a() ? ((SnapshotMutableIntStateImpl) state.r).e() : state.k());
            case 9: {
                ScrollableState scrollableState = state.k;
                MutableIntState targetPageState = state.q;
                int page;
                if (!scrollableState.a()) {
                    page = state.k();
                } else {
                    SnapshotMutableIntStateImpl targetPage = (SnapshotMutableIntStateImpl) targetPageState;
                    // A value of -1 in state.q is skipped in favour of the offset test below.
                    if (targetPage.e() != -1) {
                        page = targetPage.e();
                    } else {
                        // Decide by how far the current page has been scrolled past the threshold
                        float offsetFraction = Math.abs(state.l());
                        Density density = state.n;
                        Density unitDensity = PagerStateKt.a;
                        // The threshold is min(density.E1(56), o()/2) divided by o(). For example,
                        // with E1 giving 147 and o() equal to 1000, the threshold is 0.147, so an
                        // offset of 0.2 takes the e-based branch while 0.1 returns k(). With a
                        // positive E1 result and o() of 0, the ratio is 0/0, which is NaN, so the
                        // comparison is false.
                        if (offsetFraction >= Math.abs(Math.min(density.E1(56.0F), state.o() / 2.0F) / state.o())) {
                            boolean forward = (Boolean) ((SnapshotMutableStateImpl) state.F).getValue();
                            int basePage = state.e;
                            page = forward ? basePage + 1 : basePage;
                        } else {
                            page = state.k();
                        }
                    }
                }
                // Every path, including the plain k() one, goes through state.j before boxing.
                return Integer.valueOf(state.j(page));
            }
            case 10:
                return Integer.valueOf(state.n());
            default:
                return Integer.valueOf(state.q());
        }
    }
}
