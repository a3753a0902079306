/*
 * Parses and builds comma-separated DEA messages of the form sender plus number, code, parameters.
 * The constructor walks the comma-separated tokens in order. The first token must begin with one
 * of four two-letter sender prefixes followed by a decimal number. The second must be a
 * three-character code, and the third becomes the parameters with non-printable characters
 * dropped. A fourth token or any other parsing failure raises InvalidParametersException. Static
 * helpers build host requests, ACKs and NAKs ending in EOM, with the separator chosen by a
 * setting.
 */
package axs.field.bridge.security.dea;

import axs.db.util.DataPrinter;
import axs.util.TextUtils;
import axs.util.exception.InvalidParametersException;
import axs.util.properties.AcSettings;

import java.util.StringTokenizer;

/**
 * Message syntax: XCC,MMM,PPPP <CR>
 */
public class DeaMessage {
	/**
	 * Carriage return ends every message; DeaChannel reads up to this character and drops it.
	 */
	public static final char EOM='\r';

	private static final String HOST_REQUEST="HR";
	private static final String SLAVE_REQUEST="SR";
	private static final String HOST_ACK="HA";
	private static final String SLAVE_ACK="SA";

	private static final String ACK="ACK";
	private static final String NAK="NAK";

	private String message="";
	private String sender="";
	private int number=0;
	private String code="";
	private String parameters="";

	/**
	 * A null message makes the tokenizer throw, which is reported as PARSE ERROR; an empty message
	 * has no tokens and keeps all default field values.
	 */
	public DeaMessage(String message) throws InvalidParametersException {
		try {
			this.message = message;
			StringTokenizer st = new StringTokenizer(message, ",");
			int i=0;
			while(st.hasMoreTokens()) {
				// The tokenizer skips empty tokens, so ",," counts as one separator, and trim
				// absorbs the blank in a ", " separator.
				String token = st.nextToken().trim();	
				i++;
				switch(i){
				case 1:
					// A first token shorter than two characters throws inside substring and
					// surfaces as PARSE ERROR.
					this.sender = token.substring(0,2);
					if(!sender.startsWith(HOST_REQUEST) && !sender.startsWith(SLAVE_REQUEST) &&
							!sender.startsWith(HOST_ACK) && !sender.startsWith(SLAVE_ACK)) {
						throw getException("Invalid sender", this.sender, message);
					}
					String num=token.substring(2);
					if(num.length()<1) {
						throw getException("Invalid message number", this.sender, message);
					}
					// For example, "SA12" gives sender SA and number 12; non-digit text fails
					// parseInt and is reported as PARSE ERROR.
					this.number=Integer.parseInt(token.substring(2));
					break;
				case 2:
					this.code = token;
					if(code.length()!=3) {
						throw getException("Invalid message code", this.code, message);
					}
					break;
				case 3:
					// Parameters cannot contain a comma, since it would create a fourth token and
					// fail as INVALID MESSAGE.
					this.parameters = getPrintable(token);
					break;
				default:
					// Invalid message
					throw getException("INVALID MESSAGE", "", message);
				}

			}
		} catch(InvalidParametersException e) {
			// Passes validation errors through unchanged so the catch below does not rewrap them
			// as PARSE ERROR.
			throw e; // Rethrow
		} catch(Throwable e) {
			throw getException("PARSE ERROR", "", message, e);
		}
	}

	public boolean isReply() {
		return SLAVE_ACK.equals(getSender());
	}

	public String getCode() {
		return this.code;
	}

	public int getNumber() {
		return this.number;
	}

	public String getParameters() {
		return this.parameters;
	}

	public String getSender() {
		return this.sender;
	}

	private InvalidParametersException getException(String message, String code, String message2) {
		return getException(message, code, message2, null);
	}

	private InvalidParametersException getException(String message, String code, String message2, Throwable e) {
		InvalidParametersException ipe = new InvalidParametersException(message+": ["+code+"]"+
				"["+message2+"]");
		if(e!=null) {
			ipe.initCause(e);
		}
		return ipe;
	}

	public String getMessage() {
		return message;
	}

	public int length() {
		return getMessage().length();
	}

	public static String getHostAck(int requestId) {
		return getHostMessage(HOST_ACK, requestId, ACK);
	}

	public static String getHostNak(int requestId) {
		return getHostMessage(HOST_ACK, requestId, NAK);
	}

	public static String comma() {
		return AcSettings.isDeaSeparatorBlank() ? ", " : ",";
	}

	public static String getHostMessage(int requestId, String message) {
		return getHostMessage(HOST_REQUEST, requestId, message);
	}

	private static String getHostMessage(String sender, int requestId, String message) {
		// For example, getHostAck(7) with the plain separator yields "HA7,ACK" followed by a
		// carriage return.
		return sender+requestId+comma()+message+EOM;
	}

	@Override
	public String toString() {
		return DataPrinter.toString(getMessage());
	}
	
	public static String toString(String message) {
		return DataPrinter.toString(message, false);
	}

	public static String getPrintable(String text) {
		// A null input yields the four-letter text "null", not a null reference.
		String ret = "null";

		if(text==null) {
			ret = "null";
		} else if(text.length()<=0) {
			ret = "";
		} else {
			StringBuilder text2=new StringBuilder(text.length()*2);

			for(int i=0; i<text.length(); i++) {
				char ch =text.charAt(i);
				if(TextUtils.isPrintable(ch)) {
					text2.append(ch);
				}
			}

			ret = text2.toString();
		}

		return ret;
	}

	public boolean match(String answer) {
		try {
			// A null answer gives false, because equals returns false for null.
			return getCode().equals(answer);
		} catch(Throwable e) {
			return false;
		}
	}

}
