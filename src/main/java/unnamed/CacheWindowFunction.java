/*
 * Adapts a CacheWindowLogic call to the two-argument Kotlin function shape. The logic object and a
 * CacheWindowScope are captured at construction. Each invoke unboxes both arguments as Integers
 * and forwards them, with the scope, to $logic.f.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.CacheWindowLogic;
import androidx.compose.foundation.lazy.layout.CacheWindowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CacheWindowFunction implements Function2 {
    public final byte $r8$id;
    public final CacheWindowLogic $logic;
    public final CacheWindowScope $scope;

    public CacheWindowFunction(CacheWindowLogic cacheWindowLogic, CacheWindowScope cacheWindowScope, byte id) {
        this.$r8$id = id;
        this.$logic = cacheWindowLogic;
        this.$scope = cacheWindowScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$id) {
            case 0:
                // Whatever $r8$id holds, the call made is the same. A non-Integer argument fails
                // the cast with ClassCastException.
                this.$logic.f(this.$scope, ((Integer) obj).intValue(), ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            default:
                this.$logic.f(this.$scope, ((Integer) obj).intValue(), ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
