/*
 * Common base for packet parsers: it passes the handler to the ProxyDebugger base and keeps it for
 * subclasses to build replies, and it ignores communication-failure changes.
 */
package axs.field.bridge.security.esser.protocol;

import axs.util.ProxyDebugger;
import axs.util.TextUtils;

public abstract class BaseParser extends ProxyDebugger
		implements
			PacketParser
{

	public BaseParser(PacketHandler handler)
	{
		super(handler);
		this.handler = handler;
	} // ctor

	@Override
	public String toString()
	{
		return TextUtils.getName(this) + "[handler=" + handler + "]";
	}

	@Override
	public void setCommunicationFailure(boolean fail)
	{
	}

	protected final PacketHandler handler;

} // BaseParser
