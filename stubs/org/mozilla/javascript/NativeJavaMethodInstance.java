/*
 * Stand-in for a class of the patched Rhino the browser was written against, missing from the
 * served Rhino 1.5R4.1: a Java method bound to one Java object, so that calling it from a script
 * invokes it on that object whatever "this" the script uses.
 */
package org.mozilla.javascript;

public class NativeJavaMethodInstance extends NativeFunction implements Function {

    private final NativeJavaMethod method;
    private final Scriptable instance;

    public NativeJavaMethodInstance(NativeJavaMethod method, Scriptable instance) {
        this.method = method;
        this.instance = instance;
    }

    public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
            throws JavaScriptException {
        return method.call(cx, scope, instance, args);
    }

    public Scriptable construct(Context cx, Scriptable scope, Object[] args) {
        throw Context.reportRuntimeError("method cannot be used as a constructor");
    }

    public String getClassName() {
        return "JavaMethod";
    }
}
