/*
 * Lists filter options from an advanced filters catalog as tappable text rows, drawing the
 * selected ones in the accent colour. One overload keeps a single optional id and the other a set
 * of ids. Both map the catalog to id and label pairs and write each new selection straight into
 * the caller's MutableState. With no catalog the list is empty.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.theme.AccentColor
import com.dalrivan.speakly.core.speaklyui.theme.TextPrimaryColor
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily

/** The catalog's languages, one of which can be picked; a second tap clears it. */
@Composable
fun ColumnScope.FilterSheetsContent(catalog: AdvancedFiltersCatalog.Loaded?, selectedIds: MutableState<Long?>) {
    // Tapping the selected id sets null and tapping another replaces it, so at most one id is
    // selected.
    FilterOptions(catalog?.languageOptions.orEmpty().map { it.id to getString(it.nameRes) }, { it == selectedIds.value }) { id ->
        selectedIds.value = if (selectedIds.value == id) null else id
    }
}

/** The catalog's languages, or with [interests] its interests, any of which can be picked. */
@Composable
fun ColumnScope.FilterSheetsContent(catalog: AdvancedFiltersCatalog.Loaded?, selectedIds: MutableState<Set<Long>>, interests: Boolean = false) {
    // Interest labels are the catalog's titles as they are, while language labels are resolved
    // from string resources.
    val options = if (interests) catalog?.interestOptions.orEmpty().map { it.id to it.title }
    else catalog?.languageOptions.orEmpty().map { it.id to getString(it.nameRes) }
    // A new set is assigned each time instead of mutating one, which lets MutableState notice the
    // change; e.g. {3} tapped on 5 becomes {3, 5}, and tapped on 3 becomes {}.
    FilterOptions(options, { it in selectedIds.value }) { id ->
        selectedIds.value = if (id in selectedIds.value) selectedIds.value - id else selectedIds.value + id
    }
}

@Composable
private fun ColumnScope.FilterOptions(options: List<Pair<Long, String>>, isSelected: (Long) -> Boolean, onToggle: (Long) -> Unit) {
    // weight(1f, fill = false) lets the list grow to the column's remaining height and scroll
    // beyond it, yet stay shorter when there are few options.
    LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
        items(options) { (id, label) ->
            Text(
                text = label,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onToggle(id) }
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                color = if (isSelected(id)) AccentColor else TextPrimaryColor,
                fontSize = 15.sp,
                fontFamily = getSecondaryFontFamily(),
            )
        }
    }
}
