/*
 * Turns plain text or arrays of rows into display text by passing them through a pluggable
 * Formatter and then, when one is set, through a Decoder with the stored modality.
 * AutomaticFormatter wraps words into lines of at most maxChars and centres each line with
 * TextUtils.center; DummyFormatter returns text unchanged. An alarm code is first resolved to text
 * by AlarmsForDisplay and then takes the same format-then-decode path. CharsetDecoder tries a
 * charset conversion and falls back to the legacy display decoding when that throws.
 */
package axs.field.bridge;

import axs.field.bridge.tmc.connector.utils.CharsetUtils;
import axs.field.objects.physical.DisplayFormatter;
import axs.util.TextUtils;
import axs.utilities.bundle.AlarmsForDisplay;
import axs.utilities.strings.StringBuilder;

import java.util.StringTokenizer;

public class TextFormatter {
	private final Formatter formatter;
	private final Decoder decoder;
	private final int decodeModality;

	/**
	 * The convenience constructors chain down, defaulting to no decoder, modality 0 and a space
	 * fill character.
	 */
	public TextFormatter(int maxLines, boolean wordWrapping) {
		this(maxLines, wordWrapping, null, 0);
	}
	public TextFormatter(int maxLines, boolean wordWrapping, Decoder decoder, int decodeModality) {
		this(maxLines, wordWrapping, decoder, decodeModality, ' ');
	}
	public TextFormatter(int maxLines, boolean wordWrapping, Decoder decoder, int decodeModality, char fillChar) {
		this(new AutomaticFormatter(maxLines, wordWrapping, fillChar), decoder, decodeModality);
	}
	public TextFormatter(Formatter formatter, Decoder decoder, int decodeModality) {
		this.formatter		= formatter;
		this.decoder		= decoder;
		this.decodeModality	= decodeModality;
	}
	
	public String getAlarm(short code, int maxChars, int maxLines) {
		return decode(getAlarmInternal(code, maxChars, maxLines));
	}
	
	public String format(String text, int maxChars, int maxLines) {
		return decode(formatter.format(text, maxChars, maxLines));
	}

	public String format(String[] tokens, int maxChars, int maxLines) {
		return decode(formatter.format(tokens, maxChars, maxLines));
	}

	/**
	 * A null decoder leaves the formatted text unchanged; otherwise the decoder receives the
	 * modality fixed at construction.
	 */
	private String decode(String s) {
		return decoder == null ? s : decoder.decode(s, decodeModality);
	}
	/**
	 * The alarm text is formatted here and decoded only once, by getAlarm.
	 */
	private String getAlarmInternal(short code, int maxChars, int maxLines) {
		String s = AlarmsForDisplay.getMessage(code);
		return format(s, maxChars, maxLines);
	}
	
	
	public static abstract class Formatter {
		public abstract String format(String s, int maxChars, int maxLines);
		public abstract String format(String[] tokens, int maxChars, int maxLines);
	}

	/**
	 * Formatta il testo in modo che non venga troncata la parola sull'interruzione di riga.
	 * Centra anche il testo di ogni riga.
	 */
	public static class AutomaticFormatter extends Formatter {
		private final int maxLines;
		private final boolean wordWrapping;
		private final char fillChar;

		public AutomaticFormatter(int maxLines, boolean wordWrapping, char fillChar) {
			this.maxLines		= maxLines;
			this.wordWrapping	= wordWrapping;
			this.fillChar		= fillChar;
		}

