/*
 * Implements one Function1 whose behaviour is fixed by a byte code, and each branch combines the
 * stored string with the single input. Compose semantics branches call SemanticsPropertiesKt
 * helpers on a SemanticsPropertyReceiver. Database branches prepare a statement on an
 * SQLiteConnection, bind the string as its only parameter, map the result and close the statement.
 * Two branches load the string as HTML into a WebView, and the rest test chat messages, map regex
 * matches or merge strings. Both fields are set once at construction, so an instance runs the same
 * branch on every call, and the caller must pass the input type that branch casts to.
 */
package unnamed

import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.synevik.library.repository.storage.database.converters.Converters
import com.synevik.library.repository.storage.database.dao.FilesDao_Impl
import com.synevik.library.repository.storage.database.models.chat.files.DFile
import com.synevik.library.repository.storage.database.models.chat.messages.DMessageOutModel
import com.synevik.library.ui.models.messages.MessageModel
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage

/** Shared function whose behaviour is chosen by [kind]; every branch works with the string [argument]. */
class ClientIdFilter : Function1<Any?, Any?> {

    /**
     * Selects the branch in invoke: codes 0 to 28 have their own branch, and any other value,
     * including a negative byte, reaches the WebView else branch.
     */
    @JvmField
    val kind: Byte
    /**
     * The only data the branches use besides the input: the bound `?` value in every SQL branch,
     * the HTML in the WebView branches, and the compared, returned or merged string elsewhere.
     */
    @JvmField
    val argument: String

    /**
     * Stores clientId as argument, so the same string can also serve as a work spec id, a file
     * uri, a preference key or HTML, depending on kind.
     */
    constructor(clientId: String, kind: Byte) {
        this.kind    = kind
        this.argument = clientId

    }

    /**
     * Sets the same two fields as the other constructor, with str becoming argument; dao is not
     * kept in any field.
     */
    constructor(str: String, dao: FilesDao_Impl?, kind: Byte) {
        this.kind     = kind
        argument = str
    }

