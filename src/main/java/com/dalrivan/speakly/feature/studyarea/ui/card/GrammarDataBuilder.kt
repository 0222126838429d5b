/*
 * Turns the HTML strings of an ExerciseGrammar into a GrammarData model with Jsoup. Each part of
 * the result is built in its own run block from a separate parse of its source string. A missing
 * tips or tables object, or a missing string inside one, gives that part's Empty value or an empty
 * list rather than an error. Tips paragraphs are read in document order with a pointer that
 * remembers the last section title. The first grammar table without .columns supplies the verb
 * header. The grammar tables marked .columns, or lacking a .table-title, are split at columns that
 * are empty in every row before GrammarDataHtmlParser turns their cells into Table values. The
 * blocks share no state and only meet in the final GrammarData.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import com.dalrivan.speakly.core.speaklymodel.Cell
import com.dalrivan.speakly.core.speaklymodel.ExerciseGrammar
import com.dalrivan.speakly.core.speaklymodel.GrammarData
import com.dalrivan.speakly.core.speaklymodel.Row
import com.dalrivan.speakly.core.speaklymodel.Table
import com.dalrivan.speakly.core.speaklymodel.TablesData
import com.dalrivan.speakly.core.speaklymodel.TablesKeepInMind
import com.dalrivan.speakly.core.speaklymodel.TablesKeepInMindEmpty
import com.dalrivan.speakly.core.speaklymodel.TablesKeepInMindResult
import com.dalrivan.speakly.core.speaklymodel.TablesVerb
import com.dalrivan.speakly.core.speaklymodel.TablesVerbEmpty
import com.dalrivan.speakly.core.speaklymodel.TablesVerbResult
import com.dalrivan.speakly.core.speaklymodel.TipsAffirmation
import com.dalrivan.speakly.core.speaklymodel.TipsAffirmationEmpty
import com.dalrivan.speakly.core.speaklymodel.TipsData
import com.dalrivan.speakly.core.speaklymodel.TipsExampleEmpty
import com.dalrivan.speakly.core.speaklymodel.TipsKeepInMind
import com.dalrivan.speakly.core.speaklymodel.TipsKeepInMindEmpty
import com.dalrivan.speakly.core.speaklymodel.TipsKeepInMindResult
import com.dalrivan.speakly.core.speaklymodel.TipsQuestion
import com.dalrivan.speakly.core.speaklymodel.TipsQuestionEmpty
import com.dalrivan.speakly.core.speaklymodel.TipsQuestionInternal
import com.dalrivan.speakly.core.speaklymodel.TipsQuestionInternalEmpty
import com.dalrivan.speakly.core.speaklymodel.TipsQuestionResult
import com.dalrivan.speakly.feature.studyarea.ui.card.GrammarDataHtmlParser.TipsQuestionPointer
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

/**
 * GrammarCardGrammarCardClosure1x1 calls this inside withContext(Dispatchers.Default) and stores
 * the returned GrammarData in Compose state.
 */
