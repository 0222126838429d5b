/*
 * Per-row cursor callback: for each row it copies column 1 as an int and columns 2 and 3 as
 * strings into slot 0 of the caller's arrays, then passes the queue, overlay map and cursor to the
 * cache's h method.
 */
package unnamed;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.HashMap;

public final class OverlayRowConsumer implements Consumer {
   public final SQLiteDocumentOverlayCache cache;
   /**
    * Single-slot out arrays shared with the caller; each accept overwrites slot 0, so after the
    * last row they hold that row's values.
    */
   public final int[] batchIdOut;
   public final String[] userIdOut;
   public final String[] pathOut;
   public final BackgroundQueue queue;
   public final HashMap overlays;

   public OverlayRowConsumer(SQLiteDocumentOverlayCache cache, int[] batchIdOut, String[] userIdOut, String[] pathOut, BackgroundQueue queue, HashMap overlays) {
      this.cache = cache;
      this.batchIdOut = batchIdOut;
      this.userIdOut = userIdOut;
      this.pathOut = pathOut;
      this.queue = queue;
      this.overlays = overlays;
   }

   @Override
   public void accept(Object o) {
      Cursor cursor = (Cursor)o;
      int batchId = cursor.getInt(1);
      this.batchIdOut[0] = batchId;
      String userId = cursor.getString(2);
      this.userIdOut[0] = userId;
      String path = cursor.getString(3);
      this.pathOut[0] = path;
      this.cache.h(this.queue, this.overlays, cursor);
   }
}
