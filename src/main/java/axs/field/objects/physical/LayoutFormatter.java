/*
 * Base for formatters that turn a LayoutDLB and text tokens into field messages for a KReader.
 * Subclasses implement the simple and complete variants. The helpers here build a single SNVT
 * message from the reader's signal data for a signal value. The text variant also appends display
 * data for the text.
 */
package axs.field.objects.physical;

import axs.field.protocol.FieldMessage;
import axs.object.beans.LayoutDLB;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;

abstract class LayoutFormatter extends ProxyDebugger
{
	/**
	 * Also passed to ProxyDebugger, so debug output goes through the reader.
	 */
	protected final KReader reader;

	public abstract FieldMessage[] handleSimple( LayoutDLB buzzer, FtTextLayout.Tokens tokens );

	public abstract FieldMessage[] handleComplete( LayoutDLB buzzer, FtTextLayout.Tokens tokens );

	LayoutFormatter( KReader reader )
	{
		super( reader );
		this.reader = reader;
	}

	/**
	 * The debug line reports timeValue divided by 10 as seconds, so 25 is shown as 2.5 s.
	 */
	protected FieldMessage[] getMessage( byte signalValue, byte timeValue )
	{
		LonData[] datas = reader.getSignalData( signalValue );

		if ( isDebug() ) debug( "<MSG.TRAP> MSG: LonData" + ArrayUtils.toString( datas, false, true ) + " - timeout="
				+ ( (double) timeValue / (double) 10 ) + " s." );

		return new FieldMessage[] { reader.getSnvt( timeValue, datas ) };
	}

	protected FieldMessage[] getMessage( byte signalValue, String message, byte timeValue )
	{
		return getMessage( reader, signalValue, message, timeValue );
	}

	/**
	 * Static so it can be called with any KReader. Signal data comes first in the merged array,
	 * then display data for the text. The merged result is cast to LonData[].
	 */
	public static FieldMessage[] getMessage( KReader reader, byte signalValue, String message, byte timeValue )
	{
		LonData[] datas = (LonData[]) ArrayUtils.merge(
				reader.getSignalData( signalValue ),
				reader.getLonData( reader.getLonConstants().getDisplay( 0x2 ), getTextBytes( message ) )
			);

		if ( reader.isDebug() ) reader.debug( "<MSG.TRAP> MSG: LonData" + ArrayUtils.toString( datas, false, true )
				+ " - timeout=" + ( (double) timeValue / (double) 10 ) + " s." );

		return new FieldMessage[] { reader.getSnvt( timeValue, datas ) };
	}

	private static byte[] getTextBytes( String text )
	{
		// The length is the text plus three header bytes. Each character is cut to its low 8 bits,
		// so "AB" becomes {0, 1, 0, 65, 66}.
		byte[] textBytes = new byte[ text.length() + 3 ];
		// three fixed header bytes, followed by the text characters
		textBytes[ 0 ] = 0;
		textBytes[ 1 ] = 1;
		textBytes[ 2 ] = 0;
		for ( int i = 0; i < text.length(); i++ ) textBytes[ i + 3 ] = (byte) text.charAt( i );
		return textBytes;
	}
}
