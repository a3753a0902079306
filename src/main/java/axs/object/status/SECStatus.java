/*
 * Adds line failure at bit 25 and test at bit 26 to the IOX status. Only line failure raises the
 * summary alarm. These bit numbers are this class's own and differ from the reader's line-failure
 * bit 20.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

// @formatter:off
/*
[Bit 25]	Line Failure
[Bit 26]	Test Status
 */
// @formatter:on

public class SECStatus extends IOXStatus
{
	static final long serialVersionUID = -8249114745280041622L;

	public static final byte LINE_FAILURE = 25;
	public static final byte TEST = 26;

	protected static final StatusInfo[] secInfo = StatusInfo.merge(IOXStatus.ioxInfo, new StatusInfo[] {
			new StatusInfo(LINE_FAILURE, "Status.lineFailure"), 
			new StatusInfo(TEST, "Status.test")
	});

	public SECStatus()
	{
		setType(BeanConstants.TYPE_FD_SEC);
	}
	
	public SECStatus(StatusValue valueStatus)
	{
		super(valueStatus);
		setType(BeanConstants.TYPE_FD_SEC);
	}

	public SECStatus(ByteStore bs)
	{
		super(bs);
		// The type read by the superclass from the store is overwritten with the SEC type.
		setType(BeanConstants.TYPE_FD_SEC);
	}

	@Override
	public StatusInfo[] getInfo()
	{
		return secInfo;
	}

	@Override
	protected String getString()
	{
		String res = super.getString();
		if (isLineFailure())
		{
			res += "LINE_FAILURE ";
		}
		if (isTest())
		{
			res += "TEST ";
		}

		return res;
	}

	@Override
	public SummaryStatus summarize()
	{
		SummaryStatus ss = super.summarize(); // check normal statuses first
		// The test bit is shown in the string form but leaves the summary unchanged.
		if (isLineFailure())
		{
			ss.setAlarm(true);
		}
		return ss;
	}

	public final void setLineFailure(boolean state)
	{
		setBit(state, LINE_FAILURE);
	}

	public final boolean isLineFailure()
	{
		return getBit(LINE_FAILURE);
	}

	public void setTest(boolean state)
	{
		setBit(state, TEST);
	}

	public boolean isTest()
	{
		return getBit(TEST);
	}
}
