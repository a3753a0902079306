package axs.field.bridge.tmc;

import axs.object.beans.TraxValue;
import axs.util.TextUtils;
import axs.util.exception.InvalidParametersException;

import java.util.HashMap;

/**
 * Maps table names to the download names used by the terminal, with record length parameters where
 * the format needs them.
 */
public class TraxFileUtils {



	private static final String AXCARDS = "AXCARDS";
	private static final String AXPOOLS = "AXPOOLS";
	private static final String AXTIMET = "AXTIMET";
	private static final String AXTGATE = "AXTGATE";
	private static final String HOLYDAYS = "HOLYDAYS";
	private static final String INPUTS = "INPUTS";
	private static final String COM1DAT = "COM1DAT";
	private static final String COM2DAT = "COM2DAT";


	// ==========================================================
	// parametri dei file fissi
	// ==========================================================
	private static final HashMap<String, String> FIXED_PARAMETER_FILES = new HashMap<String, String>();
	static {
		// Fixed-format files whose record parameter does not depend on device configuration.
		FIXED_PARAMETER_FILES.put(AXPOOLS, AXPOOLS + " " + 6);
		FIXED_PARAMETER_FILES.put(AXTIMET, AXTIMET + " " + 16);
		FIXED_PARAMETER_FILES.put(AXTGATE, AXTGATE + " " + "P3");
		FIXED_PARAMETER_FILES.put(HOLYDAYS, HOLYDAYS + " " + 4);
	}

	private static final HashMap<String, String> FIXED_FTP_FILES = new HashMap<String, String>();
	static {
		// FTP names encode the parameter as N or P plus three digits, matching the fixed
		// parameters above.
		FIXED_FTP_FILES.put(AXPOOLS, AXPOOLS + ".N006.txf");
		FIXED_FTP_FILES.put(AXTIMET, AXTIMET + ".N016.txf");
		FIXED_FTP_FILES.put(AXTGATE, AXTGATE + ".P003.txf");
		FIXED_FTP_FILES.put(HOLYDAYS, HOLYDAYS + ".N004.txf");
	}




	// ==============================================================
	// ritorna il nome del file con i parametri se possibile
	// ==============================================================
	/**
	 * getFilenameWithParametes method.
	 *
	 * @param filename a {@link java.lang.String} object.
	 * @param trax a {@link Trax} object.
	 * @return a {@link java.lang.String} object.
	 */
	public static final String getFilenameWithParametes(String filename, Trax trax) {
		// Lookups are case-insensitive, but "icons" is matched only in lower case and returned
		// unchanged.
		if ("icons".equals(filename)) return "icons";
		String fixedParamsFilename = FIXED_PARAMETER_FILES.get(filename.toUpperCase());
		return (fixedParamsFilename == null? getVariableParamsFilename(filename, trax) : fixedParamsFilename);
	}

	// ==============================================================
	// controlla se il nome del file e' uno da scaricare
	// in forma packed oppure a lunghezza fissa
	// ==============================================================
	/**
	 * isPackedOrFixedLenght method.
	 *
	 * @param filename a {@link java.lang.String} object.
	 * @return a boolean.
	 */
	public static final boolean isPackedOrFixedLenght(String filename) {
		String fn = filename.toUpperCase();
		return (FIXED_PARAMETER_FILES.get(fn) != null) || (fn.equals(AXCARDS)) || (fn.equals(INPUTS)) || (fn.equals(COM1DAT))
				|| (fn.equals(COM2DAT));
	}



	// ==============================================================
	// nome del file comprensivo dei parametri di record lenght
	// se necessario
	// ==============================================================
	private static final String getVariableParamsFilename(String filename, Trax trax) {
		try {
			filename = filename.toUpperCase();
			if ((filename.equals(AXCARDS)) || (filename.equals(INPUTS))) {
				int recordLenght = getRecordLenght(filename, trax);
				filename = filename + " P" + recordLenght;
			} else if (filename.equals(COM1DAT) || filename.equals(COM2DAT)) {
				// Tag 13 equal to 3 selects the packed form of the COM data files.
				if (TraxValue.getByTag(trax.getProperties(), "13").getNumber() == 3) filename += " P";
			}
		} catch (Exception ex) {
			trax.error("ERROR IN GETTING PARAMS FOR " + filename + " .");
		}
		return filename;
	}


	// ==============================================================
	// nome del file comprensivo dei parametri di record lenght
	// se necessario
	// ==============================================================
	private static final String getVarFtpFilename(String filename, Trax trax) {
		try {
			int recordLenght;
			filename = filename.toUpperCase();
			if ((filename.equals(AXCARDS)) || (filename.equals(INPUTS))) {
				recordLenght = getRecordLenght(filename, trax);
				// Record length is zero-padded to three digits, for example 20 gives ".P020.txf".
				filename = filename + ".P" + TextUtils.getString(String.valueOf(recordLenght), 3, 3, '0') + ".txf";
			} else if (filename.equals(COM1DAT) || filename.equals(COM2DAT)) {
				if (TraxValue.getByTag(trax.getProperties(), "13").getNumber() == 3) filename += ".P000" + ".txf";
				else
					filename += ".N000" + ".txf";

			}
		} catch (Exception ex) {
			trax.error("ERROR IN GETTING PARAMS FOR " + filename + " .");
		}
		return filename;
	}

	/**
	 * getFixedOrPackedFtpFilename method.
	 *
	 * @param packedName a {@link java.lang.String} object.
	 * @param traxState a {@link Trax} object.
	 * @return a {@link java.lang.String} object.
	 */
	public static String getFixedOrPackedFtpFilename(String packedName, Trax traxState) {
		String file = FIXED_FTP_FILES.get(packedName.toUpperCase());
		return file == null ? getVarFtpFilename(packedName, traxState) : file;
	}

	/*
	 * determina la lunghezza del record
	 */
	private static final int getRecordLenght(String filename, Trax trax) throws NumberFormatException, InvalidParametersException {
		int lenght = 0;

		// TAG: #43 #74 #65
		if (filename.equals(AXCARDS)) {
			// Tag 43 plus 2, plus 4 more when bit 0 of tag 74 is set, halved; for example
			// 30+2+4=36 gives 18.
			lenght = TraxValue.getByTag(trax.getProperties(), "43").getNumber() + 2
					+ (TextUtils.getBit(TraxValue.getByTag(trax.getProperties(), "74").getNumber(), 0) ? 4 : 0);
			lenght /= 2;
		} else if (filename.equals(INPUTS)) {
			int number = TraxValue.getByTag(trax.getProperties(), "65").getNumber();
			lenght = 5;
			// Tag 65 values 2 and 3 need one extra byte per record.
			if (number == 2 || number == 3) lenght = 6;
		}

		return lenght;
	}

}
