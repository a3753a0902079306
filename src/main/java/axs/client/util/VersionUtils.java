package axs.client.util;

import axs.util.JdkUtil;

import java.util.StringTokenizer;

/**
 * classe di utilita' per la gestione e l'elaborazione delle versioni di
 * componenti (segnatamente applets e client).
 * La versione di una componente di cui tenere traccia che abbia formato d.r
 * (dove d e r possono essere interi da una a tre cifre).
 */
public class VersionUtils {

	/**
	 * Ritorna true  se la versione ha un valore plausibile.
	 *
	 * @param version stringa contenente la versione
	 * @return true se il formato della stringa e' corretto
	 */
	public static boolean isValidVersion(String version) {
		// Accepts exactly two groups of 1 to 3 digits; "1.2.3" and "1" are rejected.
		return version == null ? false : JdkUtil.matches("\\d{1,3}\\.\\d{1,3}", version);
	}

	/**
	 * Negazione di greaterThan: controlla che la stringa probably sia MAGGIORE
	 * della stringa current.
	 * Il confronto e' fatto numero per numero, in quanto le versioni utilizzano
	 * la codifica x.y, dove le versioni possono essere comprese tra 0 e 999.
		 *
		 *	@param	current versione attuale
	 *	@param	probably versione da provare
	 *	@return true se la versione probably e' superiore alla stringa current
	 */
	public static boolean lessThan(String current, String probably) {
		// Returns true only when greaterThan is false, that is when probably is invalid or
		// strictly greater than current; current null gives false.
		return !greaterThan(current, probably);
	}

	/**
	 * Controlla che la stringa current sia MAGGIORE o uguale alla stringa probably.
	 * Il confronto e' fatto numero per numero, in quanto le versioni utilizzano
	 * la codifica x.y, dove le versioni possono essere comprese tra 0 e 999.
	 *
	 *	@param	current versione dell'applet attualmente caricata
	 *	@param	probably versione da provare
	 *	@return true se current e' null o se la versione probably e' valida e non
	 *	superiore alla stringa current
	 */
	public static boolean greaterThan(String current, String probably) {

		// A null current accepts any probably, even an invalid one.
		if (current == null) return true;
		if (!isValidVersion(probably)) return false;

		StringTokenizer currentTokens = new StringTokenizer(probably, ".");
		StringTokenizer aToken = new StringTokenizer(current, ".");

		int cToken = currentTokens.countTokens();
		int aTok = aToken.countTokens();
		// current is not validated, so a different count of dots gives false and a non-numeric
		// part throws NumberFormatException.
		if (cToken != aTok) return false;

		// Compared part by part as integers, so "1.10" is above "1.9". For current "2.5" and
		// probably "2.3" the result is true; for "2.10" against "2.9" it is true.
		while (currentTokens.hasMoreTokens()) {
			String curr = currentTokens.nextToken();
			String a = aToken.nextToken();
			if (Integer.parseInt(curr) < Integer.parseInt(a))
				return true;
			if (Integer.parseInt(curr) > Integer.parseInt(a))
				return false;
		}
		return true;
	}

	/**
	 * Controlla che la stringa probably sia uguale alla stringa current.
	 *
	 *	@param	current versione dell'applet attualmente caricata
	 *	@param	probably versione da provare
	 *	@return true se current e' null o se la versione probably e' valida e
	 *	uguale alla stringa current
	 */
	public static boolean equalsTo(String current, String probably) {
		if (current == null) return true;
		if (!isValidVersion(probably)) return false;
		// Plain string comparison, so "1.05" and "1.5" are not equal.
		return(probably.equals(current));
	}
}
