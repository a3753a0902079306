/*
 * Script object for the netscape name. Each name in functions resolves to one NativeFunction,
 * created on the first match and shared by all instances. Every other name returns the scriptable
 * set through setScriptable.
 */
package no.mc.script.javascript;

import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Scriptable;

public final class JSNetscape
{
  /**
   * Names are compared exactly, including case.
   */
  private final static String functions[] =
  {
    "checkPrivilegeGranted",
    "revertPrivilege",
    "getPrivilegeManage",
    "getMyPrincipals",
    "getSystemPrincipal",
    "disablePrivilege",
    "enablePrivilege",
    "checkPrivilegeEnabled",
    "getTargetFromDescription",
    "getAllRegisteredTargets",
    "findTarget",
    "findPrivilege",
    "add",
    "GetVersionInfo",
    "getWindow"
  };
  private static NativeFunction genericFunction;
  private Scriptable scriptable;
  //.........................................................................
  final void setScriptable( Scriptable s )
  {
    scriptable = s;
  }
  //.........................................................................
  // known function names resolve to one shared do-nothing function
  public final Object jsGetNamedProperty( String name )
  {
    // Unmatched names return the stored scriptable, which is null until setScriptable has been
    // called.
    Object o = scriptable;

    for (int i = functions.length; i-- > 0;)
    {
      if ( functions[ i ].equals( name ) )
      {
        if (genericFunction == null) genericFunction = new NativeFunction();

        o = genericFunction;
      }
    }

    return o;
  }
}
