/*
 * Keeps the status bits of a plate reader on top of the reader bits it inherits. It adds three
 * flags at bits 28, 30 and 31 and a label table that merges them with the reader table. The
 * read-error flag feeds the summary alarm.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class PlateReaderStatus extends ReaderStatus
{
// @formatter:off
/*
[Bit 20] Line Failure
[Bit 21] Prevented Reading
[Bit 22] Swipe Accepted
[Bit 23] Swipe Rejected
[Bit 24] Sending Templates
[Bit 25] Printer Paper Out
[Bit 26] Parsing Error
[Bit 27] Free
[Bit 28] Plate Read Error
[Bit 29] Tamper Alarm
[Bit 30] Plate Direction Error
[Bit 31] Plate Direction Unknown
*/
//@formatter:on

	static final long serialVersionUID = 1914337326502062588L;

	public static final byte PLATE_READ_ERROR = 28;
	public static final byte PLATE_DIRECTION_ERROR = 30;
	public static final byte PLATE_DIRECTION_UNKNOWN = 31;

	/**
	 * Merges the inherited reader entries with the three plate entries; getInfo returns this
	 * table, so labels for bits 28, 30 and 31 come only from here.
	 */
	protected static final StatusInfo[] plateReaderInfo = StatusInfo.merge(ReaderStatus.readerInfo, new StatusInfo[] {
			new StatusInfo(PLATE_READ_ERROR, "Status.plateReadError"),
			new StatusInfo(PLATE_DIRECTION_ERROR, "Status.plateDirectionError"),
			new StatusInfo(PLATE_DIRECTION_UNKNOWN, "Status.plateDirectionUnknown") });

	public PlateReaderStatus()
	{
		setType(BeanConstants.TYPE_PLATE_READER);
	}
	
	public PlateReaderStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_PLATE_READER);
	}

	/**
	 * Unlike the other two constructors this one does not call setType, so the type is whatever
	 * the superclass constructors leave after reading the store.
	 */
	public PlateReaderStatus(ByteStore bs)
	{
		super(bs);
	}

	@Override
	public StatusInfo[] getInfo()
	{
		return plateReaderInfo;
	}

	@Override 
	protected String getString() 
	{
		String res = super.getString();
		if (isLineFailure())
			res += "LINE_FAILURE ";
		if (isPreventedReading())
			res += "PREVENTED_READING ";
		if (isSwipeAccepted())
			res += "SWIPE_ACCEPTED ";
		if (isSwipeRejected())
			res += "SWIPE_REJECTED ";
		if (isSendingTemplates())
			res += "SENDING_TEMPLATES ";
		if (isTamperAlarm())
			res += "TAMPER_ALARM ";
		if (isPrinterPaperOut())
			res += "PRINTER_PAPER_OUT ";
		if (isParsingError())
			res += "PARSING_ERROR ";
		return res;
	}
	
	public void setPlateReadError(boolean state)
	{
		setBit(state, PLATE_READ_ERROR);
	}
	
	public boolean isPlateReadError()
	{
		return getBit(PLATE_READ_ERROR);
	}

	public void setPlateDirectionError(boolean state)
	{
		setBit(state, PLATE_DIRECTION_ERROR);
	}

	public boolean isPlateDirectionError()
	{
		return getBit(PLATE_DIRECTION_ERROR);
	}

	public void setPlateDirectionUnknown(boolean state)
	{
		setBit(state, PLATE_DIRECTION_UNKNOWN);
	}

	public boolean isPlateDirectionUnknown()
	{
		return getBit(PLATE_DIRECTION_UNKNOWN);
	}

	@Override 
	public SummaryStatus summarize()
	{
		// Only the read-error bit adds an alarm at this level; the two direction bits are stored
		// and labelled but never change the summary.
		SummaryStatus ss = super.summarize();
		if (isPlateReadError())
			ss.setAlarm(true);
		return ss;
	}
}
