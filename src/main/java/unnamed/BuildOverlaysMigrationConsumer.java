/*
 * Checks each cursor row for a first-column value of BUILD_OVERLAYS and records a hit in the
 * caller's one-element Boolean array, which the caller reads after iteration.
 */
package unnamed;

import android.database.Cursor;

import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.Consumer;

public final class BuildOverlaysMigrationConsumer implements Consumer {
    public final Boolean[] buildOverlaysFound;

    public BuildOverlaysMigrationConsumer(Boolean[] boolArr) {
        this.buildOverlaysFound = boolArr;
    }

    @Override
    public final void accept(Object obj) {
        Boolean[] boolArr = this.buildOverlaysFound;
        Cursor cursor = (Cursor) obj;
        try {
            // Comparing from the constant side keeps a null column from throwing, and a match only
            // ever sets TRUE and never clears it.
            if ("BUILD_OVERLAYS".equals(cursor.getString(0))) {
                boolArr[0] = Boolean.TRUE;
            }
        } catch (IllegalArgumentException e) {
            Assert.a("SQLitePersistence.DataMigration failed to parse: %s", e);
            throw null;
        }
    }
}
