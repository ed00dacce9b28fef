package com.xpoplarsoft.framework.utils;

/**
 * Stand-in for the framework's class factory.
 */
public class ClassFactory {
    /**
     * A new instance of the named class, made by its no-argument constructor.
     */
    public static Object getInstance(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create an instance of " + className, e);
        }
    }
}
