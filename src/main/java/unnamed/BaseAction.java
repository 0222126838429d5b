/*
 * Declares an empty abstract base for no-argument Kotlin functions.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class BaseAction implements Function0 {}
