/*
 * Turns grammar HTML strings into domain values for study cards. Jsoup finds elements by class;
 * table cells become Cell objects, and tip paragraphs become Spanned text through HtmlCompat in
 * legacy mode. parseCell decides the kind of one cell. parseTable builds whole tables from it, and
 * parseColumnTables either does the same or first cuts a table into several at columns that are
 * empty in every row. The tip and keep-in-mind parsers each parse only the string they are given,
 * keep no state between calls, and return an Empty variant when nothing usable was found.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import com.dalrivan.speakly.libraries.speaklyDomain.Beige
import com.dalrivan.speakly.libraries.speaklyDomain.Black
import com.dalrivan.speakly.libraries.speaklyDomain.Blue
import com.dalrivan.speakly.libraries.speaklyDomain.Brown
import com.dalrivan.speakly.libraries.speaklyDomain.Cell
import com.dalrivan.speakly.libraries.speaklyDomain.ColorCell
import com.dalrivan.speakly.libraries.speaklyDomain.DarkGreen
import com.dalrivan.speakly.libraries.speaklyDomain.DoubleTextCell
import com.dalrivan.speakly.libraries.speaklyDomain.GrammarColor
import com.dalrivan.speakly.libraries.speaklyDomain.Green
import com.dalrivan.speakly.libraries.speaklyDomain.Grey
import com.dalrivan.speakly.libraries.speaklyDomain.LightBlue
import com.dalrivan.speakly.libraries.speaklyDomain.LightPurple
import com.dalrivan.speakly.libraries.speaklyDomain.Orange
import com.dalrivan.speakly.libraries.speaklyDomain.Pink
import com.dalrivan.speakly.libraries.speaklyDomain.Purple
import com.dalrivan.speakly.libraries.speaklyDomain.Red
import com.dalrivan.speakly.libraries.speaklyDomain.Row
import com.dalrivan.speakly.libraries.speaklyDomain.SingleTextCell
import com.dalrivan.speakly.libraries.speaklyDomain.Table
import com.dalrivan.speakly.libraries.speaklyDomain.TablesKeepInMind
import com.dalrivan.speakly.libraries.speaklyDomain.TablesKeepInMindEmpty
import com.dalrivan.speakly.libraries.speaklyDomain.TablesKeepInMindResult
import com.dalrivan.speakly.libraries.speaklyDomain.TablesVerb
import com.dalrivan.speakly.libraries.speaklyDomain.TablesVerbEmpty
import com.dalrivan.speakly.libraries.speaklyDomain.TablesVerbResult
import com.dalrivan.speakly.libraries.speaklyDomain.TipsAffirmation
import com.dalrivan.speakly.libraries.speaklyDomain.TipsAffirmationEmpty
import com.dalrivan.speakly.libraries.speaklyDomain.TipsAffirmationResult
import com.dalrivan.speakly.libraries.speaklyDomain.TipsKeepInMind
import com.dalrivan.speakly.libraries.speaklyDomain.TipsKeepInMindEmpty
import com.dalrivan.speakly.libraries.speaklyDomain.TipsKeepInMindResult
import com.dalrivan.speakly.libraries.speaklyDomain.TipsQuestion
import com.dalrivan.speakly.libraries.speaklyDomain.TipsQuestionInternal
import com.dalrivan.speakly.libraries.speaklyDomain.TipsQuestionInternalEmpty
import com.dalrivan.speakly.libraries.speaklyDomain.TipsQuestionInternalResult
import com.dalrivan.speakly.libraries.speaklyDomain.TipsQuestionResult
import com.dalrivan.speakly.libraries.speaklyDomain.Undefined
import com.dalrivan.speakly.libraries.speaklyDomain.White
import com.dalrivan.speakly.libraries.speaklyDomain.Yellow
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

/**
 * Holds no state, only functions and an enum, so each public method parses the raw HTML it is
 * given afresh and calls can come in any order.
 */
