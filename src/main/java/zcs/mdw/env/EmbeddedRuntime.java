/*
 * Runtime for an environment without a Middleware: setService becomes public and getMiddleware
 * always throws.
 */
package zcs.mdw.env;

import zcs.mdw.Environment;
import zcs.mdw.Middleware;
import zcs.mdw.Service;

public class EmbeddedRuntime extends EnvRuntime {

	public EmbeddedRuntime(final Environment env) {
		super(env);
	}

	/**
	 * Overrides only to widen access from package-private to public.
	 */
	@Override
	public void setService(final Service serviceInstance) {
		super.setService(serviceInstance);
	}

	@Override
	Middleware getMiddleware() {
		throw new UnsupportedOperationException("Metodo getMiddleware() non supportato da EmbeddedRuntime");
	}

}
