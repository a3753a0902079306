/*
 * A modem that passes BaseTraxModem a new TraxTerminal when it is constructed.
 */
package axs.field.bridge.tmc;

public class TraxModem extends BaseTraxModem {

	public TraxModem() {
		super(new TraxTerminal());
	}
}
