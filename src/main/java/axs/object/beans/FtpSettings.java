/*
 * Fixed-size FTP access record of 1 + 2 * 16 = 33 bytes: an enabled flag, then the user name and
 * the password, each in a 16-byte byte string. copyTo and set write and read these in that order,
 * so both must change together.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

/**
 * Access of the node to the FTP server of a device: enabled flag, user name and password.
 */
public class FtpSettings extends ExternalizableDbType
{
	static final long serialVersionUID = -2012706101339306281L;

	public static final int TEXT_SIZE = 16;
	private static final int SIZE = 1 + 2 * TEXT_SIZE;

	private boolean ftpEnabled;
	private String ftpUsername = "";
	private String ftpPassword = "";

	public int getSize()
	{
		return SIZE;
	}

	public final byte getUID()
	{
		return TYPE_FTP_SETTINGS;
	}

	public void copyTo(ByteStore bs)
	{
		bs.putBoolean(ftpEnabled);
		bs.putByteString(ftpUsername, TEXT_SIZE);
		bs.putByteString(ftpPassword, TEXT_SIZE);
	}

	public void set(ByteStore bs)
	{
		ftpEnabled = bs.getBoolean();
		// Trimmed on read, so blanks around the text in the fixed-width field are dropped.
		ftpUsername = bs.getByteString(TEXT_SIZE).trim();
		ftpPassword = bs.getByteString(TEXT_SIZE).trim();
	}

	public boolean isFtpEnabled()
	{
		return ftpEnabled;
	}

	public void setFtpEnabled(boolean ftpEnabled)
	{
		this.ftpEnabled = ftpEnabled;
	}

	public String getFtpUsername()
	{
		return ftpUsername;
	}

	public void setFtpUsername(String ftpUsername)
	{
		// Null is stored as an empty string; the password setter does the same.
		this.ftpUsername = ftpUsername == null ? "" : ftpUsername;
	}

	public String getFtpPassword()
	{
		return ftpPassword;
	}

	public void setFtpPassword(String ftpPassword)
	{
		this.ftpPassword = ftpPassword == null ? "" : ftpPassword;
	}

	@Override
	public String toString()
	{
		// The password is left out of this text.
		return "[ftpEnabled=" + ftpEnabled + ",ftpUsername=" + ftpUsername + "]";
	}
}