object GrammarDataHtmlParser {
    /**
     * Picks the cell type from the cell's p elements, which are searched at any depth. Two or more
     * give a DoubleTextCell, one gives a ColorCell or a SingleTextCell, and none gives a
     * SingleTextCell of the cell's own text. A non-blank colspan is then copied onto the cell; a
     * non-numeric value makes toInt throw NumberFormatException.
     */
    private fun parseCell(element: Element) : Cell {
        val colSpan = element.attr("colspan")
        val paragraphs = element.select("p")

        val cell : Cell = when {
            paragraphs.size >= 2 -> {
                var primary = ""
                var secondary = ""
                // Later paragraphs overwrite earlier ones, so the last non-secondary paragraph
                // becomes the primary text. A secondary paragraph with blank text never replaces
                // the secondary text, which stays empty if no secondary paragraph has text.
                paragraphs.forEach {
                    if (it.hasClass("secondary") && it.text().isNotBlank()) {
                        secondary = it.text()
                    } else if (!it.hasClass("secondary")) {
                        primary = it.text()
                    }
                }

                DoubleTextCell(primary, secondary)
            }
            paragraphs.size == 1 -> {
                // Only the first span in the paragraph is checked, and it must carry the class
                // color.
                if (paragraphs.first()!!.select("span").isNotEmpty() && paragraphs.first()!!.select("span").first()!!.hasClass("color")) {
                    // The colour is the first word of the span's class attribute, so class "orange
                    // color" gives "orange" and Orange, while "color orange" gives "color" and
                    // falls to Undefined.
                    val colorString = paragraphs.first()!!.select("span").first()!!.className().substringBefore(" ")
                    val cellColor = when (colorString) {
                        "orange" -> Orange
                        "purple" -> Purple
                        "yellow" -> Yellow
                        "light-blue" -> LightBlue
                        "light-pink" -> Pink
                        "light-purple" -> LightPurple
                        "red" -> Red
                        "blue" -> Blue
                        "grey" -> Grey
                        "beige" -> Beige
                        "black" -> Black
                        "brown" -> Brown
                        "green" -> Green
                        "white" -> White
                        "dark-green" -> DarkGreen
                        else -> Undefined
                    }

                    // Color cells are returned without applying the colspan
                    return ColorCell(cellColor)
                } else {
                    SingleTextCell(paragraphs.firstOrNull()?.text() ?: "", paragraphs.firstOrNull()?.hasClass("secondary") ?: false)
                }
            }
            paragraphs.isEmpty() -> {
                if (element.text().isNotBlank()) {
                    SingleTextCell(element.text())
                } else {
                    // Paragraphs is empty in this branch, so this always yields an empty text that
                    // is not marked secondary.
                    SingleTextCell("", paragraphs.firstOrNull()?.hasClass("secondary") ?: false)
                }
            }
            else -> {
                SingleTextCell(paragraphs.firstOrNull()?.text() ?: "", paragraphs.firstOrNull()?.hasClass("secondary") ?: false)
            }
        }

        // Every cell except a ColorCell reaches this step; a ColorCell returns early, so no
        // colspan is applied to it here.
        if (colSpan.isNotBlank()) {
            cell.colSpan = colSpan.toInt()
        }

        return cell
    }

    /**
     * Builds one Row per tr and one Cell per td, in document order; tr and td are selected at any
     * depth below the element.
     */
    private fun parseTable(element: Element): Table {
        val trElements = element.select("tr")
        val rows = mutableListOf<Row>()
        trElements.forEach { trElement ->
            val cells = mutableListOf<Cell>()
            trElement.select("td").forEach { tdElement ->
                val colSpan = tdElement.attr("colspan")
                val cell = parseCell(tdElement)
                // Sets the colspan again after parseCell. ColorCell results, which parseCell
                // returns before its own colspan step, therefore also carry the span in tables
                // built here.
                if (colSpan.isNotBlank()) {
                    cell.colSpan = colSpan.toInt()
                }
                cells.add(cell)
            }
            rows.add(Row(cells))
        }

        return Table(rows)
    }

