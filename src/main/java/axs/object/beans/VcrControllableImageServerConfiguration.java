/*
 * Takes the image server login, password and port from a recorder bean at construction and keeps
 * them in final fields, so the port and login do not follow later changes to the bean.
 */
package axs.object.beans;

import java.io.Serializable;

/**
 * The image server connection of a video recorder as one value.
 */
public class VcrControllableImageServerConfiguration implements Serializable
{
	static final long serialVersionUID = 3826051390455055078L;

	private final String imageServerLogin;
	private final byte[] imageServerPassword;
	private final int imageServerPort;

	public VcrControllableImageServerConfiguration(VcrControllableBean bean)
	{
		imageServerLogin = bean.getImageServerLogin();
		imageServerPassword = bean.getImageServerPassword();
		// The port is read through the bean's getImageSeverPort accessor.
		imageServerPort = bean.getImageSeverPort();
	}

	public String getImageServerLogin()
	{
		return imageServerLogin;
	}

	public byte[] getImageServerPassword()
	{
		return imageServerPassword;
	}

	public int getImageServerPort()
	{
		return imageServerPort;
	}

	@Override
	public String toString()
	{
		return "[" + "imageServerLogin=" + imageServerLogin + "," + "imageServerPassword=" + java.util.Arrays.toString(imageServerPassword) + "," + "imageServerPort=" + imageServerPort + "]";
	}
}
