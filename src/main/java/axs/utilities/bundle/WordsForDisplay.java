package axs.utilities.bundle;

import java.util.Locale;

/**
 * Words of the displays (see WordConstants: the key of a word is its label, shown when the bundle lacks it), from the "words" bundle of the display locale.
 */
public class WordsForDisplay {

	private static final DisplayTexts TEXTS = new DisplayTexts() {
		@Override
		protected String getBundleName() {
			return "words";
		}

		@Override
		protected int size() {
			// Bounds the ids whose missing keys onError maps back.
			return WordConstants.HOW_MANY_WORDS;
		}

		@Override
		protected String key(int id) {
			// Ids outside wordNames use the number itself as key and as fallback; id 5000 gives
			// "5000".
			return id >= 0 && id < WordConstants.wordNames.length ? WordConstants.wordNames[id] : Integer.toString(id);
		}

		@Override
		protected String fallback(int id) {
			return key(id);
		}
	};

	public static void init(Locale locale) {
		TEXTS.init(locale);
	}

	public static String getText(int id) {
		return TEXTS.getText(id);
	}
}
