/*
 * Forwards channel id, speed, address and properties to a wrapped handler. It returns 0 or null
 * when the handler is null.
 */
package axs.field.bridge.legacy;

import axs.util.properties.Properties;

import java.io.IOException;

public class ChannelInfoHandlerShell extends InformationHandlerShell implements ChannelInformationHandler {

	private final ChannelInformationHandler handler;

	public ChannelInfoHandlerShell(ChannelInformationHandler infoHandler) {
		super(infoHandler);
		this.handler = infoHandler;
	}

	@Override
	public int getChannelId() {
		return handler == null
			? 0
			: handler.getChannelId();
	}

	@Override
	public int getChannelSpeed() {
		return handler == null
			? 0
			: handler.getChannelSpeed();
	}

	@Override
	public byte getAddress() {
		return handler == null
			? 0
			: handler.getAddress();
	}

	/**
	 * Appends this object's toString to the message so logs show which protocol raised the error.
	 */
	public final IOException getIOException(String msg) {
		return new IOException(msg + " (" + this + ")");
	}

	@Override
	public Properties getChannelProperties() {
		return handler == null
			? null
			: handler.getChannelProperties();
	}
}
