/*
 * Implements a single-argument function whose behaviour is fixed by a byte code given at
 * construction. Each call casts its argument to the type that code expects and returns a result
 * computed from it. The branches fall into a few groups: screen-state and layout helpers that
 * return a class or change a receiver, and animation specs built from tween durations. Others
 * validate lists and wrap them in ListDispatchFunction or WrappedDispatchFunction, build
 * menu-position candidate lists, test message models, or run queries on the DMessageOutModel table
 * through an SQLiteConnection. No state is shared between calls, and an argument of the wrong type
 * for the code throws a ClassCastException at the first cast.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.collection.MutableIntList
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.tween
import androidx.compose.material3.MenuPositionScope
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.MenuPosition
import androidx.compose.material3.internal.WindowAlignmentMarginPosition
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection

import com.google.firebase.firestore.util.Assert
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.repository.storage.database.models.chat.messages.DMessageOutModel
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.constants.ConstantsKt
import com.dalrivan.speakly.feature.listeningexercise.LeScreenState
import com.dalrivan.speakly.feature.livesituation.LsScreenState

/**
 * Each instance is a plain (Any?) -> Any? function, so it can be passed wherever such a function
 * is accepted. kind is read on every call and never changes, so one instance always runs the same
 * branch. Codes 0 through 28 have their own branches, and every other byte value, negatives
 * included, reaches the final else branch.
 */
