/*
 * Looks up a target object and calls one of its public methods by reflection. routeAccessService
 * asks ARouter for the provider at a path, while invoke and MethodCall use the shared BOUND map
 * that bind and unBind fill. call runs the first public method whose name matches and whose
 * parameters accept the arguments, as judged by fits. An object stays reachable in BOUND until it
 * is unbound.
 */
package com.dn.drouter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.annotation.DNMethodRoute;

import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls methods across modules by name: on the ARouter provider at a path, or on an object bound
 * under a key (or under the @DNMethodRoute paths of its methods). A method is chosen by its name and
 * by the arguments fitting its parameters; when nothing answers, the call does nothing and gives
 * null.
 */
public class ARouteHelper {
    /**
     * A concurrent map, so binds and calls may come from different threads; each key holds one
     * target, and a later bind under the same key replaces it.
     */
    public static final Map<String, Object> BOUND = new ConcurrentHashMap<>();

    public static Object routeAccessServiceForResult(String path, String method, Object[] args) {
        Object service = ARouter.getInstance().build(path).navigation();
        // routeAccessService passes a null argument array, which call treats as no arguments.
        return service == null ? null : call(service, method, args);
    }

    public static Object routeAccessService(String path, String method) {
        return routeAccessServiceForResult(path, method, null);
    }

    public static void bind(String key, Object target) {
        BOUND.put(key, target);
    }

    /**
     * Binds the target under the path of each of its @DNMethodRoute methods.
     */
    public static void bind(Object target) {
        // getMethods lists only public methods, inherited ones included, so an annotation on a
        // non-public method is never seen.
        for (Method method : target.getClass().getMethods()) {
            DNMethodRoute route = method.getAnnotation(DNMethodRoute.class);
            if (route != null) {
                BOUND.put(route.value(), target);
            }
        }
    }

    public static void unBind(String key) {
        BOUND.remove(key);
    }

    public static void unBind(Object target) {
        for (Method method : target.getClass().getMethods()) {
            DNMethodRoute route = method.getAnnotation(DNMethodRoute.class);
            if (route != null) {
                // The two-argument remove leaves a path alone if another object has been bound to
                // it since.
                BOUND.remove(route.value(), target);
            }
        }
    }

    public static Object invoke(String key, String method, Object... args) {
        Object target = BOUND.get(key);
        return target == null ? null : call(target, method, args);
    }

    /**
     * key is either a @DNMethodRoute path or "boundKey.method".
     */
    public static MethodCall build(String key) {
        return new MethodCall(key);
    }

    public static class MethodCall {
        public final String key;

        public MethodCall(String key) {
            this.key = key;
        }

        public Object invoke(Object... args) {
            Object target = BOUND.get(key);
            if (target != null) {
                for (Method method : target.getClass().getMethods()) {
                    DNMethodRoute route = method.getAnnotation(DNMethodRoute.class);
                    // The first annotated method with exactly this path wins, but call resolves it
                    // again by name only, so another overload of that name that fits the arguments
                    // may run instead.
                    if (route != null && route.value().equals(key)) {
                        return call(target, method.getName(), args);
                    }
                }
            }
            // Fallback: "player.start" is split at its last dot into the bound key "player" and
            // the method "start"; a key without a dot gives null.
            int dot = key.lastIndexOf('.');
            return dot < 0 ? null : ARouteHelper.invoke(key.substring(0, dot), key.substring(dot + 1), args);
        }
    }

    static Object call(Object target, String name, Object[] args) {
        Object[] values = args == null ? new Object[0] : args;
        for (Method method : target.getClass().getMethods()) {
            // getMethods has no defined order, so when several overloads fit, which one runs is
            // not fixed; an exception thrown by the method comes back wrapped in a
            // RuntimeException.
            if (method.getName().equals(name) && fits(method.getParameterTypes(), values)) {
                try {
                    return method.invoke(target, values);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return null;
    }

    static boolean fits(Class<?>[] types, Object[] values) {
        if (types.length != values.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            // A null fits any non-primitive parameter. Otherwise the parameter type is boxed via
            // MethodType.wrap, so int becomes Integer and an Integer argument fits an int
            // parameter. There is no widening: an Integer does not fit a long parameter.
            if (values[i] == null ? type.isPrimitive() : !MethodType.methodType(type).wrap().returnType().isInstance(values[i])) {
                return false;
            }
        }
        return true;
    }
}
