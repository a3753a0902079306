/*
 * Routes a URL request through registered managers in order, stopping at the first that reports
 * handling it. When none are registered, it falls back to a file manager, which it creates only if
 * a server was given. Shutdown reaches each registered manager and the fallback.
 */
package axs.util.webserver;

import axs.interfaces.Debugger;
import axs.util.IHttpServer;
import axs.util.ProxyDebugger;
import axs.util.URLManager;
import axs.util.collection.ListArray;
import axs.util.thread.Shutdownable;

import java.io.OutputStream;

public class URLManagerArray extends ProxyDebugger implements URLManager, Shutdownable {

	protected final ListArray array = new ListArray();
	
	private final IHttpServer server;
	private URLManager fileManager;
	
	public URLManagerArray(Debugger debugger) {
		this(debugger, null);
	}

	public URLManagerArray(Debugger debugger, IHttpServer server) {
		super(debugger);
		this.server = server;
	}
	
	public void addURLManager(URLManager urlManager) {
		array.add(urlManager);
	}
	
	public void removeURLManager(URLManager urlManager) {
		array.remove(urlManager);
	}
	
	@Override
	public boolean processUrl(String urlRequest, OutputStream os) throws Throwable {
		// Works on the array returned at this point, so managers added or removed during the loop
		// do not change this pass.
		Object[] items = array.array();
		if (items.length > 0) {
			for (int i=0; i<items.length; i++) {
				try {
					if (((URLManager)items[i]).processUrl(urlRequest, os)) return true;
				} catch (Throwable t) {
					if (isDeepDebug()) {
						error(t);
					} else {
						error("Error processing url (" + urlRequest + ") from " + items[i] + ":" + t);
					}
				}
			}
			// With managers registered but none handling the request, the file fallback is not
			// tried.
			return false;
		} else {
			return fileManagerProcessUrl(urlRequest, os);
		}
	}
	
	protected boolean fileManagerProcessUrl(String urlRequest, OutputStream os) throws Throwable {
		
		// Created once, on first need; without a server every fallback request returns false.
		if (fileManager == null) {
			if (server == null) {
				return false;
			} else {
				fileManager = new FileURLManager(server);
			}
		} 
		
		return fileManager.processUrl(urlRequest, os);
		
	}
	
	@Override
	public void shutdown() {
		Object[] items = array.array();
		if (items.length > 0) {
			for (int i=0; i<items.length; i++) {
				URLManager manager = (URLManager)items[i];
				shutdown(manager);
			}
		}
		// The fallback may be null if it was never needed; the helper returns early then.
		shutdown(fileManager);
		
	}
	
	private void shutdown(URLManager manager) {
		if (manager == null) return;
		if (manager instanceof Shutdownable) {
			try {
				Shutdownable shutdownable = (Shutdownable)manager;
				shutdownable.shutdown();
				debug("shutdown(" + shutdownable + ") complete ok.");
			} catch (Throwable t) {
				error(t);
			}
		} else {
			// Managers without Shutdownable are reported, not skipped silently.
			error("Unable to shutdown(" + manager + ")");
		}
		
	}

}