    // Splits each table into separate tables at columns that are empty in every row
    fun parseColumnTables(rawHtml: String) : List<Table> {
        // Tables with the class columns come first in the list, followed by the other grammar
        // tables that contain no table-title element. A table that has a title and lacks columns
        // is not returned at all.
        val elements = Jsoup.parse(rawHtml).getElementsByClass("grammar-table")
        val columnsTables = elements.filter { it.hasClass("columns") }.toMutableList()
        val zeroEmptyTables = elements.filter { it.getElementsByClass("table-title").isEmpty() && !columnsTables.contains(it) }
        if (zeroEmptyTables.isNotEmpty()) {
            columnsTables.addAll(zeroEmptyTables)
        }

        val result = mutableListOf<Table>()
        columnsTables.forEach { table ->
            val rows = table.select("tr")
            // A table with no tr adds nothing to the result.
            if (rows.isNotEmpty()) {
                val splitPositions = mutableListOf<Int>()
                // Steps is the logical column index: each cell adds its colspan (default 1), so
                // cells with colspans 1, 2 and 1 start at positions 0, 1 and 3, and steps ends at
                // 4. Only the first row's empty or blank cells become split candidates.
                val firstRowElements = rows.first()!!.select("td")
                var steps = 0
                firstRowElements.forEach { cellElement ->
                    if (cellElement.hasClass("empty") || cellElement.text().isBlank()) {
                        splitPositions.add(steps)
                    }
                    val colspan = cellElement.attr("colspan")
                    if (colspan.isNotBlank()) {
                        steps += colspan.toInt() - 1
                    }
                    steps++
                }

                // Each pair holds a candidate position and the number of rows, the first included,
                // in which a cell starting at that position is empty or blank.
                val borders = mutableListOf<Pair<Int, Int>>()
                splitPositions.forEach {
                    borders.add(Pair(it, 1))
                }

                if (splitPositions.isNotEmpty()) {
                    rows.subList(1, rows.size).forEach { rowElement ->
                        val cellElements = rowElement.select("td")
                        steps = 0
                        cellElements.forEach { cellElement ->
                            if (cellElement.hasClass("empty") || cellElement.text().isBlank()) {
                                // A cell counts for a candidate only when it starts at exactly
                                // that position. Removing and re-adding moves the pair to the list
                                // end. Every pair counted in all rows is moved in ascending
                                // position order in each row, so those pairs stay in ascending
                                // order.
                                borders.find { it.first == steps}?.let { pair ->
                                    val newValue = pair.first to pair.second + 1
                                    borders.remove(pair)
                                    borders.add(newValue)
                                }
                            }
                            val colspan = cellElement.attr("colspan")
                            if (colspan.isNotBlank()) {
                                steps += colspan.toInt() - 1
                            }
                            steps++
                        }
                    }

                    val actualSlitsPositions = mutableListOf<Int>()
                    borders.forEach { borderElement ->
                        val split = borderElement.first to (borderElement.second == rows.size)
                        if (split.second) {
                            actualSlitsPositions.add(split.first)
                        }
                    }

                    // A split at position 0 is dropped, as is one equal to steps, which at this
                    // point holds the logical width of the last row.
                    actualSlitsPositions.removeIf { it == 0 }
                    actualSlitsPositions.removeIf { it == steps }

                    if (actualSlitsPositions.isNotEmpty()) {
                        // Each column range includes its start and excludes its end, which is the
                        // split position, and the next range starts just after the split. With
                        // width 5 and a split at 2 the ranges are (0, 2) and (3, 5): cells at 0
                        // and 1 go to the first table, cells at 3 and 4 to the second, and a cell
                        // starting at 2 goes to none.
                        val columns = mutableListOf<Pair<Int, Int>>()
                        actualSlitsPositions.forEach { slitPosition ->
                            if (columns.isEmpty()) {
                                columns.add(Pair(0, slitPosition))
                            } else {
                                val lastColumn = columns.last()
                                columns.add(Pair(lastColumn.second + 1, slitPosition))
                            }
                        }
                        columns.add(Pair(columns.last().second + 1, steps))
                        val multipleTables = mutableListOf<Table>()

                        val tableRowsPerColumn = mutableListOf<MutableList<Row>>()
                        columns.forEach { _ ->
                            tableRowsPerColumn.add(mutableListOf())
                        }

                        // Every row is distributed, the first included. A cell is assigned by its
                        // start position only, so a colspan crossing a split stays whole in the
                        // column where it starts.
                        rows.forEachIndexed { rowIndex, rowElement ->
                            val cells = rowElement.select("td")
                            steps = 0
                            cells.forEach { cellElement ->
                                val colspan = cellElement.attr("colspan")
                                columns.forEachIndexed { columnIndex, pair ->
                                    if (steps >= pair.first && steps < pair.second) {
                                        // ParseCell applies the colspan itself here and it is not
                                        // reapplied as in parseTable, so ColorCell results keep no
                                        // span.
                                        val cellTable = parseCell(cellElement)
                                        val rowsTable = if (columnIndex in 0 until tableRowsPerColumn.size) tableRowsPerColumn[columnIndex] else mutableListOf()
                                        // A row index that the column has not reached yet starts
                                        // as an empty row. When earlier rows put no cell in this
                                        // column, empty rows are added up to that index first,
                                        // because add(index) only accepts an index up to the list
                                        // size.
                                        while (rowsTable.size < rowIndex) rowsTable.add(Row(cells = listOf()))
                                        val oldRow = if (rowIndex in 0 until rowsTable.size) rowsTable[rowIndex] else Row(cells = listOf())
                                        // The row at this index is replaced by a copy with the new
                                        // cell appended, so cells keep their left-to-right order
                                        // within each column table.
                                        val row = Row(oldRow.cells.toMutableList().apply { add(cellTable) })
                                        val rowInsertPosition = rowIndex

                                        if (rowInsertPosition in 0 until rowsTable.size) {
                                            rowsTable.removeAt(rowInsertPosition)
                                        }
                                        rowsTable.add(rowInsertPosition, row)
                                    }
                                }
                                if (colspan.isNotBlank()) {
                                    steps += colspan.toInt() - 1
                                }
                                steps++
                            }
                        }

                        // One Table is added per column range, from left to right. A column that
                        // received no cell in the last rows ends up with fewer rows.
                        tableRowsPerColumn.forEach { columnRows ->
                            multipleTables.add(Table(rows = columnRows))
                        }

                        result.addAll(multipleTables)
                    } else {
                        // No split position remained after the filters, so the table is kept
                        // whole.
                        result.add(parseTable(table))
                    }
                } else {
                    // No cell of the first row was empty or blank, so the table is kept whole.
                    result.add(parseTable(table))
                }


            }
        }

        return result
    }

