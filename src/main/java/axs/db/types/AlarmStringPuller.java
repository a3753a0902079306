package axs.db.types;

import axs.util.properties.BaseSettings;
import axs.utilities.strings.StringCutter;
import axs.utilities.strings.StringJustifier;
import axs.utilities.strings.StringPuller;
import axs.utilities.strings.StringTransfer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Alarm texts for the displays, one per alarm code, from the "alarms" bundle of the locale: the key
 * of an alarm is its code. A code missing from the bundle shows the text of the alarm table (see
 * Alarms). Texts are cut in lines of the display width and justified.
 */
public class AlarmStringPuller extends StringPuller {

	private static final int DISPLAY_WIDTH = 16;

	public AlarmStringPuller(Locale locale) {
		// One string per entry of the alarm table.
		super(Alarms.alarms.length, locale);
	}

	protected String getBundleName() {
		return "alarms";
	}

	/** Lines of the text, each cut in pieces of the display width. */
	protected StringCutter createSplitter() {
		return new StringCutter() {
			public String[] transfer(String s) {
				final List<String> lines = new ArrayList<String>();
				// A null text gives a single empty line.
				for (String line : (s == null ? "" : s).split("\n")) {
					// The do-while keeps an empty line as one entry. A 20-character line gives
					// lines of 16 and 4.
					do {
						lines.add(line.length() > DISPLAY_WIDTH ? line.substring(0, DISPLAY_WIDTH) : line);
						line = line.length() > DISPLAY_WIDTH ? line.substring(DISPLAY_WIDTH) : "";
					} while (line.length() > 0);
				}
				return lines.toArray(new String[lines.size()]);
			}
		};
	}

	protected StringTransfer createJustifier() {
		return new StringJustifier(DISPLAY_WIDTH, BaseSettings.getDisplayFiller());
	}

	protected String getDefaultItemName() {
		return "ALARM";
	}

	protected String getKey(int index) {
		// The bundle key is the index as decimal text.
		return Integer.toString(index);
	}

	protected String onError(String key) {
		try {
			// A key that is not a short number, or is above the short range, falls back to the
			// default handling.
			return AlarmUtils.getAlarmString(Short.parseShort(key));
		} catch (NumberFormatException e) {
			return super.onError(key);
		}
	}
}
