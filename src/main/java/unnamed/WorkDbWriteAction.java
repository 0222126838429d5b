/*
 * Runs one stored action against the argument of invoke, with kind fixing how the two captured
 * objects are read. Kinds 0 to 2 write WorkManager records through an SQLiteConnection, either
 * with a direct UPDATE or through a DAO helper. The default kind places a Placeable in a placement
 * scope.
 */
package unnamed;

import androidx.compose.ui.ZIndexNode;
import androidx.compose.ui.layout.Placeable;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.Data;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTagDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkDbWriteAction implements Function1 {
    public final Object target;
    public final Object argument;
    public final byte kind;

    public WorkDbWriteAction(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Data data = (Data) target;
                String workSpecId = (String) argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Placeholder 1 takes the output blob and placeholder 2 the work spec id. When no
                // row has that id, step changes nothing and no error is raised.
                SQLiteStatement statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?");
                try {
                    Data empty = Data.EMPTY;
                    statement.bindBlob(1, Data.Companion.c(data));
                    statement.bindText(2, workSpecId);
                    statement.step();
                    statement.close();
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    statement.close();
                    throw th;
                }
            }
            case 1: {
                WorkSpecDao_Impl dao = (WorkSpecDao_Impl) target;
                WorkSpec workSpec = (WorkSpec) argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Both DAO kinds hand the connection and the entity to dao.b.c, so no statement is
                // prepared here.
                dao.b.c(connection, workSpec);
                return Unit.INSTANCE;
            }
            case 2: {
                WorkTagDao_Impl dao = (WorkTagDao_Impl) target;
                WorkTag workTag = (WorkTag) argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                dao.b.c(connection, workTag);
                return Unit.INSTANCE;
            }
            default: {
                Placeable placeable = (Placeable) target;
                ZIndexNode zIndexNode = (ZIndexNode) argument;
                ((Placeable.PlacementScope) obj).j(placeable, 0, 0, zIndexNode.d);
                return Unit.INSTANCE;
            }
        }
    }
}
