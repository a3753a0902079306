/*
 * Stand-in for the NativeJavaObject members that the patched Rhino the browser was written
 * against had and the served Rhino 1.5R4.1 lacks: setWrapperHook (installed here as a WrapFactory
 * set on every Context Rhino creates), destroy (drops the wrapped object) and getMember (looks a
 * field or method up by name). It sits in Rhino's package to reach the protected fields of
 * NativeJavaObject.
 */
package org.mozilla.javascript;

public final class WrapperHookSupport extends WrapFactory implements ContextListener {

    private static WrapperHookSupport installed;

    private final WrapperHook hook;

    private WrapperHookSupport(WrapperHook hook) {
        this.hook = hook;
    }

    /**
     * Makes the hook wrap the Java objects of all scripts run from now on.
     */
    public static synchronized void setWrapperHook(WrapperHook hook) {
        if (installed != null)
            Context.removeContextListener(installed);
        installed = new WrapperHookSupport(hook);
        Context.addContextListener(installed);
        Context current = Context.getCurrentContext();
        if (current != null)
            current.setWrapFactory(installed);
    }

    public Object wrap(Context cx, Scriptable scope, Object obj, Class staticType) {
        if (obj != null && !(obj instanceof Scriptable) && !(obj instanceof Number)
                && !(obj instanceof Boolean) && !(obj instanceof Character)) {
            Object wrapped = hook.wrap(scope, obj, staticType);
            if (wrapped != null)
                return wrapped;
        }
        return super.wrap(cx, scope, obj, staticType);
    }

    public Scriptable wrapNewObject(Context cx, Scriptable scope, Object obj) {
        Object wrapped = obj instanceof Scriptable ? null : hook.wrap(scope, obj, obj.getClass());
        return wrapped instanceof Scriptable ? (Scriptable) wrapped : super.wrapNewObject(cx, scope, obj);
    }

    public void contextCreated(Context cx) {
        cx.setWrapFactory(this);
    }

    public void contextEntered(Context cx) {
    }

    public void contextExited(Context cx) {
    }

    public void contextReleased(Context cx) {
    }

    /**
     * Drops the Java object and the scopes of the wrapper, so it keeps nothing alive.
     */
    public static void destroy(NativeJavaObject wrapper) {
        wrapper.javaObject = null;
        wrapper.members = null;
        wrapper.prototype = null;
        wrapper.parent = null;
    }

    /**
     * @return the field value or method (a NativeJavaMethod) of the wrapped object by name, or
     *         NOT_FOUND
     */
    public static Object getMember(NativeJavaObject wrapper, String name) {
        if (wrapper.members == null || !wrapper.members.has(name, false))
            return Scriptable.NOT_FOUND;
        return wrapper.members.get(wrapper, name, wrapper.javaObject, false);
    }
}
