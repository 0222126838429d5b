/*
 * Bundles many small one-argument functions into one Function1 whose constructor byte picks the
 * body that invoke runs. Each case casts its argument to the type its body expects, so handing the
 * wrong type for a given caseId fails with a ClassCastException. The bodies cover chat and
 * community id lookups, Compose animation transforms, glow and dashed-border drawing, keyframe
 * setup, language-option keys and ordering, and grid spans. Case 4 builds new instances with
 * caseIds 5 and 6 as slide offset functions, so some bodies feed each other.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.animation.core.SnapSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.material3.internal.ParentSemanticsNode;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;

import com.synevik.library.ui.models.chat.ChatData;
import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversation;
import com.dalrivan.speakly.core.speaklymodel.community.CommunityInvite;
import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel;
import com.dalrivan.speakly.core.speaklyui.animations.AnimationDefaults;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileViewModelKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.EditProfileLanguageOption;
import com.dalrivan.speakly.feature.community.ui.editprofile.EditProfileOverlay;
import com.dalrivan.speakly.feature.onboarding.chooselanguage.ChooseLanguageViewModel;

import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommunityMiscLambda implements Function1 {
    // Selects which lambda body runs in invoke.
    public final byte caseId;

    /**
     * The byte is stored as given; any value not matched by a case, negatives included, reaches
     * the default branch, which expects a CommunityInvite.
     */
    public CommunityMiscLambda(byte caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseId) {
            case 0:
                ChatData chatData = (ChatData) p1;
                // getClass() throws NullPointerException on a null chat before any field is read,
                // the same pattern used by most cases below.
                chatData.getClass();
                // True only when the chat's w field is CUSTOMER_MESSAGE; every other value, null
                // included, gives false.
                return Boolean.valueOf(chatData.w == ChatData.CreatedWith.CUSTOMER_MESSAGE);

            case 1:
                ChatData chatData2 = (ChatData) p1;
                chatData2.getClass();
                return chatData2.d;

            case 2:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) p1;
                return Unit.INSTANCE;

            case 3:
                TraversableNode traversableNode = (TraversableNode) p1;
                traversableNode.getClass();
                // The cast assumes every node passed in is a ParentSemanticsNode; its e flag is
                // cleared before DelegatableNodeKt.g(...).e0() runs, and the body returns
                // Boolean.FALSE in every case.
                ParentSemanticsNode parentSemanticsNode = (ParentSemanticsNode) traversableNode;
                parentSemanticsNode.e = false;
                DelegatableNodeKt.g(parentSemanticsNode).e0();
                return Boolean.FALSE;

            case 4:
                Transition.Segment segment = (AnimatedContentTransitionScope) p1;
                segment.getClass();
                Object targetStep = segment.a();
                ChooseLanguageViewModel.Step step = ChooseLanguageViewModel.Step.BLANG;
                DefaultEasing easing = AnimationDefaults.easing;
                // The two branches mirror each other: for the BLANG target the enter side uses
                // SlideLambda 3 and the exit side uses case 5, otherwise the enter side uses case
                // 6 and the exit side SlideLambda 3; all four specs get the same 200, 0 and easing
                // arguments.
                return targetStep == step
                        ? AnimatedContentKt.e(EnterExitTransitionKt.m(AnimationSpecKt.e(200, 0, easing, 2), new SlideLambda((byte) 3)),
                                EnterExitTransitionKt.o(AnimationSpecKt.e(200, 0, easing, 2), new CommunityMiscLambda((byte) 5)))
                        : AnimatedContentKt.e(EnterExitTransitionKt.m(AnimationSpecKt.e(200, 0, easing, 2), new CommunityMiscLambda((byte) 6)),
                                EnterExitTransitionKt.o(AnimationSpecKt.e(200, 0, easing, 2), new SlideLambda((byte) 3)));

            case 5:
            case 6:
                // Negates the integer, e.g. 120 gives -120; Integer.MIN_VALUE comes back unchanged
                // because its negation overflows int.
                return -((Integer) p1).intValue();

            case 7:
                ((Boolean) p1).getClass();
                return Unit.INSTANCE;

            case 8:
                ((AnimatedContentTransitionScope) p1).getClass();
                // Both the enter and the exit part are built with the same 300 and 0 arguments and
                // a null easing.
                return AnimatedContentKt.e(EnterExitTransitionKt.d(AnimationSpecKt.e(300, 0, null, 6), 2), EnterExitTransitionKt.e(AnimationSpecKt.e(300, 0, null, 6), 2));

            case 9:
                Pair pair = (Pair) p1;
                // Joins the pair as key=value, e.g. d "lang" and e "en" give "lang=en"; a null e
                // turns into the text null, and a non-String d fails the cast.
                return ((String) pair.d) + "=" + pair.e;

            case 10:
                TextLayoutResult textLayoutResult = (TextLayoutResult) p1;
                return Unit.INSTANCE;

            case 11:
                CacheDrawScope cacheDrawScope = (CacheDrawScope) p1;
                float spacing = CommunityChatScreenKt.chatSpacing;
                cacheDrawScope.getClass();
                // One paint is built per invocation and captured by the draw function below.
                AndroidPaint paint = AndroidPaint_androidKt.a();
                Paint dc = paint.a;

                long selected = ColorKt.glowColor;
                // The packed ColorKt.glowColor long is converted to an Android int color before it
                // reaches the platform Paint.
                dc.setColor(androidx.compose.ui.graphics.ColorKt.i(selected));

                // The blur radius scales with density, e.g. density 3 gives a NORMAL blur of
                // radius 18.
                dc.setMaskFilter(new BlurMaskFilter(cacheDrawScope.getDensity() * 6.0f, BlurMaskFilter.Blur.NORMAL));

                SwitchFunction switchFunction = new SwitchFunction(paint, (byte) 18);

                // The paint travels inside a SwitchFunction (case 18) wrapped in a
                // ByteDispatchFunction (case 1), and that wrapper is what cacheDrawScope.a
                // receives and returns.
                return cacheDrawScope.a(new ByteDispatchFunction(switchFunction, (byte) 1));

            case 12:
                KeyframesSpec.KeyframesSpecConfig keyframesSpecConfig = (KeyframesSpec.KeyframesSpecConfig) p1;
                float spacing2 = CommunityChatScreenKt.chatSpacing;
                keyframesSpecConfig.getClass();
                // Stores 1000 in field a, then registers values against marks in order: 0 at 0, 1
                // at 250, 0 at 500, 0 at 1000, so the value goes 0 to 1 to 0 in the first half and
                // stays at 0 for the second.
                keyframesSpecConfig.a = 1000;
                Float valueOf = Float.valueOf(0.0f);
                keyframesSpecConfig.a(valueOf, 0);
                keyframesSpecConfig.a(Float.valueOf(1.0f), 250);
                keyframesSpecConfig.a(valueOf, 500);
                keyframesSpecConfig.a(valueOf, 1000);
                return Unit.INSTANCE;

            case 13:
                ((Integer) p1).getClass();
                float spacing3 = CommunityChatScreenKt.chatSpacing;
                return Unit.INSTANCE;

            case 14:
                Offset offset = (Offset) p1;
                return Unit.INSTANCE;

            case 15:
                Offset offset2 = (Offset) p1;
                return Unit.INSTANCE;

            case 16:
                ((Long) p1).longValue();
                return Unit.INSTANCE;

            case 17:
                CommunityConversation communityConversation = (CommunityConversation) p1;
                communityConversation.getClass();
                return communityConversation.getId();

            case 18:
                String channelName = (String) p1;
                channelName.getClass();
                Object from;
                try {
                    // valueOf needs an exact constant name, case included; any other name throws,
                    // the throwable is wrapped in a Result.Failure, and the line below turns that
                    // into Sms. A null name already failed at getClass() above, outside the try.
                    from = CommunityVerificationChannel.valueOf(channelName);
                } catch (Throwable error) {
                    from = new Result.Failure(error);
                }
                return (CommunityVerificationChannel) (from instanceof Result.Failure ? CommunityVerificationChannel.Sms : from);

            case 19:
                DrawScope drawScope = (DrawScope) p1;
                drawScope.getClass();
                // Stroke width is the E1 result for 3; dashes and gaps are each three stroke
                // widths long, e.g. a stroke of 9 gives 27 on and 27 off.
                float strokeWidth = drawScope.E1(3.0f);
                float dashLength = 3.0f * strokeWidth;
                float halfStroke = strokeWidth / 2.0f;
                long selected2 = ColorKt.dashedBorderColor;
                // Packs two floats into one long the way Compose Offset and Size do, first float's
                // raw bits in the high 32 bits and second in the low 32.
                long borderOffset = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xFFFFFFFFL;
                // Width and height come from the high and low halves of f() minus one full stroke,
                // while the origin moves in by half a stroke, so a stroke centred on the outline
                // stays inside the area; e.g. 300 by 200 with stroke 9 gives origin (4.5, 4.5) and
                // size 291 by 191.
                float borderWidth = Float.intBitsToFloat((int) (drawScope.f() >> 32)) - strokeWidth;
                float borderHeight = Float.intBitsToFloat((int) (drawScope.f() & 0xFFFFFFFFL)) - strokeWidth;
                long borderSize = (long) Float.floatToRawIntBits(borderWidth) << 32 | Float.floatToRawIntBits(borderHeight) & 0xFFFFFFFFL;
                float cornerWidth = drawScope.E1(24.0f);
                float cornerHeight = drawScope.E1(24.0f);

                // The corner pair packs the E1 result for 24 twice, and the dashes come from a
                // PathEffect built with the on/off array above.
                DrawScope.O0(drawScope, selected2, borderOffset, borderSize,
                        (long) Float.floatToRawIntBits(cornerWidth) << 32 | Float.floatToRawIntBits(cornerHeight) & 0xFFFFFFFFL,
                        new Stroke(strokeWidth, 0.0f, 0, 0, PathEffect.Companion.a(new float[]{dashLength, dashLength}), 14), 224);
                return Unit.INSTANCE;

            case 20:
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) p1;
                animatedContentTransitionScope.getClass();
                // Moving to any overlay other than None enters with a combined transition using
                // 300, EasingKt.b and 1.2f and exits with a SnapSpec(300); returning to None uses
                // the 200, EasingKt.c and 1.1f transform on the exit side instead.
                if (animatedContentTransitionScope.a() != EditProfileOverlay.None) {
                    return new ContentTransform(EnterExitTransitionKt.g(AnimationSpecKt.e(300, 0, EasingKt.b, 2), 1.2f, 4).b(EnterExitTransitionKt.d(AnimationSpecKt.e(300, 0, null, 6), 2)), EnterExitTransitionKt.e(new SnapSpec(300), 2), 8);
                }
                return new ContentTransform(EnterExitTransitionKt.d(AnimationSpecKt.c(), 2), EnterExitTransitionKt.i(AnimationSpecKt.e(200, 0, EasingKt.c, 2), 1.1f, 4).b(EnterExitTransitionKt.e(AnimationSpecKt.e(200, 0, null, 6), 2)), 12);

            case 21:
                p1.getClass();
                // Cases 21 and 22 pass the same option id to MiscHelpers2.concat with different
                // prefixes, flang- and other-, while case 23 returns the bare id.
                return MiscHelpers2.concat(((EditProfileLanguageOption) p1).id, "flang-");

            case 22:
                p1.getClass();
                return MiscHelpers2.concat(((EditProfileLanguageOption) p1).id, "other-");

            case 23:
                p1.getClass();
                return ((EditProfileLanguageOption) p1).id;

            case 24:
                EditProfileLanguageOption selected3 = (EditProfileLanguageOption) p1;
                List languageCodes = CommunityEditProfileViewModelKt.supportedLanguageCodes;
                selected3.getClass();

                List supportedCodes = CommunityEditProfileViewModelKt.supportedLanguageCodes;

                // Locale.ROOT keeps lowercasing independent of the device language, so codes like
                // "IT" lower the same way everywhere.
                String lowerCode = selected3.code.toLowerCase(Locale.ROOT);

                lowerCode.getClass();

                int position = supportedCodes.indexOf(lowerCode);

                // Codes missing from supportedLanguageCodes map to Integer.MAX_VALUE, so comparing
                // by this value puts them after every listed one; e.g. with list [en, es, fr],
                // "ES" gives 1 and "xx" gives MAX_VALUE.
                if (position == -1) {
                    return Integer.MAX_VALUE;
                }

                return position;

            case 25:
                EditProfileLanguageOption languageOption = (EditProfileLanguageOption) p1;
                List codeList = CommunityEditProfileViewModelKt.supportedLanguageCodes;
                languageOption.getClass();

                return languageOption.code;

            case 26:
                Offset offset1 = (Offset) p1;
                return Unit.INSTANCE;

            case 27:
                LazyGridItemSpanScope lazyGridItemSpanScope = (LazyGridItemSpanScope) p1;

                lazyGridItemSpanScope.getClass();
                // Cases 27 and 28 both build a GridItemSpan from LazyGridSpanKt.a applied to the
                // scope's a() value; case 28 skips the getClass() null check.
                return new GridItemSpan(LazyGridSpanKt.a(lazyGridItemSpanScope.a()));

            case 28:
                return new GridItemSpan(LazyGridSpanKt.a(((LazyGridItemSpanScope) p1).a()));

            default:
                // Any unmatched caseId lands here and returns the invite's id.
                CommunityInvite p10 = (CommunityInvite) p1;
                p10.getClass();
                return p10.getId();
        }
    }
}