class DispatchFunction(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // The suppression covers the unchecked casts of list elements to function types in codes
        // 10 and 11.
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0.toByte() -> {
                // Returns the runtime class rather than the state itself, so two states of the
                // same subclass give equal results even when their fields differ.
                value as LeScreenState
                value::class
            }

            1.toByte() -> {
                value as AnimatedContentTransitionScope<*>
                // The enter side combines two 300 ms tweens through .b, the first with EasingKt.b
                // easing. The exit tween(1, 300) has a 1 ms duration after a 300 ms delay, so it
                // changes only after the 300 ms enter tweens have run.
                ContentTransform(
                    EnterExitTransitionKt.g(tween(300, easing = EasingKt.b), 1.2f, 4)
                        .b(EnterExitTransitionKt.d(tween(300), 2)),
                    EnterExitTransitionKt.e(tween(1, 300), 2),
                    8
                )
            }

            2.toByte() -> {
                // Same handling as code 0, for the other screen state type.
                value as LsScreenState
                value::class
            }

            3.toByte() -> {
                val scope = value as CompositionLocalAccessorScope
                var context: Context? = with(scope) { LocalContext.currentValue }
                // Unwrap context wrappers until an Activity is reached
                while (context is ContextWrapper && context !is Activity) {
                    context = context.baseContext
                }
                // Returns null when the chain ends at a context that is neither an Activity nor a
                // wrapper, or at a null base context. An Activity is itself a ContextWrapper, so
                // the second check in the loop is what stops there.
                context as? Activity
            }

            4.toByte() -> {
                value as SemanticsPropertyReceiver
                // Codes 4 and 6 set the same ContentType value, while code 5 sets a different one.
                // Each returns Unit so the call fits the function type.
                value.contentType = ContentType.Companion.d
                Unit
            }

            5.toByte() -> {
                value as SemanticsPropertyReceiver
                value.contentType = ContentType.Companion.c
                Unit
            }

            6.toByte() -> {
                value as SemanticsPropertyReceiver
                value.contentType = ContentType.Companion.d
                Unit
            }

            7.toByte() -> {
                value as AnimatedContentTransitionScope<*>
                // Pairs a 250 ms enter tween with a 175 ms exit tween, so the exit side is 75 ms
                // shorter, and passes both to AnimatedContentKt.e.
                AnimatedContentKt.e(
                    EnterExitTransitionKt.d(tween(250), 2),
                    EnterExitTransitionKt.e(tween(175), 2)
                )
            }

            8.toByte() -> {
                // Wraps the whole list without checking its size. Codes 8 and 9 differ only in the
                // code handed to ListDispatchFunction.
                ListDispatchFunction(value as List<*>, 12)
            }

            9.toByte() -> {
                ListDispatchFunction(value as List<*>, 11)
            }

            10.toByte() -> {
                value as List<*>
                // Only a one-element list passes. An empty list or [f, g] fails with the formatted
                // message, which reports 0 or 2.
                if (value.size != 1) {
                    throw Assert.fail("IsNull function should have exactly 1 params, but %d were given.", value.size)
                }
                // The single element must be a one-argument function, or the cast throws. It is
                // wrapped with code 9, while code 11 below uses 8.
                val function = value[0] as (Any?) -> Any?
                WrappedDispatchFunction(function, 9)
            }

            11.toByte() -> {
                value as List<*>
                if (value.size != 1) {
                    throw Assert.fail("IsNotNull function should have exactly 1 params, but %d were given.", value.size)
                }
                val function = value[0] as (Any?) -> Any?
                WrappedDispatchFunction(function, 8)
            }

            12.toByte() -> {
                value as LayoutNode
                // Sets the node's C field to true and returns Unit. Nothing else on the node is
                // changed.
                value.C = true
                Unit
            }

            13.toByte() -> {
                value as AnimatedContentTransitionScope<*>
                // Both transitions are built with a null spec and the argument 3, unlike the
                // tween-based branches.
                AnimatedContentKt.e(EnterExitTransitionKt.d(null, 3), EnterExitTransitionKt.e(null, 3))
            }

            14.toByte() -> {
                value as Byte
                // Formats the byte as two lowercase hex digits. Formatter treats a negative Byte
                // as unsigned for %x, so 10 gives 0a and -1 gives ff.
                String.format("%02x", value)
            }

            15.toByte() -> {
                // Only checks that the argument is a Long; the result is always Unit.
                value as Long
                Unit
            }

            16.toByte() -> {
                value as List<*>
                // Elements are taken in pairs, so a list of 4 passes and a list of 3 fails with a
                // message reporting 3. An empty list passes because 0 is even.
                if (value.size % 2 != 0) {
                    throw Assert.fail("Function should have even number of params, but %d were given.", value.size)
                }
                ListDispatchFunction(value, 13)
            }

            17.toByte() -> {
                value as MenuPositionScope

                // Compares the high 32 bits of value.a().a() with half the high 32 bits of
                // value.b(), using integer division. For 100 against 400, 100 < 200, so
                // MenuPosition.c is used; 250 would pick MenuPosition.d.
                val midAnchor = (value.a().a() shr 32).toInt() < (value.b() shr 32).toInt() / 2
                val horizontal: WindowAlignmentMarginPosition.Horizontal =
                    if (midAnchor) MenuPosition.c else MenuPosition.d

                // Three candidates are evaluated in this order, with the chosen one last, and the
                // result list keeps that order. Each entry is what that candidate's a returns for
                // the same rect, container value, high-half extent and layout direction.
                val candidates = listOf<MenuPosition.Horizontal>(MenuPosition.a, MenuPosition.b, horizontal)
                val rect = value.a()
                val containerSize = value.b()
                val extent = (value.c() shr 32).toInt()
                val layoutDirection = value.layoutDirection
                // The list is sized to the candidate count, so adding every entry needs no growth.
                val positions = MutableIntList(candidates.size)
                val size = candidates.size
                for (index in 0 until size) {
                    positions.c(candidates[index].a(rect, containerSize, extent, layoutDirection))
                }
                positions
            }

            18.toByte() -> {
                value as MenuPositionScope

                // Uses the same test as code 17 but on the low 32 bits. The values are masked with
                // 0xffffffffL before narrowing so the high half cannot leak into the Int.
                val midAnchor = (value.a().a() and 0xffffffffL).toInt() < (value.b() and 0xffffffffL).toInt() / 2
                val vertical: WindowAlignmentMarginPosition.Vertical =
                    if (midAnchor) MenuPosition.h else MenuPosition.i

                // There are four vertical candidates, with the chosen one last. Unlike code 17, a
                // is called without a layout direction.
                val candidates =
                    listOf<MenuPosition.Vertical>(MenuPosition.e, MenuPosition.f, MenuPosition.g, vertical)
                val rect = value.a()
                val containerSize = value.b()
                val extent = (value.c() and 0xffffffffL).toInt()
                val positions = MutableIntList(candidates.size)
                val size = candidates.size
                for (index in 0 until size) {
                    positions.c(candidates[index].a(rect, containerSize, extent))
                }
                positions
            }

            19.toByte() -> {
                val id = value as Int
                // True only for 0; any other Int, negatives included, gives false.
                id == 0
            }

            20.toByte() -> {
                value as MessageOutModel
                // Returns the negation of ConstantsKt.a applied to field l.
                ConstantsKt.a(value.l).not()
            }

            21.toByte() -> {
                value as SQLiteConnection
                // Ascending timeMilliseconds with LIMIT 1 yields at most the row with the smallest
                // timestamp among rows whose chatId is not -1. If several rows share that
                // timestamp, the query does not fix which one comes first.
                val result = value.prepare(
                    "SELECT * FROM DMessageOutModel WHERE chatId != -1 ORDER BY timeMilliseconds LIMIT 1"
                )
                try {
                    // Each index comes from SQLiteStatementUtil.c with the column name, once
                    // before stepping, and is reused unchanged for the row reads below.
                    val _columnIndexOfCid = SQLiteStatementUtil.c(result, "cid")
                    val _columnIndexOfId = SQLiteStatementUtil.c(result, "id")
                    val _columnIndexOfEmailSubject = SQLiteStatementUtil.c(result, "emailSubject")
                    val _columnIndexOfContentParts = SQLiteStatementUtil.c(result, "contentParts")
                    val _columnIndexOfType = SQLiteStatementUtil.c(result, "type")
                    val _columnIndexOfFrom = SQLiteStatementUtil.c(result, "from")
                    val _columnIndexOfTime = SQLiteStatementUtil.c(result, "time")
                    val _columnIndexOfFiles = SQLiteStatementUtil.c(result, "files")
                    val _columnIndexOfDepartment = SQLiteStatementUtil.c(result, "department")
                    val _columnIndexOfArticle = SQLiteStatementUtil.c(result, "article")
                    val _columnIndexOfBotAnswer = SQLiteStatementUtil.c(result, "botAnswer")
                    val _columnIndexOfTimeMilliseconds = SQLiteStatementUtil.c(result, "timeMilliseconds")
                    val _columnIndexOfAgentId = SQLiteStatementUtil.c(result, "agentId")
                    val _columnIndexOfChatId = SQLiteStatementUtil.c(result, "chatId")
                    val _columnIndexOfFlagCreateChat = SQLiteStatementUtil.c(result, "flagCreateChat")
                    val _columnIndexOfFlagBotAnswer = SQLiteStatementUtil.c(result, "flagBotAnswer")
                    val _columnIndexOfIsBroadcastChat = SQLiteStatementUtil.c(result, "isBroadcastChat")
                    val _columnIndexOfIsPrivate = SQLiteStatementUtil.c(result, "isPrivate")
                    val _columnIndexOfCustomerId = SQLiteStatementUtil.c(result, "customerId")
                    // Only one step is taken. A false result means no matching row, and the branch
                    // then returns null instead of a model.
                    if (result.step()) {
                        val _result: DMessageOutModel
                        val _tmpCid: String
                        _tmpCid = result.getText(_columnIndexOfCid)
                        val _tmpId: Int
                        // Integer columns are read as Long and narrowed with toInt, which keeps
                        // only the low 32 bits of a larger stored value.
                        _tmpId = result.getLong(_columnIndexOfId).toInt()
                        val _tmpEmailSubject: String?
                        if (result.isNull(_columnIndexOfEmailSubject)) {
                            _tmpEmailSubject = null
                        } else {
                            _tmpEmailSubject = result.getText(_columnIndexOfEmailSubject)
                        }
                        val _tmpContentParts: String
                        _tmpContentParts = result.getText(_columnIndexOfContentParts)
                        val _tmpType: String
                        _tmpType = result.getText(_columnIndexOfType)
                        val _tmpFrom: String
                        _tmpFrom = result.getText(_columnIndexOfFrom)
                        val _tmpTime: String
                        _tmpTime = result.getText(_columnIndexOfTime)
                        val _tmpFiles: String?
                        if (result.isNull(_columnIndexOfFiles)) {
                            _tmpFiles = null
                        } else {
                            _tmpFiles = result.getText(_columnIndexOfFiles)
                        }
                        val _tmpDepartment: String?
                        if (result.isNull(_columnIndexOfDepartment)) {
                            _tmpDepartment = null
                        } else {
                            _tmpDepartment = result.getText(_columnIndexOfDepartment)
                        }
                        val _tmpArticle: String?
                        if (result.isNull(_columnIndexOfArticle)) {
                            _tmpArticle = null
                        } else {
                            _tmpArticle = result.getText(_columnIndexOfArticle)
                        }
                        val _tmpBotAnswer: String?
                        if (result.isNull(_columnIndexOfBotAnswer)) {
                            _tmpBotAnswer = null
                        } else {
                            _tmpBotAnswer = result.getText(_columnIndexOfBotAnswer)
                        }
                        val _tmpTimeMilliseconds: Long
                        _tmpTimeMilliseconds = result.getLong(_columnIndexOfTimeMilliseconds)
                        val _tmpAgentId: Int
                        _tmpAgentId = result.getLong(_columnIndexOfAgentId).toInt()
                        val _tmpChatId: Int
                        _tmpChatId = result.getLong(_columnIndexOfChatId).toInt()
                        val _tmpFlagCreateChat: Boolean
                        val _tmp: Int
                        _tmp = result.getLong(_columnIndexOfFlagCreateChat).toInt()
                        // Booleans are stored as integers, so 0 gives false and 1, or any other
                        // non-zero value, gives true.
                        _tmpFlagCreateChat = _tmp != 0
                        val _tmpFlagBotAnswer: Boolean
                        val _tmp_1: Int
                        _tmp_1 = result.getLong(_columnIndexOfFlagBotAnswer).toInt()
                        _tmpFlagBotAnswer = _tmp_1 != 0
                        val _tmpIsBroadcastChat: Boolean
                        val _tmp_2: Int
                        _tmp_2 = result.getLong(_columnIndexOfIsBroadcastChat).toInt()
                        _tmpIsBroadcastChat = _tmp_2 != 0
                        val _tmpIsPrivate: Boolean
                        val _tmp_3: Int
                        _tmp_3 = result.getLong(_columnIndexOfIsPrivate).toInt()
                        _tmpIsPrivate = _tmp_3 != 0
                        val _tmpCustomerId: Int?
                        if (result.isNull(_columnIndexOfCustomerId)) {
                            _tmpCustomerId = null
                        } else {
                            _tmpCustomerId = result.getLong(_columnIndexOfCustomerId).toInt()
                        }
                        // Constructor arguments are positional, so their order must match
                        // DMessageOutModel's parameter list.
                        _result =
                            DMessageOutModel(
                                _tmpCid,
                                _tmpId,
                                _tmpEmailSubject,
                                _tmpContentParts,
                                _tmpType,
                                _tmpFrom,
                                _tmpTime,
                                _tmpFiles,
                                _tmpDepartment,
                                _tmpArticle,
                                _tmpBotAnswer,
                                _tmpTimeMilliseconds,
                                _tmpAgentId,
                                _tmpChatId,
                                _tmpFlagCreateChat,
                                _tmpFlagBotAnswer,
                                _tmpIsBroadcastChat,
                                _tmpIsPrivate,
                                _tmpCustomerId,
                            )
                        _result
                    } else {
                        null
                    }
                } finally {
                    // Closing in finally releases the statement even when a read or the model
                    // constructor throws.
                    result.close()
                }
            }

            22.toByte() -> {
                value as SQLiteConnection
                // Deletes every row of the table. A single step runs the statement, and its return
                // value is ignored.
                val result = value.prepare("DELETE FROM DMessageOutModel")
                try {
                    result.step()
                } finally {
                    result.close()
                }
                Unit
            }

            23.toByte() -> {
                value as SQLiteConnection
                // Removes rows with flagCreateChat set or with chatId -1. The chatId -1 rows are
                // the ones code 21 skips, and the flagCreateChat rows are the ones code 24
                // selects.
                val result =
                    value.prepare("DELETE FROM DMessageOutModel WHERE flagCreateChat = 1 OR chatId = -1")
                try {
                    result.step()
                } finally {
                    result.close()
                }
                Unit
            }

            24.toByte() -> {
                value as SQLiteConnection
                // Returns every row with flagCreateChat set, oldest timestamp first, or an empty
                // list when none match.
                val result = value.prepare(
                    "SELECT * FROM DMessageOutModel WHERE flagCreateChat = 1 ORDER BY timeMilliseconds"
                )
                try {
                    val _columnIndexOfCid = SQLiteStatementUtil.c(result, "cid")
                    val _columnIndexOfId = SQLiteStatementUtil.c(result, "id")
                    val _columnIndexOfEmailSubject = SQLiteStatementUtil.c(result, "emailSubject")
                    val _columnIndexOfContentParts = SQLiteStatementUtil.c(result, "contentParts")
                    val _columnIndexOfType = SQLiteStatementUtil.c(result, "type")
                    val _columnIndexOfFrom = SQLiteStatementUtil.c(result, "from")
                    val _columnIndexOfTime = SQLiteStatementUtil.c(result, "time")
                    val _columnIndexOfFiles = SQLiteStatementUtil.c(result, "files")
                    val _columnIndexOfDepartment = SQLiteStatementUtil.c(result, "department")
                    val _columnIndexOfArticle = SQLiteStatementUtil.c(result, "article")
                    val _columnIndexOfBotAnswer = SQLiteStatementUtil.c(result, "botAnswer")
                    val _columnIndexOfTimeMilliseconds = SQLiteStatementUtil.c(result, "timeMilliseconds")
                    val _columnIndexOfAgentId = SQLiteStatementUtil.c(result, "agentId")
                    val _columnIndexOfChatId = SQLiteStatementUtil.c(result, "chatId")
                    val _columnIndexOfFlagCreateChat = SQLiteStatementUtil.c(result, "flagCreateChat")
                    val _columnIndexOfFlagBotAnswer = SQLiteStatementUtil.c(result, "flagBotAnswer")
                    val _columnIndexOfIsBroadcastChat = SQLiteStatementUtil.c(result, "isBroadcastChat")
                    val _columnIndexOfIsPrivate = SQLiteStatementUtil.c(result, "isPrivate")
                    val _columnIndexOfCustomerId = SQLiteStatementUtil.c(result, "customerId")
                    val _result = mutableListOf<DMessageOutModel>()
                    // Steps until the statement reports no more rows, building one model per row
                    // with the same column handling as code 21.
                    while (result.step()) {
                        val _item: DMessageOutModel
                        val _tmpCid: String
                        _tmpCid = result.getText(_columnIndexOfCid)
                        val _tmpId: Int
                        _tmpId = result.getLong(_columnIndexOfId).toInt()
                        val _tmpEmailSubject: String?
                        if (result.isNull(_columnIndexOfEmailSubject)) {
                            _tmpEmailSubject = null
                        } else {
                            _tmpEmailSubject = result.getText(_columnIndexOfEmailSubject)
                        }
                        val _tmpContentParts: String
                        _tmpContentParts = result.getText(_columnIndexOfContentParts)
                        val _tmpType: String
                        _tmpType = result.getText(_columnIndexOfType)
                        val _tmpFrom: String
                        _tmpFrom = result.getText(_columnIndexOfFrom)
                        val _tmpTime: String
                        _tmpTime = result.getText(_columnIndexOfTime)
                        val _tmpFiles: String?
                        if (result.isNull(_columnIndexOfFiles)) {
                            _tmpFiles = null
                        } else {
                            _tmpFiles = result.getText(_columnIndexOfFiles)
                        }
                        val _tmpDepartment: String?
                        if (result.isNull(_columnIndexOfDepartment)) {
                            _tmpDepartment = null
                        } else {
                            _tmpDepartment = result.getText(_columnIndexOfDepartment)
                        }
                        val _tmpArticle: String?
                        if (result.isNull(_columnIndexOfArticle)) {
                            _tmpArticle = null
                        } else {
                            _tmpArticle = result.getText(_columnIndexOfArticle)
                        }
                        val _tmpBotAnswer: String?
                        if (result.isNull(_columnIndexOfBotAnswer)) {
                            _tmpBotAnswer = null
                        } else {
                            _tmpBotAnswer = result.getText(_columnIndexOfBotAnswer)
                        }
                        val _tmpTimeMilliseconds: Long
                        _tmpTimeMilliseconds = result.getLong(_columnIndexOfTimeMilliseconds)
                        val _tmpAgentId: Int
                        _tmpAgentId = result.getLong(_columnIndexOfAgentId).toInt()
                        val _tmpChatId: Int
                        _tmpChatId = result.getLong(_columnIndexOfChatId).toInt()
                        val _tmpFlagCreateChat: Boolean
                        val _tmp: Int
                        _tmp = result.getLong(_columnIndexOfFlagCreateChat).toInt()
                        _tmpFlagCreateChat = _tmp != 0
                        val _tmpFlagBotAnswer: Boolean
                        val _tmp_1: Int
                        _tmp_1 = result.getLong(_columnIndexOfFlagBotAnswer).toInt()
                        _tmpFlagBotAnswer = _tmp_1 != 0
                        val _tmpIsBroadcastChat: Boolean
                        val _tmp_2: Int
                        _tmp_2 = result.getLong(_columnIndexOfIsBroadcastChat).toInt()
                        _tmpIsBroadcastChat = _tmp_2 != 0
                        val _tmpIsPrivate: Boolean
                        val _tmp_3: Int
                        _tmp_3 = result.getLong(_columnIndexOfIsPrivate).toInt()
                        _tmpIsPrivate = _tmp_3 != 0
                        val _tmpCustomerId: Int?
                        if (result.isNull(_columnIndexOfCustomerId)) {
                            _tmpCustomerId = null
                        } else {
                            _tmpCustomerId = result.getLong(_columnIndexOfCustomerId).toInt()
                        }
                        _item =
                            DMessageOutModel(
                                _tmpCid,
                                _tmpId,
                                _tmpEmailSubject,
                                _tmpContentParts,
                                _tmpType,
                                _tmpFrom,
                                _tmpTime,
                                _tmpFiles,
                                _tmpDepartment,
                                _tmpArticle,
                                _tmpBotAnswer,
                                _tmpTimeMilliseconds,
                                _tmpAgentId,
                                _tmpChatId,
                                _tmpFlagCreateChat,
                                _tmpFlagBotAnswer,
                                _tmpIsBroadcastChat,
                                _tmpIsPrivate,
                                _tmpCustomerId,
                            )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    // The statement is closed in finally as in code 21. If a read fails midway,
                    // the exception propagates, the partial list is never returned, and the
                    // statement is still released.
                    result.close()
                }
            }

            25.toByte() -> {
                value as MessageModel
                // A blank e, such as an empty string or only spaces, is replaced by ???. Any other
                // value is returned as is, surrounding spaces included.
                value.e.takeIf { it.isNotBlank() } ?: "???"

            }

            26.toByte() -> {
                value as MessageModel
                // False only when K equals request_rating exactly; any other value, including a
                // different letter case, gives true.
                value.K != "request_rating"
            }

            27.toByte() -> {
                value as AnimatedContentTransitionScope<*>
                // Enter and exit both use 300 ms tweens, so the two sides run for the same time.
                AnimatedContentKt.e(
                    EnterExitTransitionKt.d(tween(300), 2),
                    EnterExitTransitionKt.e(tween(300), 2)
                )
            }

            28.toByte() -> {
                // Only checks that the argument is an Offset; the result is always Unit.
                value as Offset
                Unit
            }

            else ->  {
                // Every other code lands here. The argument must be a SheetValue, and the result
                // is true whichever value it is.
                value as SheetValue
                true
            }
        }
    }
}
