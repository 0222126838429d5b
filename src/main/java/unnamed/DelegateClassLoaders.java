/*
 * Creates a DelegateLastClassLoader over the given path, which checks that path before delegating
 * to the given parent loader.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class DelegateClassLoaders {
    public static void doNothing() {
    }

    public static DelegateLastClassLoader createClassLoader(ClassLoader classLoader, String path) {
        return new DelegateLastClassLoader(path, classLoader);
    }
}
