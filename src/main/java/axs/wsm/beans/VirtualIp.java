/*
 * Pairs an enabled flag with an IP string and moves both through a ByteStore. copyTo writes the
 * flag and then the IP, and set reads them back in that same order. getSize reports the fixed byte
 * count for the pair.
 */
package axs.wsm.beans;

import axs.util.ByteStore;

import java.io.Serializable;

public class VirtualIp
	implements Serializable
{
	static final long serialVersionUID = 1233590260314050983L;
	private boolean enabled = false;
	private String ip = "";

	public VirtualIp(boolean enabled)
	{
		// Passes null, so an instance built this way holds a null IP rather than the empty-string
		// default.
		this(enabled, null);
	}

	public VirtualIp(boolean enabled, String ip)
	{
		this.enabled = enabled;
		this.ip = ip;
	}

	public VirtualIp()
	{
		super();
	}

	public boolean isEnabled()
	{
		return enabled;
	}
	public void setEnabled(boolean enable)
	{
		this.enabled = enable;
	}	

	public String getIp()
	{
		return ip;
	}
	public void setIp(String ip)
	{
		this.ip = ip;
	}

	public void copyTo(ByteStore store)
	{
		store.putBoolean(isEnabled());
		store.putIp(getIp());
	}
	/**
	 * Must read in the same order copyTo writes; swapping the two calls would misread the stored
	 * bytes.
	 */
	public void set(ByteStore store)
	{
		setEnabled(store.getBoolean());
		setIp(store.getIp());
	}

	// enabled flag plus the stored ip
	public static int getSize()
	{
		return 17;
	}
}
