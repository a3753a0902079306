/*
 * Adds a text display to the OSDP keyboard reader. Display work is handed to a DisplayHelper built
 * around this object, while the date/time and wink screens are composed here as fixed-width lines.
 * The parent's configuration messages are followed by the layout display, and a restored link
 * triggers a clock sync before the failure flag is cleared.
 */
package axs.field.objects.physical.osdp;

import axs.field.objects.physical.DisplayHelper;
import axs.field.objects.physical.DisplayReader;
import axs.field.protocol.FieldMessage;
import axs.object.beans.FdX1Bean;
import axs.object.beans.LayoutDLB;
import axs.object.beans.LayoutDisplay;
import axs.object.beans.ReaderBean;
import axs.util.KeyboardConfiguration;
import axs.util.TextUtils;
import axs.utilities.bundle.WordsForDisplay;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OsdpDisplayKeyboardReader
        extends
        OsdpKeyboardReader
        implements
        DisplayReader
{
	private final DisplayHelper helper = new DisplayHelper(this) ;

	/**
	 * The pattern yields 16 characters (5 for the date, 3 spaces, 8 for the time), which matches
	 * getWidth.
	 */
	private final SimpleDateFormat format = new SimpleDateFormat("dd/MM   HH:mm:ss") ;

	private String entryText ;

	public OsdpDisplayKeyboardReader()
	{
		super();
	}

	@Override
	public byte getFilterModality()
	{
		if (isIOSupported())
		{
			try
			{
				// A failed cast or bean call is reported through error, and the method falls back
				// to the parent's modality instead of propagating the failure.
				return ((FdX1Bean) getBaseBean()).getFilterModality() ;
			}
			catch (Throwable e)
			{
				error(e);
			}
		}
		return super.getFilterModality() ;
	}

	@Override
	public KeyboardConfiguration getKeyboardConfiguration()
	{
		return getBaseBean() instanceof FdX1Bean
		        ? ((FdX1Bean) getBaseBean()).getKeyboardConfiguration()
		        : super.getKeyboardConfiguration() ;
	}

	@Override
	public void setCommunicationFailure(boolean c)
	{
		// This check runs before the parent updates the flag, so the sync happens only on the
		// change from failed to restored, not on every false.
		if (isCommunicationFailure() && !c)
		{
			syncDateTime() ;
		}

		super.setCommunicationFailure(c);
	}

	@Override
	public void print(String s1, String s2)
	{
		helper.print(s1, s2);
	}

	final public FieldMessage getDisplayLedBuzzerMessage(LayoutDLB id)
	{
		return helper.getDisplayLedBuzzerMessage(id) ;
	}

	@Override
	protected void sendLayoutDisplayInternal()
	{
		helper.sendLayoutDisplayInternal() ;
	}

	@Override
	final public void setDisplayLedBuzzer(LayoutDLB dlb,
	        boolean show,
	        boolean blip)
	{
		helper.setDisplayLedBuzzer(dlb, show, blip) ;
	}

	@Override
	public LayoutDisplay getLayoutDisplay()
	{
		ReaderBean rb = getReaderBean() ;
		return (rb == null) ? null : rb.getLayoutDisplay() ;
	}

	@Override
	protected void sendConfigurationMessages()
	{
		super.sendConfigurationMessages() ;
		sendLayoutDisplayInternal() ;
	}

	/**
	 * @return the width of the OSDP reader display in characters.
	 */
	protected int getWidth()
	{
		return 16 ;
	}

	@Override
	public String getDateTimeDisplay()
	{
		// The entry/exit line is built on the first call and cached for the life of the object.
		if (entryText == null)
		{
			if (getReaderBean().isEntryExitWritten())
				entryText = WordsForDisplay
				        .getText(isEntry() ? 1 : 2) ;
			else
				entryText = TextUtils.getChars(' ', getWidth()) ;
		}

		return text(new String[] { format.format(new Date()), entryText }) ;
	}

	@Override
	public String getWinkDisplay()
	{
		return text(new String[] { WordsForDisplay.getText(94) + ":"
		        + getAddress(), WordsForDisplay.getText(68) }) ;
	}

	final public String text(String[] lines)
	{
		String res = "" ;

		// Each line is centred to getWidth and appended with no separator, so the lines follow one
		// another in a single string.
		for (int i = 0 ; i < lines.length ; i++)
		{
			res += TextUtils.center(lines[i], getWidth()) ;
		}

		return res ;
	}
}
