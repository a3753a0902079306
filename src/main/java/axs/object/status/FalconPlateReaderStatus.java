/*
 * Plate-reader status over ReaderStatus, adding bits 28, 30 and 31 for read error, direction error
 * and unknown direction. The no-argument and StatusValue constructors stamp the plate-reader type
 * after the parent is built. summarize raises an alarm only on a plate read error.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FalconPlateReaderStatus extends ReaderStatus
{
	static final long serialVersionUID = 4430728264663912872L;

	public static final byte PLATE_READ_ERROR       = 28;
	public static final byte PLATE_DIRECTION_ERROR  = 30;
	public static final byte PLATE_DIRECTION_UNKNOWN = 31;

	/**
	 * Three label-only rows appended to readerInfo; the trailing comma adds no element.
	 */
	protected static final StatusInfo[] plateReaderInfo = StatusInfo.merge(readerInfo, new StatusInfo[]
	{
		new StatusInfo(PLATE_READ_ERROR,        "Status.plateReadError"),
		new StatusInfo(PLATE_DIRECTION_ERROR,   "Status.plateDirectionError"),
		new StatusInfo(PLATE_DIRECTION_UNKNOWN, "Status.plateDirectionUnknown"),
	});
	
	public FalconPlateReaderStatus()
	{
		super();
		setType(BeanConstants.TYPE_FALCON_PLATE_READER);
	}

	public FalconPlateReaderStatus(StatusValue iv5Status)
	{
		super(iv5Status);
		setType(BeanConstants.TYPE_FALCON_PLATE_READER);
	}

	public FalconPlateReaderStatus(ByteStore reader)
	{
		super(reader);
	}

	@Override
	public StatusInfo[] getInfo() { return plateReaderInfo; }

	@Override
	protected String getString()
	{
		// Appends tokens for inherited reader flags after the parent's text; each token ends with
		// a space.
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

	/**
	 * Plain setBit/getBit pairs on bits 28, 30 and 31.
	 */
	public void setPlateReadError(boolean fail) { setBit(fail, PLATE_READ_ERROR); }
	public boolean isPlateReadError() { return getBit(PLATE_READ_ERROR); }

	public void setPlateDirectionError(boolean fail) { setBit(fail, PLATE_DIRECTION_ERROR); }
	public boolean isPlateDirectionError() { return getBit(PLATE_DIRECTION_ERROR); }

	public void setPlateDirectionUnknown(boolean flag) { setBit(flag, PLATE_DIRECTION_UNKNOWN); }
	public boolean isPlateDirectionUnknown() { return getBit(PLATE_DIRECTION_UNKNOWN); }

	@Override
	public SummaryStatus summarize()
	{
		SummaryStatus sum = super.summarize();
		// Direction error and unknown direction never raise the alarm here.
		if (isPlateReadError())
			sum.setAlarm(true);
		return sum;
	}
}
