package impinj;

import gardetec.GardetecInterface;
import valvidor.GardetecReader;

/**
 * Lettore senza ingressi di direzione, con filtro delle letture ripetute ({@link GardetecReader}).
 */
public class ImpinjImplementationRDR extends ImpinjImplementation {

	@Override
	protected GardetecInterface createGardetec(ImpinjEventListener listener) {
		// Lifecycle and dispatch are those of the parent; only the created object differs.
		return new GardetecReader(listener);
	}
}
