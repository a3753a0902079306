package axs.utilities.bundle;

import java.util.Locale;

/**
 * Texts and formats of the X1 displays, from the "x1" bundle of the display
 * locale (key x1.&lt;n&gt;); without it the built in texts are used.
 */
public class X1ResourcesForDisplay {

	/**
	 * Same ids as the trax texts; only ids 6, 7 and 8 differ.
	 */
	private static final String[] DEFAULTS = {
		"",
		"ENTRATA", "ENTRATA", "USCITA", "USCITA", "HH:mm",
		"Ent", "Usc", "dd/MM HH:mm", "NESSUN RISULTATO",
		"| *** Please wait ***||Properties:", "| *** Please wait ***||Sending ", "| *** Please wait ***||Saving "
	};

	private static final DisplayTexts TEXTS = DisplayTexts.numbered("x1", DEFAULTS);

	public static void init(Locale locale) {
		TEXTS.init(locale);
	}

	public static String getText(int id) {
		return TEXTS.getText(id);
	}
}
