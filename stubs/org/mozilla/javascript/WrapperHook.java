/*
 * Stand-in for a member the served Rhino 1.5R4.1 lacks: the WrapperHook interface of the patched
 * Rhino the browser was written against. A hook decides how a Java object appears to scripts;
 * WrapperHookSupport installs it through Rhino's own WrapFactory.
 */
package org.mozilla.javascript;

public interface WrapperHook {

    /**
     * @return the script object for javaObject, or null to leave it to Rhino's default wrapping
     */
    Object wrap(Scriptable scope, Object javaObject, Class staticType);
}
