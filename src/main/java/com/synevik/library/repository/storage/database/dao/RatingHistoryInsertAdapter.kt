/*
 * Maps a DRatingHistory onto a single INSERT OR REPLACE into its table, binding the entity's
 * fields to the statement's five placeholders.
 */
package com.synevik.library.repository.storage.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.synevik.library.repository.storage.database.models.kb.rating.DRatingHistory

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class RatingHistoryInsertAdapter : EntityInsertAdapter<DRatingHistory>() {
  /**
   * The column order here fixes the bind indices 1 to 5 used below.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `DRatingHistory` (`id`,`article`,`type`,`customer`,`locale`) VALUES (?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: DRatingHistory) {
    // Placeholders are 1-based. The four Int fields are widened to long and locale is bound as
    // text. Binding id explicitly means a repeated id replaces the existing row.
    statement.bindLong(1, entity.id.toLong())
    statement.bindLong(2, entity.article.toLong())
    statement.bindLong(3, entity.type.toLong())
    statement.bindLong(4, entity.customer.toLong())
    statement.bindText(5, entity.locale)
  }
}
