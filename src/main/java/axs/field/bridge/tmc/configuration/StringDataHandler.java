/*
 * Turns all bytes from a DataHandler into one string using CharsetUtils. A byte array is wrapped
 * in a BasicDataHandler first.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.connector.utils.CharsetUtils;
import axs.util.logger.Logger;

//it returns in getString all data in form of a string.
public class StringDataHandler implements StringHandler {
	private final DataHandler handler;
	
	public StringDataHandler(final byte[] data) {
		this(new BasicDataHandler(data));
	}
	
	public StringDataHandler(final DataHandler handler) {
		this.handler = handler;
	}

	@Override
	public String getString() {
		try {
			final byte[] data = handler.getData();
			return data == null ? "" : CharsetUtils.toString(data, 0, data.length);
		} catch (Throwable e) {
			Logger.printTrace(e);
			return "";
		}
	}
}
