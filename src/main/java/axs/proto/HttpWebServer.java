/*
 * Wraps a WebService, defaulting to a new HttpServer, so it can run as a Service and a Finishable.
 * Lifecycle calls are forwarded, and failures are caught and kept as the last error text and
 * throwable rather than thrown. Callers read them through getLastThrowable or getLastError.
 * Liveness and the finished state come from the wrapped server when it supports them; otherwise
 * the local flag set by shutdown is used.
 */
package axs.proto;

import axs.util.IHttpServer;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.URLManager;
import axs.util.classloader.ClassUtils;
import axs.util.logger.Logger;
import axs.util.thread.Finishable;
import axs.util.thread.Service;
import axs.util.thread.Wakeable;
import axs.util.webserver.FinishableUrlManager;
import axs.util.webserver.HttpServer;
import axs.util.webserver.WebService;

public class HttpWebServer extends ProxyDebugger implements Service, Finishable {

	private final WebService server;

	private boolean finished = false;
	/**
	 * Hold only the most recent failure; each onError overwrites them.
	 */
	private Throwable last;
	private String error;

	public HttpWebServer(WebService webServer) {
		super(Logger.getDebugger("HttpWebServer"));
		this.server = (webServer != null) ? webServer : new HttpServer();
	}

	public boolean isAlive() {
		if (server instanceof HttpServer)
			return ((HttpServer) server).isAlive();
		else
			return !finished;
	}

	public Throwable getLastThrowable() {
		return last;
	}

	public String getLastError() {
		return error;
	}

	public void resetErrors() {
		last = null;
		error = null;
	}

	private void onError(String s, Throwable t) {
		last = t;
		error = s;
		error(s + ": " + t, t);
	}

	/**
	 * Clears old errors first, so the returned throwable comes only from this start. Null means
	 * the start raised nothing.
	 */
	public Throwable startServer(Object arg) {
		resetErrors();
		startup(arg);
		return getLastThrowable();
	}

	@Override
	public void startup() {
		try {
			server.startup(null);
		} catch (Throwable t) {
			onError("FAILED startup()", t);
		}
	}

	@Override
	public void startup(Object properties) {
		try {
			server.startup(properties);
		} catch (Throwable t) {
			onError("FAILED startup(" + properties + ")", t);
		}
	}

	@Override
	public void wakeUp() {
		// Servers that are not Wakeable ignore the call.
		if (server instanceof Wakeable)
			((Wakeable) server).wakeUp();
	}

	@Override
	public void shutdown() {
		try {
			server.shutdown();
		} catch (Throwable t) {
			onError("FAILED shutdown()", t);
		}
		// Set even when the server's shutdown failed, so isAlive and isFinished for a plain
		// WebService report it as stopped.
		finished = true;
	}

	@Override
	public boolean isFinished() {
		if (server instanceof Finishable)
			return ((Finishable) server).isFinished();
		else
			return finished;
	}

	public IHttpServer getHttpServer() {
		return (server instanceof IHttpServer) ? ((IHttpServer) server) : null;
	}

	public FinishableUrlManager getFinishableUrlManager() {
		return (server instanceof FinishableUrlManager) ? ((FinishableUrlManager) server) : null;
	}

	public void addURLManager(URLManager u) {
		if (server instanceof FinishableUrlManager)
			((FinishableUrlManager) server).addURLManager(u);
	}

	@Override
	public String toString() {
		return TextUtils.getName(this) + "[" + server + "]";
	}

	/**
	 * Instantiates each class name through ClassUtils or through the given loader. A failing name
	 * is recorded and skipped, and the count of successes is returned. A name still counts when
	 * the server cannot take URL managers, since addURLManager then does nothing.
	 */
	public int addURLManager(String params[], ClassLoader loader) {
		int added = 0;
		for (int i = 0; i < params.length; i++) {
			try {
				if (loader == null)
					addURLManager((URLManager) ClassUtils.newInstance(params[i]));
				else
					addURLManager((URLManager) loader.loadClass(params[i]).newInstance());
				debug("Added " + params[i] + " successfully.");
				added++;
			} catch (Throwable t) {
				onError("ERROR adding " + params[i], t);
			}
		}
		return added;
	}

}
