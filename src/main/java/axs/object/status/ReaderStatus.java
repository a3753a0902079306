/*
 * Holds the status flags of a card reader in bits 20 to 29, on top of the field-device bits. Each
 * flag has a getter and setter over getBit/setBit. A merged label table serves getInfo, getString
 * appends a token per set flag, and summarize raises the alarm for faults. PlateReaderStatus
 * extends this class and uses bit 28, which is left unassigned here.
 */
package axs.object.status;

import axs.interfaces.getter.ReaderGetter;
import axs.interfaces.setter.ReaderSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

//-----------------------------------------------------------------------------

public class ReaderStatus extends FieldDeviceStatus implements ReaderGetter, ReaderSetter
{
	
// @formatter:off
/*
[Bit 20] Line Failure
[Bit 21] Prevent Reading
[Bit 22] Swipe Accepted
[Bit 23] Swipe Rejected
[Bit 24] Sending Templates
[Bit 25] Printer Paper Out
[Bit 26] Parsing Error
[Bit 27] Free
[Bit 29] Tamper Alarm
*/
//@formatter:on

	static final long serialVersionUID = 5602309642254273639L;
						    
	public static final byte LINE_FAILURE       		= 20;
	public static final byte PREVENTED_READING  		= 21;
	public static final byte SWIPE_ACCEPTED	    		= 22;
	public static final byte SWIPE_REJECTED	      		= 23;
	public static final byte SENDING_TEMPLATES          = 24;
	public static final byte PRINTER_PAPER_OUT          = 25;
	public static final byte PARSING_ERROR              = 26;
	/**
	 * Bit 27 is named but has no accessors and no entry in readerInfo, so it never gets a label or
	 * a token.
	 */
	public static final byte FREE_27                    = 27;
	public static final byte TAMPER_ALARM               = 29;
	
	/**
	 * Merged with the field-device table; subclasses pass this array to StatusInfo.merge to add
	 * their own entries.
	 */
	protected static final StatusInfo[] readerInfo = StatusInfo.merge(FieldDeviceStatus.fieldDeviceInfo, new StatusInfo[] {
			new StatusInfo(LINE_FAILURE, "Status.lineFailure"),
			new StatusInfo(PREVENTED_READING, "Status.preventedReading"),
			new StatusInfo(SWIPE_ACCEPTED, "Status.swipeAccepted"),
			new StatusInfo(SWIPE_REJECTED, "Status.swipeRejected"),
			new StatusInfo(SENDING_TEMPLATES, "Status.sendingTemplates"),
			new StatusInfo(PRINTER_PAPER_OUT, "Status.printerPaperOut"),
			new StatusInfo(TAMPER_ALARM, "Status.tamperAlarm"),
			new StatusInfo(PARSING_ERROR, "Status.parsingError")
	});

	public ReaderStatus()
	{
		setType(BeanConstants.TYPE_READER);
	}

	public ReaderStatus( StatusValue value )
	{
		super( value );
		setType(BeanConstants.TYPE_READER);
	}

	public ReaderStatus( ByteStore bs )
	{
		super( bs );
	}

	@Override
	public StatusInfo[] getInfo( )
	{
		return readerInfo;
	}

	@Override
	protected String getString( )
	{
		// Tokens are appended in a fixed order, each followed by a space, after whatever the
		// superclass produced; with line failure and tamper set the tail is "LINE_FAILURE
		// TAMPER_ALARM ".
		String res = super.getString( );

		if ( isLineFailure( ) )         res += "LINE_FAILURE ";
		if ( isPreventedReading( ) )    res += "PREVENTED_READING ";
		if ( isSwipeAccepted( ) )       res += "SWIPE_ACCEPTED ";
		if ( isSwipeRejected( ) )       res += "SWIPE_REJECTED ";
		if ( isSendingTemplates( ) )	res += "SENDING_TEMPLATES ";
		if ( isTamperAlarm( ) )         res += "TAMPER_ALARM ";
		if ( isPrinterPaperOut( ) )     res += "PRINTER_PAPER_OUT ";
		if ( isParsingError( ) )        res += "PARSING_ERROR ";

		return res;
	}

	/**
	 * The parsing, templates, line-failure and prevented-reading accessors are final, so
	 * subclasses reuse the same bit numbers and cannot remap them.
	 */
	public final void setParsingError( boolean state )
	{
		setBit( state, PARSING_ERROR );
	}

	public final boolean isParsingError( )
	{
		return getBit( PARSING_ERROR );
	}

	public final void setSendingTemplates( boolean state )
	{
		setBit( state, SENDING_TEMPLATES );
	}

	public final boolean isSendingTemplates( )
	{
		return getBit( SENDING_TEMPLATES );
	}

	public final void setLineFailure( boolean state )
	{
		setBit( state, LINE_FAILURE );
	}

	public final boolean isLineFailure( )
	{
		return getBit( LINE_FAILURE );
	}

	public final void setPreventedReading( boolean state )
	{
		setBit( state, PREVENTED_READING );
	}

	public final boolean isPreventedReading( )
	{
		return getBit( PREVENTED_READING );
	}

	/**
	 * The four swipe accessors implement ReaderGetter and ReaderSetter, so callers that hold only
	 * those interfaces read and write bits 22 and 23 here.
	 */
	@Override
	public boolean isSwipeAccepted( )
	{
		return getBit( SWIPE_ACCEPTED );
	}

	@Override
	public boolean isSwipeRejected( )
	{
		return getBit( SWIPE_REJECTED );
	}

	@Override
	public void setSwipeAccepted( boolean state )
	{
		setBit( state, SWIPE_ACCEPTED );
	}

	@Override
	public void setSwipeRejected( boolean state )
	{
		setBit( state, SWIPE_REJECTED );
	}

	public boolean isTamperAlarm( )
	{
		return getBit( TAMPER_ALARM );
	}

	public void setTamperAlarm( boolean state )
	{
		setBit( state, TAMPER_ALARM );
	}

	public boolean isPrinterPaperOut( )
	{
		return getBit( PRINTER_PAPER_OUT );
	}

	public void setPrinterPaperOut( boolean state )
	{
		setBit( state, PRINTER_PAPER_OUT );
	}

	@Override
	public SummaryStatus summarize( )
	{
		// Only line failure, tamper and parsing error raise the alarm; with just swipe-accepted
		// (22) and paper-out (25) set, this level leaves the summary as the superclass built it.
		SummaryStatus ss = super.summarize( );
		if ( isLineFailure( ) || isTamperAlarm( ) || isParsingError( ) )
			ss.setAlarm( true );
		return ss;
	}
}

//-----------------------------------------------------------------------------
