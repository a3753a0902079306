/*
 * Wraps a script window so an applet can get, set, delete and call its properties and evaluate
 * code in it. getWindow climbs from the applet context to the viewport parent, registers the
 * javascript handler there and wraps that parent's window. Every later operation fetches the
 * window's Scriptable afresh through getScriptable. call and eval enter a Rhino Context first and
 * exit it in finally, turning any Exception into a JSException.
 */
package netscape.javascript;

import com.cyremex.services.AContentHandler;
import com.cyremex.services.IBrowserViewport;

import java.applet.Applet;

import no.mc.script.javascript.JSWindow;
import no.mc.script.javascript.ScriptHandler_JS;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;

public final class JSObject {
private JSWindow window;

private JSObject( JSWindow jswindow ) {
	window = jswindow;
}

public static final JSObject getWindow(Applet applet) throws JSException {
	try {
		// A context that is not an AContentHandler, or a null anywhere along this chain, throws
		// here and comes out of the catch below as a JSException.
		IBrowserViewport parent = ((AContentHandler)applet.getAppletContext()).
			getScriptSupport().getViewport().getViewportParent();

		if ( parent != null ) {
			parent.getContentHandler().getScriptSupport().registerScriptHandler("javascript");
			JSWindow win = ScriptHandler_JS.getWindow(parent);
			if ( win != null ) return new JSObject(win);
		}
	}
	catch ( Exception x ) {
		x.printStackTrace();
		throw new JSException("JSObject.getWindow(Applet) report an exception : " + x);
	}
	// Reached when the viewport has no parent or the parent yields no window.
	throw new JSException("JSObject.getWindow(Applet) invalid context for applet : " + applet);
}

public final Object getMember(String name) {
	// For an absent property the Rhino Scriptable contract returns Scriptable.NOT_FOUND rather
	// than null.
	return getScriptable().get(name, getScriptable() );
}

public final void setMember(String name, Object value) {
	getScriptable().put(name, getScriptable(), value );
}

public final Object getSlot(int index) {
	return null;
}

public final void setSlot(int index, Object value) {
}

public final void removeMember(String name) {
	getScriptable().delete(name);
}

public final Object call( String name, Object[] params ) throws JSException {
	Object result = null;

	Object func = getMember(name);
	// An absent name gives NOT_FOUND, which is not a Function, so it falls to the else branch.
	if ( func instanceof Function ) {
		Context context = Context.enter();
		try {
			// The window is both the scope and the this object of the call.
			result = ((Function)func).call(context, getScriptable(), getScriptable(), params);
		}
		catch ( Exception x ) {
			x.printStackTrace();
			throw new JSException("Function '"+name+"' report an exception : " + x);
		}
		finally {
			Context.exit();
		}
	}
	else {
		throw new JSException("Object '"+name+"' is not found or is not a function");
	}
	return result;
}

public final Object eval(String script) throws JSException {
	Object result = null;
	Context context = Context.enter();
	try {
		result = context.evaluateString(getScriptable(), script, "JSObject.eval()", 0, null);
	}
	catch ( Exception x ) {
		x.printStackTrace();
		throw new JSException("Function 'eval' report an exception : " + x);
	}
	finally {
		Context.exit();
	}
	return result;
}

public final String toString() {
	return window.toString();
}

private final Scriptable getScriptable() {
	return window.getWindow();
}
}
