/*
 * Builds and parses the display line of a reader. The first half holds a shortened user name or
 * code, and the second half holds an entry/exit word with a short time, a granted word, or a date
 * and time. getText composes a line, and parse splits a received line at the column width into
 * Tokens holding the code, the direction word and the time. When the traditional-layout setting is
 * on, both paths ignore the ft flag and use the date/time form.
 */
package axs.field.objects.physical;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.properties.AcSettings;
import axs.utilities.bundle.WordsForDisplay;
import axs.utilities.strings.layout.LayoutUtils;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class FtTextLayout extends ProxyDebugger {
	
	/**
	 * Read once when the class loads, so a later change to the setting has no effect until
	 * restart.
	 */
	private static final boolean TRADITIONAL_LAYOUT = AcSettings.isReaderTraditionalLayout();
	
	private final int columns; // number of max characters on a line for the display device.
	
	public FtTextLayout(Debugger debug) {
		this(debug, 16);
	}
	
	public FtTextLayout(Debugger debug, int columns) {
		super(debug);
		this.columns = columns;
	}
	
	public String getText(String user, String entrata, boolean ft, boolean formatOption2, long date, boolean bundleLoad, boolean bDesignEnabled) {
		// Always asks for the full date and time when the date/time form is chosen.
		return getText(user, entrata, ft, formatOption2, true, date, bundleLoad, bDesignEnabled);
	}
	
	public String getText(String user, String entrata, boolean ft, boolean formatOption2, boolean fullTime, long date, boolean bDesignEnabled, boolean bReport) {
		if (TRADITIONAL_LAYOUT) {
			ft = false;
		}
		axs.utilities.strings.StringBuilder text = new axs.utilities.strings.StringBuilder(32);
		user = LayoutUtils.makeShortName(TextUtils.cleanFromSpaces(user), bReport, TextUtils.cleanFromSpaces(entrata));
		text.append(user);
		String formattedDate;
		if (ft) {
			// The last-but-one flag picks which entry word is shown beside the time.
			formattedDate = getFTLayout(bDesignEnabled, date);
		} else {
			formattedDate = getGrantedLayout();
		}
		// With ft false and formatOption2 true, the centered granted word is appended instead of
		// any time, for example the user name followed by the granted word.
		if (ft || formatOption2) {
			text.append(formattedDate);
		} else { // date/time layout
			if (fullTime) {
				text.append(LayoutUtils.makeDateTime(date));
			} else {
				text.append(LayoutUtils.makeShortTime(date));
			}
		}
		return text.toString();
	}

	// Format option (ft == true): entry word and short time, aligned to center.
	private String getFTLayout(boolean ft, long date) {
		axs.utilities.strings.StringBuilder text = new axs.utilities.strings.StringBuilder(16);
		String entryType = getEntryWord(ft);
		text.append(entryType);
		text.append("  ");
		String time = TextUtils.getShortTime(date);
		text.append(time);
		// Centered in a fixed width of 16, independent of columns.
		return TextUtils.center(text.toString(), 16);
	}
	
	// granted word, aligned to center
	private String getGrantedLayout() {
		axs.utilities.strings.StringBuilder text = new axs.utilities.strings.StringBuilder(16);
		String granted = WordsForDisplay.getText(58);
		text.append(granted);
		return TextUtils.center(text.toString(), 16);
	}
	
	public Tokens parse(String line, boolean ft, boolean formatOption2) {
		if (TRADITIONAL_LAYOUT) {
			ft = false;
		}
		Tokens tokens = null;
        if (ft) {
        	tokens = parseFormatEntryExit(line);
        } else {
        	tokens = parseFormatDateTime(line, formatOption2);
        }
        return tokens;
	}
	
	private Tokens parseFormatEntryExit(String line) {
		Tokens tokens = null;
		try {
	        // The line must hold at least 2*columns characters; with 16 columns the code is chars
	        // 0-15 and the rest is chars 16-31. A shorter line throws
	        // StringIndexOutOfBoundsException, which the Throwable branch logs before null is
	        // returned.
	        String code = line.substring(0, columns);
	        String rest = line.substring(columns, columns * 2);
	        StringTokenizer st = new StringTokenizer(rest);
	        String direction = st.nextToken();
	        direction = TextUtils.cleanFromSpaces(direction);
	        // The first token of the second half must equal one of the two direction words,
	        // otherwise the line is not this format.
	        if (!checkVersus(direction)) {
	        	return null;
	        }
	        String time = st.nextToken();
	        time = TextUtils.cleanFromSpaces(time);
	        if (!checkShortTime(time)) {
	        	return null;
	        }
	        code = TextUtils.cleanFromSpaces(code);
	        tokens = new Tokens(code, direction, time);
		} catch (NoSuchElementException e) {
			if (isDebug()) {
				debug("UNABLE TO PARSE(EE): [" + line + "]");
			}
		} catch (Throwable e) {
			error(e);
		}
		return tokens;
	}

	private Tokens parseFormatDateTime(String line, boolean formatOption2) {
		Tokens tokens = null;
		try {
	        String code = line.substring(0, columns);
	        String rest = line.substring(columns, columns * 2);
	        StringTokenizer st = new StringTokenizer(rest);
	        // The date token is consumed only to reach the time and is not checked or kept.
	        String date = st.nextToken();
	        date = TextUtils.cleanFromSpaces(date);
	        String time = st.nextToken();
	        time = TextUtils.cleanFromSpaces(time);
	        // Drops seconds, so "08:30:15" becomes "08:30"; a token shorter than 5 chars throws
	        // and is logged as an error.
	        time = time.substring(0, 5);
	        if (!checkShortTime(time)) {
	        	return null;
	        }
	        code = TextUtils.cleanFromSpaces(code);
	        // The direction is not read from the line but chosen by formatOption2.
	        String direction = getEntryWord(formatOption2);
	        tokens = new Tokens(code, direction, time);
		} catch (NoSuchElementException e) {
			if (isDebug()) {
				debug("UNABLE TO PARSE(DT): [" + line + "][entry=" + formatOption2 + "]");
			}
		} catch (Throwable e) {
			error(e);
		}
		return tokens;
	}

	private boolean checkShortTime(String time) {
		// Only length and the colon position are checked, so "ab:cd" passes.
		return time.length() == 5 && time.charAt(2) == ':';
	}

	private boolean checkVersus(String direction) {
		return WordsForDisplay.getText(1).equals(direction) || WordsForDisplay.getText(2).equals(direction);
	}

	private String getEntryWord(boolean formatOption2) {
		String direction;
		// True gives display word 1 and false gives display word 2, the same pair checkVersus
		// accepts.
		if (formatOption2) {
			direction = WordsForDisplay.getText(1);
		} else {
			direction = WordsForDisplay.getText(2);
		}
		return direction;
	}
	
	public class Tokens {
		public final String code;
		public final String versus;
		public final String time;
		
		public Tokens(String code, String versus, String time) {
			this.code = code;
			this.versus = versus;
			this.time = time;
		}
		
		@Override
		public String toString() {
			return "[" + this.code + "," + this.versus + "," + this.time + "]";
		}
		
		public boolean isAccessGrantedStringUsed() {
			// True when the parsed code matches the access-granted string.
			return LayoutUtils.getAccessGrantedString().equals(code);
		}
	}
	
}
