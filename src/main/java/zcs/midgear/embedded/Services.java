/*
 * Starts a service embedded in its own runtime and returns a wrapper whose stop destroys that
 * runtime.
 */
package zcs.midgear.embedded;

import zcs.mdw.Environment;
import zcs.mdw.Service;
import zcs.mdw.env.EmbeddedRuntime;

/**
 * Classe che contiene i metodi disponibili per la creazione dei servizi
 */
public class Services {

	public static ServiceWrapper startService(final ServiceFactory factory) throws Exception {
		Environment environment = new Environment("1", null);
		final EmbeddedRuntime rt = new EmbeddedRuntime(environment);

		final Service svc = factory.createService(rt);
		// The runtime is bound to the service before init runs.
		rt.setService(svc);
		
		svc.init(environment);
		
		return new ServiceWrapper() {
			@Override
			public void stop() {
				rt.destroy();
			}
			
			@Override
			public Service getService() {
				return svc;
			}
		};
	}

}
