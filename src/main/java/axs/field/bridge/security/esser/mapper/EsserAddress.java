/*
 * Holds the fixed address of one Esser object: its object type, panel, address, detector and the
 * acronym text that names them. One constructor parses the acronym into address and detector. The
 * other builds the acronym as "address:detector" from the two numbers, and the two-number form
 * uses 0 for both. A failed parse never throws: the error goes to the given debugger, or to the
 * logger when the debugger is null, and the value becomes 0.
 */
package axs.field.bridge.security.esser.mapper;

import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.util.StringTokenizer;

public class EsserAddress {
	
	public final int objectType, panel, address, detector;
	public final String acronym;
	
	// ----------------------------------------------------------------
	
	public static final String DEFAULT_SEP = ":";
	
	// ----------------------------------------------------------------
	
	public EsserAddress(int objectType, int panel, String acronym, Debugger debugger) {
		this.objectType = objectType;
		this.panel = panel;
		this.acronym = acronym;
		address = getAddress(acronym, debugger);
		detector = getDetector(acronym, debugger);
	}
	
	public EsserAddress(int objectType, int panel, Debugger debugger) {
		this(objectType, panel, 0, 0, debugger);
	}
	
	public EsserAddress(int objectType, int panel, int address, int detector, Debugger debugger) {
		this.objectType = objectType;
		this.panel = panel;
		this.address = address;
		this.detector = detector;
		// The acronym is always written with ':', even though parsing also accepts '.', so address
		// 12 and detector 3 give "12:3".
		acronym = getAcronym(address, detector, debugger);
	}
	
	// ----------------------------------------------------------------
	
	@Override
	public String toString() {
		final StringBuffer buffer = new StringBuffer();
		
		buffer.append(TextUtils.getName(this));
		buffer.append("[");
		buffer.append(EsserMappingUtils.getObjectType(objectType));
		// Zero fields are left out, so the panel object itself prints only its type name.
		buffer.append(panel == 0 ? "" : (",panel=" + panel));
		buffer.append(address == 0 ? "" : (",address=" + address));
		buffer.append(detector == 0 ? "" : (",detector=" + detector));
		buffer.append("]");
		
		return buffer.toString(); 
	}
	
	// ----------------------------------------------------------------
	
	protected static int panel(String acronym, Debugger debugger) {
		// The panel number is the first token of the panel's own acronym, the same rule getAddress
		// uses for a device address.
		try { return getAddress(acronym, debugger); }
		catch(Throwable t) {
			error(debugger, t);
			return 0;
		}
	}
	
	// ----------------------------------------------------------------
	
	public static final String SEPARATORS = ":.";
	
	/**
	 * Takes the first token split on ':' or '.', so "12:3" gives 12. An empty acronym gives 0. A
	 * non-numeric token such as "ab", or a null acronym, throws inside the try, is reported and
	 * also gives 0.
	 */
	private static int getAddress(String acronym, Debugger debugger) {
		try {
			final StringTokenizer tokenizer = new StringTokenizer(acronym, SEPARATORS);
			if (!tokenizer.hasMoreTokens()) return 0;
			return Integer.parseInt(tokenizer.nextToken());
		} catch(Throwable t) {
			error(debugger, t);
			return 0;
		}
	}
		
	/**
	 * Takes the second token: "12:3" and "12.3.7" both give 3. "12" has no second token, so it
	 * gives 0.
	 */
	private static int getDetector(String acronym, Debugger debugger) {
		try {
			final StringTokenizer tokenizer = new StringTokenizer(acronym, SEPARATORS);
			if (!tokenizer.hasMoreTokens()) return 0;
			tokenizer.nextToken();
			if (!tokenizer.hasMoreTokens()) return 0;
			return Integer.parseInt(tokenizer.nextToken());
		} catch(Throwable t) {
			error(debugger, t);
			return 0;
		}
	}
	
	private static String getAcronym(int address, int detector, Debugger debugger) {
		try {
			return Integer.toString(address) + ":" + Integer.toString(detector);
		} catch(Throwable t) {
			error(debugger, t);
			return "0:0";
		}
	}
	
	// ----------------------------------------------------------------
	
	private static void error(Debugger debugger, Throwable t) {
		// A null debugger is allowed, and in that case the trace goes to the logger.
		if(debugger == null)
			Logger.printTrace(t);
		else 
			debugger.error(t);
	}
	
}
