/*
 * Abstract base class that implements Kotlin's Function1 and adds no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class BaseFunction1 implements Function1 {}
