/*
 * Holds the summary id that a zone counter shows. The id is copied once from the bean into a final
 * field when the object is built, and toString prints it as [summaryId=n].
 */
package axs.object.beans;

import java.io.Serializable;

/**
 * The summary a zone counter shows, as one value.
 */
public class WsmZoneCounterSummaryConfiguration implements Serializable
{
	static final long serialVersionUID = 3347873436664563858L;

	private final int summaryId;

	public WsmZoneCounterSummaryConfiguration(WsmZoneCounterBean bean)
	{
		summaryId = bean.getSummaryId();
	}

	public int getSummaryId()
	{
		return summaryId;
	}

	@Override
	public String toString()
	{
		return "[" + "summaryId=" + summaryId + "]";
	}
}
