package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Completion handler of a bottom sheet's hide job: once the sheet is no longer visible the close
 * action runs. The variant only told apart the sheets that share it (all do the same). Written in
 * Kotlin from the Java lambda class of the same name, which read the sheet state by a
 * compiler-made name.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetDismissHandler(
    val sheetState: SheetState,
    val closeAction: () -> Unit,
    val variant: Byte,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!sheetState.isVisible) closeAction()
    }
}
