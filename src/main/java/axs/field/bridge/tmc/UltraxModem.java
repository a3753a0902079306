/*
 * Modem variant of the Ultrax terminal, handing a new Ultrax instance to BaseTraxModem.
 */
package axs.field.bridge.tmc;

public class UltraxModem extends BaseTraxModem {

	public UltraxModem() {
		super(new Ultrax());
	}

	
}
