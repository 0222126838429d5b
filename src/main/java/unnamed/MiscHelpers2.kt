/*
 * Provides shared static helpers for hashing, string building, Koin factory registration, Compose
 * invocation and error construction, reached through the companion object and exposed to Java
 * through JvmStatic. Most helpers are single expressions over StringBuilder, and a null String
 * argument appends the text "null". The abstract class itself only adds onRelease on top of the
 * cancel listener, so subclasses must supply both methods.
 */
package unnamed

import androidx.compose.foundation.internal.b
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.input.key.Key
import androidx.core.os.CancellationSignal
import androidx.fragment.app.Fragment
import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Reflection
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.d
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

abstract class MiscHelpers2 : CancellationSignal.OnCancelListener {
    /**
     * Concrete subclasses must implement this alongside onCancel from
     * CancellationSignal.OnCancelListener.
     */
    abstract fun onRelease()

    companion object {
        // Adds the value's hash to the accumulator and multiplies; for example, value 3,
        // accumulator 10 and multiplier 31 give 403. Int overflow wraps silently.
        @JvmStatic
        fun mixIntHash(value: Int, accumulator: Int, multiplier: Int): Int =
            (value.hashCode() + accumulator) * multiplier

        // A Long's hashCode folds its high and low 32 bits together with xor before the same
        // add-and-multiply step.
        @JvmStatic
        fun mixLongHash(accumulator: Int, multiplier: Int, value: Long): Int =
            (value.hashCode() + accumulator) * multiplier

        // The lookup uses the Kotlin class for clazz together with resolveParameters and
        // qualifier; the parameters argument is not passed on.
        @JvmStatic
        fun resolveFromScope(
            scope: Scope,
            parameters: ParametersHolder,
            clazz: Class<*>,
            qualifier: Qualifier?,
            resolveParameters: ParametersHolder?,
        ): Any? = scope.b(Reflection.a(clazz), resolveParameters, qualifier)

        @JvmStatic
        fun concatInt(value: Int, prefix: String): String =
            StringBuilder(prefix).append(value).toString()

        @JvmStatic
        fun concatIntAndStrings(value: Int, prefix: String, first: String?, second: String?, third: String?): String =
            StringBuilder(prefix).append(value).append(first).append(second).append(third).toString()

        @JvmStatic
        fun concatLong(value: Long, prefix: String): String =
            StringBuilder(prefix).append(value).toString()

        @JvmStatic
        fun concatLongAndString(value: Long, prefix: String, suffix: String?): String =
            StringBuilder(prefix).append(value).append(suffix).toString()

        // Drops startTrim characters from the front and endTrim from the back; "abcdef" with
        // endTrim 1 and startTrim 2 gives "cde". It throws StringIndexOutOfBoundsException when
        // the two trims add up to more than the length.
        @JvmStatic
        fun trimEnds(text: String, endTrim: Int, startTrim: Int): String =
            text.substring(startTrim, text.length - endTrim)

        @JvmStatic
        fun concatFragment(prefix: String, fragment: Fragment?, suffix: String?): String =
            StringBuilder(prefix).append(fragment as Any?).append(suffix).toString()

        @JvmStatic
        fun joinThree(first: String, second: String?, third: String?): String =
            StringBuilder(first).append(second).append(third).toString()

        @JvmStatic
        fun joinFour(first: String, second: String?, third: String?, fourth: String?): String =
            StringBuilder(first).append(second).append(third).append(fourth).toString()

        @JvmStatic
        fun joinFive(first: String, second: String?, third: String?, fourth: String?, fifth: String?): String =
            StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

        @JvmStatic
        fun concatList(prefix: String, suffix: String?, list: List<*>?): String =
            StringBuilder(prefix).append(list as Any?).append(suffix).toString()

        // This mutates the caller's builder as well as returning its text.
        @JvmStatic
        fun appendIntAndChar(builder: StringBuilder, value: Int, c: Char): String {
            builder.append(value)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun appendLongAndString(builder: StringBuilder, value: Long, suffix: String?): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        // The offset and the element's string form are passed to d, and the result of that call's
        // toString is returned.
        @JvmStatic
        fun jsonErrorMessage(element: JsonElement, offset: Int): String =
            d(offset, element.toString()).toString()

        @JvmStatic
        fun builderWithInt(value: Int, prefix: String, suffix: String?): StringBuilder =
            StringBuilder(prefix).append(value).append(suffix)

        @JvmStatic
        fun builderWithLong(value: Long, prefix: String, first: String?, second: String?): StringBuilder =
            StringBuilder(prefix).append(value).append(first).append(second)

        @JvmStatic
        fun builderOf(first: String, second: String?): StringBuilder =
            StringBuilder(first).append(second)

        // This calls b with the message and then returns, rather than throws, a new exception for
        // the caller to throw.
        @JvmStatic
        fun nothingValueException(message: String): KotlinNothingValueException {
            b(message)
            return KotlinNothingValueException()
        }

        // The new ObjectRef is returned only when the raw result is not a failure; it starts with
        // a null element.
        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun newObjectRef(result: Any?): Ref.ObjectRef<Any?> {
            // Rethrows the exception held by a failed raw coroutine result.
            Result<Any?>(result).throwOnFailure()
            return Ref.ObjectRef()
        }

        // Wraps the definition in a factory, registers it with the module through a, and returns
        // that same factory instance; registerSingle does the same with SingleInstanceFactory.
        @JvmStatic
        fun <T> registerFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
            val factory = FactoryInstanceFactory(definition)
            module.a(factory)
            return factory
        }

        @JvmStatic
        fun <T> registerSingle(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
            val factory = SingleInstanceFactory(definition)
            module.a(factory)
            return factory
        }

        // Each of the five ints is wrapped in a Key and then discarded; nothing is returned.
        @JvmStatic
        fun createKeys(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
            Key(first)
            Key(second)
            Key(third)
            Key(fourth)
            Key(fifth)
        }

        // The content lambda runs with the given changed flags before composer.v is called.
        @JvmStatic
        fun invokeComposable(changed: Int, composer: Composer, content: ComposableLambdaImpl) {
            content.invoke(composer, changed)
            composer.v()
        }

        @JvmStatic
        fun failUnreifiedGet(scope: Scope, parameters: ParametersHolder) {
            Intrinsics.g()
            throw NullPointerException()
        }
    }
}
