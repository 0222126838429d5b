/*
 * Picks one of many small composable UI fragments by the byte stored at construction, so a single
 * Function3 class serves many three-argument content lambdas. invoke always casts its second
 * argument to a Composer and, in every case but 14 and 19, its third to an int of flags; the first
 * argument is used only where a case needs it: a range slider state, a page index, a
 * box-with-constraints scope, context menu colors or a nested two-argument function. Most cases
 * test the flags through composer.s and call composer.M on the other branch. Several cases build
 * layout nodes inline with the same fixed call order, and cases 7, 9 and 10 size a grass image
 * from the scope's d() value.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.composables.LinkStyle;
import com.dalrivan.speakly.core.speaklyui.composables.TextUiKt;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileSheetsKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityFiltersScreenKt;
import com.dalrivan.speakly.feature.explore.ui.GrammarTabContentKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.grammar.GrammarScreenKt;
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.FlashcardsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Its only state is the final case selector, so two instances with the same kind take the same
 * path through invoke for the same arguments.
 */
public final class ComposableContentSwitch implements Function3 {
    /**
     * Chooses the switch branch in invoke. Values 0 to 28 have their own case; any other byte,
     * including negatives, goes to the default branch, which makes the same 24-height spacer call
     * as case 27.
     */
    public final byte kind;

    /**
     * The value is not checked; a kind outside 0 to 28 is not rejected and simply reaches the
     * default branch.
     */
    public ComposableContentSwitch(byte kind) {
        this.kind = kind;
    }

