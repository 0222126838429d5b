/*
 * Runs one of three single-row SQLite queries over a SQLiteConnection, all filtered by article,
 * customer and locale with LIMIT 1. queryType 0 and 1 return an Integer id from the rating or
 * viewing table, or null when no row matches or the id column is NULL. Any other type maps the
 * whole rating row into a DRatingHistory, or returns null when no row matches. Each statement is
 * closed in a finally block, and any failure is rethrown unchanged.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.synevik.library.repository.storage.database.models.kb.rating.DRatingHistory;

import kotlin.jvm.functions.Function1;

public final class RatingHistoryQuery implements Function1 {
    public final int articleId;
    public final String locale;
    public final int customerId;
    /**
     * Chosen by the caller and never changed, so one instance always runs the same query.
     */
    public final byte queryType;

    public RatingHistoryQuery(byte queryType, int articleId, int customerId, String locale) {
        this.queryType = queryType;
        this.articleId = articleId;
        this.customerId = customerId;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            // 0: rating id, 1: viewing id, otherwise the whole rating row
            switch (queryType) {
                case 0: {
                    SQLiteConnection _connection = (SQLiteConnection) object;
                    SQLiteStatement _stmt = _connection.prepare("SELECT id FROM DRatingHistory WHERE article = ? AND customer = ? AND locale = ? LIMIT 1");
                    try {
                        // Bind indexes start at 1 and follow the order of the placeholders:
                        // article, customer, then locale.
                        _stmt.bindLong(1, (long) this.articleId);
                        _stmt.bindLong(2, (long) this.customerId);
                        _stmt.bindText(3, this.locale);
                        // step() false means no matching row; the isNull check tells a stored NULL
                        // apart from a real id, and both cases yield null.
                        Integer _result = _stmt.step() ? !_stmt.isNull(0) ? (int) _stmt.getLong(0) : null : null;
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 1: {
                    SQLiteConnection _connection = (SQLiteConnection) object;
                    SQLiteStatement _stmt = _connection.prepare("SELECT id FROM DViewingHistory WHERE article = ? AND customer = ? AND locale = ?  LIMIT 1");
                    try {
                        _stmt.bindLong(1, (long) this.articleId);
                        _stmt.bindLong(2, (long) this.customerId);
                        _stmt.bindText(3, this.locale);
                        Integer _result = _stmt.step() ? !_stmt.isNull(0) ? (int) _stmt.getLong(0) : null : null;
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                default: {
                    SQLiteConnection _connection = (SQLiteConnection) object;
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM DRatingHistory WHERE article = ? AND customer = ? AND locale = ? LIMIT 1");
                    try {
                        _stmt.bindLong(1, (long) this.articleId);
                        _stmt.bindLong(2, (long) this.customerId);
                        _stmt.bindText(3, this.locale);
                        // The column indexes are looked up by name, so a missing column throws
                        // before step() is called and the finally block still closes the
                        // statement.
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        int _columnIndexOfArticle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "article");
                        int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                        int _columnIndexOfCustomer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer");
                        int _columnIndexOfLocale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locale");
                        // Each integer column is read as a long and narrowed with an int cast,
                        // which keeps only the low 32 bits.
                        return _stmt.step() ? new DRatingHistory((int) _stmt.getLong(_columnIndexOfId), (int) _stmt.getLong(_columnIndexOfArticle), (int) _stmt.getLong(_columnIndexOfType), (int) _stmt.getLong(_columnIndexOfCustomer), _stmt.getText(_columnIndexOfLocale)) : null;
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable th) {
            // The throw is written with the helper's result so the method compiles without a
            // return, though the throw inside the helper is what actually fires.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable pass through without being declared or
     * wrapped, so callers see the original exception type.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
