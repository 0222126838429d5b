/*
 * Combines several one-argument functions in one Function1: caseId picks the body and the int
 * value is the single captured input each body uses. Cases 1, 2 and 10 run SQL on an
 * SQLiteConnection; 1 and 2 read at most one draft row for chat value into a DDraftMessage or
 * null, and 10 reads every outgoing message row of that chat, newest first, into a list of
 * DMessageOutModel. The other cases hand value to a focus node, theme builder helpers, a
 * staggered-grid index offset, a draw log line or a semantics property. Each query closes its
 * statement in a finally block, so it is released even when binding or reading throws.
 */
package unnamed;

import android.util.Log;

import androidx.collection.MutableIntList;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResultKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.synevik.library.core.options.theme.HCAvatarTheme;
import com.synevik.library.core.options.theme.HCMessageAreaTheme;
import com.synevik.library.core.options.theme.HCSystemAlertsTheme;
import com.synevik.library.core.options.theme.HCTheme;
import com.synevik.library.core.options.theme.HCToolbarAreaTheme;
import com.synevik.library.repository.storage.database.models.chat.draft.DDraftMessage;
import com.synevik.library.repository.storage.database.models.chat.messages.DMessageOutModel;
import com.synevik.library.ui.models.knowledge_base.CategoryDetailBlock;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction1 implements Function1 {
    // Selects which lambda body runs in invoke.
    public final byte caseId;
    /**
     * Passed unchanged to whichever call the chosen case makes; the query cases use it as the chat
     * id.
     */
    public final int value;

    public DispatchFunction1(byte caseId, int value) {
        this.caseId = caseId;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseId) {
            case 0:
                CategoryDetailBlock moduleItems = (CategoryDetailBlock) p1;
                moduleItems.getClass();
                // True only when g equals value and j is set; a matching g with j unset, or any
                // other g, gives false.
                if (moduleItems.g != value || !moduleItems.j) {
                    return false;
                }
                return true;

            case 1: {
                SQLiteConnection connection = (SQLiteConnection) p1;
                connection.getClass();
                SQLiteStatement statement = connection.prepare("SELECT * FROM DDraftMessage WHERE chatId = ? LIMIT 1");
                // The int chat id widens to long for bindLong, and the id read back is narrowed
                // with (int), which would truncate values beyond int range.
                long chatId = value;
                DDraftMessage draftMessage;
                try {
                    statement.bindLong(1, chatId);
                    // Column indexes come from SQLiteStatementUtil.c with each column name, once,
                    // before the first step().
                    int chatIdIndex = SQLiteStatementUtil.c(statement, "chatId");
                    int textIndex = SQLiteStatementUtil.c(statement, "text");
                    int timestampIndex = SQLiteStatementUtil.c(statement, "timestamp");
                    // A single step() reads at most one row; with no matching draft the result is
                    // null, and a NULL text column stays null rather than becoming an empty
                    // string.
                    if (statement.step()) {
                        int draftChatId = (int) statement.getLong(chatIdIndex);
                        String text = statement.isNull(textIndex) ? null : statement.getText(textIndex);
                        long timestamp = statement.getLong(timestampIndex);
                        draftMessage = new DDraftMessage(draftChatId, text, timestamp);
                    } else {
                        draftMessage = null;
                    }
                } finally {
                    // Runs on both the success and the exception path, so the prepared statement
                    // never outlives this call.
                    statement.close();
                }
                return draftMessage;
            }

            case 2: {
                SQLiteConnection connection = (SQLiteConnection) p1;
                connection.getClass();
                SQLiteStatement statement = connection.prepare("SELECT * FROM DDraftMessage WHERE chatId = ? LIMIT 1");
                // Same query, binding and mapping as case 1.
                long chatId = value;
                DDraftMessage draftMessage;
                try {
                    statement.bindLong(1, chatId);
                    int chatIdIndex = SQLiteStatementUtil.c(statement, "chatId");
                    int textIndex = SQLiteStatementUtil.c(statement, "text");
                    int timestampIndex = SQLiteStatementUtil.c(statement, "timestamp");
                    if (statement.step()) {
                        int draftChatId = (int) statement.getLong(chatIdIndex);
                        String text = statement.isNull(textIndex) ? null : statement.getText(textIndex);
                        long timestamp = statement.getLong(timestampIndex);
                        draftMessage = new DDraftMessage(draftChatId, text, timestamp);
                    } else {
                        draftMessage = null;
                    }
                } finally {
                    statement.close();
                }
                return draftMessage;
            }

            case 3: {
                return ((FocusTargetNode) p1).g2(value);
            }

            case 4: {
                // Cases 4 to 7 each pass value together with a different sub-builder to a static
                // HCTheme.Builder helper and return that helper's result.
                return HCTheme.Builder.m(value, (HCAvatarTheme.Builder) p1);
            }

            case 5: {
                return HCTheme.Builder.b(value, (HCMessageAreaTheme.Builder) p1);
            }

            case 6: {
                return HCTheme.Builder.e(value, (HCToolbarAreaTheme.Builder) p1);
            }

            case 7: {
                return HCTheme.Builder.j(value, (HCSystemAlertsTheme.Builder) p1);
            }

            case 8: {
                LazyStaggeredGridItemInfo lazyStaggeredGridItemInfo = (LazyStaggeredGridItemInfo) p1;
                LazyStaggeredGridMeasureResult measureResult = LazyStaggeredGridMeasureResultKt.a;
                // Offset of the item's index from value, e.g. index 12 with value 10 gives 2;
                // items before value give negative numbers.
                return (lazyStaggeredGridItemInfo.getIndex() - value);
            }

            case 9: {
                ((DrawScope) p1).getClass();
                // Logs each run of this draw block with the item index and the current wall-clock
                // milliseconds under the ListeningPerf tag.
                Log.d("ListeningPerf", "LISTENING: [DRAW] item=" + value + " t=" + System.currentTimeMillis());
                return Unit.INSTANCE;
            }

            case 10: {
                SQLiteConnection connection = (SQLiteConnection) p1;
                connection.getClass();
                // DESC on timeMilliseconds puts the newest message first; a chat with no rows
                // yields an empty list, never null.
                SQLiteStatement statement = connection.prepare("SELECT * FROM DMessageOutModel WHERE chatId = ? ORDER BY timeMilliseconds DESC");
                ArrayList messages;
                try {
                    statement.bindLong(1, value);
                    int cidIndex = SQLiteStatementUtil.c(statement, "cid");
                    int idIndex = SQLiteStatementUtil.c(statement, "id");
                    int emailSubjectIndex = SQLiteStatementUtil.c(statement, "emailSubject");
                    int contentPartsIndex = SQLiteStatementUtil.c(statement, "contentParts");
                    int typeIndex = SQLiteStatementUtil.c(statement, "type");
                    int fromIndex = SQLiteStatementUtil.c(statement, "from");
                    int timeIndex = SQLiteStatementUtil.c(statement, "time");
                    int filesIndex = SQLiteStatementUtil.c(statement, "files");
                    int departmentIndex = SQLiteStatementUtil.c(statement, "department");
                    int articleIndex = SQLiteStatementUtil.c(statement, "article");
                    int botAnswerIndex = SQLiteStatementUtil.c(statement, "botAnswer");
                    int timeMillisecondsIndex = SQLiteStatementUtil.c(statement, "timeMilliseconds");
                    int agentIdIndex = SQLiteStatementUtil.c(statement, "agentId");
                    int chatIdIndex = SQLiteStatementUtil.c(statement, "chatId");
                    int flagCreateChatIndex = SQLiteStatementUtil.c(statement, "flagCreateChat");
                    int flagBotAnswerIndex = SQLiteStatementUtil.c(statement, "flagBotAnswer");
                    int isBroadcastChatIndex = SQLiteStatementUtil.c(statement, "isBroadcastChat");
                    int isPrivateIndex = SQLiteStatementUtil.c(statement, "isPrivate");
                    int customerIdIndex = SQLiteStatementUtil.c(statement, "customerId");
                    messages = new ArrayList<>();
                    while (statement.step()) {
                        // cid, contentParts, type, from and time are read without a null check,
                        // while emailSubject, files, department, article and botAnswer map SQL
                        // NULL to null.
                        String cid = statement.getText(cidIndex);
                        int id = (int) statement.getLong(idIndex);
                        String emailSubject = statement.isNull(emailSubjectIndex) ? null : statement.getText(emailSubjectIndex);
                        String contentParts = statement.getText(contentPartsIndex);
                        String type = statement.getText(typeIndex);
                        String from = statement.getText(fromIndex);
                        String time = statement.getText(timeIndex);
                        String files = statement.isNull(filesIndex) ? null : statement.getText(filesIndex);
                        String department = statement.isNull(departmentIndex) ? null : statement.getText(departmentIndex);
                        String article = statement.isNull(articleIndex) ? null : statement.getText(articleIndex);
                        String botAnswer = statement.isNull(botAnswerIndex) ? null : statement.getText(botAnswerIndex);
                        long timeMilliseconds = statement.getLong(timeMillisecondsIndex);
                        int agentId = (int) statement.getLong(agentIdIndex);
                        int chatId = (int) statement.getLong(chatIdIndex);
                        // The four flags are stored as integers; any nonzero value reads as true.
                        boolean flagCreateChat = (int) statement.getLong(flagCreateChatIndex) != 0;
                        boolean flagBotAnswer = (int) statement.getLong(flagBotAnswerIndex) != 0;
                        boolean isBroadcastChat = (int) statement.getLong(isBroadcastChatIndex) != 0;
                        boolean isPrivate = (int) statement.getLong(isPrivateIndex) != 0;
                        Integer customerId;
                        // customerId is the one numeric column that keeps SQL NULL as a null
                        // Integer.
                        if (statement.isNull(customerIdIndex)) {
                            customerId = null;
                        } else {
                            customerId = (int) statement.getLong(customerIdIndex);
                        }
                        // Constructor order must match the DMessageOutModel parameter order; the
                        // positional call has no names to catch a swap.
                        messages.add(new DMessageOutModel(cid, id, emailSubject, contentParts, type, from, time, files,
                                department, article, botAnswer, timeMilliseconds, agentId, chatId, flagCreateChat,
                                flagBotAnswer, isBroadcastChat, isPrivate, customerId));
                    }
                } finally {
                    statement.close();
                }
                return messages;
            }

            case 11:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) p1;

                MutableIntList mutableIntList = TimePickerKt.a;
                // Passes value + 1 as a float, e.g. value 0 gives 1.0f; the default branch below
                // runs the identical body.
                SemanticsPropertiesKt.q(semanticsPropertyReceiver, (value + 1.0F));

                return Unit.INSTANCE;

            default:
                SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) p1;

                MutableIntList mutableIntList2 = TimePickerKt.a;
                SemanticsPropertiesKt.q(semanticsPropertyReceiver2, (value + 1.0F));

                return Unit.INSTANCE;
        }
    }
}
