/*
 * Wraps another OsdpDevice and forwards each call to it unchanged, so code that needs an
 * OsdpDevice can hold this proxy instead of the concrete device class. The proxy keeps no state of
 * its own. Every getter reads from the wrapped device, and every setter (such as setCommandError
 * or setPowerFailure) writes to it, so results change whenever that device changes. No call order
 * is imposed beyond what the wrapped device itself requires.
 */
package axs.field.objects.physical.osdp;

import axs.db.types.DecodingReaderConfiguration;
import axs.util.Aes128BitPassword;

/**
 * Proxy and break dependencies.
 */
public class OsdpDeviceProxy implements OsdpDevice
{
	/**
	 * The single target for all calls; it is fixed at construction and never replaced.
	 */
	private final OsdpDevice device ;

	/**
	 * No null check is made here, so a null device is accepted and then fails with a
	 * NullPointerException on the first forwarded call.
	 */
	public OsdpDeviceProxy(OsdpDevice device)
	{
		this.device = device ;
	}

	/**
	 * @return the debugTag
	 */
	@Override
	public String getDebugTag()
	{
		return device.getDebugTag();
	}

	/**
	 * @return the debug
	 */
	@Override
	public boolean isDebug()
	{
		return device.isDebug();
	}

	/**
	 * @return the deepDebug
	 */
	@Override
	public boolean isDeepDebug()
	{
		return device.isDeepDebug();
	}

	@Override
	public void debug(String msg)
	{
		device.debug(msg);
	}

	@Override
	public void error(Throwable e)
	{
		device.error(e);
	}

	@Override
	public void report(String msg)
	{
		device.report(msg);
	}

	@Override
	public void error(String msg)
	{
		device.error(msg);
	}

	/**
	 * @return the finished
	 */
	@Override
	public boolean isFinished()
	{
		return device.isFinished();
	}

	/**
	 * Shutdown and finished state both live in the wrapped device, so a shutdown through the proxy
	 * is seen by any other holder of that device.
	 */
	@Override
	public void shutdown()
	{
		device.shutdown();
	}

	@Override
	public byte getAddress()
	{
		return device.getAddress();
	}

	@Override
	public byte getObjectClass()
	{
		return device.getObjectClass();
	}

	@Override
	public byte getObjectType()
	{
		return device.getObjectType();
	}

	@Override
	public byte getOsdpReaderNumber()
	{
		return device.getOsdpReaderNumber();
	}

	@Override
	public int getNrecProtocolRetries()
	{
		return device.getNrecProtocolRetries();
	}

	@Override
	public int getNackProtocolRetries()
	{
		return device.getNackProtocolRetries();
	}

	@Override
	public int getWackProtocolRetries()
	{
		return device.getWackProtocolRetries();
	}

	@Override
	public void setCommandError(boolean on)
	{
		device.setCommandError(on);
	}

	@Override
	public Aes128BitPassword getPassword()
	{
		return device.getPassword();
	}

	@Override
	public boolean isOsdpCrc()
	{
		return device.isOsdpCrc();
	}

	@Override
	public boolean isOsdpSequence()
	{
		return device.isOsdpSequence();
	}

	@Override
	public boolean isOsdpCmdSupported(byte id)
	{
		return device.isOsdpCmdSupported(id);
	}

	@Override
	public boolean isSyncDateTimeSupported()
	{
		return device.isSyncDateTimeSupported();
	}

	@Override
	public boolean isProtocolDebug()
	{
		return device.isProtocolDebug();
	}

	@Override
	public void setPowerFailure(boolean p)
	{
		device.setPowerFailure(p);
	}

	/**
	 * readerNo is passed through unchecked; any range rule belongs to the wrapped device.
	 */
	@Override
	public DecodingReaderConfiguration getDecodingReaderConfiguration(int readerNo)
	{
		return device.getDecodingReaderConfiguration(readerNo);
	}

	@Override
	public String toString()
	{
		// Forwarding toString as well makes logs and monitor output name the wrapped device rather
		// than the proxy.
		return device.toString();
	}

	@Override
	public String getDateTimeDisplay()
	{
		return device.getDateTimeDisplay();
	}

	@Override
	public boolean isOsdpRawLittleEndian()
	{
		return device.isOsdpRawLittleEndian();
	}

	@Override
	public byte getOsdpLed(OsdpProtocol.Color color)
	{
		return device.getOsdpLed(color);
	}

	@Override
	public String getWinkDisplay()
	{
		return device.getWinkDisplay();
	}

	@Override
	public byte getOsdpDefaultAddress()
	{
		return device.getOsdpDefaultAddress();
	}

	@Override
	public OsdpProtocol.Color getColorOnIdle()
	{
		return device.getColorOnIdle();
	}

	@Override
	public void setEncryptionFailure(boolean b)
	{
		device.setEncryptionFailure(b);
	}

	@Override
	public boolean isOsdpEncrypted()
	{
		return device.isOsdpEncrypted();
	}

	@Override
	public byte[] getCurrentOsdpPassword()
	{
		return device.getCurrentOsdpPassword();
	}

	@Override
	public void setOsdpInstallMode(boolean installMode)
	{
		device.setOsdpInstallMode(installMode);
	}
}
