package axs.object.beans;

import java.io.Serializable;

/**
 * The event and command connection of a video recorder as one value.
 */
public class VcrControllableEventCommandConfiguration implements Serializable
{
	static final long serialVersionUID = 1337004541427045391L;

	private final String login;
	private final byte[] password;
	private final int port;
	private final int eventPort;

	public VcrControllableEventCommandConfiguration(VcrControllableBean bean)
	{
		login = bean.getLogin();
		password = bean.getPassword();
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