    /**
     * Arguments arrive as Object and each case casts only what it reads. If a caller passes the
     * wrong type for the chosen kind, the cast throws ClassCastException, and a null third
     * argument throws NullPointerException when it is unboxed to int.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every modifier chain below starts from this value and no caller-supplied modifier is
        // used, so size and padding come only from the constants in each case.
        Modifier.Companion base = Modifier.Companion.d;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // flags & 1 passes only the lowest bit. The second test is false only when bit
                // 0x10 is set and bit 0x01 is clear: flags 16 gives false, while 0, 1 and 17 give
                // true.
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    // Passes 0 as the flags, so the header gets no bits from this call's flags.
                    CommunityEditProfileSheetsKt.EditProfileSheetHeader(composer, 0);
                } else {
                    composer.M();
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    CommunityEditProfileSheetsKt.EditProfileSheetFooter(composer, 0);
                } else {
                    composer.M();
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // Uses the same flag test as case 0 before drawing the slider thumb.
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    CommunityFiltersScreenKt.RangeSliderThumb(composer, 0);
                } else {
                    composer.M();
                }
                break;
            }
            case 3: {
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // Makes exactly the same call as case 2, so kinds 2 and 3 draw the same thumb.
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    CommunityFiltersScreenKt.RangeSliderThumb(composer, 0);
                } else {
                    composer.M();
                }
                break;
            }
            case 4: {
                RangeSliderState rangeSliderState = (RangeSliderState) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // The mask 6 covers bits 0x02 and 0x04. Only when both are clear is one of them
                // set. Bit 0x08 picks whether composer.V or composer.F checks the state, and a
                // true result sets 4 while false sets 2. For flags 1, bit 8 is clear, V is used,
                // and a true result gives 5.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.V(rangeSliderState) : composer.F(rangeSliderState)) ? 4 : 2;
                }
                // Mask 0x13 adds bit 0x02 to the earlier test. The result is false when the masked
                // value is 18, for example flags 18 or 22. Flags 20 masks to 16 and gives true.
                if (composer.s(flags & 1, (flags & 0x13) != 18)) {
                    // flags & 0xe keeps bits 0x02, 0x04 and 0x08 of this call's flags, and a fixed
                    // 8 is ORed in. Flags 5 forward as 8 | 4, which is 12.
                    CommunityFiltersScreenKt.RangeSliderTrack(rangeSliderState, composer, 8 | flags & 0xe);
                } else {
                    composer.M();
                }
                break;
            }
            case 5: {
                int page = (Integer) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // Same rule as in case 4 but without the bit-8 choice: composer.d(page) alone
                // decides between 4 and 2.
                if ((flags & 6) == 0) {
                    flags |= composer.d(page) ? 4 : 2;
                }
                if (composer.s(flags & 1, (flags & 0x13) != 18)) {
                    // Only page 0 gives true. Every other index, including negatives, gives false.
                    CommunityFindScreenKt.FindTabTitle(page == 0, composer, 0);
                } else {
                    composer.M();
                }
                break;
            }
            case 6: {
                int page = (Integer) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                if ((flags & 6) == 0) {
                    flags |= composer.d(page) ? 4 : 2;
                }
                if (composer.s(flags & 1, (flags & 0x13) != 18)) {
                    // The same page-0 test as case 5, passed to the tab icon instead of the tab
                    // title.
                    CommunityFindScreenKt.FindTabIcon(page == 0, composer, 0);
                } else {
                    composer.M();
                }
                break;
            }
            case 7: {
                BoxWithConstraintsScope boxWithConstraints = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // Uses the same bit rule for the scope as for the page index in case 5, with
                // composer.V doing the check.
                if ((flags & 6) == 0) {
                    flags |= composer.V(boxWithConstraints) ? 4 : 2;
                }
                if (composer.s(flags & 1, (flags & 0x13) != 18)) {
                    // The grass image keeps its aspect ratio of 1.81106 : 1.
                    float grassHeight = boxWithConstraints.d() / 1.81106F;
                    // Worked example: if d() returns 362.212, grassHeight is 200 and
                    // grassVisibleHeight is about 136.4. The image below is then shifted by about
                    // 63.6, and the second column's modifier receives 136.4. If d() returns zero,
                    // every one of these values is zero.
                    float grassVisibleHeight = 0.68202764F * grassHeight;
                    // The first column holds a top spacer, the title, a spacer and the subtitle.
                    Modifier modifier = PaddingKt.h(SizeKt.d(base, 1.0F), 16.0F, 0.0F, 2);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 48);
                    // The key hash, the local map and the materialized modifier are all read from
                    // the composer before the node is opened. The Updater calls below store them
                    // in this order: measure policy, local map, key hash, then the modifier. Cases
                    // 8, 10, 18 and 19 repeat the same sequence, so any change should stay
                    // consistent across all of them.
                    int keyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap localMap = composer.q();
                    Modifier materialized = ComposedModifierKt.c(composer, modifier);
                    // If composer.k() returns null, ComposablesKt.b() runs and then throw null
                    // raises a NullPointerException, so nothing after this point in the case runs.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // Each composer.J() here is paired with a later composer.v(). Adding or
                    // removing one without the other breaks the nesting of every node emitted
                    // after it.
                    composer.J();
                    // The branch calls composer.L with LayoutNode.n0 on one path and composer.r()
                    // on the other. Either way, the Updater calls that follow apply to the same
                    // node.
                    if (composer.g()) {
                        composer.L(LayoutNode.n0);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, columnPolicy, ComposeUiNode.Companion.e);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                    Updater.c(composer, keyHash, ComposeUiNode.Companion.f);
                    Updater.b(composer);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.c);
                    SpacerKt.a(composer, SizeKt.h(base, 80.0F));
                    // The resource string is read inside the composition with an empty argument
                    // array, so it must not contain format placeholders that need values.
                    String title = StringsKt.stringResource(R.string.community_find_empty_title, new Object[0], composer);
                    FontFamily titleFont = ThemeKt.headingFontFamily();
                    long titleSize = TextUnitKt.d(24);
                    long titleLineHeight = TextUnitKt.d(32);
                    // The title and subtitle both use this one color. In case 10, the subtitle
                    // uses the secondary color instead.
                    long textColor = ColorKt.PrimaryTextColor;
                    TextKt.b(title, null, textColor, null, titleSize, null, titleFont, ComposeExtKt.defaultLetterSpacing(), null, new TextAlign(3), titleLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 258666);
                    SpacerKt.a(composer, SizeKt.h(base, 24.0F));
                    String subtitle = StringsKt.stringResource(R.string.community_find_empty_subtitle, new Object[0], composer);
                    FontFamily subtitleFont = ThemeKt.bodyFontFamily();
                    long subtitleSize = TextUnitKt.d(17);
                    long subtitleLineHeight = TextUnitKt.d(24);
                    TextKt.b(subtitle, null, textColor, null, subtitleSize, null, subtitleFont, ComposeExtKt.defaultLetterSpacing(), null, new TextAlign(3), subtitleLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 258666);
                    // Closes the first column. The grass image is emitted after it, outside the
                    // column.
                    composer.v();
                    // Read from the innermost call outward: the scope's a() with
                    // Alignment.Companion.h, then OffsetKt.d with grassHeight -
                    // grassVisibleHeight, then SizeKt.f with 1.0, then SizeKt.h with grassHeight.
                    // The image's size and shift therefore depend only on d().
                    ImageKt.a(PainterResources_androidKt.a(R.drawable.bg_grass_closed, 0, composer), null, SizeKt.h(SizeKt.f(OffsetKt.d(boxWithConstraints.a(base, Alignment.Companion.h), 0.0F, grassHeight - grassVisibleHeight, 1), 1.0F), grassHeight), null, ContentScale.Companion.a, 0.0F, null, composer, 24632, 104);
                    // grassVisibleHeight is passed into this second column's modifier, so the
                    // trees column and the grass image both follow the same d() value.
                    Modifier modifier2 = PaddingKt.j(SizeKt.d(base, 1.0F), 0.0F, 0.0F, 0.0F, grassVisibleHeight, 7);
                    ColumnMeasurePolicy columnPolicy2 = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int keyHash2 = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap localMap2 = composer.q();
                    Modifier materialized2 = ComposedModifierKt.c(composer, modifier2);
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
                    Updater.c(composer, columnPolicy2, ComposeUiNode.Companion.e);
                    Updater.c(composer, localMap2, ComposeUiNode.Companion.d);
                    // In the first column, Updater.c was called and then Updater.b. Here one
                    // helper call takes keyHash2 and the composer twice instead.
                    SpacersKt.applyCompositeKeyHash(keyHash2, composer, ComposeUiNode.Companion.f, composer);
                    Updater.c(composer, materialized2, ComposeUiNode.Companion.c);
                    SpacerKt.a(composer, SizeKt.h(base, 50.0F));
                    // The trees image aligns in the column with Alignment.Companion.n. It uses
                    // ContentScale.Companion.b, unlike the grass image, which uses
                    // ContentScale.Companion.a.
                    ImageKt.a(PainterResources_androidKt.a(R.drawable.bg_trees, 0, composer), null, PaddingKt.h(SizeKt.d(ColumnScopeInstance.a.b(base, Alignment.Companion.n), 1.0F), 16.0F, 0.0F, 2), null, ContentScale.Companion.b, 0.0F, null, composer, 24632, 104);
                    // Closes the second column opened by the second composer.J().
                    composer.v();
                } else {
                    composer.M();
                }
                break;
            }
            case 8: {
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // Same flag test as case 0. On the true branch, one box holding a progress
                // indicator is built.
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    Modifier modifier = PaddingKt.h(SizeKt.f(base, 1.0F), 0.0F, 16.0F, 1);
                    MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.e, false);
                    int keyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap localMap = composer.q();
                    Modifier materialized = ComposedModifierKt.c(composer, modifier);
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
                    Updater.c(composer, boxPolicy, ComposeUiNode.Companion.e);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                    Updater.c(composer, keyHash, ComposeUiNode.Companion.f);
                    Updater.b(composer);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.c);
                    long progressColor = ColorKt.ProgressIndicatorColor;
                    // The indicator's modifier is SizeKt.o with 28, and its color is
                    // ColorKt.ProgressIndicatorColor. Every other argument is passed as zero.
                    ProgressIndicatorKt.a(SizeKt.o(base, 28.0F), progressColor, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
                    // Closes the box opened above. This is the only v() call in this case.
                    composer.v();
                } else {
                    composer.M();
                }
                break;
            }
            case 9: {
                BoxWithConstraintsScope boxWithConstraints = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                if ((flags & 6) == 0) {
                    flags |= composer.V(boxWithConstraints) ? 4 : 2;
                }
                if (composer.s(flags & 1, (flags & 0x13) != 18)) {
                    // Same height formula as case 7. With d() at 362.212, grassHeight is 200 and
                    // the shift below is 200 - 107.83, about 92.17.
                    float grassHeight = boxWithConstraints.d() / 1.81106F;
                    // No column or box node is opened in this case, so the city image, the title
                    // and the grass image are all emitted straight into the scope and no v() call
                    // is needed.
                    Painter cityPainter = PainterResources_androidKt.a(R.drawable.bg_city, 0, composer);
                    // The city image aligns with Alignment.Companion.b and is moved by a fixed 66
                    // that does not depend on d().
                    ImageKt.a(cityPainter, null, OffsetKt.d(PaddingKt.h(SizeKt.f(boxWithConstraints.a(base, Alignment.Companion.b), 1.0F), 16.0F, 0.0F, 2), 0.0F, 66.0F, 1), null, ContentScale.Companion.b, 0.0F, null, composer, 24632, 104);
                    String title = StringsKt.stringResource(R.string.flashcards_welcome_title, new Object[0], composer);
                    // The title uses the same alignment as the city image, plus a fixed 56 passed
                    // into its padding, so the two line up from the same anchor.
                    Modifier titleModifier = PaddingKt.j(boxWithConstraints.a(base, Alignment.Companion.b), 0.0F, 56.0F, 0.0F, 0.0F, 13);
                    FontFamily titleFont = ThemeKt.headingFontFamily();
                    long titleSize = TextUnitKt.d(24);
                    long titleLineHeight = TextUnitKt.d(32);
                    TextKt.b(title, titleModifier, ColorKt.PrimaryTextColor, null, titleSize, null, titleFont, ComposeExtKt.defaultLetterSpacing(), null, new TextAlign(3), titleLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 258664);
                    ImageKt.a(PainterResources_androidKt.a(R.drawable.bg_grass_closed, 0, composer), null, SizeKt.h(SizeKt.f(OffsetKt.d(boxWithConstraints.a(base, Alignment.Companion.h), 0.0F, grassHeight - 0.5391705F * grassHeight, 1), 1.0F), grassHeight), null, ContentScale.Companion.a, 0.0F, null, composer, 24632, 104);
                } else {
                    composer.M();
                }
                break;
            }
            case 10: {
                BoxWithConstraintsScope boxWithConstraints = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                if ((flags & 6) == 0) {
                    flags |= composer.V(boxWithConstraints) ? 4 : 2;
                }
                if (composer.s(flags & 1, (flags & 0x13) != 18)) {
                    float grassHeight = boxWithConstraints.d() / 1.81106F;
                    // The shift here is the full grassOffset and is not grassHeight minus a
                    // visible part. With grassHeight 200, it is about 56.22.
                    float grassOffset = 0.281106F * grassHeight;
                    Painter pathPainter = PainterResources_androidKt.a(R.drawable.bg_green_path, 0, composer);
                    Modifier fillModifier = SizeKt.d(base, 1.0F);
                    // This one ContentScale value is reused for the grass image at the end of the
                    // case.
                    ContentScale crop = ContentScale.Companion.a;
                    // The path image is emitted before the column and the grass image. Its
                    // modifier chain is SizeKt.d with 1.0.
                    ImageKt.a(pathPainter, null, fillModifier, null, crop, 0.0F, null, composer, 25016, 104);
                    Modifier modifier = PaddingKt.h(SizeKt.f(base, 1.0F), 16.0F, 0.0F, 2);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 48);
                    int keyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap localMap = composer.q();
                    Modifier materialized = ComposedModifierKt.c(composer, modifier);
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
                    Updater.c(composer, columnPolicy, ComposeUiNode.Companion.e);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                    Updater.c(composer, keyHash, ComposeUiNode.Companion.f);
                    Updater.b(composer);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.c);
                    // The title's vertical position inside the column comes from this fixed 264
                    // spacer alone and does not follow d().
                    SpacerKt.a(composer, SizeKt.h(base, 264.0F));
                    String title = StringsKt.stringResource(R.string.explore_empty_title, new Object[0], composer);
                    FontFamily titleFont = ThemeKt.headingFontFamily();
                    long titleSize = TextUnitKt.d(24);
                    long titleLineHeight = TextUnitKt.d(32);
                    TextKt.b(title, null, ColorKt.PrimaryTextColor, null, titleSize, null, titleFont, ComposeExtKt.defaultLetterSpacing(), null, new TextAlign(3), titleLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 258666);
                    SpacerKt.a(composer, SizeKt.h(base, 12.0F));
                    String subtitle = StringsKt.stringResource(R.string.explore_empty_subtitle, new Object[0], composer);
                    FontFamily subtitleFont = ThemeKt.bodyFontFamily();
                    long subtitleSize = TextUnitKt.d(17);
                    long subtitleLineHeight = TextUnitKt.d(24);
                    // The subtitle's color is ColorKt.SecondaryTextColor, unlike case 7, where
                    // both texts share the primary color.
                    TextKt.b(subtitle, null, ColorKt.SecondaryTextColor, null, subtitleSize, null, subtitleFont, ComposeExtKt.defaultLetterSpacing(), null, new TextAlign(3), subtitleLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 258666);
                    // Closes the column before the grass image, so the image is emitted after the
                    // column and not inside it.
                    composer.v();
                    ImageKt.a(PainterResources_androidKt.a(R.drawable.bg_grass_closed, 0, composer), null, SizeKt.h(SizeKt.f(OffsetKt.d(boxWithConstraints.a(base, Alignment.Companion.h), 0.0F, grassOffset, 1), 1.0F), grassHeight), null, crop, 0.0F, null, composer, 24632, 104);
                } else {
                    composer.M();
                }
                break;
            }
            case 11: {
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    // The label string is looked up inside the composition and passed as the
                    // section title's only text.
                    CommunityProfileSetupScreenKt.SectionTitle(StringsKt.stringResource(R.string.community_setup_first_name_label, new Object[0], composer), composer, 0);
                } else {
                    composer.M();
                }
                break;
            }
            case 12: {
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    // Same flag test as case 0, with the setup header given flags 0.
                    CommunityProfileSetupScreenKt.SetupHeader(composer, 0);
                } else {
                    composer.M();
                }
                break;
            }
            case 13: {
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // Empty content; only skips the group when nothing changed.
                if (!composer.s(flags & 1, (flags & 0x11) != 16)) {
                    composer.M();
                }
                break;
            }
            // This case casts no argument, so any values, including nulls, are accepted without an
            // exception.
            case 14:
                // The error is ignored and nothing is shown.
                break;
            case 15: {
                ContextMenuColors menuColors = (ContextMenuColors) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // Same bit rule as case 7, with the menu colors object checked by composer.V.
                if ((flags & 6) == 0) {
                    flags |= composer.V(menuColors) ? 4 : 2;
                }
                if (composer.s(flags & 1, (flags & 0x13) != 18)) {
                    // Read from the innermost call outward: padding with ContextMenuSpec.g,
                    // SizeKt.f with 1.0, SizeKt.h with ContextMenuSpec.f, then a background of
                    // menuColors.c with the rectangle shape. The whole chain goes to BoxKt.a with
                    // flags 0.
                    BoxKt.a(BackgroundKt.b(SizeKt.h(SizeKt.f(PaddingKt.h(base, 0.0F, ContextMenuSpec.g, 1), 1.0F), ContextMenuSpec.f), menuColors.c, RectangleShapeKt.a), composer, 0);
                } else {
                    composer.M();
                }
                break;
            }
            case 16: {
                Function2 content = (Function2) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // The nested function itself is checked with composer.F, and a true result sets
                // bit 4 as in the other cases.
                if ((flags & 6) == 0) {
                    flags |= composer.F(content) ? 4 : 2;
                }
                if (composer.s(flags & 1, (flags & 0x13) != 18)) {
                    // Only flags & 0xe is forwarded, so bit 0x01 and bits from 0x10 up are
                    // dropped. Flags 21 forward as 4.
                    content.invoke(composer, flags & 0xe);
                } else {
                    composer.M();
                }
                break;
            }
            case 17: {
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    // The label's color is read from the theme colors local at the time of the
                    // call: the otherProducts.labelColor of its studyArea group.
                    String label = StringsKt.stringResource(R.string.study_area_owl_pro_trial_active_label, new Object[0], composer);
                    FontFamily labelFont = ThemeKt.headingFontFamily();
                    long labelSize = TextUnitKt.d(16);
                    TextKt.b(label, null, ((SpeaklyColors) composer.n(ThemeKt.LocalSpeaklyColors)).studyArea.otherProducts.labelColor, null, labelSize, null, labelFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);
                } else {
                    composer.M();
                }
                break;
            }
            case 18: {
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    // padded is built before the background and PaddingKt.f with 16 is applied
                    // after it, so the background call sits between the two padding calls.
                    Modifier padded = PaddingKt.g(base, 16.0F, 32.0F);
                    // The local is read four times below through composer.n, once for each notice
                    // color: background, title, body and link.
                    StaticProvidableCompositionLocal colorsLocal = ThemeKt.LocalSpeaklyColors;
                    Modifier boxModifier = PaddingKt.f(BackgroundKt.b(padded, ((SpeaklyColors) composer.n(colorsLocal)).notice.background, RectangleShapeKt.a), 16.0F);
                    // Two nodes are opened in this case: first a box with this policy, then a
                    // column inside it. Both must be closed at the end.
                    MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false);
                    int keyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap localMap = composer.q();
                    Modifier materialized = ComposedModifierKt.c(composer, boxModifier);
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
                    Updater.c(composer, boxPolicy, ComposeUiNode.Companion.e);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                    Updater.c(composer, keyHash, ComposeUiNode.Companion.f);
                    Updater.b(composer);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.c);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int keyHash2 = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap localMap2 = composer.q();
                    // The inner column starts from the bare base modifier, so all padding and the
                    // background come from the enclosing box.
                    Modifier materialized2 = ComposedModifierKt.c(composer, base);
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
                    Updater.c(composer, columnPolicy, ComposeUiNode.Companion.e);
                    Updater.c(composer, localMap2, ComposeUiNode.Companion.d);
                    // Same one-call helper as in case 7's second column, with keyHash2 and the
                    // composer passed twice.
                    SpacersKt.applyCompositeKeyHash(keyHash2, composer, ComposeUiNode.Companion.f, composer);
                    Updater.c(composer, materialized2, ComposeUiNode.Companion.c);
                    String title = StringsKt.stringResource(R.string.study_area_offline_label, new Object[0], composer);
                    FontFamily titleFont = ThemeKt.captionFontFamily();
                    long titleSize = TextUnitKt.d(13);
                    TextKt.b(title, null, ((SpeaklyColors) composer.n(colorsLocal)).notice.titleColor, null, titleSize, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);
                    String body = StringsKt.stringResource(R.string.study_area_offline_label_text, new Object[0], composer);
                    FontFamily bodyFont = ThemeKt.captionFontFamily();
                    long bodySize = TextUnitKt.d(13);
                    long bodyColor = ((SpeaklyColors) composer.n(colorsLocal)).notice.bodyColor;
                    // The body goes to LinkifiedText with a TextStyle carrying the body color,
                    // size and caption font. Its links take the notice link color through
                    // LinkStyle.CustomColor.
                    TextUiKt.LinkifiedText(body, new TextStyle(bodyColor, bodySize, null, bodyFont, 0L, null, 0L, 0, 0, 0L, null, 16777180), new LinkStyle.CustomColor(((SpeaklyColors) composer.n(colorsLocal)).notice.linkColor), composer, 0, 0);
                    // The first v() closes the inner column and the second closes the box. The
                    // order matches the two J() calls in reverse.
                    composer.v();
                    composer.v();
                } else {
                    composer.M();
                }
                break;
            }
            case 19: {
                // This case reads neither the first nor the third argument and makes no flag test,
                // so the box and the hint are emitted on every call. A null third argument does
                // not throw here.
                Composer composer = (Composer) obj2;
                Modifier modifier = PaddingKt.g(SizeKt.f(base, 1.0F), 18.0F, 16.0F);
                MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.b, false);
                int keyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap localMap = composer.q();
                Modifier materialized = ComposedModifierKt.c(composer, modifier);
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
                Updater.c(composer, boxPolicy, ComposeUiNode.Companion.e);
                Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                Updater.c(composer, keyHash, ComposeUiNode.Companion.f);
                Updater.b(composer);
                Updater.c(composer, materialized, ComposeUiNode.Companion.c);
                // The hint is emitted inside the box opened above, before the single v() closes
                // it.
                FlashcardsScreenKt.FlashcardsHint(composer, 0);
                composer.v();
                break;
            }
            case 20: {
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    // The grammar header gets a modifier from PaddingKt.f with 16 and is passed
                    // flags 6, not 0 as in most other cases.
                    GrammarScreenKt.GrammarHeader(PaddingKt.f(base, 16.0F), composer, 6);
                } else {
                    composer.M();
                }
                break;
            }
            case 21: {
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    // Here all four padding values are 16 and passed one by one through
                    // PaddingKt.i, and the header is passed flags 0.
                    GrammarTabContentKt.GrammarTabHeader(PaddingKt.i(base, 16.0F, 16.0F, 16.0F, 16.0F), composer, 0);
                } else {
                    composer.M();
                }
                break;
            }
            case 22: {
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    String body = StringsKt.stringResource(R.string.study_area_owl_pro_body, new Object[0], composer);
                    FontFamily bodyFont = ThemeKt.bodyFontFamily();
                    long bodySize = TextUnitKt.d(13);
                    // The color comes from the settings.descriptionColor of the theme's studyArea
                    // group, read at call time.
                    long bodyColor = ((SpeaklyColors) composer.n(ThemeKt.LocalSpeaklyColors)).studyArea.settings.descriptionColor;
                    TextKt.b(body, SizeKt.f(PaddingKt.h(base, 24.0F, 0.0F, 2), 1.0F), bodyColor, null, bodySize, null, bodyFont, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 260968);
                } else {
                    composer.M();
                }
                break;
            }
            case 23: {
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    String title = StringsKt.stringResource(R.string.settings_profile_title, new Object[0], composer);
                    // Cases 23 and 24 differ only in the string resource: both pass color 0L, size
                    // 15 and the body font.
                    FontFamily titleFont = ThemeKt.bodyFontFamily();
                    TextKt.b(title, null, 0L, null, TextUnitKt.d(15), null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261998);
                } else {
                    composer.M();
                }
                break;
            }
            case 24: {
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    String title = StringsKt.stringResource(R.string.logout, new Object[0], composer);
                    FontFamily titleFont = ThemeKt.bodyFontFamily();
                    TextKt.b(title, null, 0L, null, TextUnitKt.d(15), null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261998);
                } else {
                    composer.M();
                }
                break;
            }
            case 25: {
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    // Unlike cases 23 and 24, color, size and font arrive inside one TextStyle,
                    // and the individual color and size arguments are left as 0L.
                    TextKt.b(StringsKt.stringResource(R.string.profile_my_certifications, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyle(((SpeaklyColors) composer.n(ThemeKt.LocalSpeaklyColors)).common.primaryText, TextUnitKt.d(15), null, ThemeKt.headingFontFamily(), 0L, null, 0L, 0, 0, 0L, null, 16777180), composer, 0, 0, 131070);
                } else {
                    composer.M();
                }
                break;
            }
            case 26: {
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    // Cases 26, 27 and the default make the same spacer call and differ only in
                    // the height value, 16 here and 24 in the other two.
                    SpacerKt.a(composer, SizeKt.h(base, 16.0F));
                } else {
                    composer.M();
                }
                break;
            }
            case 27: {
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    SpacerKt.a(composer, SizeKt.h(base, 24.0F));
                } else {
                    composer.M();
                }
                break;
            }
            case 28: {
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    // This SectionTitle belongs to LanguagesAndSubscriptionScreenKt and is not the
                    // one used in case 11, even though the name is the same.
                    LanguagesAndSubscriptionScreenKt.SectionTitle(StringsKt.stringResource(R.string.subscription_programs_title_short, new Object[0], composer), composer, 0);
                } else {
                    composer.M();
                }
                break;
            }
            default: {
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    // Reached for kinds 29 to 127 and all negative bytes. It repeats case 27
                    // exactly.
                    SpacerKt.a(composer, SizeKt.h(base, 24.0F));
                } else {
                    composer.M();
                }
                break;
            }
        }
        // Every branch, including case 14, ends here. Unit.INSTANCE is the Kotlin no-value result
        // that the Object return type of Function3 requires.
        return Unit.INSTANCE;
    }
}
