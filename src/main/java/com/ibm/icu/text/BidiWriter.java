/*
 * Package-private final class with no fields or methods, so only code in com.ibm.icu.text can
 * refer to it.
 */
package com.ibm.icu.text;

final class BidiWriter {
}
