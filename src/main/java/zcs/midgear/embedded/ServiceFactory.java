package zcs.midgear.embedded;

import zcs.mdw.Service;
import zcs.mdw.env.EnvRuntime;

/** Interfaccia di creazione dei servizi embedded */
public interface ServiceFactory {

	/** E' richiesta la creazione di un servizio */
	Service createService(EnvRuntime runtime);
	
}
