/*
 * Implements FilesDao on a RoomDatabase. An insert-or-replace adapter and an update-or-abort
 * adapter, both built once in init, write whole DFile rows, while the lookup and delete methods
 * prepare their own SQL and close the statement in finally. Status is stored as text: writes bind
 * status.value, and reads turn it back through Converters.toStatus. Reads run read-only outside a
 * transaction, and writes run writable inside one. updateStatus wraps the interface's default
 * read-modify-write in performInTransactionSuspending, so its getByUri and update share one
 * transaction.
 */
package com.synevik.library.repository.storage.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.synevik.library.repository.storage.database.converters.Converters
import com.synevik.library.repository.storage.database.models.chat.files.DFile

internal class FilesDao_Impl(
  __db: RoomDatabase,
) : FilesDao {
  private val __db: RoomDatabase

  private val insertAdapter: EntityInsertAdapter<DFile>

  private val updateAdapter: EntityDeleteOrUpdateAdapter<DFile>

  init {
    this.__db = __db
    this.insertAdapter = object : EntityInsertAdapter<DFile>() {
      // Seven placeholders in column order; inserting a uri that already exists replaces the whole
      // row, status included.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DFile` (`uri`,`name`,`cdnName`,`size`,`url`,`type`,`status`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DFile) {
        statement.bindText(1, entity.uri)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.cdnName)
        statement.bindLong(4, entity.size)
        statement.bindText(5, entity.url)
        statement.bindText(6, entity.type)
        // The status enum is stored as its value string, which is the form Converters.toStatus
        // reads back.
        statement.bindText(7, entity.status.value)
      }
    }
    this.updateAdapter = object : EntityDeleteOrUpdateAdapter<DFile>() {
      // UPDATE OR ABORT: a constraint conflict aborts this statement instead of replacing the
      // other row, unlike the insert adapter.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DFile` SET `uri` = ?,`name` = ?,`cdnName` = ?,`size` = ?,`url` = ?,`type` = ?,`status` = ? WHERE `uri` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DFile) {
        statement.bindText(1, entity.uri)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.cdnName)
        statement.bindLong(4, entity.size)
        statement.bindText(5, entity.url)
        statement.bindText(6, entity.type)
        statement.bindText(7, entity.status.value)
        // Placeholder 8 binds the same uri for the WHERE clause, so a file is matched by its
        // current uri, and this call cannot move it to a new one.
        statement.bindText(8, entity.uri)
      }
    }
  }

  public override suspend fun insert(file: DFile): Unit = performSuspending(__db, false, true) { _connection ->
    insertAdapter.insert(_connection, file)
  }

  /**
   * A DFile whose uri has no row updates nothing; the count returned by handle is dropped.
   */
  public override suspend fun update(file: DFile) {
    performSuspending(__db, false, true) { _connection ->
      updateAdapter.handle(_connection, file)
    }
  }

  /**
   * Maps the first row matching uri into a DFile, or returns null when no row matches.
   */
  public override suspend fun getByUri(uri: String): DFile? {
    val _sql: String = "SELECT * FROM DFile WHERE uri = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uri)
        // Indexes are looked up by column name, so the column order in the table does not matter,
        // but a missing column throws.
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCdnName: Int = getColumnIndexOrThrow(_stmt, "cdnName")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: DFile?
        if (_stmt.step()) {
          val _tmpUri: String
          _tmpUri = _stmt.getText(_columnIndexOfUri)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCdnName: String
          _tmpCdnName = _stmt.getText(_columnIndexOfCdnName)
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpStatus: DFile.Status
          // status comes back through Converters.toStatus, so a stored value that differs only in
          // letter case still maps to the same constant.
          _tmpStatus = Converters.toStatus(_stmt.getText(_columnIndexOfStatus))
          _result = DFile(_tmpUri,_tmpName,_tmpCdnName,_tmpSize,_tmpUrl,_tmpType,_tmpStatus)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The IN list is built at call time because its length depends on the input.
   */
  public override suspend fun deleteByUris(uris: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM DFile WHERE uri IN (")
    val _inputSize: Int = uris.size
    // One placeholder per URI: for three URIs the SQL becomes DELETE FROM DFile WHERE uri IN
    // (?,?,?), and the loop binds them at indexes 1, 2 and 3.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bind indexes start at 1 and follow the list order, so they pair with the placeholders
        // one to one; a duplicate URI just fills another placeholder with the same value.
        for (_item: String in uris) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step runs the DELETE, and its Boolean result is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping as getByUri but keyed by cdnName; when several files share a cdnName, LIMIT 1
   * returns whichever row SQLite gives first.
   */
  public override suspend fun getByCdnName(cdnName: String): DFile? {
    val _sql: String = "SELECT * FROM DFile WHERE cdnName = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cdnName)
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCdnName: Int = getColumnIndexOrThrow(_stmt, "cdnName")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: DFile?
        if (_stmt.step()) {
          val _tmpUri: String
          _tmpUri = _stmt.getText(_columnIndexOfUri)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCdnName: String
          _tmpCdnName = _stmt.getText(_columnIndexOfCdnName)
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpStatus: DFile.Status
          _tmpStatus = Converters.toStatus(_stmt.getText(_columnIndexOfStatus))
          _result = DFile(_tmpUri,_tmpName,_tmpCdnName,_tmpSize,_tmpUrl,_tmpType,_tmpStatus)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the default body from FilesDao inside one transaction, so the read of the file and the
   * write of its new status commit or fail together.
   */
  public override suspend fun updateStatus(uri: String, status: DFile.Status) {
    performInTransactionSuspending(__db) {
      // super@FilesDao_Impl calls the interface's default implementation, and its getByUri and
      // update calls go back to this class's overrides.
      super@FilesDao_Impl.updateStatus(uri, status)
    }
  }

  public companion object
}
