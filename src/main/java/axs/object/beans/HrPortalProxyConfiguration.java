/*
 * Holds whether a proxy is used for the HR portal, its host name and port and its user name and
 * password. The string setters map null to an empty string, and the port defaults to 8080.
 */
package axs.object.beans;

import java.io.Serializable;

/**
 * The proxy the HR portal is reached through.
 */
public class HrPortalProxyConfiguration implements Serializable
{
	static final long serialVersionUID = 64913940052677347L;

	private boolean proxyEnabled = false;
	private String proxyName = "";
	private int proxyPort = 8080;
	private String proxyUserName = "";
	private String proxyPwd = "";

	public boolean isProxyEnabled()
	{
		return proxyEnabled;
	}

	public void setProxyEnabled(boolean proxyEnabled)
	{
		this.proxyEnabled = proxyEnabled;
	}

	public String getProxyName()
	{
		return proxyName;
	}

	public void setProxyName(String proxyName)
	{
		this.proxyName = proxyName == null ? "" : proxyName;
	}

	public int getProxyPort()
	{
		return proxyPort;
	}

	public void setProxyPort(int proxyPort)
	{
		// Any int is stored; no port range is checked here.
		this.proxyPort = proxyPort;
	}

	public String getProxyUserName()
	{
		return proxyUserName;
	}

	public void setProxyUserName(String proxyUserName)
	{
		this.proxyUserName = proxyUserName == null ? "" : proxyUserName;
	}

	public String getProxyPwd()
	{
		return proxyPwd;
	}

	public void setProxyPwd(String proxyPwd)
	{
		this.proxyPwd = proxyPwd == null ? "" : proxyPwd;
	}

	@Override
	public String toString()
	{
		// The proxy password is not part of the string form.
		return "[" + "proxyEnabled=" + proxyEnabled + "," + "proxyName=" + proxyName + "," + "proxyPort=" + proxyPort + "," + "proxyUserName=" + proxyUserName + "]";
	}
}