    /**
     * Returns TablesKeepInMindEmpty only when both the title and the body are missing. With just
     * one of them it returns TablesKeepInMind with the other left null.
     */
    fun parseTablesKeepInMind(rawHtml: String) : TablesKeepInMindResult {
        val document = Jsoup.parse(rawHtml)
        val titleElements = document.getElementsByClass("tips keep-in-mind title")
        val hasTitle = titleElements.isNotEmpty()
        val title = if (hasTitle) {
            // The title comes from the first element of any tag matched by this class string. Its
            // inner HTML is converted, so inline tags become spans.
            val titleElement = titleElements.first()!!
            HtmlCompat.fromHtml(
                titleElement.html(),
                FROM_HTML_MODE_LEGACY
            )
        } else {
            null
        }
        val dataElements = document.getElementsByClass("tips keep-in-mind")
        // The inner HTML of all matched elements is joined, and each element after the first is
        // wrapped in a br pair. Two elements A and B give "A<br>B</br>", and no elements give an
        // empty string.
        val dataHtmlString = dataElements.foldIndexed("") { index, accumulated, element ->
            if (index == 0) {
                accumulated + element.html()
            } else {
                accumulated + "<br>" + element.html() + "</br>"
            }
        }

        // A blank string means no element matched or the matches hold only whitespace, and then
        // there is no body.
        val data = if (dataHtmlString.isNotBlank()) {
            HtmlCompat.fromHtml(
                dataHtmlString,
                FROM_HTML_MODE_LEGACY
            )
        } else {
            null
        }

        return when {
            title == null && data == null -> {
                TablesKeepInMindEmpty
            }
            else -> {
                TablesKeepInMind(
                    tipsKeepInMindTitle = title,
                    tipsKeepInMind = data
                )
            }
        }
    }

    fun parseTablesVerb(rawHtml: String) : TablesVerbResult {
        // Only the first element with class columns is examined, searched among the grammar tables
        // and below them. If its first table-title text is blank or missing, TablesVerbEmpty is
        // returned even when a later table has a title.
        val elements = Jsoup.parse(rawHtml).getElementsByClass("grammar-table")
        val tableElements = elements.select(".columns")
        if (tableElements.isNotEmpty()) {
            val tableElement = tableElements.first()!!
            val tableTitleElements = tableElement.getElementsByClass("table-title")
            val tableTitle = if (tableTitleElements.isNotEmpty()) tableTitleElements.first()!!.text() else ""

            if (tableTitle.isNotBlank()) {
                // The topics are the texts of every table-subtitle element inside that table, in
                // document order, and the list may be empty.
                val topics = tableElement.getElementsByClass("table-subtitle").let {
                    it.map { element ->
                        element.text()
                    }
                }.toList()

                return TablesVerb(tableTitle, topics)
            }
        }

        return TablesVerbEmpty
    }

    /**
     * Records which section of parseTipsQuestion the current paragraph belongs to; it is set by
     * the last title paragraph seen.
     */
    enum class TipsQuestionPointer {
        UNDEFINED,
        AFFIRMATION,
        QUESTION
    }

