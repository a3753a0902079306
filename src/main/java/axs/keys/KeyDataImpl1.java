/*
 * Holds the data decoded from a key: the key string, a plant code, a trace time, one on/off flag
 * per module and one size per dimension. The constructor turns each dimension code into a size by
 * using it as a column index into that dimension's row of SIZE_TABLE. After that, no method
 * changes the fields; each getter reads a stored flag or size by its constant index. Edition
 * checks compare the first dimension against the edition constants, which are also the values
 * stored in the table's first row.
 */
package axs.keys;

import axs.util.collection.hashcode.HashCode;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class KeyDataImpl1 implements Serializable {
	
 	private static final long serialVersionUID = -5964937091774391596L;
	/**
	 * Sentinel size meaning no limit; every row except the edition row maps code 15 to it.
	 */
	public static final int UNLIMITED = -1;
	/**
	 * Sentinel for a code the table does not define; it fills the unused columns, including those
	 * of the edition row, where getEditionLabel then finds no label.
	 */
	public static final int UNDEFINED = -2;
	private static final int UNDEFINED_SIZE = UNDEFINED;
	
	// Moduli flags
	private static final int DEMO_FLAG = 0;
	private static final int RECEPTION_FLAG = 1;
	private static final int SECURITY_FLAG = 2;
	private static final int SURVEILLANCE_FLAG = 3;
	private static final int CERTIFIED_FLAG = 4;
	private static final int CARD_PRINT_FLAG = 5;
	private static final int SAP_FLAG = 6;
	private static final int EXT_COMPANY_FLAG = 7;
	private static final int TRANSACTION_FLAG = 8;
	private static final int SELF_RECEPTION_FLAG = 9;
	private static final int ACCESS_FLAG = 10;
	private static final int BIOMETRICS_FLAG = 11;
	private static final int MEETINGS_FLAG = 12;
	private static final int WEBSERVICES_FLAG = 13;
	private static final int VIRTUAL_DEVICES_FLAG = 14;
	private static final int HTTP_TERMINALS_FLAG = 15;
	private static final int SELECTOR_FLAG = 16;

	// Dimensions
	private static final int EDITION_DIM = 0;
	private static final int TERMINALS_DIM = 1;
	private static final int USERS_DIM = 2;
	private static final int RECEPTIONS_DIM = 3;
	private static final int SECURITY_PTS_DIM = 4;
	private static final int CAMERAS_DIM = 5;
	private static final int CERTIFIED_PTS_DIM = 6;
	private static final int SELF_RECEPTION_DIM = 7;

	// Editions
	private static final int B_XATLAS_EDITION = 1;
	private static final int C_XATLAS_EDITION = 2;
	private static final int D_XATLAS_EDITION = 3;
	private static final int E_XATLAS_EDITION = 4;
	private static final int XAM = 5;
	private static final int X_MINI = 6;

	/**
	 * Edition number to display label, filled once in the static block and wrapped so it cannot be
	 * changed afterwards.
	 */
	private static final Map<Integer, String> EDITION_LABEL;

	private String key;
	private int plantCode;
	/**
	 * One decoded size per dimension, indexed by the *_DIM constants; an entry is a count,
	 * UNLIMITED, UNDEFINED, or 0 when the key supplied fewer codes than there are dimensions.
	 */
	private int[] sizes;
	/**
	 * Kept as passed in and indexed by the *_FLAG constants; it needs at least 17 entries (0 to
	 * 16), since each module getter reads its index directly and an index past the end throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private boolean[] moduleFlags;
	private long traceTime;

	static {
		Map<Integer, String> map = new HashMap<Integer, String>();
		map.put(B_XATLAS_EDITION, "B-XAtl@s");
		map.put(C_XATLAS_EDITION, "C-XAtl@s");
		map.put(D_XATLAS_EDITION, "D-XAtl@s");
		map.put(E_XATLAS_EDITION, "E-XAtl@s");
		map.put(XAM, "XAM");
		map.put(X_MINI, "Mini-XAtl@s");
		EDITION_LABEL = Collections.unmodifiableMap(map);
	}

	// One row per dimension, indexed by the code read from the key
	private static final int[][] SIZE_TABLE = { 
			{ UNDEFINED_SIZE, B_XATLAS_EDITION, C_XATLAS_EDITION, D_XATLAS_EDITION, E_XATLAS_EDITION, XAM, X_MINI,
					UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE,	UNDEFINED_SIZE,	UNDEFINED_SIZE, UNDEFINED_SIZE }, 
			{ 4, 12, 24, 32, 48, 64, 96, 128, 256, 512, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNLIMITED }, 
			{ 100, 250, 500, 1000, 2500, 5000, 10000, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE,	UNDEFINED_SIZE,	UNDEFINED_SIZE,	UNDEFINED_SIZE, UNLIMITED }, 
			{ 2, 4, 6, 8, 16, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE,	UNDEFINED_SIZE,	UNDEFINED_SIZE,	UNDEFINED_SIZE, UNLIMITED }, 
			{ 16, 32, 64, 128, 256, 512, 1024, 4096, 8192, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNLIMITED }, 
			{ 4, 8, 16, 32, 64, 128, 256, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE,	UNDEFINED_SIZE,	UNDEFINED_SIZE,	UNDEFINED_SIZE, UNLIMITED }, 
			{ 64, 128, 256, 512, 1024, 2048, 4096, 8192, 16384, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNLIMITED }, 
			{	5, 10, 20, 35, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE, UNDEFINED_SIZE,	UNDEFINED_SIZE,	UNDEFINED_SIZE,	UNDEFINED_SIZE, UNLIMITED } };

	/**
	 * Every code must lie in 0 to 15, the width of each table row; a negative byte or anything
	 * above 15 throws ArrayIndexOutOfBoundsException. For example codes {2, 3, 15} give edition 2
	 * (C), 32 terminals and UNLIMITED users, and the other five dimensions stay 0.
	 */
	KeyDataImpl1(String key, int plantCode, byte[] codes, boolean[] moduleFlags, long traceTime) {
		this.key = key;
		this.plantCode = plantCode;
		this.moduleFlags = moduleFlags;
		this.traceTime = traceTime;

		sizes = new int[SIZE_TABLE.length];
		// Only the shorter length is decoded: extra codes are ignored, and missing ones leave
		// their size at the default 0.
		int min = Math.min(sizes.length, codes.length);
		for (int i = 0; i < min; ++i) {
			sizes[i] = SIZE_TABLE[i][codes[i]];
		}
	}

	public String getKey() {
		return key;
	}

	public int getPlantCode() {
		return plantCode;
	}

	public boolean isDemo() {
		return moduleFlags[DEMO_FLAG];
	}

	public boolean isReceptionModuleEnabled() {
		return moduleFlags[RECEPTION_FLAG];
	}

	public boolean isSecurityModuleEnabled() {
		return moduleFlags[SECURITY_FLAG];
	}

	public boolean isSurveillanceModuleEnabled() {
		return moduleFlags[SURVEILLANCE_FLAG];
	}

	public boolean isCertifiedModuleEnabled() {
		return moduleFlags[CERTIFIED_FLAG];
	}

	public boolean isCardPrintModuleEnabled() {
		return moduleFlags[CARD_PRINT_FLAG];
	}

	public boolean isSapModuleEnabled() {
		return moduleFlags[SAP_FLAG];
	}

	public boolean isExtCompanyModuleEnabled() {
		return moduleFlags[EXT_COMPANY_FLAG];
	}

	public boolean isTransactionModuleEnabled() {
		return moduleFlags[TRANSACTION_FLAG];
	}

	public boolean isSelfReceptionModuleEnabled() {
		return moduleFlags[SELF_RECEPTION_FLAG];
	}

	public boolean isAccessModuleEnabled() {
		return moduleFlags[ACCESS_FLAG];
	}

	public boolean isBiometricModuleEnabled() {
		return moduleFlags[BIOMETRICS_FLAG];
	}

	public boolean isMeetingsModuleEnabled() {
		return moduleFlags[MEETINGS_FLAG];
	}

	public boolean isWorkedHoursModuleEnabled() {
		return moduleFlags[EXT_COMPANY_FLAG];
	}

	public boolean isWebServicesModuleEnabled() {
		return moduleFlags[WEBSERVICES_FLAG];
	}

	public boolean isVirtualDevicesModuleEnabled() {
		return moduleFlags[VIRTUAL_DEVICES_FLAG];
	}

	public boolean isHttpTerminalsModuleEnabled() {
		return moduleFlags[HTTP_TERMINALS_FLAG];
	}

	public boolean isSelectorModuleEnabled() {
		return moduleFlags[SELECTOR_FLAG];
	}

	/**
	 * Has no flag of its own; it is on whenever the surveillance or the certified module is on.
	 */
	public boolean isSnmpEnabled() {
		return isSurveillanceModuleEnabled() || isCertifiedModuleEnabled();
	}

	/**
	 * Checks flags 1 to 16 and stops at the first one set; the demo flag at index 0 is not
	 * counted, so a demo key with no modules returns false.
	 */
	public boolean isAnyModuleActive() {
		return isReceptionModuleEnabled() 
				|| isSecurityModuleEnabled() 
				|| isSurveillanceModuleEnabled()
				|| isCertifiedModuleEnabled() 
				|| isCardPrintModuleEnabled() 
				|| isSapModuleEnabled()
				|| isExtCompanyModuleEnabled() 
				|| isTransactionModuleEnabled() 
				|| isSelfReceptionModuleEnabled()
				|| isAccessModuleEnabled() 
				|| isBiometricModuleEnabled() 
				|| isMeetingsModuleEnabled()
				|| isWebServicesModuleEnabled() 
				|| isVirtualDevicesModuleEnabled() 
				|| isHttpTerminalsModuleEnabled()
				|| isSelectorModuleEnabled();
	}

	// *************************************************************************************
	// Editions
	// *************************************************************************************
	public boolean isBXatlas() {
		// Each edition test compares the decoded edition against one constant, so a key whose
		// edition code maps to UNDEFINED, or is missing and left at 0, matches none of them.
		return sizes[EDITION_DIM] == B_XATLAS_EDITION;
	}

	public boolean isCXatlas() {
		return sizes[EDITION_DIM] == C_XATLAS_EDITION;
	}

	public boolean isDXatlas() {
		return sizes[EDITION_DIM] == D_XATLAS_EDITION;
	}

	public boolean isEXatlas() {
		return sizes[EDITION_DIM] == E_XATLAS_EDITION;
	}

	public boolean isXAM() {
		return sizes[EDITION_DIM] == XAM;
	}

	public boolean isMiniXatlas() {
		return sizes[EDITION_DIM] == X_MINI;
	}

	/**
	 * Returns null when the edition has no label, as for UNDEFINED or a 0 left by a missing code.
	 */
	public String getEditionLabel() {
		return EDITION_LABEL.get(sizes[EDITION_DIM]);
	}

	// *************************************************************************************
	// Dimensions
	// *************************************************************************************
	public int getTerminals() {
		// Dimension getters return a count or a negative sentinel, UNLIMITED (-1) or UNDEFINED
		// (-2), so a caller comparing against a usage count has to test for those first.
		return sizes[TERMINALS_DIM];
	}

	public int getUsers() {
		return sizes[USERS_DIM];
	}

	public int getReceptions() {
		return sizes[RECEPTIONS_DIM];
	}

	public int getSecurityPoints() {
		return sizes[SECURITY_PTS_DIM];
	}

	public int getCameras() {
		return sizes[CAMERAS_DIM];
	}

	public int getCertifiedPoints() {
		return sizes[CERTIFIED_PTS_DIM];
	}

	public int getCallingStations() {
		return sizes[SELF_RECEPTION_DIM];
	}

	/**
	 * Compares the key, the module flags, the decoded sizes and the trace time; the plant code
	 * takes no part, so two objects that differ only in plant code are equal. A null key on this
	 * object throws NullPointerException.
	 */
	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		if (!(obj instanceof KeyData)) {
			return false;
		}
		KeyDataImpl1 keyData2 = (KeyDataImpl1) obj;
		return getKey().equals(keyData2.getKey())
				&& Arrays.equals(moduleFlags, keyData2.moduleFlags)
				&& Arrays.equals(sizes, keyData2.sizes)
				&& getTraceTime() == keyData2.getTraceTime();

	}

	public long getTraceTime() {
		return traceTime;
	}

	/**
	 * Passes this object and Object's identity hash to HashCode.getHashCode; being final,
	 * subclasses cannot override it.
	 */
	@Override
	public final int hashCode() {
		return HashCode.getHashCode(this, super.hashCode());
	}

}
