package axs.field.bridge.tmc.connector.utils;

import axs.field.bridge.tmc.connector.TmcSettings;
import axs.util.TextUtils;

import java.io.UnsupportedEncodingException;

public class CharsetUtils {
	private static final String CHARSET = TmcSettings.getCharset();

	public static String toString(byte[] buf, int off, int len) throws UnsupportedEncodingException {
		return toString(buf, off, len, getCharset());
	}

	public static String toString(byte[] buf, int off, int len, String charset) throws UnsupportedEncodingException {
		return (buf == null) ? null : new String(buf, off, len, charset);
	}

	public static String getCharset() {
		return CHARSET;
	}

	public static String toString(String s) throws UnsupportedEncodingException {
		return toString(s, getCharset());
	}

	public static String toString(String s, String charset) throws UnsupportedEncodingException {
        if (isValid(s)) {
        	return s;
        }
        byte[] buf = new byte[s.length()];
        for (int index = 0; index < s.length(); index++) {
            buf[index] = (byte)(s.charAt(index) & (char)0x00ff);
        }
		return new String(buf, 0, buf.length, TextUtils.isEmpty(charset) ? getCharset() : charset);
	}

	public static String[] toString(String src[]) throws UnsupportedEncodingException {
		if (isValid(src)) {
			return src;
		}
		for (int i = 0; i < src.length; i++) {
			src[i] = toString(src[i]);
		}
		return src;
	}

	public static boolean isValid(String s[]) {
		if (s != null && s.length > 0) {
			for (int i = 0; i < s.length; i++) {
				if (!isValid(s[i])) {
					return false;
				}
			}
		}
		return true;
	}

	public static boolean isValid(String s) {
		if (s == null) {
			return true;
		}
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			if (ch < '\u0000' || ch > '\u00ff') {
				return false;
			}
		}
		return true;
	}
}