    /**
     * Searches only p elements for the title, unlike parseTablesKeepInMind. Returns
     * TipsKeepInMindEmpty if either the title or the body is missing.
     */
    fun parseTipsKeepInMind(rawHtml: String) : TipsKeepInMindResult {
        val document = Jsoup.parse(rawHtml)
        val paragraphs = document.select("p")
        val titleParagraph = paragraphs.find {
            it.hasClass("tips keep-in-mind title")
        }


        val hasTitle = titleParagraph != null
        val title = if (hasTitle) HtmlCompat.fromHtml(titleParagraph!!.html(), FROM_HTML_MODE_LEGACY) else null

        val dataElements = document.getElementsByClass("tips keep-in-mind")
        val dataHtmlString = dataElements.foldIndexed("") { index, accumulated, element ->
            if (index == 0) {
                accumulated + element.html()
            } else {
                accumulated + "<br>" + element.html() + "</br>"
            }
        }

        val data = if (dataHtmlString.isNotBlank()) {
            HtmlCompat.fromHtml(
                dataHtmlString,
                FROM_HTML_MODE_LEGACY
            )
        } else {
            null
        }

        return when {
            title == null || data == null -> {
                TipsKeepInMindEmpty
            }
            else -> {
                TipsKeepInMind(
                    keepInMindTitle = title,
                    keepInMindText = data
                )
            }
        }
    }

    /**
     * Walks the p elements in document order as a small state machine: a title paragraph switches
     * the phase, and later body paragraphs fill that section. Paragraphs before any title are
     * ignored, and a later paragraph of the same kind overwrites an earlier one.
     */
    fun parseTipsQuestion(rawHtml: String) : TipsQuestionResult {
        var phase = TipsQuestionPointer.UNDEFINED
        val paragraphs = Jsoup.parse(rawHtml).select("p")

        var affirmationTitle : Spanned? = null
        var affirmationData : Spanned? = null
        var affirmationOptionalData : Spanned? = null
        var questionTitle : Spanned? = null
        var questionData : Spanned? = null
        var questionOptionalData : Spanned? = null

        paragraphs.forEach { paragraph ->
            when {
                // When takes the first matching branch, so the title checks must stay ahead of the
                // branch that tests for the class tips.
                paragraph.hasClass("tips affirmation title") -> {
                    affirmationTitle = HtmlCompat.fromHtml(paragraph.html(), FROM_HTML_MODE_LEGACY)
                    phase = TipsQuestionPointer.AFFIRMATION
                }
                paragraph.hasClass("tips question title") -> {
                    questionTitle = HtmlCompat.fromHtml(paragraph.html(), FROM_HTML_MODE_LEGACY)
                    phase = TipsQuestionPointer.QUESTION
                }
                // With paragraphs affirmation title, tips, tips secondary, question title, tips,
                // the result has an affirmation title with primary and secondary text, and a
                // question title with primary text only.
                paragraph.hasClass("tips") && !paragraph.hasClass("secondary") -> {
                    when (phase) {
                        TipsQuestionPointer.AFFIRMATION -> {
                            affirmationData = HtmlCompat.fromHtml(paragraph.html(), FROM_HTML_MODE_LEGACY)
                        }
                        TipsQuestionPointer.QUESTION -> {
                            questionData = HtmlCompat.fromHtml(paragraph.html(), FROM_HTML_MODE_LEGACY)
                        }
                        else -> {}
                    }
                }
                paragraph.hasClass("tips secondary") -> {
                    when (phase) {
                        TipsQuestionPointer.AFFIRMATION -> {
                            affirmationOptionalData = HtmlCompat.fromHtml(paragraph.html(), FROM_HTML_MODE_LEGACY)
                        }
                        TipsQuestionPointer.QUESTION -> {
                            questionOptionalData = HtmlCompat.fromHtml(paragraph.html(), FROM_HTML_MODE_LEGACY)
                        }
                        else -> {}
                    }
                }
            }
        }

        // Each section is Empty only when none of its three parts was found; otherwise any missing
        // part stays null.
        val affirmation = when {
            affirmationData == null && affirmationTitle == null && affirmationOptionalData == null -> {
                TipsAffirmationEmpty
            }

            else -> {
                TipsAffirmation(
                    title = affirmationTitle,
                    primaryText = affirmationData,
                    secondaryText = affirmationOptionalData
                )
            }
        }

        val question = when {
            questionData == null && questionTitle == null && questionOptionalData == null -> {
                TipsQuestionInternalEmpty
            }

            else -> {
                TipsQuestionInternal(
                    title = questionTitle,
                    primaryText = questionData,
                    secondaryText = questionOptionalData
                )
            }
        }

        // Both sections are always returned, each possibly Empty; this method has no overall Empty
        // result.
        return TipsQuestion(
            affirmation,
            question
        )
    }
}
