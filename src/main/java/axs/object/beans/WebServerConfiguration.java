package axs.object.beans;

import axs.util.ByteStore;

import java.io.Serializable;

/**
 * The web server of a node: the port it listens on and the directory where the jars of the URL
 * managers (servlets) downloaded from the server go.
 */
public class WebServerConfiguration implements Serializable
{
	static final long serialVersionUID = -3263217451618640302L;

	public static final String DEFAULT_URL_MANAGERS_DIR = "webapps/managers";
	private static final int DIR_SIZE = 128;

	private int port = 8080;
	private String webServerURLManagersDir = DEFAULT_URL_MANAGERS_DIR;

	public int getSize()
	{
		// 4 bytes for the port plus the directory in a fixed field of 128 bytes: 132 in all.
		return 4 + DIR_SIZE;
	}

	public void copyTo(ByteStore bs)
	{
		bs.putInt(port);
		// Written into a field of DIR_SIZE bytes; set trims what it reads back.
		bs.putByteString(webServerURLManagersDir, DIR_SIZE);
	}

	public void set(ByteStore bs)
	{
		port = bs.getInt();
		String dir = bs.getByteString(DIR_SIZE).trim();
		// A blank field reads back as the default directory, so an empty directory is never kept.
		webServerURLManagersDir = dir.length() > 0 ? dir : DEFAULT_URL_MANAGERS_DIR;
	}

	public int getPort()
	{
		return port;
	}

	public void setPort(int port)
	{
		this.port = port;
	}

	public String getWebServerURLManagersDir()
	{
		return webServerURLManagersDir;
	}

	/**
	 * A copy with the same values.
	 */
	public WebServerConfiguration cloneTemplate()
	{
		WebServerConfiguration c = new WebServerConfiguration();
		c.port = port;
		c.webServerURLManagersDir = webServerURLManagersDir;
		return c;
	}

	@Override
	public String toString()
	{
		return "[port=" + port + ",urlManagersDir=" + webServerURLManagersDir + "]";
	}
}
