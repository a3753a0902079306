package ro.mc.util;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * Subclass of InputStreamReader that permits access to the buffer 'behind the 
 * reading position', while the reading is still in progress.
 */
public class NetInputStreamReader extends InputStreamReader 
{

    private InputStream is; 
    
	public NetInputStreamReader(InputStream in)
	{
		super(in);
		
		is = in;
	} // Constructor(InputStream)

	public NetInputStreamReader(InputStream in, String enc) throws UnsupportedEncodingException
	{
		super(in, enc);
		
		is = in;
	} // Constructor(InputStream, String)
	
	/**
	 * Returns null unless the wrapped stream is a ReadAheadStream.
	 */
	public byte[] getReadAheadBuffer()
	{   if (is instanceof ReadAheadStream)
    		return ((ReadAheadStream)is).getReadAheadBuffer();

        return null;
	} // getReadAheadBuffer()

	/**
	 * Passed on to ReadAheadStream; false for any other stream.
	 */
	public boolean stopFortat()
	{
	   if (is instanceof ReadAheadStream)
		   return ((ReadAheadStream)is).stopFortat();
	   else
		   return false;
	} // stopFortat()
} // NetInputStreamReader
