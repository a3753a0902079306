/*
 * Base for the script-visible objects, holding the NativeJavaObject wrapper set through
 * setScriptable. destroy passes any wrapper to WrapperHookSupport.destroy and then clears it. The
 * subclass overrides here release their own references first and call this method last.
 */
package no.mc.script.javascript;

import org.mozilla.javascript.NativeJavaObject;
import org.mozilla.javascript.WrapperHookSupport;

class JSObject
{
  protected NativeJavaObject jsObject;
  //.........................................................................
  JSObject()
  {
    super();
  }
  //.........................................................................
  final NativeJavaObject getScriptable()
  {
    return jsObject;
  }
  //.........................................................................
  final void setScriptable( NativeJavaObject n )
  {
    jsObject = n;
  }
  //.........................................................................
  void destroy()
  {
    if (jsObject != null)
    {
      WrapperHookSupport.destroy(jsObject);
    }

    jsObject = null;
  }
}
