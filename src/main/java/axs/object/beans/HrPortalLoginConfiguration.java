/*
 * Holds the user name, password and environment code for the HR portal login. Every field starts
 * as an empty string and each setter turns null into one, so the getters never return null.
 */
package axs.object.beans;

import java.io.Serializable;

/**
 * The account the HR portal is entered with.
 */
public class HrPortalLoginConfiguration implements Serializable
{
	static final long serialVersionUID = 1233081559568267715L;

	private String userName = "";
	private String password = "";
	private String environmentcode = "";

	public String getUserName()
	{
		return userName;
	}

	public void setUserName(String userName)
	{
		this.userName = userName == null ? "" : userName;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password == null ? "" : password;
	}

	public String getEnvironmentcode()
	{
		return environmentcode;
	}

	public void setEnvironmentcode(String environmentcode)
	{
		this.environmentcode = environmentcode == null ? "" : environmentcode;
	}

	@Override
	public String toString()
	{
		// The password is left out of the string form.
		return "[" + "userName=" + userName + "," + "environmentcode=" + environmentcode + "]";
	}
}