		/**
		 * @param s valore da formattare
		 * @param maxChars numero di caratteri per riga
		 * @param maxLines larghezza usata per centrare ogni riga
		 */
		public String format(String s, int maxChars, int maxLines) {
			// Null or empty input yields an empty string.
			if (s == null || s.length() <= 0) {
				return "";
			}
			else {
				String sc = TextUtils.cleanFromSpaces(s);
				// The delimiters are returned as tokens, so brackets, commas, spaces and newlines
				// reach the loop one at a time.
				StringTokenizer st = new StringTokenizer(sc, "(), \n", true);
				StringBuilder sb = new StringBuilder();
				String buffer = "";

				while(st.hasMoreTokens()) {
					String token = TextUtils.cleanFromSpaces(st.nextToken());
					// A token needs no fill character before it when it is itself a delimiter or
					// when the buffer already ends with one. Otherwise extra reserves one column
					// for the fill character.
					boolean separator = (token.length() == 1 && "(), \n".indexOf(token) != -1) || (buffer.length() > 0 && "(), \n".indexOf(buffer.charAt(buffer.length() - 1)) != -1);
					int extra = separator ? 0 : 1;

					// On an exact fit, the buffer and token are emitted together as one centred
					// line, with no fill character inserted.
					if (buffer.length() + token.length() == maxChars) {
						sb.append(TextUtils.center(buffer + token, maxLines));
						buffer = "";
					}
					else if (buffer.length() + token.length() + extra > maxChars) {
						if (buffer.length() > 0) {
							sb.append(TextUtils.center(buffer, maxLines));
						}
						if (token.length() > maxChars) {
							// A token longer than a line is cut to maxChars - 1 characters plus a
							// dot, so ABCDEFG with maxChars 5 becomes ABCD. This requires maxChars
							// of at least 1, since substring(0, maxChars - 1) throws otherwise.
							buffer = token.substring(0, maxChars - 1) + ".";
						}
						else {
							buffer = token;
						}
					}
					else {
						if (buffer.length() > 0) {
							if (separator) {
								buffer += token;
							}
							else {
								buffer += Character.toString(fillChar) + token;
							}
						}
						else if(token.length() > maxChars) {
							buffer = token.substring(0, maxChars - 1) + ".";
						}
						else {
							buffer = token;
						}
					}
				}

				// Flushes the last partial line; lines are concatenated with no separator between
				// them.
				if (buffer.length() > 0) {
					sb.append(TextUtils.center(buffer, maxLines));
				}
				return sb.toString();
			}
		}

		/**
		 * @param tokens le righe di testo
		 * @param maxChars numero di caratteri per le righe
		 * @param realLines larghezza usata per centrare ogni riga
		 */
		public String format(String[] tokens, int maxChars, int realLines) {
			if (tokens != null && tokens.length > 0) {
				StringBuilder sb = new StringBuilder(tokens.length * realLines);

				// The row limit here is the maxLines field set by the constructor. Null or empty
				// rows are skipped but still count toward that limit.
				for (int i = 0; i < tokens.length && i < maxLines; i++) {
					if (tokens[i] != null && tokens[i].length() > 0) {
						// With wrapping on, one row may expand into several centred lines; with it
						// off, the row is only centred.
						sb.append(wordWrapping ? format(tokens[i], maxChars, realLines) : TextUtils.center(tokens[i], realLines));
					}
				}
				return sb.toString();
			}
			return "";
		}
	}

	public static class DummyFormatter extends Formatter {
		public String format(String s, int maxChars, int maxLines) {
			return s;
		}

		public String format(String[] tokens, int maxChars, int maxLines) {
			if (tokens != null && tokens.length > 0) {
				StringBuilder sb = new StringBuilder(tokens.length * maxLines);

				// Unlike AutomaticFormatter, no row limit applies here; non-empty rows are joined
				// unchanged.
				for (int i = 0; i < tokens.length; i++) {
					if (tokens[i] != null && tokens[i].length() > 0) {
						sb.append(format(tokens[i], maxChars, maxLines));
					}
				}
				return sb.toString();
			}
			return "";
		}
	}

	public static abstract class Decoder {
		public abstract String decode(String s, int modality);
	}

	public static class LegacyDecoder extends Decoder {
		public String decode(String s, int modality) {
			return DisplayFormatter.decode(s, modality);
		}
	}

	public static class CharsetDecoder extends LegacyDecoder {
		private final String charset;

		public CharsetDecoder(String charset) {
			this.charset = charset;
		}
		public String decode(String s, int modality) {
			// Any Throwable from the charset conversion leads to DisplayFormatter decoding with
			// the given modality instead.
			try {
				return CharsetUtils.toString(s, charset);
			}
			catch(Throwable e) {
				return super.decode(s, modality);
			}
		}
	}
}
