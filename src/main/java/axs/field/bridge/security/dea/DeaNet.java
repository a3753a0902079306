/*
 * Sets up a SEC link for the DEA field bus. It lazily creates a DeaNetProtocol and binds a
 * DeaMessageParser to this instance. One integer-acronym comparator orders both inputs and
 * outputs, and power supply is always reported as disabled. It also hands out input acronyms
 * round-robin, one per call.
 */
package axs.field.bridge.security.dea;

import axs.field.bridge.security.IntegerAcronymComparator;
import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.SEC;
import axs.field.bridge.security.SecMessageParser;
import axs.field.bridge.security.SecProtocol;
import axs.interfaces.visible.DeaNetVisibleCommand;

import java.util.Comparator;

public class DeaNet extends SEC implements DeaNetVisibleCommand {
	/**
	 * Static, so every DeaNet instance shares one comparator.
	 */
	private static final Comparator comparator =new IntegerAcronymComparator(); 
	private final SecMessageParser parser = new DeaMessageParser(this);
	private SecProtocol protocol; // Field bus-specific protocol
	private int nextSensorIndex;

	@Override
	protected SecProtocol getProtocol() {
		if(protocol==null) {
			protocol = new DeaNetProtocol(this);
		}
		return protocol;
	}

	@Override
	protected MessageParser getMessageParser() {
		return parser;
	}

	@Override
	public boolean isPowerSupplyEnabled() {
		return false;
	}

	@Override
	protected Comparator getInputComparator() {
		return comparator;
	}

	@Override
	protected Comparator getOutputComparator() {
		return comparator;
	}

	public final int getNextSensorId() {
		return getIdFromAcronym(getNextSensorAcronym());
	}

	/** Returns the input acronyms one after another, starting over after the last one. */
	public final String getNextSensorAcronym() {
		// With no input acronyms, the result is an empty string.
		String ret = "";

		String[] inputAc = getInputAcronym(null);
		if(inputAc!=null && inputAc.length>0) {
			// Do an iteration over all inputs (sensors)
			if(nextSensorIndex>=inputAc.length) {
				nextSensorIndex = 0;
			}

			ret = inputAc[nextSensorIndex++];
		}

		return ret;
	}

	@Override
	protected String getLogTag() {
		return "Dea.Link";
	}

}
