/*
 * Packs many unrelated one-argument functions into one Function1, picked by the kind byte fixed at
 * construction. Cases cover a grid span, two draw helpers, sort keys, string builders, JSON key
 * lookups and data store helpers. invoke casts its argument to the type the chosen case expects,
 * so the caller must pass a matching value or get a ClassCastException. Kinds above 28 fall to the
 * default branch.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.intl.Locale;
import androidx.datastore.DataStoreDelegateKt;
import androidx.work.Data;

import com.google.firebase.firestore.pipeline.AliasedExpression;
import com.dalrivan.speakly.core.androidutils.DataStoreExtKt;
import com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest;
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityConversationItemDto;
import com.dalrivan.speakly.core.speaklyremote.socket.ConversationSocketSession;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.feature.community.ui.chat.CorrectionDiffKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CountryCode;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import kotlinx.coroutines.CoroutineDispatcher;

import org.json.JSONObject;

public final class MultiFunctionLambda implements Function1 {
    public final byte kind;

    public MultiFunctionLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // found is set only in case 14, where it holds the LayoutNode. In case 19 its still-null
        // value is the result for non-dispatcher elements.
        Object found = null;
        boolean nameIsNull = false;
        switch (kind) {
            case 0:
                LazyGridItemSpanScope lazyGridItemSpanScope = (LazyGridItemSpanScope) value;
                lazyGridItemSpanScope.getClass();
                return new GridItemSpan(LazyGridSpanKt.a(lazyGridItemSpanScope.a()));
            case 1:
                DrawScope drawScope = (DrawScope) value;
                // The size is a packed long, with width in the high 32 bits and height in the low
                // 32. The offset keeps x at 0 and sets y to height minus E1(1.0f), and the size is
                // full width by E1(1.0f). For example, height 100 with E1(1.0f) giving 3 draws at
                // y 97, 3 high.
                drawScope.getClass();
                // 1dp line along the bottom edge
                DrawScope.G(drawScope, ColorKt.dividerColor, Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) - drawScope.E1(1.0f)) & 4294967295L, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.f() >> 32)))) << 32) | (Float.floatToRawIntBits(drawScope.E1(1.0f)) & 4294967295L), 0.0f, null, null, 120);
                return Unit.INSTANCE;
            case 2:
                DrawScope drawScope2 = (DrawScope) value;
                drawScope2.getClass();
                float gradientHeight = drawScope2.E1(10.0f);
                Color[] colorArr = new Color[2];
                colorArr[0] = new Color(Color.f);
                colorArr[1] = new Color(Color.c(0.08f, Color.b));
                List colorList = CollectionsKt.I(colorArr);
                // The offset's y is the negative of gradientHeight with x at 0, and its size is
                // full width by gradientHeight. So the strip sits entirely above y 0; a
                // gradientHeight of 30 covers y −30 to 0.
                float f = -gradientHeight;
                // Gradient strip drawn just above the top edge
                DrawScope.B1(drawScope2, Brush.Companion.d(f, 0.0f, 8, colorList), Float.floatToRawIntBits(f) & 4294967295L, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope2.f() >> 32)))) << 32) | (Float.floatToRawIntBits(gradientHeight) & 4294967295L), 0.0f, null, null, 0, 120);
                return Unit.INSTANCE;
            case 3:
                Integer num = (Integer) value;
                // Calling intValue makes a null argument throw instead of returning null.
                // Otherwise the same Integer comes back.
                num.intValue();
                return num;
            case 4:
            case 5:
                // Negation overflows for Integer.MIN_VALUE, which comes back unchanged.
                return Integer.valueOf(-((Number) value).intValue());
            case 6:
                CommunityProfileSetupViewModel.ProfileLanguage profileLanguage = (CommunityProfileSetupViewModel.ProfileLanguage) value;
                profileLanguage.getClass();
                return profileLanguage.code;
            case 7:
                CommunityProfileSetupViewModel.ProfileLanguage profileLanguage2 = (CommunityProfileSetupViewModel.ProfileLanguage) value;
                profileLanguage2.getClass();
                // Each language code gets a prefix, so code "es" gives "speakly-es" and case 8
                // gives "other-es". Keys from the two cases never collide.
                return "speakly-".concat(profileLanguage2.code);
            case 8:
                CommunityProfileSetupViewModel.ProfileLanguage profileLanguage3 = (CommunityProfileSetupViewModel.ProfileLanguage) value;
                profileLanguage3.getClass();
                return "other-".concat(profileLanguage3.code);
            case 9:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) value;
                graphicsLayerScope.getClass();
                graphicsLayerScope.e0(1);
                return Unit.INSTANCE;
            case 10:
                CommunityInterest communityInterest = (CommunityInterest) value;
                List list = CommunityProfileSetupViewModel.categoryOrder;
                communityInterest.getClass();
                // The sort key is the category's position in categoryOrder, so the third listed
                // category yields 2.
                int indexOf = CommunityProfileSetupViewModel.categoryOrder.indexOf(communityInterest.getCategory());
                if (indexOf >= 0) {
                    return Integer.valueOf(indexOf);
                }
                // Unknown categories sort last
                return Integer.MAX_VALUE;
            case 11:
                CommunityInterest communityInterest2 = (CommunityInterest) value;
                List list2 = CommunityProfileSetupViewModel.categoryOrder;
                communityInterest2.getClass();
                // Unlike case 10, this key is the interest name's position in interestOrder. Names
                // not in interestOrder get Integer.MAX_VALUE, placing them after listed ones.
                int indexOf2 = CommunityProfileSetupViewModel.interestOrder.indexOf(communityInterest2.getName());
                if (indexOf2 >= 0) {
                    return Integer.valueOf(indexOf2);
                }
                return Integer.MAX_VALUE;
            case 12:
                CommunityConversationItemDto communityConversationItemDto = (CommunityConversationItemDto) value;
                Long id = communityConversationItemDto.getId();
                if (communityConversationItemDto.getName() == null) {
                    nameIsNull = true;
                }
                // For example, id 5 with a null name gives "(id=5, nameIsNull=true)". nameIsNull
                // is a local, so it starts false on every call.
                return "(id=" + id + ", nameIsNull=" + nameIsNull + ")";
            case 13:
                ((Long) value).getClass();
                return Unit.INSTANCE;
            case 14:
                ComposeUiNode composeUiNode = (ComposeUiNode) value;
                // Only LayoutNode instances are checked; any other ComposeUiNode returns at once.
                if (composeUiNode instanceof LayoutNode) {
                    found = (LayoutNode) composeUiNode;
                }
                // When the node's l0 flag is set, InlineClassHelperKt.c receives a message naming
                // the node.
                if (found != null && ((LayoutNode) found).l0) {
                    InlineClassHelperKt.c("Apply is called on deactivated node ".concat(composeUiNode.toString()));
                }
                return Unit.INSTANCE;
            case 15:
                return (Locale) CollectionsKt.v((Iterable) ((CompositionLocalAccessorScope) value).v(CompositionLocalsKt.o));
            case 16:
                JSONObject jSONObject = (JSONObject) value;
                Set set = ConversationSocketSession.knownMessageTypes;
                jSONObject.getClass();
                // The candidate keys are "error_code" then "code", in that order. Each one is
                // passed to a JsonKeyLookup over this object in mode 0.
                return SequencesKt.k(ArraysKt.e(new String[]{"error_code", "code"}), new JsonKeyLookup(jSONObject, (byte) 0));
            case 17:
                JSONObject jSONObject2 = (JSONObject) value;
                Set set2 = ConversationSocketSession.knownMessageTypes;
                jSONObject2.getClass();
                // Same pattern as case 16, but over "message", "detail" and "error", with
                // JsonKeyLookup mode 1.
                return SequencesKt.k(ArraysKt.e(new String[]{"message", "detail", "error"}), new JsonKeyLookup(jSONObject2, (byte) 1));
            case 18:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) value;
                // Places nothing; the scope is cast and Unit returned.
                return Unit.INSTANCE;
            case 19:
                CoroutineContext.Element element = (CoroutineContext.Element) value;
                // Yields the element only when it is a CoroutineDispatcher, otherwise null.
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : found;
            case 20:
                MatchResult matchResult = (MatchResult) value;
                Regex regex = CorrectionDiffKt.tokenRegex;
                matchResult.getClass();
                // Maps a match from the token regex to the text it matched.
                return matchResult.getValue();
            case 21:
                CountryCode countryCode = (CountryCode) value;
                countryCode.getClass();
                return countryCode.countryCode;
            case 22:
                Map.Entry entry = (Map.Entry) value;
                Data data = Data.EMPTY;
                entry.getClass();
                String str = (String) entry.getKey();
                Object entryValue = entry.getValue();
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(" : ");
                // Arrays print through Arrays.toString so their contents appear. For example, key
                // "ids" with {"a","b"} gives "ids : [a, b]". Any other value uses
                // StringBuilder.append, so null prints as "null".
                if (entryValue instanceof Object[]) {
                    entryValue = Arrays.toString((Object[]) entryValue);
                    entryValue.getClass();
                }
                sb.append(entryValue);
                return sb.toString();
            case 23:
                return DataStoreDelegateKt.b((Context) value);
            case 24:
                return DataStoreDelegateKt.a((Context) value);
            case 25:
                // The throwable is passed straight to the data store helper, and its result is
                // returned.
                return DataStoreExtKt.ignoreGetError((Throwable) value);
            case 26:
                return DataStoreExtKt.ignoreReadError((Throwable) value);
            case 27:
                ((AliasedExpression) value).getClass();
                throw null;
            case 28:
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) value;
                return Unit.INSTANCE;
            default:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) value;
                throw null;
        }
    }
}
