package axs.object.beans;

import java.io.Serializable;

/**
 * The corporate connection of a video recorder as one value: the corporate login and password are kept as the image server ones, the port is shared.
 */
public class VcrControllableCorporateConfiguration implements Serializable
{
	static final long serialVersionUID = 3594268240605607948L;

	private final String login;
	private final byte[] password;
	private final int port;
	private final int eventPort;

	public VcrControllableCorporateConfiguration(VcrControllableBean bean)
	{
		login = bean.getImageServerLogin();
		password = bean.getImageServerPassword();
		port = bean.getPort();
		eventPort = bean.getEventPort();
	}

	public String getLogin()
	{
		return login;
	}

	public byte[] getPassword()
	{
		return password;
	}

	public int getPort()
	{
		return port;
	}

	public int getEventPort()
	{
		return eventPort;
	}

	@Override
	public String toString()
	{
		return "[" + "login=" + login + "," + "password=" + java.util.Arrays.toString(password) + "," + "port=" + port + "," + "eventPort=" + eventPort + "]";
	}
}
