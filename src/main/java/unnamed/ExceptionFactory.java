/*
 * Turns a cause into a new Throwable through a reflected constructor, serving as a Function1 from
 * cause to wrapping exception. The kind byte must match the stored Constructor's parameter shape:
 * (String, Throwable) for 0, (String) for 1, (Throwable) for 2, or no parameters otherwise. Any
 * exception from reflection or from the constructor leaves invoke unwrapped.
 */
package unnamed;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class ExceptionFactory implements Function1 {
    public final byte kind;
    public final Constructor constructor;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    int ignored = ExceptionsConstructorKt.a;
                    // The new exception copies the cause's message and receives the cause itself
                    // as its cause argument.
                    Object instance = this.constructor.newInstance(((Throwable) obj).getMessage(), obj);
                    instance.getClass();
                    return (Throwable) instance;
                }
                case 1: {
                    int ignored = ExceptionsConstructorKt.a;
                    Object instance = this.constructor.newInstance(((Throwable) obj).getMessage());
                    instance.getClass();
                    Throwable th = (Throwable) instance;
                    // This constructor takes only the message, so the cause is attached afterwards
                    // with initCause.
                    th.initCause((Throwable) obj);
                    return th;
                }
                case 2: {
                    int ignored = ExceptionsConstructorKt.a;
                    Object instance = this.constructor.newInstance((Throwable) obj);
                    instance.getClass();
                    return (Throwable) instance;
                }
                default: {
                    int ignored = ExceptionsConstructorKt.a;
                    // A null varargs array counts as zero arguments for a no-parameter
                    // constructor; the cause is then attached with initCause.
                    Object instance = this.constructor.newInstance(null);
                    instance.getClass();
                    Throwable th = (Throwable) instance;
                    th.initCause((Throwable) obj);
                    return th;
                }
            }
        } catch (Throwable th) {
            // sneakyThrow lets checked exceptions such as InvocationTargetException escape invoke,
            // which declares none.
            throw sneakyThrow(th);
        }
    }

    public ExceptionFactory(Constructor constructor, byte b) {
        this.kind = b;
        this.constructor = constructor;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
