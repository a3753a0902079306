/*
 * Base middleware service that holds an Environment and forwards the id and attribute calls to it.
 */
package com.fentavel.mdw.app.base.util;

import zcs.mdw.Environment;
import zcs.mdw.Service;
import zcs.mdw.env.EnvRuntime;

public abstract class AbstractService implements Service {

	protected Environment env;

	public AbstractService(EnvRuntime envRuntime) {
		this.env = envRuntime.getEnvironment();
	}

	/**
	 * Declared final so that the passed environment replaces the one taken from the runtime before
	 * the subclass's own init() runs.
	 */
	@Override
	public final void init(Environment env) throws Exception {
		this.env = env;
		init();
	}

	public abstract void init() throws Exception;

	@Override
	public Environment getEnvironment() {
		return env;
	}

	public String getEnvId() {
		return env.getId();
	}

	public Object getAttribute(String key) {
		return env.getAttribute(key);
	}

	public void setAttribute(String key, Object o) {
		env.setAttribute(key, o);
	}

}
