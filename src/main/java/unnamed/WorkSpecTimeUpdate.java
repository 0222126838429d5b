/*
 * Writes a timestamp into one workspec row through a given SQLiteConnection: the row is chosen by
 * workSpecId, and variant picks the column, last_enqueue_time for 0 and schedule_requested_at for
 * any other value. Variant 0 returns Unit, while the other variant returns the changed-row count
 * that SQLiteConnectionUtil reports after the update. In both paths the prepared statement is
 * closed in a finally block, and any Throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecTimeUpdate
                implements Function1 {

        public final byte variant;
        /**
         * Bound to the first placeholder as a long, with no conversion.
         */
        public final long timestamp;
        public final String workSpecId;

        public WorkSpecTimeUpdate(
                        long timestamp,
                        String workSpecId,
                        byte variant
        ) {
                this.variant = variant;
                this.timestamp = timestamp;
                this.workSpecId = workSpecId;
        }

        @Override
        public final Object invoke(Object connection) {
                try {
                        switch (variant) {
                                case 0: {
                                        SQLiteConnection sqliteConnection =
                                                        (SQLiteConnection) connection;
                                        String workSpecId0 = workSpecId;
                                        long timestamp0 = timestamp;
                                        SQLiteStatement statement =
                                                        sqliteConnection.prepare(
                                                                        "UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                                        try {
                                                // Placeholders are numbered from 1: the first takes
                                                // the timestamp and the second the id. An id that
                                                // matches no row makes the UPDATE change nothing
                                                // without raising an error.
                                                statement.bindLong(1, timestamp0);
                                                statement.bindText(2, workSpecId0);
                                                // A single step runs the UPDATE, which yields no
                                                // rows to read.
                                                statement.step();
                                        } finally {
                                                statement.close();
                                        }
                                        return Unit.INSTANCE;
                                }
                                default: {
                                        SQLiteConnection sqliteConnection =
                                                        (SQLiteConnection) connection;
                                        String workSpecId0 = workSpecId;
                                        long timestamp0 = timestamp;
                                        SQLiteStatement statement =
                                                        sqliteConnection.prepare(
                                                                        "UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                                        try {
                                                statement.bindLong(1, timestamp0);
                                                statement.bindText(2, workSpecId0);
                                                statement.step();
                                                // The count is taken after step; the return value is
                                                // computed first, and the finally block still closes
                                                // the statement before the method returns.
                                                return SQLiteConnectionUtil.getTotalChangedRows(
                                                                sqliteConnection);
                                        } finally {
                                                statement.close();
                                        }
                                }
                        }
                } catch (Throwable thrown) {
                        // sneakyThrow always throws, so this throw is never reached; it only lets
                        // the method end here without a return value.
                        throw sneakyThrow(thrown);
                }
        }

        // Rethrows checked exceptions from close() without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
        }
}
