/*
 * Routes one two-argument call to one of thirty branches chosen by the captured kind byte, using
 * the two captured values as that branch's inputs. Most branches cast the captured values, treat
 * p1 as a Composer and call a single composable, returning whatever it returns. Kinds 6 and 25
 * build their layout inline. Kind 27 wraps dialog content in a composition local. Kinds 2, 3 and 7
 * are not composable: they drag an anchored scope, update a content-capture manager, or compute a
 * language list. The class keeps no state of its own beyond the three constructor values, though
 * kinds 2 and 25 touch mutable objects they were given.
 */
package unnamed

import android.content.res.Configuration
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.ui.window.AndroidDialog_androidKt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwnerKt
import androidx.navigation3.scene.DialogScene
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklymodel.AllLangPairings
import com.dalrivan.speakly.core.speaklymodel.Lang
import com.dalrivan.speakly.core.speaklymodel.QuestionModel
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklymodel.StudyLevel
import com.dalrivan.speakly.core.speaklymodel.UserLang
import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus
import com.dalrivan.speakly.core.speaklymodel.community.CommunityInvite
import com.dalrivan.speakly.core.speaklymodel.community.CommunityNotificationSettings
import com.dalrivan.speakly.core.speaklymodel.community.CommunityPracticeWith
import com.dalrivan.speakly.core.speaklymodel.community.ConversationIdea
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryLeague
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfile
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementElement
import com.dalrivan.speakly.core.speaklyui.shared.level.ChangeLevelCase
import com.dalrivan.speakly.core.speaklyui.shared.level.ChangeLevelOption
import com.dalrivan.speakly.core.speaklyui.shared.level.LevelButton
import com.dalrivan.speakly.core.speaklyui.theme.PrimaryTextColor
import com.dalrivan.speakly.core.speaklyui.theme.ToggleAccentColor
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel
import com.dalrivan.speakly.feature.ailechat.ui.AiLeChatCompletedContent
import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel
import com.dalrivan.speakly.feature.aitutorchat.ui.ChatScreen
import com.dalrivan.speakly.feature.announcements.ui.ImageMedia
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import com.dalrivan.speakly.feature.classroom.ui.ClassroomScreen
import com.dalrivan.speakly.feature.classroom.ui.ClassroomStreakRecoverySection
import com.dalrivan.speakly.feature.community.CommunityNavigator
import com.dalrivan.speakly.feature.community.ui.chat.TypingBubble
import com.dalrivan.speakly.feature.community.ui.editprofile.ChipSection
import com.dalrivan.speakly.feature.community.ui.main.LeagueCard
import com.dalrivan.speakly.feature.community.ui.main.InviteAvatarCard
import com.dalrivan.speakly.feature.community.ui.main.CommunityMainScreen
import com.dalrivan.speakly.feature.community.ui.main.CommunityProfileDeletedScreen
import com.dalrivan.speakly.feature.community.ui.main.CommunityProfileDeletedViewModel
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel
import com.dalrivan.speakly.feature.community.ui.profilesetup.GenderPicker
import com.dalrivan.speakly.feature.community.ui.profilesetup.PhotoErrorContent
import com.dalrivan.speakly.feature.community.ui.settings.PracticeWithOption
import com.dalrivan.speakly.feature.community.ui.settings.NotificationSettingsList
import com.dalrivan.speakly.feature.explore.ExploreScreen
import com.dalrivan.speakly.feature.explore.ExploreViewModel
import com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.ChangeBlangViewModel
import com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.ChangeBlangViewModelFilterBlangsInlinedSortedByClosure
import com.dalrivan.speakly.feature.languagesandsubscriptions.faq.faqItem
import com.dalrivan.speakly.feature.onboarding.chooselanguage.ChooseLanguageViewModel
import com.dalrivan.speakly.feature.onboarding.chooselanguage.StepIndicator
import com.dalrivan.speakly.ui.ProvideConfiguration
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

