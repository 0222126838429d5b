/*
 * Supplies a value derived from a captured list, with a byte fixed at construction selecting how.
 * Variants 0 and 1 return the third element cast to Integer. Variants 2 and 5 return the list
 * size, and variants 3 and 4 hand the whole list to Handshake.Companion's b or a. Every other
 * variant casts the first element to KType and returns its e() result.
 */
package unnamed;

import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;

import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.onboarding.featuretour.OnboardingFeatureTourScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.internal.SerializerCache;

import okhttp3.Handshake;

public final class ListItemProvider implements Function0 {
    public final byte variant;
    public final List $items;

    public ListItemProvider(List list, byte b) {
        this.variant = b;
        this.$items = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.variant;
        List list = this.$items;
        switch (b) {
            case 0: {
                int pagerStateValue = CarouselPagerState.I;
                // Index 2 needs at least three elements: a shorter list throws
                // IndexOutOfBoundsException, and a non-Integer element throws ClassCastException.
                return (Integer) list.get(2);
            }
            case 1: {
                int stateValue = CarouselState.b;
                return (Integer) list.get(2);
            }
            case 2: {
                float padding = CommunityFindScreenKt.HorizontalPadding;
                // The size is read at call time rather than captured, so if the list changes after
                // construction the new length is returned. For example, a list of three that gains
                // one item returns 4.
                return Integer.valueOf(list.size());
            }
            case 3:
                return ((Handshake.Companion) null).b(list);
            case 4:
                return ((Handshake.Companion) null).a(list);
            case 5: {
                float padding = OnboardingFeatureTourScreenKt.PagePadding;
                return Integer.valueOf(list.size());
            }
            case 6: {
                SerializerCache cache = SerializersCacheKt.a;
                // Index 0 is read unconditionally, so an empty list throws here, and so does the
                // default branch.
                return ((KType) list.get(0)).e();
            }
            default: {
                SerializerCache cache = SerializersCacheKt.a;
                return ((KType) list.get(0)).e();
            }
        }
    }
}
