/*
 * Wraps java.lang.reflect so callers name a field or method as a string and get a value back in
 * one call. Every lookup starts at a class and walks up through superclasses until a declared
 * member matches. The member is then made accessible and read, written or called. Checked
 * reflection failures and exceptions thrown by the called method all surface as
 * IllegalStateException, so callers need no try blocks.
 */
package app.oblanex;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflective access to the platform's class-loader internals: fields and methods are looked up on
 * the class and its superclasses, made accessible, and every failure is rethrown unchecked.
 */
final class Reflection {

    private Reflection() {
    }

    static Object getField(Object target, String name) {
        try {
            // The search starts at the runtime class of target, so a private field declared on a
            // superclass is still found; a null target fails before any lookup.
            return findField(target.getClass(), name).get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Failed to read field " + name, e);
        }
    }

    static void setField(Object target, String name, Object value) {
        try {
            findField(target.getClass(), name).set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Failed to write field " + name, e);
        }
    }

    /**
     * Calls the method with three parameters of the given types on target (on its class when the
     * method is static).
     */
    static Object invoke(Object target, String name, Class<?> returnType, Class<?> type1, Object arg1,
            Class<?> type2, Object arg2, Class<?> type3, Object arg3) {
        // For a static method Method.invoke ignores target, so the instance only picks the class
        // to search.
        return invokeOn(target.getClass(), target, name, returnType, new Class<?>[]{type1, type2, type3}, new Object[]{arg1, arg2, arg3});
    }

    static Object invokeMethod(Object target, String name, Class<?> returnType, Class<?>[] types, Object[] args) {
        return invokeOn(target.getClass(), target, name, returnType, types, args);
    }

    /**
     * Calls the static method with two parameters of the given types declared on cls or a
     * superclass.
     */
    static Object invokeStatic(Class<?> cls, String name, Class<?> returnType, Class<?> type1, Object arg1,
            Class<?> type2, Object arg2) {
        // A null receiver is passed, so the method found must be static or the call fails.
        return invokeOn(cls, null, name, returnType, new Class<?>[]{type1, type2}, new Object[]{arg1, arg2});
    }

    private static Object invokeOn(Class<?> cls, Object target, String name, Class<?> returnType, Class<?>[] types, Object[] args) {
        try {
            // returnType must be a reference type such as Integer.class, since a primitive class
            // rejects every non-null value; a null result passes the cast, and a mismatch throws
            // ClassCastException unwrapped.
            return returnType.cast(findMethod(cls, name, types).invoke(target, args));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Failed to call " + name, e);
        } catch (InvocationTargetException e) {
            // The method's own exception becomes the cause, not the InvocationTargetException
            // around it.
            throw new IllegalStateException("Failed to call " + name, e.getCause());
        }
    }

    /**
     * The nearest declaration wins: a field on a subclass hides one with the same name higher up.
     * Interfaces are never searched.
     */
    private static Field findField(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // Look in the superclass.
            }
        }
        // Reached only after Object itself has been checked.
        throw new IllegalStateException("Field " + name + " not found in " + cls.getName());
    }

    /**
     * Parameter types must match the declaration exactly; passing String.class does not find a
     * method declared with an Object parameter.
     */
    private static Method findMethod(Class<?> cls, String name, Class<?>[] types) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, types);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
                // Look in the superclass.
            }
        }
        throw new IllegalStateException("Method " + name + " not found in " + cls.getName());
    }
}
