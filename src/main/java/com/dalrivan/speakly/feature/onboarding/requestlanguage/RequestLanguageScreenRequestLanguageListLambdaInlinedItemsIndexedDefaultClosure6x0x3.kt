/*
 * Renders one list row by its index. The other entry becomes a text input with a dialog, and any
 * other language becomes a selectable row; each row is followed by an 8dp gap. Callbacks built
 * here are cached in composer slots, so the row reuses them across recompositions.
 */
package com.dalrivan.speakly.feature.onboarding.requestlanguage

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class RequestLanguageScreenRequestLanguageListLambdaInlinedItemsIndexedDefaultClosure6x0x3(
  @JvmField val items: List<LanguageToRequest>,
  @JvmField val textState: MutableState<String>,
  @JvmField val dialogVisibleState: MutableState<Boolean>,
  @JvmField val onRequest: (LanguageToRequest) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(
      `$this$item`: LazyItemScope,
      index: Int,
      composer: Composer,
      `$changed`: Int
  ) {
    var `$dirty`: Int = `$changed`;
    // A parameter is checked only if the caller left its bits unset: the scope adds 4 if changed,
    // else 2; the index adds 32 or 16.
    if (`$changed` and 6 == 0) {
      `$dirty` = `$dirty` or if (composer.changed(`$this$item`)) 4 else 2
    }
    if (`$changed` and 48 == 0) {
      `$dirty` = `$dirty` or if (composer.changed(index)) 32 else 16
    }
    // The body is skipped only when dirty & 147 equals 146. For example, a changed scope with the
    // same index gives dirty 20, and 20 & 147 = 16, so the body runs.
    if (composer.shouldExecute(`$dirty` and 147 != 146, `$dirty` and 1)) {
      val item: LanguageToRequest = items[index];
      composer.startReplaceGroup(-1601897519);
      if (item.isOther) {
        composer.startReplaceGroup(-1601883477);
        // Reading the values here ties this row to the dialog and text states, so it recomposes
        // when either one changes.
        val dialogVisible: Boolean = dialogVisibleState.value
        val textInputState: String = textState.value

        val textChanged = composer.changed(textState)
        // The three rememberedValue calls read consecutive slots, so their order must stay fixed.
        // Each callback is rebuilt only when a captured value has changed or its slot is still
        // empty.
        var nameChange = composer.rememberedValue()
        if (textChanged || nameChange === Composer.Empty) {
          nameChange = NameChangeLambda(textState)
          composer.updateRememberedValue(nameChange)
        }

        val dialogChanged = composer.changed(dialogVisibleState)
        var showDialog = composer.rememberedValue()
        if (dialogChanged || showDialog === Composer.Empty) {
          showDialog = ShowDialogLambda(dialogVisibleState)
          composer.updateRememberedValue(showDialog)
        }

        // The non-short-circuit or makes every changed() call run and record its argument.
        val requestChanged = composer.changed(textState) or composer.changed(onRequest) or composer.changed(item)
        var requestCustom = composer.rememberedValue()
        if (requestChanged || requestCustom === Composer.Empty) {
          requestCustom = RequestCustomLanguageLambda(onRequest, item, textState)
          composer.updateRememberedValue(requestCustom)
        }

        CustomLanguageInput(item, dialogVisible, textInputState, nameChange as (String) -> Unit, showDialog as () -> Unit, requestCustom as () -> Unit, composer, 0);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-1601277396);
        val selectChanged = composer.changed(onRequest) or composer.changed(item)
        var select = composer.rememberedValue()
        if (selectChanged || select === Composer.Empty) {
          select = SelectLanguageLambda(onRequest, item)
          composer.updateRememberedValue(select)
        }
        LanguageRequestItem(item, select as () -> Unit, composer, 0);
        composer.endReplaceGroup();
      }
      Spacer(Modifier.size(8.dp) , composer, 6);
      composer.endReplaceGroup();
    } else {
      composer.skipToGroupEnd();
    }
  }
}
