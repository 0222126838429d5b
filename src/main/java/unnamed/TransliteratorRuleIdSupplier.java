/*
 * Supplies a string from ICU's root transliteration bundle. It takes entry index of the
 * RuleBasedTransliteratorIDs table, then that entry's first child, then the child's "resource"
 * string.
 */
package unnamed;

import com.ibm.icu.util.UResourceBundle;

import java.util.function.Supplier;

public final class TransliteratorRuleIdSupplier implements Supplier {
	public final int index;

	public TransliteratorRuleIdSupplier(int index) {
		this.index = index;
	}

	@Override // java.util.function.Supplier
	public final Object get() {
		return UResourceBundle.getBundleInstance("com/ibm/icu/impl/data/icudata/translit", "root").c("RuleBasedTransliteratorIDs").b(this.index).b(0).getString("resource");
	}
}
