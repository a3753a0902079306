/*
 * Text field bound to a tag, with a default and an optional length cap. It parses its value out of
 * a tagged message and writes it back as tagged text or as a URL parameter, leaving it out while
 * it equals the default. Every write funnels through setString, which IntType overrides to add
 * parsing and range checks.
 */
package axs.util.parsing;

import axs.util.ExtDbType;
import axs.util.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StringType implements ParsableType {
	
	private final String startTag;
	private final String endTag;
	private final String tag;
	private final String defaultTag;
	private final int maxLength;
	private String value = "";
	
	public StringType(String tag, String defaultString, int maxLength) {
		if(tag == null)
			throw new NullPointerException("TAG CANNOT BE NULL!");
		if(defaultString == null)
			throw new NullPointerException("DEFAULT STRING CANNOT BE NULL!");
		this.tag = tag;
		this.startTag = HttpParsingUtils.getStartTag(tag);
		this.endTag = HttpParsingUtils.getEndTag(tag);
		this.defaultTag = defaultString;
		this.maxLength = maxLength;
		// Runs the possibly overridden setString while subclass fields are still unassigned.
		setString(defaultString);
	}

	public final String getTag() {
		return tag;
	}
	
	public final ParsableType get(String tag) {
		return this.tag.equalsIgnoreCase(tag) ? this : null;
	}

	public final String getString() {
		return value;
	}
	
	public final int toInt() {
		return Integer.parseInt(value);
	}

	public final void setFromMessage(String message, int n) {
		setString(HttpParsingUtils.get(message, n, startTag, endTag, getString()));
	}
	
	public boolean isValid(String value) {
		// Null is rejected, and so is the very same String instance as the current value; this
		// check is by reference, not by equality.
		return value != null && value != this.value;
	}

	public void setString(String value) {
		if(isValid(value)) {
			// A maxLength of zero or less means no cap; with 8, "TERMINAL01" is stored as
			// "TERMINAL".
			if(maxLength > 0 && value.length() > maxLength)
				this.value = value.substring(0, maxLength);
			else
				this.value = value;
		}
	}
	
	public boolean isEmpty() {
		return TextUtils.isEmpty(getString()); 
	}
	
	public void concat(String s) {
		if(!TextUtils.isEmpty(s)) {
			setString(getString() + s);
		}
	}

	public final String toString() {
		return "[" + tag + "," + getString() + "]";
	}

	public final String getMessage() {
		// The default check compares content, so a field set back to its default drops out of the
		// message.
		return isDefault() ? "" : startTag + getString() + endTag + TextUtils.getCRLF(); 
	}
	
	public final boolean isDefault() {
		return defaultTag.equals(getString());
	}

	public final String getUrlMessage() throws UnsupportedEncodingException {
		return isDefault() ? "" : tag + "=" + URLEncoder.encode(getString(), "UTF-8");
	}

	public StringType clone() {
		try {
			return (StringType)super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError();
		}
	}

	public void append(ExtDbType p) {
		if(p == null)
			return;
		String s = getString();
		// A comma goes only between items: appending x and then y to an empty value gives "x,y".
		String separator = s.length() > 0 ? "," : "";
		String x = p instanceof axs.util.StringType ? ((axs.util.StringType)p).getString() : p.toString();
		setString(s + separator + x);				
	}

}
