package axs.utilities.bundle;

import java.util.Locale;

/**
 * Texts and formats of the legacy transaction displays, from the "trax" bundle of the display
 * locale (key trax.&lt;n&gt;); without it the built in texts are used.
 */
public class TraxResourcesForDisplay {

	/**
	 * The index is the text id. Id 0 is empty, so the built-in texts start at trax.1.
	 */
	private static final String[] DEFAULTS = {
		"",
		"ENTRATA", "ENTRATA", "USCITA", "USCITA", "HH:mm",
		"E", "U", "dd/MM HH:mm    ", "NESSUN RISULTATO",
		"| *** Please wait ***||Properties:", "| *** Please wait ***||Sending ", "| *** Please wait ***||Saving "
	};

	/**
	 * A text missing from the bundle is taken from DEFAULTS by its id.
	 */
	private static final DisplayTexts TEXTS = DisplayTexts.numbered("trax", DEFAULTS);

	public static void init(Locale locale) {
		TEXTS.init(locale);
	}

	public static String getText(int id) {
		return TEXTS.getText(id);
	}
}