    /**
     * Dispatches on kind. A branch that ends without its own return falls through to the final
     * `return Unit`. Every cast is unchecked against kind, so passing the wrong input type throws
     * ClassCastException before any work is done.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0    -> {
                // The bare cast smart-casts input for the following calls and throws early if the
                // caller passed anything else.
                input as SemanticsPropertyReceiver
                SemanticsPropertiesKt.j(input, argument)
                return Unit
            }
            1    -> {
                input as SemanticsPropertyReceiver
                // Calls i with the constant 1 before j with argument; branch 28 makes the same two
                // calls in the same order.
                SemanticsPropertiesKt.i(input, 1)
                SemanticsPropertiesKt.j(input, argument)
                return Unit
            }
            2    -> {
                SemanticsPropertiesKt.f(input as SemanticsPropertyReceiver, argument)
                return Unit
            }
            3    -> {
                input as SemanticsPropertyReceiver
                SemanticsPropertiesKt.j(input, argument)
                // Calls j with argument first and then q with 0f, both on the same receiver.
                SemanticsPropertiesKt.q( input,  0f)
                return Unit
            }
            4    -> {
                val message = input as ChatMessage
                // True only when both conditions hold: with argument "c1", a message with clientId
                // "c1" and id -5 gives true, while the same message with id 7 gives false.
                return message.clientId == argument && message.id < 0L
            }
            5    -> {
                input as SQLiteConnection
                // Collects the work_spec_id of every dependency row whose prerequisite is
                // argument; returns an empty list, not null, when no row matches.
                val _stmt: SQLiteStatement = input.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, argument)
                    val _result: MutableList<String> = mutableListOf()
                    while (true)  {
                        // Each successful step moves to the next row, and a false step ends the
                        // loop after the last row, so no row count is needed in advance.
                        if (!_stmt.step()) break
                        val _item: String
                        _item = _stmt.getText(0)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // Closing in finally releases the statement both after the early return inside
                    // try and when binding or stepping throws.
                    _stmt.close()
                }
            }
            6    -> {
                input as SQLiteConnection
                // SQLite evaluates COUNT(*)>0 to 1 or 0, so the statement tells whether any
                // dependency names argument as its prerequisite.
                val _stmt: SQLiteStatement = input.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, argument)
                    val _result: Boolean
                    // An aggregate query returns one row even over an empty table, so the else
                    // branch only guards against a missing row.
                    if (_stmt.step()) {
                        val tmp: Int
                        tmp = _stmt.getLong(0).toInt()
                        _result = tmp != 0
                    } else {
                        _result = false
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            7    -> {
                input as SQLiteConnection
                // The inner SELECT picks prerequisites whose state is not 2, so the result is true
                // when argument has no dependencies or every prerequisite is in state 2. Example:
                // one prerequisite in state 2 and one in state 0 gives COUNT 1, COUNT(*)=0 is 0,
                // and the result is false.
                val _stmt: SQLiteStatement = input.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, argument)
                    val _result: Boolean
                    if (_stmt.step()) {
                        val tmp: Int
                        tmp = _stmt.getLong(0).toInt()
                        // The SQL expression already yields 1 or 0, so a non-zero value means the
                        // condition held.
                        _result = tmp != 0
                    } else {
                        _result = false
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            8    -> {
                input as SQLiteConnection
                // LIMIT 1 together with a single step reads at most one DFile row for the uri
                // equal to argument.
                val _stmt: SQLiteStatement = input.prepare("SELECT * FROM DFile WHERE uri = ? LIMIT 1")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, argument)
                    // Column positions are looked up by name once, before stepping, because
                    // `SELECT *` does not fix the column order in the SQL text.
                    val _columnIndexOfUri: Int = SQLiteStatementUtil.c(_stmt, "uri")
                    val _columnIndexOfName: Int = SQLiteStatementUtil.c(_stmt, "name")
                    val _columnIndexOfCdnName: Int = SQLiteStatementUtil.c(_stmt, "cdnName")
                    val _columnIndexOfSize: Int = SQLiteStatementUtil.c(_stmt, "size")
                    val _columnIndexOfUrl: Int = SQLiteStatementUtil.c(_stmt, "url")
                    val _columnIndexOfType: Int = SQLiteStatementUtil.c(_stmt, "type")
                    val _columnIndexOfStatus: Int = SQLiteStatementUtil.c(_stmt, "status")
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
                        val _tmpStatus: String
                        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                        val _tmpStatus_1: DFile.Status
                        // The status column is read as text and passed to Converters.a to get the
                        // DFile.Status given to the constructor.
                        _tmpStatus_1 = Converters.a(_tmpStatus)
                        _result = DFile(_tmpUri,_tmpName,_tmpCdnName,_tmpSize,_tmpUrl,_tmpType,_tmpStatus_1)
                    } else {
                        // A missing uri yields null rather than an exception, so callers must
                        // handle the absent case.
                        _result = null
                    }
                    return _result
                } finally  {
                    _stmt.close()
                }
            }
            9    -> {
                input as SQLiteConnection
                // Same mapping as branch 8, but a row is returned only when its status text is
                // exactly 'uploaded'; a matching uri with another status yields null.
                val _stmt: SQLiteStatement = input.prepare("SELECT * FROM DFile WHERE uri = ? AND status = 'uploaded' LIMIT 1")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, argument)
                    val _columnIndexOfUri: Int = SQLiteStatementUtil.c(_stmt, "uri")
                    val _columnIndexOfName: Int = SQLiteStatementUtil.c(_stmt, "name")
                    val _columnIndexOfCdnName: Int = SQLiteStatementUtil.c(_stmt, "cdnName")
                    val _columnIndexOfSize: Int = SQLiteStatementUtil.c(_stmt, "size")
                    val _columnIndexOfUrl: Int = SQLiteStatementUtil.c(_stmt, "url")
                    val _columnIndexOfType: Int = SQLiteStatementUtil.c(_stmt, "type")
                    val _columnIndexOfStatus: Int = SQLiteStatementUtil.c(_stmt, "status")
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
                        val _tmpStatus: String
                        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                        val _tmpStatus_1: DFile.Status
                        _tmpStatus_1 = Converters.a(_tmpStatus)
                        _result = DFile(_tmpUri,_tmpName,_tmpCdnName,_tmpSize,_tmpUrl,_tmpType,_tmpStatus_1)
                    } else {
                        _result = null
                    }
                    return _result
                } finally  {
                    _stmt.close()
                }
            }
            10   -> {
                input as WebView
                // The asset base URL lets relative links and resources in the HTML resolve against
                // the app's asset folder. loadDataWithBaseURL returns nothing, so this branch
                // yields Unit.
                return input.loadDataWithBaseURL( "file:///android_asset/", argument, "text/html; charset=UTF-8", "UTF-8", null )
            }
            11   -> {
                input as SemanticsPropertyReceiver
                SemanticsPropertiesKt.f( input,  argument)
                // Calls f with argument and then l with 5; branch 12 makes the identical calls in
                // the same order.
                SemanticsPropertiesKt.l(input, 5)
                return Unit
            }
            12   -> {
                input as SemanticsPropertyReceiver
                SemanticsPropertiesKt.f(input, argument)
                SemanticsPropertiesKt.l(input, 5)
                return Unit
            }
            13   -> {
                input as SQLiteConnection
                // Removes every DMessageOutModel row whose cid equals argument; no matching row is
                // not an error.
                val _stmt: SQLiteStatement = input.prepare("DELETE FROM DMessageOutModel WHERE cid = ?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, argument)
                    // A single step runs the DELETE; its boolean result is not used, since the
                    // statement returns no rows.
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }
            14   -> {
                input as SQLiteConnection
                // Ordering by timeMilliseconds descending with LIMIT 1 returns the newest row for
                // the cid, or null when there is none.
                val _stmt: SQLiteStatement = input.prepare("SELECT * FROM DMessageOutModel WHERE cid = ? ORDER BY timeMilliseconds DESC LIMIT 1")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, argument)
                    val _columnIndexOfCid: Int = SQLiteStatementUtil.c(_stmt, "cid")
                    val _columnIndexOfId: Int = SQLiteStatementUtil.c(_stmt, "id")
                    val _columnIndexOfEmailSubject: Int = SQLiteStatementUtil.c(_stmt, "emailSubject")
                    val _columnIndexOfContentParts: Int = SQLiteStatementUtil.c(_stmt, "contentParts")
                    val _columnIndexOfType: Int = SQLiteStatementUtil.c(_stmt, "type")
                    val _columnIndexOfFrom: Int = SQLiteStatementUtil.c(_stmt, "from")
                    val _columnIndexOfTime: Int = SQLiteStatementUtil.c(_stmt, "time")
                    val _columnIndexOfFiles: Int = SQLiteStatementUtil.c(_stmt, "files")
                    val _columnIndexOfDepartment: Int = SQLiteStatementUtil.c(_stmt, "department")
                    val _columnIndexOfArticle: Int = SQLiteStatementUtil.c(_stmt, "article")
                    val _columnIndexOfBotAnswer: Int = SQLiteStatementUtil.c(_stmt, "botAnswer")
                    val _columnIndexOfTimeMilliseconds: Int = SQLiteStatementUtil.c(_stmt, "timeMilliseconds")
                    val _columnIndexOfAgentId: Int = SQLiteStatementUtil.c(_stmt, "agentId")
                    val _columnIndexOfChatId: Int = SQLiteStatementUtil.c(_stmt, "chatId")
                    val _columnIndexOfFlagCreateChat: Int = SQLiteStatementUtil.c(_stmt, "flagCreateChat")
                    val _columnIndexOfFlagBotAnswer: Int = SQLiteStatementUtil.c(_stmt, "flagBotAnswer")
                    val _columnIndexOfIsBroadcastChat: Int = SQLiteStatementUtil.c(_stmt, "isBroadcastChat")
                    val _columnIndexOfIsPrivate: Int = SQLiteStatementUtil.c(_stmt, "isPrivate")
                    val _columnIndexOfCustomerId: Int = SQLiteStatementUtil.c(_stmt, "customerId")
                    val _result: DMessageOutModel?
                    if (_stmt.step()) {
                        val _tmpCid: String
                        _tmpCid = _stmt.getText(_columnIndexOfCid)
                        val _tmpId: Int
                        // Integer columns are read as Long and narrowed with toInt, which keeps
                        // only the low 32 bits if a stored value is out of Int range.
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        // Columns that may hold NULL are checked with isNull first and mapped to
                        // Kotlin null; the other text columns are read directly with getText.
                        val _tmpEmailSubject: String?
                        if (_stmt.isNull(_columnIndexOfEmailSubject)) {
                            _tmpEmailSubject = null
                        } else {
                            _tmpEmailSubject = _stmt.getText(_columnIndexOfEmailSubject)
                        }
                        val _tmpContentParts: String
                        _tmpContentParts = _stmt.getText(_columnIndexOfContentParts)
                        val _tmpType: String
                        _tmpType = _stmt.getText(_columnIndexOfType)
                        val _tmpFrom: String
                        _tmpFrom = _stmt.getText(_columnIndexOfFrom)
                        val _tmpTime: String
                        _tmpTime = _stmt.getText(_columnIndexOfTime)
                        val _tmpFiles: String?
                        if (_stmt.isNull(_columnIndexOfFiles)) {
                            _tmpFiles = null
                        } else {
                            _tmpFiles = _stmt.getText(_columnIndexOfFiles)
                        }
                        val _tmpDepartment: String?
                        if (_stmt.isNull(_columnIndexOfDepartment)) {
                            _tmpDepartment = null
                        } else {
                            _tmpDepartment = _stmt.getText(_columnIndexOfDepartment)
                        }
                        val _tmpArticle: String?
                        if (_stmt.isNull(_columnIndexOfArticle)) {
                            _tmpArticle = null
                        } else {
                            _tmpArticle = _stmt.getText(_columnIndexOfArticle)
                        }
                        val _tmpBotAnswer: String?
                        if (_stmt.isNull(_columnIndexOfBotAnswer)) {
                            _tmpBotAnswer = null
                        } else {
                            _tmpBotAnswer = _stmt.getText(_columnIndexOfBotAnswer)
                        }
                        val _tmpTimeMilliseconds: Long
                        _tmpTimeMilliseconds = _stmt.getLong(_columnIndexOfTimeMilliseconds)
                        val _tmpAgentId: Int
                        _tmpAgentId = _stmt.getLong(_columnIndexOfAgentId).toInt()
                        val _tmpChatId: Int
                        _tmpChatId = _stmt.getLong(_columnIndexOfChatId).toInt()
                        val _tmpFlagCreateChat: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfFlagCreateChat).toInt()
                        // Boolean fields are stored as integers, and any non-zero value maps to
                        // true, so 2 reads as true just like 1.
                        _tmpFlagCreateChat = _tmp != 0
                        val _tmpFlagBotAnswer: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfFlagBotAnswer).toInt()
                        _tmpFlagBotAnswer = _tmp_1 != 0
                        val _tmpIsBroadcastChat: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfIsBroadcastChat).toInt()
                        _tmpIsBroadcastChat = _tmp_2 != 0
                        val _tmpIsPrivate: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfIsPrivate).toInt()
                        _tmpIsPrivate = _tmp_3 != 0
                        // customerId is nullable, so a NULL column becomes null instead of being
                        // read through getLong.
                        val _tmpCustomerId: Int?
                        if (_stmt.isNull(_columnIndexOfCustomerId)) {
                            _tmpCustomerId = null
                        } else {
                            _tmpCustomerId = _stmt.getLong(_columnIndexOfCustomerId).toInt()
                        }
                        _result = DMessageOutModel(_tmpCid,_tmpId,_tmpEmailSubject,_tmpContentParts,_tmpType,_tmpFrom,_tmpTime,_tmpFiles,_tmpDepartment,_tmpArticle,_tmpBotAnswer,_tmpTimeMilliseconds,_tmpAgentId,_tmpChatId,_tmpFlagCreateChat,_tmpFlagBotAnswer,_tmpIsBroadcastChat,_tmpIsPrivate,_tmpCustomerId)
                    } else {
                        _result = null
                    }
                    return _result
                } finally  {
                    _stmt.close()
                }
            }
            // True only when the message's e equals argument by string equality.
            15   -> return ((input as MessageModel).e == argument)
            16   -> {
                input as MatchResult
                // The match is cast but not read, so every match maps to the same string,
                // argument.
                return argument
            }
            17   -> {
                input as SQLiteConnection
                // The backticks quote the column name key in the SQL text.
                val _stmt: SQLiteStatement = input.prepare("SELECT long_value FROM Preference where `key`=?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, argument)
                    val _result: Long?
                    if (_stmt.step()) {
                        val _tmp: Long?
                        if (_stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(0)
                        }
                        // The result is null when the matching row's long_value is NULL.
                        _result = _tmp
                    } else {
                        // It is also null when no row has the key, so callers cannot tell a
                        // missing key from a NULL value.
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Branches 18 to 20 call f with argument and fall through to the final return, so they
            // yield Unit whatever f returns.
            18   -> SemanticsPropertiesKt.f(input as SemanticsPropertyReceiver, argument)
            19   -> SemanticsPropertiesKt.f(input as SemanticsPropertyReceiver, argument)
            20   -> SemanticsPropertiesKt.f(input as SemanticsPropertyReceiver, argument)
            21   -> {
                val s = input as String
                // a blank piece replaces the text when it is at least as long, any other piece is appended
                return if (s.isBlank()) {
                    // Example: with argument "ab", input "   " returns the input (3 >= 2), input "
                    // " returns "ab", and input "x" returns "abx".
                    if (s.length >= argument.length) s else argument
                } else {
                    argument + s
                }
            }
            22   -> {
                input as SQLiteConnection
                // Deletes every SystemIdInfo row whose work_spec_id equals argument, through the
                // same single-step pattern as branch 13.
                val _stmt: SQLiteStatement = input.prepare("DELETE FROM SystemIdInfo where work_spec_id=?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, argument)
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }
            // Writes argument directly to the semantics property SemanticsProperties.O through
            // set, without a SemanticsPropertiesKt helper.
            23   -> {  (input as SemanticsPropertyReceiver).set(SemanticsProperties.O, argument) ; return Unit  }
            24   -> { input as SemanticsPropertyReceiver;    SemanticsPropertiesKt.f(input, argument) }
            25   -> SemanticsPropertiesKt.f(input as SemanticsPropertyReceiver, argument)
            // Calls p first and then f with argument; branch 27 likewise calls l with 3 before f.
            26   -> { input as SemanticsPropertyReceiver;   SemanticsPropertiesKt.p(input); SemanticsPropertiesKt.f(input, argument) }
            27   -> { input as SemanticsPropertyReceiver;  SemanticsPropertiesKt.l(input, 3); SemanticsPropertiesKt.f(input, argument)  }
            28   -> { input as SemanticsPropertyReceiver; SemanticsPropertiesKt.i(input, 1); SemanticsPropertiesKt.j(input, argument) }

            else -> {
                input as WebView
                // With a null base URL, relative references in the HTML have no base to resolve
                // against, unlike branch 10.
                return input.loadDataWithBaseURL(null, argument, "text/html; charset=UTF-8", "UTF-8", null)
            }
        }
        // Reached by branches 18 to 20 and 24 to 28, which have no return of their own, so all of
        // them return Unit.
        return Unit
    }
}
