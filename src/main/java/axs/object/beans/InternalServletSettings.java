/*
 * Plain mutable holder for the internal servlet type, the HTTPS switch and the WSM port; the
 * second constructor copies those three values from an HttpRequestSettings, which it dereferences
 * without a null check.
 */
package axs.object.beans;

public class InternalServletSettings
{
	private int internalServletType;
	private boolean useHttps;
	private int wsmPort;
	
	public InternalServletSettings()
	{}
	
	public InternalServletSettings(HttpRequestSettings httpRequestSettings)
	{
		setInternalServletType(httpRequestSettings.getInternalServletType());
		setUseHttps(httpRequestSettings.isUseHttps());
		setWsmPort(httpRequestSettings.getWsmPort());
	}
	
	public int getInternalServletType()
	{
		return internalServletType;
	}
	
	public void setInternalServletType(int internalServletType)
	{
		this.internalServletType = internalServletType;
	}
	
	public boolean isUseHttps()
	{
		return useHttps;
	}
	
	public void setUseHttps(boolean useHttps)
	{
		this.useHttps = useHttps;
	}
	
	public int getWsmPort()
	{
		return wsmPort;
	}
	
	public void setWsmPort(int wsmPort)
	{
		this.wsmPort = wsmPort;
	}
}
