/*
 * Koin definition function that returns the captured Context for any scope and parameters, after
 * null-checking both arguments through getClass.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ScopeValueProvider implements Function2 {
  public final byte kind;
  public final Context context;

  public ScopeValueProvider(Context context, byte kind) {
    this.kind = kind;
    this.context = context;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object scopeArg, Object parametersArg) {
    Context context = this.context;
    Scope scope = (Scope) scopeArg;
    ParametersHolder parametersHolder = (ParametersHolder) parametersArg;
    if (this.kind != 0) {
      scope.getClass();
      parametersHolder.getClass();
      return context;
    }
    // Kind 0 casts to Application, so a context that is not an Application throws
    // ClassCastException; other kinds return the context as is.
    scope.getClass();
    parametersHolder.getClass();
    return (Application) context;
  }
}
