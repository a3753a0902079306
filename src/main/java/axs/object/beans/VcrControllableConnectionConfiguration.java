/*
 * Groups a recorder's login, password, port and event port into one serializable value, which
 * subclasses fill from a bean. All four fields are final and are set once in the constructor.
 */
package axs.object.beans;

import java.io.Serializable;

/**
 * A connection of a video recorder as one value: login, password, port and event port.
 */
public abstract class VcrControllableConnectionConfiguration implements Serializable
{
	static final long serialVersionUID = -6140563378419563329L;

	private final String login;
	private final byte[] password;
	private final int port;
	private final int eventPort;

	protected VcrControllableConnectionConfiguration(String login, byte[] password, int port, int eventPort)
	{
		this.login = login;
		// The array is stored as given, and getPassword returns this same reference.
		this.password = password;
		this.port = port;
		this.eventPort = eventPort;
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
