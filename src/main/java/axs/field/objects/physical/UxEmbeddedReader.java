/*
 * Holds one native descriptor for a device file and exposes it through the EmbeddedReader calls.
 * open sets the driver debug messages, opens the device if it is not already open and pushes the
 * decoding configuration with UXDevice.setConfigReader. A static counter shared by all instances
 * counts the open readers: the first successful open sets up the debug sound, and the close that
 * brings the count to zero turns it off. close resets the descriptor to 0, so the next open
 * reopens the device.
 */
package axs.field.objects.physical;

import axs.field.bridge.CachedCardFormat;
import axs.hardware.Port;
import axs.interfaces.Debugger;
import axs.object.beans.ReaderBean;
import axs.util.AtomicCounter;
import axs.util.ProxyDebugger;
import axs.util.properties.SystemProperties;

public class UxEmbeddedReader extends ProxyDebugger implements EmbeddedReader
{
	private final ReaderBean bean;
	private final String fileInputName;
	private final int internalReaderIdentifier;
	/**
	 * Filled by the configuration lookup during open and later asked whether the card format
	 * changed.
	 */
	final private CachedCardFormat cachedCardFormat = new CachedCardFormat();
	/**
	 * 0 means closed; only positive values pass UXDevice.isValidFd.
	 */
	private int fd = 0;
	private static final AtomicCounter fdCount=new AtomicCounter(0L);

	public UxEmbeddedReader(Debugger debugger, ReaderBean bean, String fileInputName, int internalReaderIdentifier)
	{	super(debugger);
		this.bean = bean;
		this.fileInputName = fileInputName;
		this.internalReaderIdentifier = internalReaderIdentifier;
	}//UxEmbeddedReader

	@Override
	public boolean isDataChanged()
	{	return cachedCardFormat.isDataChanged();
	}//isDataChanged

	@Override
	public final boolean open()
	{	try
		{	//Always
			// Debug message settings are applied on every call, even when the device is already
			// open.
			int aux = SystemProperties.getInstance().get("UXDevice.driver.debug.messages", 0);
			UXDevice.EnableDbgMessages(aux);
			Port.EnableDbgMessages(aux);

			if (!UXDevice.isValidFd(fd))
			{

				// Enhanced mode opens with flag 1, otherwise with 0.
				fd = UXDevice.openDevice(getFileInputName(), getReaderBean().isEnhancedMode() ? 1 : 0);

				debug("openDevice(" + getFileInputName() + ") done, result=" + fd);
				// Open succeeds or fails on the descriptor alone, not on whether the driver
				// accepted the configuration.
				if (UXDevice.isValidFd(fd))
					UXDevice.setConfigReader(this,getInternalReaderIdentifier(), 0, getReaderBean(), cachedCardFormat);
				else
					error("Discarded setConfigReader(" + getInternalReaderIdentifier() + "): the device descriptor is invalid: "+fd);
			}//if (!UXDevice.isValidFd(fd))
		}//try
		catch (Throwable e)
		{	error(e);
			close();//Leave it clean
		}//catch (Throwable e)

		if (!UXDevice.isValidFd(fd))
			return false;

		//The first opened reader sets up the debug sound
		long cx = fdCount.getAndIncrement();
		// A previous count of 0 means this is the first reader opened; a sound setting of -1
		// (SOUND_DISABLE) turns the sound off, and any other value, default 1, turns it on.
		if(cx==0)
		{
			int value= SystemProperties.getInstance().get("UXDevice.sound.debug", 1);
			if(value != UXDevice.SOUND_DISABLE)
			{
				UXDevice.ActivateDebugSound(value);
				if(isDebug())
					debug("activated UXDevice debug sound, value:"+value);
				UXDevice.SoundDebugOnReadOnOff(SystemProperties.getInstance().get("UXDevice.Sound.Debug.OnRead.OnOff", 0));
			}
			else
			{
				UXDevice.DeactivateDebugSound();
				debug("deactivated UXDevice debug sound");
			}
		}
		else
		{
			if(isDeepDebug())
				debug("INIT COUNTER IS: "+cx);
		}

		return UXDevice.isValidFd(fd);
	}//open

	@Override
	public void close()
	{
		if(UXDevice.isValidFd(fd))
		{
			// The counter is decremented only for a valid descriptor, so closing a reader that is
			// already closed does not change it.
			long cx=fdCount.decrementAndGet();
			if(cx==0)
			{
				UXDevice.DeactivateDebugSound();
				debug("deactivated UXDevice debug sound");
			}
			else
			{
				if(isDeepDebug())
					debug("CLOSE COUNTER IS: "+cx);
			}
			UXDevice.closeDevice(fd);
			// Resetting to 0 makes isDataAvail and readDevice return their sentinels until the
			// next open.
			fd = 0;
		}
	}//close

	@Override
	public int isDataAvail()
	{	return UXDevice.isDataAvail(fd);
	}//isDataAvail

	@Override
	public String readDevice()
	{	return UXDevice.readDevice(fd);
	}//readDevice

	private ReaderBean getReaderBean()
	{	return bean;
	}//getReaderBean

	private String getFileInputName()
	{	return fileInputName;
	}//getFileInputName

	@Override
	public int getInternalReaderIdentifier()
	{	return internalReaderIdentifier;
	}//getInternalReaderIdentifier
}//class UxEmbeddedReader
