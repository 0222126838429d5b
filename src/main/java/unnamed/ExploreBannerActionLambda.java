/*
 * Builds Jetpack Compose content that wires one no-argument callback into one of several UI
 * pieces, picked by a numeric kind. Kinds 0–9 draw content. Kind 0 draws a round clickable icon
 * button. Kinds 1, 2, 5 and 7 show a header or action item. Kind 3 draws a full promotional layout
 * with scaled artwork and a button. Kinds 4, 6, 8 and 9 show a premium banner variant. Any other
 * kind is a measure step, and there the callback is called to get a Dp height instead of being run
 * as a click action.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.RippleKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.explore.ui.ExplorePremiumBannerKt;
import com.dalrivan.speakly.feature.explore.ui.ExplorePremiumBannerVariant;
import com.dalrivan.speakly.feature.explore.ui.LeTabContentKt;
import com.dalrivan.speakly.feature.explore.ui.LsTabContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Each instance is a single lambda; the kind fixed at construction decides which branch every
 * later invoke call takes, and onClick is the only other state.
 */
public final class ExploreBannerActionLambda implements Function3 {
    /**
     * Values 0 to 9 select a drawing branch; every other byte value, negatives included, reaches
     * the default measure branch.
     */
    public final byte kind;

    /**
     * The same Function0 is used as a click handler by kinds 0–9, but the default branch invokes
     * it and casts the result to Dp, so a measure instance needs a callback that returns a Dp.
     */
    public ExploreBannerActionLambda(Function0 onClick, byte kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                // Kind 0 ignores both the scope and the third argument and emits its node without
                // first checking any flags.
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                float bottomSheetHandleWidth = CommunityChatScreenKt.BottomSheetHandleWidth;
                // Shadow, 40 size, clip, background and click are chained in that order, so the
                // shadow and background follow the same RoundedCornerShapeKt.a shape as the clip.
                Modifier shadow = ShadowKt.b(Modifier.Companion.d, 8, RoundedCornerShapeKt.a, ColorKt.ShadowColor, ColorKt.ShadowColor, 4);
                float f = 40;
                Modifier sizedModifier = SizeKt.o(shadow, f);
                Modifier backgroundModifier = BackgroundKt.b(ClipKt.a(sizedModifier, RoundedCornerShapeKt.a), ColorKt.SurfaceColor, RectangleShapeKt.a);
                // The click handler is this lambda's onClick, so a tap runs the caller's action
                // directly.
                Modifier clickableModifier = ClickableKt.b(15, backgroundModifier, null, this.onClick, false);
                // Key hash, local map and materialized modifier are all read from the composer
                // before the node is started, because the setters below write exactly these values
                // into it.
                int keyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap localMap = composer.q();
                Modifier materializedModifier = ComposedModifierKt.c(composer, clickableModifier);
                // A null result from composer.k() leads to ComposablesKt.b() and then a thrown
                // null, so no node is emitted in that case.
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                // After composer.J(), composer.g() chooses between composer.L with the
                // LayoutNode.n0 factory and composer.r(); every node in this file repeats this
                // same branch.
                composer.J();
                if (composer.g()) {
                    composer.L(LayoutNode.n0);
                } else {
                    composer.r();
                }
                // Measure policy, locals and key hash are set first, then Updater.b, then the
                // modifier; each node in this file follows this order.
                Updater.c(composer, BoxKt.c(Alignment.Companion.e, false), ComposeUiNode.Companion.e);
                Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                Updater.c(composer, keyHash, ComposeUiNode.Companion.f);
                Updater.b(composer);
                Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);

