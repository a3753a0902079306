/*
 * Decodes magnetic card track data through a native routine loaded once when the class is
 * initialised. Text first gets framing characters added when the track type is CLOCK_DATA, then
 * goes to the native decoder; the byte overload converts to text and back around the same path.
 */
package axs.field.objects.physical;

import axs.db.types.DecodingReaderTypesConstants;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.logger.Logger;

public class CardDecode
	{
	private static native String MagneticDecoderEx(String sTrackDati, int nTrack, int nTipo);
	
	private static final boolean inited;
	
	/**
	 * A failed load is logged and leaves inited false, after which decode returns null for every
	 * input instead of calling the native method.
	 */
	static
		{
		boolean init = false;
		try{ 
			System.loadLibrary("CardDecode");
			init = true;
			}catch(Throwable th)
				{ Logger.printTrace(th); }
		inited = init;
		}

	public static byte[] decode(byte[] value, int offset, int length, int trackUsed, int trackMode)
		{
		String s = ByteStore.toString(value, offset, length);
		String s1 = decode(s, trackUsed, trackMode);
		return ByteStore.toBytes(s1);
		}
	
	public static String decode(String value, int trackUsed, int trackMode)
		{
		if ((value == null) || (value.length() <= 0) || (!inited))
			return null;
		String s = addControlChars(value, trackUsed, trackMode);
		return MagneticDecoderEx(s, trackUsed, trackMode);
		}
	
	public static String addControlChars(String value, int trackUsed, int trackMode)
		{
		if ((value == null) || (value.length() <= 0)) {
			return value;
		}
		// Wraps only CLOCK_DATA input whose first character is not already a framing character,
		// e.g. 123 becomes ;123?> while ;123?> is left as it is.
		if ((DecodingReaderTypesConstants.DecodingInfo.getType(MathUtils.getByte(trackUsed)) == DecodingReaderTypesConstants.DecodingInfo.Type.CLOCK_DATA) && 
			(value.charAt(0) != ';') && (value.charAt(0) != 62))
			{
			return ";" + value + "?>";
			}
		return value;
		}

	public static void main(String[] parm)
		{
		System.out.println("Example value : 0001023445645678");
		System.out.println("Returned value: " + decode("0001023445645678", 13, 0));
		System.out.println("Example value : ;0001023445645678?>");
		System.out.println("Returned value: " + decode(";0001023445645678?>", 13, 0));
		}
	}
