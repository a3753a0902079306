/*
 * Adds network address, port, protocol and Obix user, password and timeout to the SEC bean wrapper
 * by casting the inherited core to JaceBean and forwarding each call.
 */
package axs.wsm.beans;

import axs.object.beans.JaceBean;

public class ExtJaceBean extends ExtSECBean 
{

	static final long serialVersionUID = -9211453431601845990L;

	@Override
	public String getClassName()
	{
	    return((JaceBean) core).getClassName();
	}

	public String getIp()
	{
	    return((JaceBean) core).getIp();
	}


	public String getPasswordObix()
	{
	    return((JaceBean) core).getPasswordObix();
	}

	/**
	 * Not marked as an override; both port accessors use the JaceBean core.
	 */
	public int getPort()
	{
	    return((JaceBean) core).getPort();
	}

	public byte getProtocol()
	{
	    return((JaceBean) core).getProtocol();
	}

	/**
	 * The Obix timeout is held as a single byte on the core.
	 */
	public byte getTimeoutObix()
	{
	    return((JaceBean) core).getTimeoutObix();
	}

	public String getUserObix()
	{
	    return((JaceBean) core).getUserObix();
	}

	public void setIp(String value)
	{
	    ((JaceBean) core).setIp(value);
	}

	public void setPasswordObix(String value)
	{
	    ((JaceBean) core).setPasswordObix(value);
	}

	public void setPort(int value)
	{
	    ((JaceBean) core).setPort(value);
	}

	public void setProtocol(byte value)
	{
	    ((JaceBean) core).setProtocol(value);
	}

	public void setTimeoutObix(byte value)
	{
	    ((JaceBean) core).setTimeoutObix(value);
	}

	public void setUserObix(String value)
	{
	    ((JaceBean) core).setUserObix(value);
	}
	
	/**
	 * Returns the superclass text unchanged; no JaceBean fields are added.
	 */
	@Override
	public String toString()
	{
	    
		return(super.toString());
	}

	/**
	 * Replaces the core set by the superclass constructor with a JaceBean, which every cast here
	 * relies on.
	 */
	public ExtJaceBean()
	{
		core = new JaceBean();
	}

}
