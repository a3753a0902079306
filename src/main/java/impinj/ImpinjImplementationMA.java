package impinj;

import gardetec.GardetecInterface;
import renmeno.GardetecMonoAntenna;

/**
 * Varco con ingressi di entrata e uscita dedicati ({@link GardetecMonoAntenna}).
 */
public class ImpinjImplementationMA extends ImpinjImplementation {

	@Override
	protected GardetecInterface createGardetec(ImpinjEventListener listener) {
		// Lifecycle and dispatch are those of the parent; only the created object differs.
		return new GardetecMonoAntenna(listener);
	}
}
