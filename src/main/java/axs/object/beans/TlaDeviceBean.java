package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.TlaDeviceStatus;

/**
 * The TLA terminal.
 */
public class TlaDeviceBean extends TlaLikeDeviceBean
{
	static final long serialVersionUID = 383708301614407130L;

	public TlaDeviceBean()
	{
		this(new TlaDeviceStatus());
	}

	protected TlaDeviceBean(Status status)
	{
		super(status);
	}

	/**
	 * A PIN as the TLA terminal takes it: a user PIN of USER_PIN's length (4 digits) or the plant
	 * PIN of PLANT_PIN's length (6 digits), padded with leading zeros, or cut to its last digits
	 * when longer.
	 */
	public static String getPinCode(String pin, boolean user)
	{
		int length = (user ? USER_PIN : PLANT_PIN).length();
		// Null counts as empty.
		String digits = pin == null ? "" : pin.trim();
		// With a length of 4, "12" gives "0012" and "123456" gives "3456"; null or blanks give all
		// zeros.
		if (digits.length() > length)
			return digits.substring(digits.length() - length);
		StringBuilder sb = new StringBuilder();
		for (int i = digits.length(); i < length; i++)
			sb.append('0');
		return sb.append(digits).toString();
	}
}
