/*
 * Builds five pieces of offer-screen UI from one three-argument function, and variant picks the
 * piece. Variant 0 is a badge box, 1 is the BLACK_FRIDAY_ layout with title, glow box, cards and
 * features, 2 is the LIFETIME_ layout, and 3 and 4 are price columns. Each element built from a
 * formatText or findText result is skipped when that result is null, and its colors come from
 * colors. Every layout container uses the same node setup: measure policy, locals, key hash,
 * Updater.b, then modifier.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.speaklyui.theme.AnnouncementOfferColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.announcements.offers.OfferPrices;
import com.dalrivan.speakly.feature.announcements.offers.OfferTexts;
import com.dalrivan.speakly.feature.announcements.ui.offers.OfferScreensKt;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.Regex;

public final class OfferSectionContent implements Function3 {
    /**
     * Fixed at construction. Values 0 to 3 select their own cases. Every other value, 4 and any
     * negative value included, falls to the default case.
     */
    public final byte variant;
    public final OfferTexts texts;
    public final AnnouncementOfferColors colors;

    public OfferSectionContent(OfferTexts texts, AnnouncementOfferColors colors, byte byte1) {
        variant = byte1;
        this.texts = texts;
        this.colors = colors;
    }

    @Override  // kotlin.jvm.functions.Function3
    public final Object invoke(Object object, Object object1, Object object2) {
        byte variant = this.variant;
        BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.n;
        AnnouncementOfferColors colors = this.colors;
        // These setters, the factory and the empty modifier are read once per call, whatever the
        // variant, and shared by every case's node setup.
        ComposeNodeSetter setModifier = ComposeUiNode.Companion.c;
        ComposeNodeSetter setCompositeKeyHash = ComposeUiNode.Companion.f;
        ComposeNodeSetter setLocals = ComposeUiNode.Companion.d;
        ComposeNodeSetter setMeasurePolicy = ComposeUiNode.Companion.e;
        ComposeNodeFactory nodeConstructor = LayoutNode.n0;
        Modifier.Companion emptyModifier = Modifier.Companion.d;
        OfferTexts texts = this.texts;
        // Variants 4 and 3 are the price blocks shown inside variants 1 and 2.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) object1;
                int changed = (Integer) object2;
                // The low bit of changed and whether changed & 0x11 differs from 16 are passed to
                // s. When s returns false, M is called instead of building anything. For example,
                // changed 16 passes 0 and false, while changed 17 passes 1 and true.
                if (composer.s(changed & 1, (changed & 0x11) != 16)) {
                    // Full width, a fixed height of 56, and children placed by
                    // Alignment.Companion.e.
                    Modifier modifier = SizeKt.h(SizeKt.f(emptyModifier, 1.0F), 56.0F);
                    MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.e, false);
                    // Long.hashCode folds the 64-bit value into an int as high half XOR low half.
                    // For example, 0x100000002 gives 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap map = composer.q();
                    Modifier modifier1 = ComposedModifierKt.c(composer, modifier);
                    // When k() is null, ComposablesKt.b() runs, and if it returns, throw null
                    // raises a NullPointerException. The setup below therefore never runs with a
                    // null k().
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    // g() decides between passing nodeConstructor to L and calling r(). Both paths
                    // then run the same Updater calls.
                    if (composer.g()) {
                        composer.L(nodeConstructor);
                    } else {
                        composer.r();
                    }
                    // This Updater order repeats in every layout block below, so a change to one
                    // block should be made in all of them.
                    Updater.c(composer, measurePolicy, setMeasurePolicy);
                    Updater.c(composer, map, setLocals);
                    Updater.c(composer, compositeKeyHash, setCompositeKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, modifier1, setModifier);
                    // Arrays.copyOf with length 3 truncates a longer key array and pads a shorter
                    // one with nulls, so formatText gets exactly three entries here.
                    String[] badgeKeys = Arrays.copyOf(OfferScreensKt.BLACK_FRIDAY_BADGE_KEYS, 3);
                    String localizedString = texts.formatText(badgeKeys, false);

                    // With no badge text, only the W and Q calls run, so the 56-high box is
                    // emitted with nothing inside.
                    if (localizedString == null) {
                        composer.W(928190234);
                        composer.Q();
                    } else {
                        String text = localizedString;
                        composer.W(928190235);
                        long textColor = colors.blackFridayBadgeText;
                        FontFamily fontFamily = ThemeKt.getSecondaryFontFamily();
                        long fontSize = TextUnitKt.d(15);
                        long lineHeight = TextUnitKt.d(24);
                        long letterSpacing = ComposeExtKt.getDefaultLetterSpacing();
                        // Style is fixed: secondary font family, size 15, line height 24, default
                        // letter spacing, and blackFridayBadgeText on a blackFridayAccent
                        // background. The background uses a rounded shape of 24, and padding of 16
                        // and 5 is applied.
                        TextKt.b(text, PaddingKt.g(BackgroundKt.b(ClipKt.a(emptyModifier, RoundedCornerShapeKt.a(24f)), colors.blackFridayAccent, RectangleShapeKt.a), 16f, 5f), textColor, null, fontSize, null, fontFamily, letterSpacing, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259688);
                        composer.Q();
                    }
                    // The 20 spacer is added after the badge branch whether or not a badge text
                    // was found.
                    ComposeHelpers.addSpacer(composer, emptyModifier, 20.0F, composer);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer4 = (Composer) object1;
                int changed = (Integer) object2;
                if (composer4.s(changed & 1, (changed & 0x11) != 16)) {
                    String[] titleKeys = Arrays.copyOf(OfferScreensKt.BLACK_FRIDAY_TITLE_KEYS, 3);
                    // When none of the title keys resolves, the title is skipped, but the glow
                    // box, cards and features below still render. A found title is given 236
                    // through SizeKt.u.
                    String fullText = texts.formatText(titleKeys, false);
                    if (fullText == null) {
                        composer4.W(1102736415);
                        composer4.Q();
                    } else {
                        composer4.W(1102736416);
                        OfferScreensKt.OfferTitle(fullText, colors, TextUnitKt.d(28), TextUnitKt.d(36), SizeKt.u(236.0F, 1, emptyModifier), composer4, 28096);
                        composer4.Q();
                    }

                    // The glow box content is a new instance of this class with variant 4, sharing
                    // texts and colors. The price column therefore comes from the default case of
                    // this same method.
                    OfferScreensKt.OfferGlowBox(colors.blackFridayAccent, colors.blackFridayGlow, ComposableLambdaKt.b(653116459, new OfferSectionContent(texts, colors, (byte) 4), composer4), composer4, 384);
                    String firstTextFull = texts.formatText(Arrays.copyOf(OfferScreensKt.BLACK_FRIDAY_FIRST_CARD_KEYS, 3), false);
                    String secondTextFull = texts.formatText(Arrays.copyOf(OfferScreensKt.BLACK_FRIDAY_SECOND_CARD_KEYS, 3), false);
                    // The row is built only when at least one card text exists. With exactly one,
                    // the row holds a single card.
                    if (firstTextFull == null && secondTextFull == null) {
                        composer4.W(1104791251);
                        composer4.Q();
                    } else {
                        composer4.W(1103744722);
                        RowMeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.g(24f), Alignment.Companion.k, composer4, 54);
                        int compositeKeyHash2 = Long.hashCode(composer4.o());
                        PersistentCompositionLocalMap localMap2 = composer4.q();
                        Modifier modifier2 = ComposedModifierKt.c(composer4, emptyModifier);
                        if (composer4.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer4.J();
                        if (composer4.g()) {
                            composer4.L(nodeConstructor);
                        } else {
                            composer4.r();
                        }
                        Updater.c(composer4, rowMeasurePolicy, setMeasurePolicy);
                        Updater.c(composer4, localMap2, setLocals);
                        Updater.c(composer4, compositeKeyHash2, setCompositeKeyHash);
                        Updater.b(composer4);
                        Updater.c(composer4, modifier2, setModifier);
                        if (firstTextFull == null) {
                            composer4.W(-94015296);
                            composer4.Q();
                        } else {
                            composer4.W(-94015295);
                            // The first card uses OfferCardTextContent variant 1 and the second
                            // uses variant 0. Both get their full text plus the shared texts and
                            // colors.
                            OfferScreensKt.OfferCard(colors, ComposableLambdaKt.b(1536647013, new OfferCardTextContent(firstTextFull, colors, texts, (byte) 1), composer4), composer4, 56);
                            composer4.Q();
                        }
                        if (secondTextFull == null) {
                            composer4.W(-93347091);
                            composer4.Q();
                        } else {
                            composer4.W(-93347090);
                            OfferScreensKt.OfferCard(colors, ComposableLambdaKt.b(-472199140, new OfferCardTextContent(secondTextFull, colors, texts, (byte) 0), composer4), composer4, 56);
                            composer4.Q();
                        }
                        // v() is called once, after both card branches and before this arm's Q.
                        composer4.v();
                        composer4.Q();
                    }

                    // Features come from BLACK_FRIDAY_FEATURE_KEYS and their fallbacks, at size 28
                    // and line height 36. No null check applies here, so they render whether or
                    // not the title or cards did.
                    OfferScreensKt.OfferFeatures(texts.buildFeatureTexts(OfferScreensKt.BLACK_FRIDAY_FEATURE_KEYS, OfferScreensKt.BLACK_FRIDAY_FEATURE_FALLBACKS), colors, TextUnitKt.d(28), TextUnitKt.d(36), composer4, 3520);
                } else {
                    composer4.M();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) object1;
                int changed = (Integer) object2;
                if (composer.s(changed & 1, (changed & 0x11) != 16)) {
                    // Variant 2 puts its title and glow box in a full-width column, spaced 16
                    // apart and placed by horizontalAlignment.
                    Modifier modifier3 = SizeKt.f(emptyModifier, 1.0f);
                    ColumnMeasurePolicy columnMeasurePolicy2 = ColumnKt.a(Arrangement.g(16f), horizontalAlignment, composer, 54);
                    int compositeKeyHash3 = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap localMap3 = composer.q();
                    Modifier modifier4 = ComposedModifierKt.c(composer, modifier3);
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.L(nodeConstructor);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, columnMeasurePolicy2, setMeasurePolicy);
                    Updater.c(composer, localMap3, setLocals);
                    Updater.c(composer, compositeKeyHash3, setCompositeKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, modifier4, setModifier);
                    // LIFETIME_ key arrays are copied to length 2, not 3 as in the BLACK_FRIDAY_
                    // title and card branches.
                    String[] titleKeys = Arrays.copyOf(OfferScreensKt.LIFETIME_TITLE_KEYS, 2);
                    String localizedString2 = texts.formatText(titleKeys, false);
                    if (localizedString2 == null) {
                        composer.W(-1577731046);
                        composer.Q();
                    } else {
                        composer.W(-1577731045);
                        OfferScreensKt.OfferTitle(localizedString2, colors, TextUnitKt.d(28), TextUnitKt.d(36), SizeKt.f(emptyModifier, 1.0F), composer, 28096);
                        composer.Q();
                    }
                    // The glow box content is a new instance of this class with variant 3, so the
                    // LIFETIME_ price column comes from case 3 of this method.
                    OfferScreensKt.OfferGlowBox(colors.lifetimeAccent, colors.lifetimeGlow, ComposableLambdaKt.b(-124606266, new OfferSectionContent(texts, colors, (byte) 3), composer), composer, 384);
                    composer.v();
                    // OfferFeatures is called after v(), whereas the title and glow box come
                    // between the column setup and that call. Size 24 and line height 32 differ
                    // from variant 1's 28 and 36.
                    OfferScreensKt.OfferFeatures(texts.buildFeatureTexts(OfferScreensKt.LIFETIME_FEATURE_KEYS, OfferScreensKt.LIFETIME_FEATURE_FALLBACKS), colors, TextUnitKt.d(24), TextUnitKt.d(32), composer, 3520);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer44 = (Composer) object1;
                int changed = (Integer) object2;
                if (composer44.s(changed & 1, (changed & 0x11) != 16)) {
                    // Cases 3 and default both build a column spaced 8 apart and placed by
                    // horizontalAlignment.
                    ColumnMeasurePolicy columnMeasurePolicy3 = ColumnKt.a(Arrangement.g(8f), horizontalAlignment, composer44, 54);
                    int compositeKeyHash4 = Long.hashCode(composer44.o());
                    PersistentCompositionLocalMap localMap4 = composer44.q();
                    Modifier modifier5 = ComposedModifierKt.c(composer44, emptyModifier);
                    if (composer44.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer44.J();
                    if (composer44.g()) {
                        composer44.L(nodeConstructor);
                    } else {
                        composer44.r();
                    }
                    Updater.c(composer44, columnMeasurePolicy3, setMeasurePolicy);
                    Updater.c(composer44, localMap4, setLocals);
                    Updater.c(composer44, compositeKeyHash4, setCompositeKeyHash);
                    Updater.b(composer44);
                    Updater.c(composer44, modifier5, setModifier);
                    String[] priceKeys = Arrays.copyOf(OfferScreensKt.LIFETIME_PRICE_KEYS, 2);
                    OfferPrices prices = texts.prices;
                    // findText gets a fresh copy of the two keys. When it returns null, the checks
                    // below are skipped and no price line is shown.
                    String pricePart = texts.findText(Arrays.copyOf(priceKeys, priceKeys.length));

                    // A text that already holds a price is reformatted; otherwise the price is appended.
                    if (pricePart != null) {
                        Regex priceRegex = OfferPrices.PRICE_REGEX;
                        // If either regex matches, the keys go back through formatText, and its
                        // result may be null even though findText found text. If neither matches,
                        // prices.price is joined after a single space, so text T and price P give
                        // "T P". A null price leaves the found text as it is.
                        if (!priceRegex.d.matcher(pricePart).find()) {
                            Regex oldPriceRegex = OfferPrices.OLD_PRICE_REGEX;
                            if (!oldPriceRegex.d.matcher(pricePart).find()) {
                                String price = prices.price;
                                if (price != null) {
                                    pricePart = MiscHelpers2.concatThreeStrings(pricePart, " ", price);
                                }
                            } else {
                                pricePart = texts.formatText(Arrays.copyOf(priceKeys, priceKeys.length), false);
                            }
                        } else {
                            pricePart = texts.formatText(Arrays.copyOf(priceKeys, priceKeys.length), false);
                        }
                    }

                    if (pricePart == null) {
                        composer44.W(-1087686954);
                        composer44.Q();
                    } else {
                        composer44.W(-1087686953);
                        // The price line uses the primary font family, size 24, line height 32 and
                        // colors.title.
                        OfferScreensKt.OfferText(pricePart, colors.title, ThemeKt.getPrimaryFontFamily(), TextUnitKt.d(24), TextUnitKt.d(32), null, null, 0, composer44, 27648, 224);
                        composer44.Q();
                    }

                    // The note is looked up separately from the price, so it renders whenever its
                    // keys resolve, even when the price line is hidden.
                    String visit = texts.formatText(Arrays.copyOf(OfferScreensKt.LIFETIME_PRICE_NOTE_KEYS, 2), false);
                    if (visit == null) {
                        composer44.W(-1087579756);
                        composer44.Q();
                    } else {
                        composer44.W(-1087579755);
                        OfferScreensKt.OfferText(visit, colors.title, ThemeKt.getQuinaryFontFamily(), TextUnitKt.d(18), TextUnitKt.d(24), null, null, 0, composer44, 27648, 224);
                        composer44.Q();
                    }
                    composer44.v();
                } else {
                    composer44.M();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object1;
                int changed = (Integer) object2;
                if (composer.s(changed & 1, (changed & 0x11) != 16)) {
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.g(8.0F), horizontalAlignment, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap map = composer.q();
                    Modifier modifier = ComposedModifierKt.c(composer, emptyModifier);
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.L(nodeConstructor);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, columnMeasurePolicy, setMeasurePolicy);
                    Updater.c(composer, map, setLocals);
                    Updater.c(composer, compositeKeyHash, setCompositeKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, modifier, setModifier);
                    String[] oldPriceKeys = Arrays.copyOf(OfferScreensKt.BLACK_FRIDAY_OLD_PRICE_KEYS, 3);
                    // The old price passes true to formatText, unlike the new price, and is drawn
                    // with TextDecoration.d at size 18 and line height 24.
                    String oldPrice = texts.formatText(oldPriceKeys, true);
                    if (oldPrice == null) {
                        composer.W(1386624470);
                        composer.Q();
                    } else {
                        composer.W(1386624471);
                        OfferScreensKt.OfferText(oldPrice, colors.title, ThemeKt.getQuinaryFontFamily(), TextUnitKt.d(18), TextUnitKt.d(24), null, TextDecoration.d, 0, composer, 1600512, 160);
                        composer.Q();
                    }
                    // Four new-price keys are kept here, one more than the three old-price keys.
                    String newPrice = texts.formatText(Arrays.copyOf(OfferScreensKt.BLACK_FRIDAY_NEW_PRICE_KEYS, 4), false);
                    if (newPrice == null) {
                        // Both arms call W with their own key, and the single Q after the if
                        // serves either arm.
                        composer.W(1386802906);
                    } else {
                        composer.W(1386802907);
                        OfferScreensKt.OfferText(newPrice, colors.blackFridayPriceText, ThemeKt.getPrimaryFontFamily(), TextUnitKt.d(24), TextUnitKt.d(32), null, null, 0, composer, 27648, 224);
                    }
                    composer.Q();
                    composer.v();
                    // The note is built after v(). It uses four keys with true passed to
                    // formatText, and its width goes through SizeKt.u with 236, as the
                    // BLACK_FRIDAY_ title's does.
                    String priceNote = texts.formatText(Arrays.copyOf(OfferScreensKt.BLACK_FRIDAY_PRICE_NOTE_KEYS, 4), true);
                    if (priceNote == null) {
                        composer.W(791078507);
                        composer.Q();
                    } else {
                        composer.W(791078508);
                        OfferScreensKt.OfferText(priceNote, colors.title, ThemeKt.getQuinaryFontFamily(), TextUnitKt.d(15), TextUnitKt.d(24), SizeKt.u(236.0F, 1, emptyModifier), null, 0, composer, 224256, 192);
                        composer.Q();
                    }
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
