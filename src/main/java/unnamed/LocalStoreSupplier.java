/*
 * Guava Supplier whose kind picks what get returns. For kinds 0 and 1 it returns fields c and g of
 * a LocalStore source. For any other kind it returns a new MediaSource.Factory built reflectively
 * from the source class.
 */
package unnamed;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Supplier;
import com.google.firebase.firestore.local.LocalStore;

public final class LocalStoreSupplier implements Supplier {
  public final byte kind;
  public final Object source;

  public LocalStoreSupplier(Object obj, byte b) {
    this.kind = b;
    this.source = obj;
  }

  @Override // com.google.common.base.Supplier
  public final Object get() {
    byte b = this.kind;
    Object obj = this.source;
    if (b == 0) {
      return ((LocalStore) obj).c;
    }
    if (b == 1) {
      return ((LocalStore) obj).g;
    }
    Class<? extends MediaSource.Factory> cls = (Class) obj;
    int i = DefaultMediaSourceFactory.l;
    try {
      // getConstructor finds only a public no-argument constructor. Reflective failures are
      // wrapped in IllegalStateException, while the earlier cast to Class throws
      // ClassCastException unwrapped.
      return (MediaSource.Factory) cls.getConstructor(new Class[0]).newInstance(new Object[0]);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
