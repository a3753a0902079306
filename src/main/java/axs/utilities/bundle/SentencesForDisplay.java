package axs.utilities.bundle;

import java.util.Locale;

/**
 * Sentences of the displays by number (key sentence.&lt;n&gt;), from the "sentences" bundle of the display locale.
 */
public class SentencesForDisplay {

	private static final DisplayTexts TEXTS = new DisplayTexts() {
		@Override
		protected String getBundleName() {
			return "sentences";
		}

		@Override
		protected int size() {
			// Only ids 0..99 have keys, and onError scans these 100.
			return 100;
		}

		@Override
		protected String key(int id) {
			return "sentence." + id;
		}

		@Override
		protected String fallback(int id) {
			// For example, "SENTENCE 7" when sentence.7 is missing.
			return "SENTENCE " + id;
		}
	};

	public static void init(Locale locale) {
		TEXTS.init(locale);
	}

	public static String getText(int id) {
		return TEXTS.getText(id);
	}
}
