/*
 * Shared text helpers for the tables. Fixed-width strings are converted with a charset that
 * defaults to ISO-8859-1, and if that conversion fails the error is logged and
 * DisplayFormatter.decode is used instead. Record versions are rendered with Stringifier, using
 * version 0 for records that carry none. TableDecoder plugs the same conversion into
 * TextFormatter.
 */
package axs.field.bridge.x1.tables;

import axs.db.store.MapRecord;
import axs.db.store.Record;
import axs.field.bridge.TextFormatter;
import axs.field.objects.physical.DisplayFormatter;
import axs.interfaces.Debugger;
import axs.util.Stringifier;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.nio.charset.CharacterCodingException;

public class TableUtils {

	private static final Debugger logger = Logger.getDebugger("TableUtils");

	public static String getString(Debugger logger,String string,int length,String charset) {
		return decode(logger,Stringifier.getString(string,length),charset);
	}

	public static String getCharset(String charset) {
		return charset == null ? "ISO-8859-1" : charset;
	}

	public static String decode(Debugger logger,String string,String charset) {
		try {
			return TextUtils.decode(string,getCharset(charset));
		} catch (CharacterCodingException e) {
			(logger == null ? TableUtils.logger : logger).error("Unable to decode '" + string + "' with charset " + charset + ".");
			return DisplayFormatter.decode(string,0);
		}
	}

	/**
	 * Computed once when the class loads, so getVer(Record) does not reformat 0 on each call.
	 */
	private final static String ZERO = getVer(0);

	public static String getVer(int recordVersion) {
		return Stringifier.getInt(recordVersion);
	}

	public static String getVer(Record record) {
		// Both null and non-MapRecord records give the version-0 string, so callers cannot tell
		// them apart from a record whose version really is 0.
		return record == null ? ZERO :
			record instanceof MapRecord ? getVer(((MapRecord)record).getRecordVersion()) :
				ZERO;
	}

	public static class TableDecoder extends TextFormatter.Decoder {

		private final Debugger logger;
		private final String charset;

		public TableDecoder() {
			this(null,null);
		}

		public TableDecoder(Debugger logger,String charset) {
			this.logger = logger;
			this.charset = charset;
		}

		@Override
		public String decode(String string,int maxLength) {
			return TableUtils.decode(logger,string,charset);
		}
	}
}
