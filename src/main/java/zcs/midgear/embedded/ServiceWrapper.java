package zcs.midgear.embedded;

import zcs.mdw.Service;

/** 
 * Interfaccia wrapper di un servizio avviato.
 */
public interface ServiceWrapper {

	/** Restituisce il servizio */
	Service getService();
	
	/** Ferma il servizio */
	void stop();
}
