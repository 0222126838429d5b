/*
 * ThreadLocal whose first get on each thread returns a value from the captured Supplier. Both mode
 * branches make the same call, so the mode byte does not change the result.
 */
package unnamed;

import java.util.function.Supplier;

public final class SupplierThreadLocal extends ThreadLocal {
	public final byte mode;
	public final Supplier supplier;
	
	public SupplierThreadLocal(Supplier supplier, byte mode) {
		this.mode = mode;
		this.supplier = supplier;
	}
	
	@Override
	public Object initialValue() {
        switch (mode) {
        default: {
            return (supplier).get();
        }
        case 0: {
            return (supplier).get();
        }
    }
	}
}
