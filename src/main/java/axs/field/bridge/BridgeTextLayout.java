/*
 * Expands a layout template into the text shown for a transaction. The granted or failure layout
 * is taken from LayoutSettings and scanned one character at a time. A brace escape naming an ASCII
 * control code, or giving a decimal or hex number, becomes one character. A % directive becomes a
 * character from two hex digits, the card code, versus, date, translated alarm, reason text or a
 * formatted date. Every other character is copied. Each call keeps its cursor and output in a
 * fresh ParserStep, and the finished text passes through other() before it is returned.
 */
package axs.field.bridge;

import axs.field.objects.physical.DisplayFormatter;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BridgeTextLayout implements ITransactionLayout {

	protected final Debugger debugger;
	protected final LayoutSettings defaultSettings;
	private final AlarmsTranslator translator;
	
	/**
	 * Position k holds the ASCII name of control code k, so a matching {NAME} escape yields the
	 * char of its index, e.g. {ETX} gives char 3; only codes 0 to 31 have names.
	 */
	private static final String TAGS[] = {
		//---------------------
		// ASCII STANDARD
		//---------------------
		"NUL", // decimal 0
		"SOH",
		"STX",
		"ETX",
		"EOT",
		"ENQ",
		"ACK",
		"BEL",
		"BS",
		"HT",
		"LF",
		"VT",
		"FF",
		"CR",
		"SO",
		"SI",
		"DLE",
		"DC1",
		"DC2",
		"DC3",
		"DC4",
		"NAK",
		"SYN",
		"ETB",
		"CAN",
		"EM",
		"SUB",
		"ESC",
		"FS",
		"GS",
		"RS",
		"US"
	};
	
	//-----------------------------------------------------------------------
	public BridgeTextLayout() {
		this(null);
	};
	public BridgeTextLayout(Debugger debugger) {
		this(debugger,null);
	};
	public BridgeTextLayout(Debugger debugger, LayoutSettings defaultSettings) {
		this(debugger,defaultSettings,null);
	};
	/**
	 * Null arguments fall back to a ProxyDebugger instance, DefaultLayoutSettings and a
	 * BridgeAlarmsTranslator; the translator gets the debugger argument as passed, not the proxied
	 * field.
	 */
	public BridgeTextLayout(Debugger debugger, LayoutSettings defaultSettings, AlarmsTranslator translator) {
		this.debugger = ProxyDebugger.instance(debugger);
		this.defaultSettings = defaultSettings == null ? new DefaultLayoutSettings() : defaultSettings;
		this.translator = translator == null ? new BridgeAlarmsTranslator(debugger) : translator;
	};
	//-----------------------------------------------------------------------
	public String getText(String layout) {
		return getText(layout,defaultSettings,"","","",(short)0,0,null);
	}
	public String getText(String code, String date, String versus, short alarm, int reasonCode, boolean granted) {
		return getText(defaultSettings,code,date,versus,alarm,reasonCode,granted);
	};
	public String getText(LayoutSettings settings, String code, String date, String versus, short alarm, int reasonCode, boolean granted) {
		return getText(settings,code,date,versus,alarm,reasonCode,granted,null);
	};
	public String getText(LayoutSettings settings, String code, String date, String versus, short alarm, int reasonCode, boolean granted, Object[] params) {
		if (settings==null)
			settings = defaultSettings;
		String layout = granted ? settings.getGrantedLayout() : settings.getFailureLayout();
		debugger.debug("getText.Layout: ["+layout+"]");
		return getText(layout,settings,code,date,versus,alarm,reasonCode,params);
	};
	//-----------------------------------------------------------------------
	// Subclasses may override this to post-process the converted text
	protected String other(String result) {
		return result;
	}
	//-----------------------------------------------------------------------
	private String getText(String layout, LayoutSettings settings, String code, String date, String versus, short alarm, int reasonCode, Object[] params) {
		ParserStep conv = new ParserStep(layout,settings,code,date,versus,alarm,reasonCode,params);
		try {
			if (layout != null) {
				for (conv.index=0; conv.index < layout.length(); conv.index++) {
					char ch = layout.charAt(conv.index);
					if ( ch =='{') {
						if (parseCode(conv))
							continue;
					}
					if (ch =='%') {
						if (parseHex(conv))
							continue;
					}
					// Reached for plain characters and for a { or % whose handler returned false,
					// so a malformed escape is copied literally and scanning resumes at the next
					// character.
					conv.result += ch;
				}	
			}
		}
		catch (Throwable t) {
			debugger.error(t);
		}
		return other(conv.result);
	};
	//-----------------------------------------------------------------------
	private boolean parseCode(ParserStep conv) {
		try {
			int end = conv.layout.indexOf('}',conv.index);
			// Code not found
			if(end == -1)
				return false;
			// retrieve sequence
			String code = conv.layout.substring(conv.index+1,end).toUpperCase();
			if(code.length() <= 0) 	
				return false;
			// Check if it is a known code
			int codeInt = -1; // Default is unknown
			for(int k=0; k < TAGS.length; k++) {
				if (TAGS[k].equals(code)) {
					codeInt=k;
					break;
				}
			}
			// Names match case-insensitively because the text was upper-cased. Other text is read
			// as decimal when TextUtils.isDec accepts it, before any hex reading, so {10} gives
			// char 10 and not 16. Values above 0xFFFF wrap in the char cast, e.g. {65601} gives
			// char 65, and a number too large for int throws and leaves the brace literal.
			if (codeInt == -1) {
				// see if codes are decimal or hex
				if (TextUtils.isDec(code))
					return add(conv,(char)Integer.parseInt(code,10),code);
				else if (TextUtils.isHex(code))
					return add(conv,(char)Integer.parseInt(code,16),code);
				else
					return false;
			} else
				return add(conv,(char)codeInt,TAGS[codeInt]);
		} catch (Throwable t) {
			debugger.error(t);
			return false;
		}
	};
	//-----------------------------------------------------------------------
	private boolean add(ParserStep conv, char ch, String code) {
		conv.result += ch;
		// Moves past the brace and the escape text so the index rests on the closing brace; e.g.
		// {ETX} at index 4 ends at 8 and the loop resumes at 9.
		conv.index += (1+code.length());
		return true;
	}
	//-----------------------------------------------------------------------
	private boolean parseHex(ParserStep conv) {
		try {
			char ch;
			ch = conv.layout.charAt(conv.index+1);
			// getHex reads the two characters after the h, e.g. %h0D gives char 13; advancing 3
			// leaves the index on the second digit. Short or non-hex digits throw and leave the %
			// literal.
			if (ch == 'h')	return conv.append(""+getHex(conv.layout,conv.index+1),3);
			// Single-letter directives advance 1 so the index rests on the letter; values pass
			// through decode, which changes them only when the settings enable text decoding.
			if (ch == 'c') return conv.append(decode(conv.settings,conv.code),1);
			if (ch == 'v') return conv.append(decode(conv.settings,conv.versus),1);
			if (ch == 'd') return conv.append(decode(conv.settings,conv.date),1);
			if (ch == 'a') return conv.append(decode(conv.settings,translator.getAlarm(conv.settings,conv.alarm)),1);
			if (ch == 'r') return conv.append(decode(conv.settings,getReason(conv.reasonCode)),1);
			// %(pattern) formats the first Date among the extra parameters, or the current time
			// when there is none; advancing 2 plus the pattern length lands on the closing
			// parenthesis, e.g. %(HH:mm) at index 0 ends at 7. An invalid pattern throws and
			// leaves the % literal.
			if (ch == '(') {
				int end = conv.layout.indexOf(')',conv.index+2);
				if (end != -1) {
					String format = conv.layout.substring(conv.index+2,end);
					SimpleDateFormat sdf = new SimpleDateFormat(format);
					Date date = (Date)ArrayUtils.getFirst(conv.parameters, Date.class);
					String value = sdf.format(date==null ? new Date() : date);
					return conv.append(decode(conv.settings,value),2+format.length()); // %(format)
				}
			} 
			conv.result += conv.layout.charAt(conv.index); // Append % and the following character unchanged
			conv.result += ch;
			// Both characters are consumed, so an unknown directive such as %{ keeps the brace
			// from starting an escape.
			conv.index++;
			return true;
		} catch (Throwable t) {
			return false;
		}
	};
	//-----------------------------------------------------------------------
	private char getHex(String s, int i) {
		String h = ""+s.charAt(i+1)+s.charAt(i+2);
		return (char)Integer.valueOf(h,16).intValue();
	}
	//-----------------------------------------------------------------------
	// This can be overridden to completely control the reason code display
	protected String getReason(int reasonCode) {
		return Integer.toString(reasonCode);
	};
	//-----------------------------------------------------------------------
	private String decode(LayoutSettings settings, String value) {
		boolean textDecode = settings.isTextDecode();
		int textDecodeModality = settings.getTextDecodeModality();
		String decoded = textDecode ? DisplayFormatter.decode(debugger,value,textDecodeModality) : value;
		if (debugger.isDeepDebug())
			debugger.debug("decode("+textDecode+","+textDecodeModality+",'"+value+"') = '"+decoded+"'");
		return decoded;
	};
	//-----------------------------------------------------------------------
	// Data structure
	//-----------------------------------------------------------------------
	class ParserStep {
		public final String layout;
		public final LayoutSettings settings;
		public final String code;
		public final String date;
		public final String versus;
		public final short alarm;
		public final int reasonCode;
		public final Object[] parameters;
		public String result;
		/**
		 * Handlers leave this on the last character they consume, because the scan loop increments
		 * it afterwards.
		 */
		public int index;
		ParserStep(String layout, LayoutSettings settings, String code, String date, String versus, short alarm, int reasonCode, Object[] params) {
			this.result = "";
			this.index = 0;
			this.layout = layout;
			this.settings = settings;
			this.code = code;
			this.date = date;
			this.versus = versus;
			this.alarm = alarm;
			this.reasonCode = reasonCode;
			this.parameters = params;
		};
		public boolean append(String s, int ii) {
			result+= s;
			index+= ii;
			return true;
		}
	}
}