                // The 24-size icon is the only child of the centred box, and its content
                // description comes from the cd_back string resource.
                IconKt.b(PainterResources_androidKt.a(R.drawable.ic_back_nav, 0, composer), StringsKt.stringResource(R.string.cd_back, new Object[0], composer), SizeKt.o(Modifier.Companion.d, 24), ColorKt.IconTint, composer, 392, 0);
                // This closes the node opened by composer.J() above; each J in this method is
                // matched by one v.
                composer.v();

                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                // Bit 0 of flags is passed as-is, and the second argument is false only when bits
                // 0 and 4 are exactly 16: flags 16 gives false, while flags 17 or 0 give true.
                if (!composer.s(flags & 1, (flags & 0x11) != 16)) {
                    composer.M();
                    return Unit.INSTANCE;
                }
                // The header item gets onClick, and a 20 spacer is placed under it in the same
                // list item.
                CommunityChatsScreenKt.ChatsHeaderItem(this.onClick, composer, 0);
                SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 20));
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                if (!composer.s(flags & 1, (flags & 0x11) != 16)) {
                    composer.M();
                    return Unit.INSTANCE;
                }
                // Kind 2 shows only the edit-profile action item, with no spacer.
                CommunityEditProfileScreenKt.EditProfileActionItem(this.onClick, composer, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                float findScreenPadding = CommunityFindScreenKt.ContentPadding;
                // When bits 1 and 2 are both clear, the caller supplied no change info for the
                // scope, so it is filled in as 4 or 2 from composer.V; for example flags 0 becomes
                // 2 or 4.
                if ((flags & 6) == 0) {
                    flags |= composer.V(boxWithConstraintsScope) ? 4 : 2;
                }
                // This test is like the one in the list branches but adds bit 1: with flags 18 the
                // second argument is false, and with flags 2 or 4 it is true.
                if (!composer.s(flags & 1, (flags & 0x13) != 18)) {
                    composer.M();
                } else {
                    // Artwork is laid out for a 393 dp wide design and scaled to the actual width.
                    float scale = boxWithConstraintsScope.d() / 393.0f;

                    Modifier modifier = Modifier.Companion.d;
                    ContentScale contentScale = ContentScale.Companion.a;
                    // The bottom background image is emitted first, as a sibling before the
                    // column, so the column content is drawn over it.
                    ImageKt.a(PainterResources_androidKt.a(R.drawable.community_find_bg_bottom, 0, composer), null, SizeKt.d(modifier, 1.0f), null, contentScale, 0.0f, null, composer, 25016, 104);
                    Arrangement.Vertical vertical = Arrangement.c;
                    BiasAlignment.Horizontal horizontal = Alignment.Companion.m;
                    Modifier columnModifier = SizeKt.d(modifier, 1.0f);
                    // This column holds the artwork box and then the button; the headline column
                    // comes later as a separate sibling inside the BoxWithConstraints.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(vertical, horizontal, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap columnLocalMap = composer.q();
                    Modifier columnMaterialized = ComposedModifierKt.c(composer, columnModifier);

                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.L(LayoutNode.n0);
                    } else {
                        composer.r();
                    }
                    // The four setters are kept in locals and reused for the three nodes opened
                    // after this one.
                    ComposeNodeSetter measurePolicySetter = ComposeUiNode.Companion.e;

                    Updater.c(composer, columnPolicy, measurePolicySetter);
                    ComposeNodeSetter localMapSetter = ComposeUiNode.Companion.d;

                    Updater.c(composer, columnLocalMap, localMapSetter);
                    ComposeNodeSetter keyHashSetter = ComposeUiNode.Companion.f;
                    Updater.c(composer, columnKeyHash, keyHashSetter);
                    Updater.b(composer);
                    ComposeNodeSetter modifierSetter = ComposeUiNode.Companion.c;

                    Updater.c(composer, columnMaterialized, modifierSetter);
                    // The artwork box modifier is built through the column scope with 1.0f and
                    // true and then passed to ClipKt.b, so images offset past its bounds are cut
                    // off.
                    Modifier artworkModifier = ClipKt.b(ColumnScopeInstance.a.a(SizeKt.f(Modifier.Companion.d, 1.0f), 1.0f, true));

                    MeasurePolicy artworkPolicy = BoxKt.c(Alignment.Companion.a, false);
                    int artworkKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap artworkLocalMap = composer.q();
                    Modifier artworkMaterialized = ComposedModifierKt.c(composer, artworkModifier);
                    if (composer.k() == null) {

                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.L(LayoutNode.n0);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, artworkPolicy, measurePolicySetter);
                    Updater.c(composer, artworkLocalMap, localMapSetter);
                    // The artwork box writes the key hash through
                    // ComposeUpdateHelper.updateCompositeKeyHash, not through Updater.c and
                    // Updater.b as the column does.
                    ComposeUpdateHelper.updateCompositeKeyHash(artworkKeyHash, composer, keyHashSetter, composer);
                    Updater.c(composer, artworkMaterialized, modifierSetter);
                    // At scale 1.0 the top image is 361.7 by 158.7 with offset 26.7, 21.7; at
                    // scale 2.0 it is 723.4 by 317.4 with offset 53.4, 43.4.
                    ImageKt.a(PainterResources_androidKt.a(R.drawable.community_find_bg_top, 0, composer), null, OffsetKt.c(SizeKt.m(BoxScopeInstance.a.a(modifier, Alignment.Companion.h), 361.7f * scale, 158.7f * scale), 26.7f * scale, 21.7f * scale), null, ContentScale.Companion.g, 0.0f, null, composer, 24632, 104);
                    // The cta image is emitted after the top image in the same box, so it is drawn
                    // over it; at scale 1.0 it is 500.6 by 188.2 with offset 24.8, 77.2.
                    ImageKt.a(PainterResources_androidKt.a(R.drawable.cta, 0, composer), null, OffsetKt.c(SizeKt.m(BoxScopeInstance.a.a(Modifier.Companion.d, Alignment.Companion.h), 500.6f * scale, 188.2f * scale), 24.8f * scale, 77.2f * scale), null, ContentScale.Companion.g, 0.0f, null, composer, 24632, 104);
                    composer.v();
                    // Read inside-out: full width, PanelBackground, 16 horizontal padding, then 16
                    // and 32 padding on two sides, height 48, rounding 12, and AccentColor. The
                    // panel colour therefore fills the padding around the accent-coloured button.
                    Modifier buttonBackground = BackgroundKt.b(ClipKt.a(SizeKt.h(PaddingKt.j(PaddingKt.h(BackgroundKt.b(SizeKt.f(Modifier.Companion.d, 1.0f), ColorKt.PanelBackground, RectangleShapeKt.a), 16, 0.0f, 2), 0.0f, 16, 0.0f, 32, 5), 48), RoundedCornerShapeKt.a(12)), ColorKt.AccentColor, RectangleShapeKt.a);
                    // A new interaction source is created and handed to composer.t only when
                    // composer.D() returns Composer.Companion.a; any other value read from the
                    // composer is reused as it is.
                    Object interactionSource = composer.D();
                    if (interactionSource == Composer.Companion.a) {
                        interactionSource = InteractionSourceKt.a();
                        composer.t(interactionSource);
                    }
                    // The ripple uses SurfaceColor, and a tap runs onClick.
                    Modifier buttonModifier = ClickableKt.a(buttonBackground, (MutableInteractionSource) interactionSource, RippleKt.a(false, 0.0f, ColorKt.SurfaceColor, null, false, 251), false, null, this.onClick, 28);
                    MeasurePolicy buttonPolicy = BoxKt.c(Alignment.Companion.e, false);
                    int buttonKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap buttonLocalMap = composer.q();
                    Modifier buttonMaterialized = ComposedModifierKt.c(composer, buttonModifier);

                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.L(LayoutNode.n0);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, buttonPolicy, measurePolicySetter);
                    Updater.c(composer, buttonLocalMap, localMapSetter);
                    ComposeUpdateHelper.updateCompositeKeyHash(buttonKeyHash, composer, keyHashSetter, composer);
                    Updater.c(composer, buttonMaterialized, modifierSetter);
                    long j = ColorKt.SurfaceColor;
                    // The button label uses size 16 with line height 24 in SurfaceColor; j is kept
                    // so both headline texts below can reuse the same colour.
                    TextKt.b(StringsKt.stringResource(R.string.community_find_countdown_label, new Object[0], composer), null, j, null, TextUnitKt.d(16), null, ThemeKt.titleFontFamily(), ComposeExtKt.defaultLetterSpacing(), null, new TextAlign(3), TextUnitKt.d(24), 0, false, 0, 0, null, null, composer, 24576, 48, 258666);
                    composer.v();
                    // This second consecutive v closes the column opened at the start of this
                    // branch, after the button box has been closed.
                    composer.v();
                    // The headline column is placed through boxWithConstraintsScope.a with
                    // Alignment.Companion.e, so it is positioned within the whole box, not inside
                    // the earlier column.
                    Modifier headlineModifier = PaddingKt.h(SizeKt.f(boxWithConstraintsScope.a(Modifier.Companion.d, Alignment.Companion.e), 1.0f), 16, 0.0f, 2);
                    Arrangement.Vertical vertical2 = Arrangement.c;
                    BiasAlignment.Horizontal horizontal2 = Alignment.Companion.n;
                    ColumnMeasurePolicy headlinePolicy = ColumnKt.a(vertical2, horizontal2, composer, 48);
                    int headlineKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap headlineLocalMap = composer.q();
                    Modifier headlineMaterialized = ComposedModifierKt.c(composer, headlineModifier);
                    if (composer.k() == null) {

                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.L(LayoutNode.n0);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, headlinePolicy, measurePolicySetter);
                    Updater.c(composer, headlineLocalMap, localMapSetter);
                    ComposeUpdateHelper.updateCompositeKeyHash(headlineKeyHash, composer, keyHashSetter, composer);
                    Updater.c(composer, headlineMaterialized, modifierSetter);
                    // The primary headline is size 28 with line height 36, and the secondary line
                    // below it is size 17 with line height 24; a 24 spacer separates them.
                    TextKt.b(StringsKt.stringResource(R.string.community_find_headline_primary, new Object[0], composer), null, j, null, TextUnitKt.d(28), null, ThemeKt.titleFontFamily(), ComposeExtKt.defaultLetterSpacing(), null, new TextAlign(3), TextUnitKt.d(36), 0, false, 0, 0, null, null, composer, 24576, 48, 258666);
                    SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 24));
                    TextKt.b(StringsKt.stringResource(R.string.community_find_headline_secondary, new Object[0], composer), null, ColorKt.SecondaryTextColor, null, TextUnitKt.d(17), null, ThemeKt.bodyFontFamily(), ComposeExtKt.defaultLetterSpacing(), null, new TextAlign(3), TextUnitKt.d(24), 0, false, 0, 0, null, null, composer, 24576, 48, 258666);
                    composer.v();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    // Horizontal padding is 16, and 16 more goes in the last padding position
                    // only; cases 6 and 8 put 16 in the second position, and case 9 puts 8 in the
                    // last.
                    Modifier paddingModifier = PaddingKt.j(PaddingKt.h(Modifier.Companion.d, 16, 0.0f, 2), 0.0f, 0.0f, 0.0f, 16, 7);
                    // Kinds 4, 6, 8 and 9 differ only in the banner variant and the padding; each
                    // passes onClick as the banner action.
                    ExplorePremiumBannerKt.ExplorePremiumBanner(ExplorePremiumBannerVariant.Grammar, this.onClick, paddingModifier, composer, 390);
                    return Unit.INSTANCE;
                }
                composer.M();
                return Unit.INSTANCE;
            }
            case 5: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    // Kinds 5 and 7 pass onClick to the tab header as its last argument, with 0
                    // and null for the other parameters.
                    LeTabContentKt.LeTabHeader(0, composer, null, this.onClick);
                    return Unit.INSTANCE;
                }
                composer.M();
                return Unit.INSTANCE;
            }
            case 6: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    Modifier paddingModifier = PaddingKt.j(PaddingKt.h(Modifier.Companion.d, 16, 0.0f, 2), 0.0f, 16, 0.0f, 0.0f, 13);
                    ExplorePremiumBannerKt.ExplorePremiumBanner(ExplorePremiumBannerVariant.Listening, this.onClick, paddingModifier, composer, 390);
                    return Unit.INSTANCE;
                }
                composer.M();
                return Unit.INSTANCE;
            }
            case 7: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    LsTabContentKt.LsTabHeader(0, composer, null, this.onClick);
                    return Unit.INSTANCE;
                }
                composer.M();
                return Unit.INSTANCE;
            }
            case 8: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    Modifier paddingModifier = PaddingKt.j(PaddingKt.h(Modifier.Companion.d, 16, 0.0f, 2), 0.0f, 16, 0.0f, 0.0f, 13);
                    ExplorePremiumBannerKt.ExplorePremiumBanner(ExplorePremiumBannerVariant.LiveSituations, this.onClick, paddingModifier, composer, 390);
                    return Unit.INSTANCE;
                }
                composer.M();
                return Unit.INSTANCE;
            }
            case 9: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    Modifier paddingModifier = PaddingKt.j(PaddingKt.h(Modifier.Companion.d, 16, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8, 7);
                    ExplorePremiumBannerKt.ExplorePremiumBanner(ExplorePremiumBannerVariant.Music, this.onClick, paddingModifier, composer, 390);
                    return Unit.INSTANCE;
                }
                composer.M();
                return Unit.INSTANCE;
            }
            default: {
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                long constraints = ((Constraints) obj3).a;
                // In the default branch onClick acts as a height supplier: the Dp it returns is
                // read on every measure pass.
                float minHeight = ((Dp) this.onClick.invoke()).d;
                // If the Dp.d comparison with Float.NaN holds, 0 is passed to ConstraintsKt.f;
                // otherwise the value of measureScope.H0(minHeight) is passed, combined with the
                // incoming constraints.
                int height = ConstraintsKt.f(Dp.d(minHeight, Float.NaN) ? 0 : measureScope.H0(minHeight), constraints);

                // The child is measured with constraints copied from the incoming ones, with only
                // the height argument replaced and mask 11 marking which arguments keep their old
                // values.
                Placeable placeable = measurable.c0(Constraints.a(constraints, 0, 0, height, 0, 11));
                // The layout takes the placeable's d and e values, and its placement block is a
                // PlaceableBlock of kind 21 wrapping the measured placeable.
                return MeasureScope.D1(measureScope, placeable.d, placeable.e, new PlaceableBlock(placeable, (byte) 21));
            }
        }
    }

    /**
     * This field is shared by every kind: a click action for kinds 0–9 and a Dp supplier for the
     * default branch.
     */
    public final Function0 onClick;
}
