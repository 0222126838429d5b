/*
 * Abstract base class that implements Kotlin's Function2 and adds no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class BaseFunction2 implements Function2 {}