// Shared lambda body: [kind] selects which branch runs with the two captured values
class ComposeDispatchLambda(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    // The extra Int is ignored; only the captured values and kind are stored
    constructor(first: Any?, second: Any?, unused: Int, kind: Byte) : this(first, second, kind)

    /**
     * The meaning of p1 and p2 depends on kind. Composable kinds get a Composer in p1, and only
     * kinds 6, 25 and 27 read p2 as the changed int. Kind 2 takes two Floats, kind 3 an Int and a
     * SemanticsNode, and kind 7 a List<Lang> and an AllLangPairings. A value of the wrong type for
     * the chosen kind throws ClassCastException at its cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These six values are read on every call whatever the kind, but only kinds 6 and 25 use
        // them.
        val centerVertically = Alignment.k
        val setModifier = ComposeUiNode.c
        val setCompositeKeyHash = ComposeUiNode.f
        val setCompositionLocals = ComposeUiNode.d
        val setMeasurePolicy = ComposeUiNode.e
        val nodeFactory = LayoutNode.n0
        // Kinds 0 to 28 have explicit branches. Every other byte value, negative ones included,
        // falls to the else branch and must carry a QuestionModel.
        return when (kind.toInt()) {
            0 -> (first as AiLeChatViewModel.CompletedData).let {
                val onClose = second as () -> Unit
                val composer = p1 as Composer
                // Like most composable branches, this ignores p2 and passes updateChangedFlags of
                // a fixed constant. The constant varies by target, for example 1 here, 49 for
                // kinds 8 and 23, and 65 for the screen kinds 11, 20 and 28.
                AiLeChatCompletedContent(it, onClose, composer, updateChangedFlags(1))
            }
            1 -> (first as PaddingValues).let {
                val vm = second as AiTutorChatViewModel
                val composer = p1 as Composer
                ChatScreen(it, vm, composer, updateChangedFlags(1))
            }
            2 -> (first as AnchoredDragScope).let {
                val lastValue = second as AtomicReference<Float?>
                val newOffset = p1 as Float
                val velocity = p2 as Float
                // dragTo receives both the new offset and the velocity, but only the offset is
                // kept afterwards.
                it.dragTo(newOffset, velocity)
                // The reference is written only after dragTo returns, so if dragTo throws the
                // previous value stays. The branch returns Unit from set.
                lastValue.set(newOffset)
            }
            3 -> (first as SemanticsNodeCopy).let {
                val manager = second as AndroidContentCaptureManager
                val id = p1 as Int
                val node = p2 as SemanticsNode
                // Both manager calls run only when the check on the node's f value is false. The
                // branch yields Unit either way, so callers cannot tell which path ran.
                if (!it.b.a(node.f)) {
                    manager.m(id, node)
                    manager.y.f(Unit)
                }
                Unit
            }
            4 -> (first as Modifier).let {
                val content = second as @Composable () -> Unit
                val composer = p1 as Composer
                // The captured modifier and content are forwarded unchanged; the caller's p2 is
                // not used.
                AndroidDialog_androidKt.b(it, content, composer, updateChangedFlags(1))
            }
            5 -> (first as AnnouncementElement.Image).let {
                val modifier = second as Modifier
                val composer = p1 as Composer
                ImageMedia(it, modifier, composer, updateChangedFlags(1))
            }
            6 -> (first as PaddingValuesImpl).let {
                // The content is stored as a three-argument function and is later called with
                // RowScopeInstance, the composer and 6 as its changed value.
                val content = second as Function3<Any, Composer, Int, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is bit 0 of changed, and the second is true unless the low
                // two bits equal 2. For example, changed = 2 gives (0, false), changed = 3 gives
                // (1, true) and changed = 0 gives (0, true). When the call returns false, the else
                // branch runs composer.M() and none of the row work happens.
                if (composer.s(changed and 1, changed and 3 != 2)) {
                    // The composite key hash, the composer's q() map and the materialized modifier
                    // are all taken before the node calls that follow, so they reflect the
                    // composer state at this point.
                    val modifier = PaddingKt.e(SizeKt.a(Modifier, ButtonDefaults.c, ButtonDefaults.c()), it)
                    val policy = RowKt.a(Arrangement.e, centerVertically, composer, 54)
                    val hashCode = composer.o().hashCode()
                    val map = composer.q()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    if (composer.k() == null) {
                        ComposablesKt.b()
                    }
                    composer.J()
                    if (composer.g()) {
                        composer.L(nodeFactory)
                    } else {
                        composer.r()
                    }
                    // The order is measure policy, q() map, key hash, then Updater.b, then the
                    // modifier. Kind 25 follows the same sequence for its column, so keep the two
                    // in step when editing either one.
                    Updater.c(composer, policy, setMeasurePolicy)
                    Updater.c(composer, map, setCompositionLocals)
                    Updater.c(composer, hashCode, setCompositeKeyHash)
                    Updater.b(composer)
                    Updater.c(composer, materialized, setModifier)
                    // The content runs after the node's modifier has been set and before
                    // composer.v(), so its children are emitted inside this row.
                    content(RowScopeInstance, composer, 6)
                    composer.v()
                } else {
                    composer.M()
                }
                Unit
            }
            7 -> (first as ChangeBlangViewModel).let { viewModel ->
                val flang = second as UserLang
                val langs = p1 as List<Lang>
                val allPairings = p2 as AllLangPairings
                // The !! throws NullPointerException when no entry in flangsPairings has the same
                // lang id as flang. Only the first matching entry is used.
                val blangs = allPairings.flangsPairings.find { pairings -> pairings.lang.id == flang.id }!!.pairings
                    .flatMap { pairing ->
                        langs.filter {
                            it.id == pairing.id
                        }
                    }
                    .sortedWith(
                        ChangeBlangViewModelFilterBlangsInlinedSortedByClosure(
                            viewModel
                        )
                    )
                // The first element is SpeaklyLanguage.findBy applied to each sorted Lang's code,
                // so it has the same length and order as the second element, which is the sorted
                // List<Lang>.
                Pair(blangs.map {
                    SpeaklyLanguage.findBy(it.info.code)
                }, blangs)
            }
            8 -> (first as ChangeLevelCase).let {
                val onSelected = second as () -> Unit
                val composer = p1 as Composer
                ChangeLevelOption(it, onSelected, composer, updateChangedFlags(49))
            }
            9 -> (first as StudyLevel).let {
                val onClick = second as () -> Unit
                val composer = p1 as Composer
                LevelButton(it, onClick, composer, updateChangedFlags(7))
            }
            10 -> (first as ChooseLanguageViewModel.Step).let {
                val onBackClick = second as () -> Unit
                val composer = p1 as Composer
                StepIndicator(it, onBackClick, composer, updateChangedFlags(1))
            }
            11 -> (first as PaddingValuesImpl).let {
                val vm = second as ClassroomViewModel
                val composer = p1 as Composer
                ClassroomScreen(it, vm, composer, updateChangedFlags(65))
            }
            12 -> (first as ClassroomViewModel).let {
                val scope = second as CoroutineScope
                val composer = p1 as Composer
                ClassroomStreakRecoverySection(it, scope, composer, updateChangedFlags(9))
            }
            // Kinds 13, 19, 21 and 22 cast to nullable types, so a null captured value passes
            // through to the composable instead of failing the cast.
            13 -> (first as ChatTypingStatus?).let {
                val modifier = second as Modifier
                val composer = p1 as Composer
                TypingBubble(it, modifier, composer, updateChangedFlags(1))
            }
            // Only the ArrayList class is checked, not its element type, so any ArrayList passes
            // this cast.
            14 -> (first as ArrayList<*>).let {
                val onDelete = second as () -> Unit
                val composer = p1 as Composer
                ChipSection(it, onDelete, composer, updateChangedFlags(1))
            }
            15 -> (first as CommunityPracticeWith).let {
                val onSelect = second as () -> Unit
                val composer = p1 as Composer
                PracticeWithOption(it, onSelect, composer, updateChangedFlags(1))
            }
            16 -> (first as DiscoveryProfile).let {
                val league = second as DiscoveryLeague
                val composer = p1 as Composer
                LeagueCard(it, league, composer, updateChangedFlags(1))
            }
            17 -> (first as CommunityInvite).let {
                val onClick = second as () -> Unit
                val composer = p1 as Composer
                InviteAvatarCard(it, onClick, composer, updateChangedFlags(1))
            }
            18 -> (first as PaddingValuesImpl).let {
                val navigator = second as CommunityNavigator
                val composer = p1 as Composer
                CommunityMainScreen(it, navigator, composer, updateChangedFlags(1))
            }
            19 -> (first as CommunityNotificationSettings?).let {
                val onToggle = second as (CommunityNotificationSettings) -> Unit
                val composer = p1 as Composer
                NotificationSettingsList(it, onToggle, composer, updateChangedFlags(1))
            }
            20 -> (first as PaddingValuesImpl).let {
                val vm = second as CommunityProfileDeletedViewModel
                val composer = p1 as Composer
                CommunityProfileDeletedScreen(it, vm, composer, updateChangedFlags(65))
            }
            21 -> (first as CommunityProfileSetupViewModel.Gender?).let {
                val onChanged = second as (CommunityProfileSetupViewModel.Gender) -> Unit
                val composer = p1 as Composer
                GenderPicker(it, onChanged, composer, updateChangedFlags(1))
            }
            22 -> (first as CommunityProfileSetupViewModel.PhotoError?).let {
                val onClick = second as () -> Unit
                val composer = p1 as Composer
                PhotoErrorContent(it, onClick, composer, updateChangedFlags(1))
            }
            23 -> (first as Configuration).let {
                val content = second as ComposableLambdaImpl
                val composer = p1 as Composer
                // The content must be a ComposableLambdaImpl instance; a different composable
                // lambda type fails the cast.
                ProvideConfiguration(it, content, composer, updateChangedFlags(49))
            }
            24 -> (first as ContextMenuScope).let {
                val colors = second as ContextMenuColors
                val composer = p1 as Composer
                // Here the composable is a member called on the captured scope, with the colors as
                // its argument.
                it.a(colors, composer, updateChangedFlags(1))
            }
            25 -> (first as ConversationIdea).let { idea ->
                val showTranslation = second as MutableState<Boolean>
                val composer = p1 as Composer
                val changed = p2 as Int
                // This uses the same changed-flags check as kind 6. Here the body emits a
                // full-width column with 12 dp arrangement spacing.
                if (composer.s(changed and 1, changed and 3 != 2)) {
                    val modifier = SizeKt.d(Modifier, 1.0f)
                    val policy = ColumnKt.a(Arrangement.g(12.0f), Alignment.m, composer, 6)
                    val hashCode = composer.o().hashCode()
                    val map = composer.q()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    if (composer.k() == null) {
                        ComposablesKt.b()
                    }
                    composer.J()
                    if (composer.g()) {
                        composer.L(nodeFactory)
                    } else {
                        composer.r()
                    }
                    Updater.c(composer, policy, setMeasurePolicy)
                    Updater.c(composer, map, setCompositionLocals)
                    Updater.c(composer, hashCode, setCompositeKeyHash)
                    Updater.b(composer)
                    Updater.c(composer, materialized, setModifier)
                    // When showTranslation is true but textBlang is null, empty text is shown
                    // rather than falling back to idea.text.
                    val text = if (showTranslation.value) {
                        idea.textBlang ?: ""
                    } else {
                        idea.text
                    }
                    val family = getSecondaryFontFamily()
                    val fontSize = TextUnitKt.d(15)
                    val lineHeight = TextUnitKt.d(20)
                    val textColor = PrimaryTextColor
                    val letterSpacing = zeroSp
                    TextKt.b(
                        text, ColumnScopeInstance.a(Modifier, 1.0f, true), textColor, null, fontSize, null, family,
                        letterSpacing, null, null, lineHeight, 2, false, 5, 0, null, null, composer, 24576, 25008,
                        239208
                    )
                    // Translation toggle is only shown when the idea has a translation
                    if (idea.hasTranslation) {
                        // Each branch passes its own key to composer.W and ends with composer.Q.
                        // Both paths therefore make the same pair of calls, and only the key and
                        // body differ.
                        composer.W(74649108)
                        val clipped = ClipKt.a(Modifier, RoundedCornerShapeKt.a(6.0f))
                        // A new ComposeActionLambda of kind 16 over showTranslation is built only
                        // when composer.V reports a change for the state, or when D() returns the
                        // Composer.a marker. It is then passed to composer.t. Otherwise the object
                        // D() returned is used as the click handler.
                        val stateChanged = composer.V(showTranslation)
                        var onToggle = composer.D()
                        if (stateChanged || onToggle == Composer.a) {
                            onToggle = ComposeActionLambda(showTranslation, 16.toByte())
                            composer.t(onToggle)
                        }
                        // The clickable wraps the already-clipped modifier, and padding of 4 and 2
                        // is applied outside it.
                        val rowModifier = PaddingKt.g(
                            ClickableKt.b(15, clipped, null, onToggle as () -> Unit, false),
                            4.0f, 2.0f
                        )
                        val rowPolicy = RowKt.a(Arrangement.g(4.0f), centerVertically, composer, 54)
                        val rowHashCode = composer.o().hashCode()
                        val rowMap = composer.q()
                        val rowMaterialized = ComposedModifierKt.c(composer, rowModifier)
                        if (composer.k() == null) {
                            ComposablesKt.b()
                        }
                        composer.J()
                        if (composer.g()) {
                            composer.L(nodeFactory)
                        } else {
                            composer.r()
                        }
                        Updater.c(composer, rowPolicy, setMeasurePolicy)
                        Updater.c(composer, rowMap, setCompositionLocals)
                        // This row passes its key hash through ComposeOutlines.setCompositeKeyHash
                        // instead of Updater.c, unlike the other three setter calls in the row.
                        ComposeOutlines.setCompositeKeyHash(rowHashCode, composer, setCompositeKeyHash, composer)
                        Updater.c(composer, rowMaterialized, setModifier)
                        val painter = PainterResources_androidKt.a(2131231111, 0, composer)
                        val tint = ToggleAccentColor
                        IconKt.b(painter, null, SizeKt.o(Modifier, 20.0f), tint, composer, 440, 0)
                        // The label's string id switches on the same showTranslation.value that
                        // picked the text above, so the label and the shown text change together.
                        val label = getString2(
                            if (showTranslation.value) 2132017675 else 2132017676,
                            arrayOf<Any>(), composer
                        )
                        val labelFamily = getSecondaryFontFamily()
                        val labelSize = TextUnitKt.d(14)
                        val labelLineHeight = TextUnitKt.d(20)
                        TextKt.b(
                            label, null, tint, null, labelSize, null, labelFamily, zeroSp, null, null,
                            labelLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259690
                        )
                        composer.v()
                        composer.Q()
                    } else {
                        composer.W(75963756)
                        composer.Q()
                    }
                    composer.v()
                } else {
                    composer.M()
                }
                Unit
            }
            26 -> (first as TextContextMenuSession).let {
                val data = second as TextContextMenuData
                val composer = p1 as Composer
                DefaultTextContextMenuDropdownProvider_androidKt.a(it, data, composer, updateChangedFlags(1))
            }
            27 -> (first as LifecycleOwner).let {
                val scene = second as DialogScene
                val composer = p1 as Composer
                val changed = p2 as Int
                // The same changed-flags check as kinds 6 and 25 applies. When it passes, the
                // captured owner is supplied through LocalLifecycleOwnerKt.a for the dialog
                // content.
                if (composer.s(changed and 1, changed and 3 != 2)) {
                    CompositionLocalKt.a(
                        LocalLifecycleOwnerKt.a.b(it),
                        ComposableLambdaKt.b(863826070, DialogSceneContent(scene, 1.toByte()), composer),
                        composer, 56
                    )
                } else {
                    composer.M()
                }
                Unit
            }
            28 -> (first as PaddingValuesImpl).let {
                val vm = second as ExploreViewModel
                val composer = p1 as Composer
                // Kinds 11, 18, 20 and 28 all take a PaddingValuesImpl first. They differ only in
                // the second value's type and the screen called.
                ExploreScreen(it, vm, composer, updateChangedFlags(65))
            }
            else -> (first as QuestionModel).let {
                // The captured value here must be a QuestionModel and the second a no-argument
                // function, whatever kind byte led to this branch.
                val onQuestionClick = second as () -> Unit
                val composer = p1 as Composer
                faqItem(it, onQuestionClick, composer, updateChangedFlags(1))
            }
        }
    }
}
