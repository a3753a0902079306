/*
 * Catch-all URL manager that logs each URL it receives to the given or default debugger and never
 * handles it.
 */
package axs.field.bridge.http;

import axs.interfaces.Debugger;
import axs.util.ObjectUtils;
import axs.util.ProxyDebugger;
import axs.util.URLManager;
import axs.util.collection.hashcode.HashCode;
import axs.util.logger.Logger;

import java.io.OutputStream;

public class LogUrlManager extends ProxyDebugger implements URLManager {
	
	public LogUrlManager() {
		this(Logger.getDebugger("HttpWebServer"));
	}
	
	public LogUrlManager(Debugger debugger) {
		super(debugger);
	}

	@Override
	public boolean processUrl(String url, OutputStream os) throws Throwable {
		debug("RECEIVED URL: [" + url + "]");
		// Returning false leaves the URL to other managers.
		return false;
	}
	
	@Override
	public boolean equals(Object o) {
		return ObjectUtils.classEquals(this, o);
	}

	@Override
	public int hashCode() {
		return HashCode.classEquals(this);
	}
}
