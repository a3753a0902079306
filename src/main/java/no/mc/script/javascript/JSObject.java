package no.mc.script.javascript;

import org.mozilla.javascript.NativeJavaObject;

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
    // The wrapper is destroyed once and cleared, so a second destroy call does nothing.
    if (jsObject != null)
    {
      jsObject.destroy();
    }

    jsObject = null;
  }
}