internal fun buildGrammarData(grammar: ExerciseGrammar): GrammarData {
    val tipsKeepInMind: TipsKeepInMindResult = run {
        val grammarTips = grammar.tips ?: return@run TipsKeepInMindEmpty
        val grammarTipsKeepInMind = grammarTips.keepInMind ?: return@run TipsKeepInMindEmpty
        val document: Document = Jsoup.parse(grammarTipsKeepInMind)
        // The title is the first <p> carrying the keep-in-mind title class; text() flattens its
        // inner markup to plain text, and null means no such paragraph was found.
        val title = document.select("p")
            .firstOrNull { element -> element.hasClass("tips keep-in-mind title") }
            ?.text()
        // Every element with the keep-in-mind class contributes one line in document order; blank
        // lines are dropped, so a description with no text stays null instead of becoming an empty
        // string.
        val descriptionLines = document.getElementsByClass("tips keep-in-mind")
            .mapNotNull { element -> element.text().takeIf { text -> text.isNotBlank() } }
        val description = if (descriptionLines.isNotEmpty()) descriptionLines.joinToString("\n") else null
        when {
            // Unlike the tables variant below, this needs both a title and a description; if
            // either is missing the result is TipsKeepInMindEmpty.
            title != null && description != null -> TipsKeepInMind(title, description)

            else -> TipsKeepInMindEmpty
        }
    }

    val tipsQuestion: TipsQuestionResult = run {
        val grammarTips = grammar.tips ?: return@run TipsQuestionEmpty
        val grammarTipsQuestion = grammarTips.question ?: return@run TipsQuestionEmpty
        // Plain "tips" paragraphs belong to the section whose title was seen last
        var pointer = TipsQuestionPointer.UNDEFINED
        var affirmationTitle: String? = null
        var affirmationText: String? = null
        var affirmationSecondaryText: String? = null
        var questionTitle: String? = null
        var questionAnswer: String? = null
        var questionDescription: String? = null
        // Paragraphs are visited in document order. One that comes before any title leaves the
        // pointer UNDEFINED and is ignored. A later paragraph of the same kind overwrites an
        // earlier one, so the last one wins.
        for (paragraph in Jsoup.parse(grammarTipsQuestion).select("p")) {
            // The title classes are tested before the plain and secondary ones, so a title
            // paragraph is never also taken as body text.
            when {
                paragraph.hasClass("tips affirmation title") -> {
                    affirmationTitle = paragraph.text()
                    pointer = TipsQuestionPointer.AFFIRMATION
                }

                paragraph.hasClass("tips question title") -> {
                    questionTitle = paragraph.text()
                    pointer = TipsQuestionPointer.QUESTION
                }

                // Example: the sequence question title, tips, tips secondary fills questionTitle,
                // questionAnswer and questionDescription in turn.
                paragraph.hasClass("tips") && !paragraph.hasClass("secondary") -> {
                    when (pointer) {
                        TipsQuestionPointer.AFFIRMATION -> affirmationText = paragraph.text()
                        TipsQuestionPointer.QUESTION -> questionAnswer = paragraph.text()
                        else -> {}
                    }
                }

                paragraph.hasClass("tips secondary") -> {
                    when (pointer) {
                        TipsQuestionPointer.AFFIRMATION -> affirmationSecondaryText = paragraph.text()
                        TipsQuestionPointer.QUESTION -> questionDescription = paragraph.text()
                        else -> {}
                    }
                }
            }
        }
        // A TipsQuestion is returned whenever the question HTML exists. Each half falls back to
        // its own Empty value only when none of its three fields was found; otherwise any null
        // fields are kept as they are.
        TipsQuestion(
            affirmation = when {
                affirmationTitle == null &&
                        affirmationText == null &&
                        affirmationSecondaryText == null
                -> TipsAffirmationEmpty

                else -> TipsAffirmation(
                    title = affirmationTitle,
                    text = affirmationText,
                    secondaryText = affirmationSecondaryText,
                )
            },
            question = when {
                questionTitle == null &&
                        questionAnswer == null &&
                        questionDescription == null
                -> TipsQuestionInternalEmpty

                else -> TipsQuestionInternal(
                    title = questionTitle,
                    answer = questionAnswer,
                    description = questionDescription
                )
            }
        )
    }

    val tipsExample = when {
        else -> TipsExampleEmpty
    }

    val tablesKeepInMind: TablesKeepInMindResult = run {
        val grammarTables = grammar.tables ?: return@run TablesKeepInMindEmpty
        val grammarTablesKeepInMind =
            grammarTables.keepInMind ?: return@run TablesKeepInMindEmpty
        val document: Document = Jsoup.parse(grammarTablesKeepInMind)
        // Here the title is looked up by class on any element, not only on <p>.
        val title = document.getElementsByClass("tips keep-in-mind title").firstOrNull()?.text()
        val descriptionLines = document.getElementsByClass("tips keep-in-mind")
            .mapNotNull { element -> element.text().takeIf { text -> text.isNotBlank() } }
        val description = if (descriptionLines.isNotEmpty()) descriptionLines.joinToString("\n") else null
        // Either part alone is enough, and TablesKeepInMind is built with null for the missing
        // one.
        when {
            title == null && description == null ->
                TablesKeepInMindEmpty

            else -> TablesKeepInMind(
                title = title,
                description = description
            )
        }
    }

    val tablesVerb: TablesVerbResult = run {
        val grammarTables = grammar.tables ?: return@run TablesVerbEmpty
        val grammarTablesTable =
            grammarTables.table ?: return@run TablesVerbEmpty
        // Grammar tables marked .columns are left to tablesData; only the first of the remaining
        // ones is read here.
        val verbTables: Elements = Jsoup.parse(grammarTablesTable)
            .getElementsByClass("grammar-table")
            .not(".columns")
        if (verbTables.isEmpty()) return@run TablesVerbEmpty
        // verbTables was checked for emptiness just above, so first() cannot be null.
        val verbTable: Element = verbTables.first()!!
        val titles: Elements = verbTable.getElementsByClass("table-title")
        var title = ""
        if (titles.isNotEmpty()) {
            title = titles.first()!!.text()
        }
        when {
            // A missing or blank .table-title gives TablesVerbEmpty even if the table has
            // subtitles. Otherwise every .table-subtitle text is kept in document order.
            title.isBlank() -> TablesVerbEmpty

            else -> TablesVerb(
                title = title,
                subtitles = verbTable.getElementsByClass("table-subtitle").map { it.text() }
            )
        }
    }

    // Yields a flat list of Table values. Each selected grammar table contributes one table, or
    // one table per segment when it is split.
    val tablesData = run {
        val grammarTables = grammar.tables ?: return@run emptyList<Table>()
        val grammarTablesTable = grammarTables.table ?: return@run emptyList<Table>()

        val document: Document = Jsoup.parse(grammarTablesTable)

        val tableElements: MutableList<Element> = document.getElementsByClass("grammar-table")
        val tableColumnsElements: MutableList<Element> =
            tableElements.filter { element ->
                element.hasClass("columns")
            }.toMutableList()

        // Tables marked with .columns come first, followed by the grammar tables without a
        // .table-title. Each of them is split into separate tables at the columns that are
        // empty in every row; a table with no such column is parsed as a whole.

        val columnsAdvancedTables: MutableList<Element> = mutableListOf()
        val columnsEmptyTables: MutableList<Element> = mutableListOf()
        // A titled grammar table without .columns matches neither branch and is left out of
        // tablesData.
        for (tableElement in tableElements) {
            val isColumnsTable = tableColumnsElements.contains(tableElement)
            when {
                isColumnsTable -> columnsAdvancedTables.add(tableElement)
                isColumnsTable.not() && tableElement.select(".table-title")
                    .isEmpty() -> columnsEmptyTables.add(tableElement)
            }
        }

        val tableElementsFiltered = mutableListOf<Element>()
            .also { list ->
                list.addAll(columnsAdvancedTables)
                if (columnsEmptyTables.isNotEmpty()) {
                    list.addAll(columnsEmptyTables)
                }
            }
        tableElementsFiltered.mapNotNull {
            val trs: Elements = it.select("tr")
            when {
                // A grammar table with no <tr> contributes no table at all.
                trs.isEmpty() -> null
                else -> {
                    // Column positions come from the first row only. Each td starts at the current
                    // index, and a colspan moves the next cell past the extra columns it covers.
                    val tds: Elements = trs.first()!!.select("td")
                    val emptyColumns: MutableList<Int> = mutableListOf()

                    var columnIndex = 0
                    for (td in tds) {
                        val tdText = td.text()
                        val isEmpty = td.hasClass("empty") ||
                                (tdText.isBlank())
                        if (isEmpty) {
                            emptyColumns.add(columnIndex)
                        }
                        // A colspan that is not an integer makes toInt throw
                        // NumberFormatException, which propagates out of buildGrammarData.
                        // Example: cells A (colspan=2), blank, B start at indexes 0, 2 and 3, so
                        // column 2 is recorded as empty and columnIndex ends at 4.
                        val colspanValue = td.attr("colspan")
                        if (colspanValue.isNotBlank()) {
                            columnIndex += colspanValue.toInt() - 1
                        }
                        columnIndex++
                    }

                    // Each entry pairs an empty column's start index with the number of rows in
                    // which that column was found empty; the first row already counts as one.
                    val columnsMap = mutableListOf<Pair<Int, Int>>()
                    for (emptyColumn in emptyColumns) {
                        columnsMap.add(emptyColumn to 1)
                    }
                    if (emptyColumns.isNotEmpty()) {
                        if (trs.size > 1) {
                            // Later rows only raise the counts of columns already found empty in
                            // the first row; a cell that is empty only in a later row is not
                            // tracked.
                            for (tr in trs.subList(1, trs.size)) {
                                val currentTds = tr.select("td")
                                columnIndex = 0
                                for (td in currentTds) {
                                    val tdText = td.text()
                                    val isEmpty = td.hasClass("empty") ||
                                            tdText.isBlank()
                                    when {
                                        isEmpty.not() -> {
                                            // do nothing
                                        }

                                        else -> {
                                            // Column is empty - search for it in columnsMap
                                            val correspondingColumn =
                                                columnsMap.firstOrNull { columnRange ->
                                                    columnRange.first == columnIndex
                                                }
                                            correspondingColumn?.let { column ->
                                                val updatedColumn = Pair(
                                                    column.first,
                                                    column.second + 1
                                                )
                                                // Replacing the entry moves it to the end of
                                                // columnsMap. Columns that are empty in every row
                                                // are all moved on each row, in ascending index
                                                // order, so their relative order stays ascending for
                                                // the segment building below.
                                                columnsMap.remove(column)
                                                columnsMap.add(updatedColumn)
                                            }
                                        }
                                    }
                                    val colspanValue = td.attr("colspan")
                                    if (colspanValue.isNotBlank()) {
                                        columnIndex += colspanValue.toInt() - 1
                                    }
                                    columnIndex++
                                }
                            }
                        }
                    }

                    val resultColumnsList = mutableListOf<Int>()
                    for (columnRange in columnsMap) {
                        // A column is a split point only when its count reaches trs.size, which
                        // happens only when every row has an empty cell starting at that index.
                        if (columnRange.second == trs.size) {
                            val column = columnRange.first
                            resultColumnsList.add(column)
                        }
                    }
                    // a split at the first or the last column would leave an empty table
                    resultColumnsList.removeIf { it == 0 }
                    resultColumnsList.removeIf {
                        // columnIndex now holds the width of the last row scanned. For a width of
                        // 5, this keeps indexes 1 to 3 and drops 4, the last column.
                        it > columnIndex - 2
                    }

                    when {
                        // With no split point, the whole element goes to
                        // GrammarDataHtmlParser.parseTable as a single table.
                        resultColumnsList.isEmpty() -> listOf(GrammarDataHtmlParser.parseTable(it))

                        else -> {
                            // Segments are half-open [first, second) ranges that leave out each
                            // split column. For example, splits at 1 and 3 with a width of 5 give
                            // (0,1), (2,3) and (4,5).
                            val segmentRanges: MutableList<Pair<Int, Int>> = mutableListOf()
                            for (column in resultColumnsList) {
                                if (segmentRanges.isEmpty()) {
                                    segmentRanges.add(0 to column)
                                } else {
                                    segmentRanges.add(segmentRanges.last().second + 1 to column)
                                }
                            }
                            // The last segment runs from just after the final split to the width
                            // of the last row scanned.
                            segmentRanges.add(segmentRanges.last().second + 1 to columnIndex)

                            val tables: MutableList<Table> = mutableListOf()
                            // There is one row list per segment, and its position in
                            // pairedTableRows matches the segment's index in segmentRanges.
                            val pairedTableRows: MutableList<MutableList<Row>> =
                                mutableListOf<MutableList<Row>>()
                                    .also {
                                        segmentRanges.forEach { _ ->
                                            it.add(mutableListOf())
                                        }
                                    }
                            // This third pass covers all rows, the first one included. Each td is
                            // placed by the index where it starts, so a cell whose colspan reaches
                            // into a split column belongs only to the segment holding its first
                            // column. A td that starts on a split column falls in no segment and
                            // is dropped.
                            for ((rowIndex, currentRow) in trs.withIndex()) {
                                val currentTds = currentRow.select("td")
                                columnIndex = 0
                                for (td in currentTds) {
                                    val colspanValue = td.attr("colspan")

                                    segmentRanges.forEachIndexed { index, segment ->
                                        if (
                                            columnIndex >= segment.first &&
                                            columnIndex < segment.second
                                        ) {
                                            // Segments do not overlap, so each td is parsed at
                                            // most once.
                                            val cell: Cell = GrammarDataHtmlParser.parseCell(td)

                                            val pairedTableRow: MutableList<Row> =
                                                when (index) {
                                                    in (0 until pairedTableRows.size) -> {
                                                        pairedTableRows[index]
                                                    }

                                                    else -> mutableListOf()
                                                }
                                            val row: Row
                                            val isRowExists: Boolean
                                            // A row is made the first time a segment gets a cell
                                            // for rowIndex. Rows that put no cell into a segment
                                            // get an empty row there once a later row needs the
                                            // index.
                                            when (rowIndex) {
                                                in (0 until pairedTableRow.size) -> {
                                                    row = pairedTableRow[rowIndex]
                                                    isRowExists = true
                                                }

                                                else -> {
                                                    row = Row(listOf())
                                                    isRowExists = false
                                                }
                                            }

                                            // The Row is rebuilt with the cell appended rather
                                            // than changed in place.
                                            val updatedCells = row.cells
                                                .toMutableList()
                                                .also {
                                                    it.add(cell)
                                                }
                                            val updatedRow = Row(updatedCells)
                                            if (isRowExists) {
                                                // The old row is removed before the padding loop, so
                                                // the insert at rowIndex puts the rebuilt row back
                                                // in the same slot.
                                                pairedTableRow.removeAt(rowIndex)
                                            }
                                            // Earlier rows that added nothing to this segment are
                                            // filled with empty rows so rowIndex stays aligned.
                                            while (pairedTableRow.size < rowIndex) {
                                                pairedTableRow.add(Row(listOf()))
                                            }
                                            // Example: a segment whose first cell comes from row 2
                                            // gets empty rows at 0 and 1, and then this row at 2.
                                            pairedTableRow.add(rowIndex, updatedRow)
                                        }
                                    }

                                    // Colspan is stepped the same way as in the earlier passes, so
                                    // the indexes here match those used to find the split columns.
                                    if (colspanValue.isNotBlank()) {
                                        val moveColumnIndexBy = colspanValue.toInt() - 1
                                        columnIndex += moveColumnIndexBy
                                    }
                                    columnIndex++
                                }
                            }

                            // Rows after the last one that reached a segment are not padded, so
                            // the split tables can end up with different row counts.
                            pairedTableRows.forEach { tableRows ->
                                tables.add(Table(tableRows))
                            }

                            tables
                        }
                    }
                }
            }
        }.flatten()
    }

    // Every field is always set, so a grammar with neither tips nor tables still yields a
    // GrammarData made of Empty values and an empty table list.
    return GrammarData(
        tipsData = TipsData(
            keepInMind = tipsKeepInMind,
            question = tipsQuestion,
            example = tipsExample,
        ),
        tablesData = TablesData(
            keepInMind = tablesKeepInMind,
            verb = tablesVerb,
            data = tablesData
        )
    )
}
