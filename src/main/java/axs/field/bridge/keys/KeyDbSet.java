/*
 * Tracks one key-set exchange with the KeyWatcher through two separate states. Status goes from
 * READY to KEYSET on request(), can be moved to PROCESSING, and goes back to READY on setResult().
 * The result field separately moves from DOING to NOT_SET or SET, so getResult() reports
 * completion and getResultStatus() reports success.
 */
package axs.field.bridge.keys;

import axs.util.Key;

/**
*
*  Class to hold the Key "SET" process in KW between
*  Form <<->> KeyWatcher 
*  
*   
*/

public class KeyDbSet
{
	private static final byte READY             = 0;
	private static final byte KEYSET            = 1;
	private static final byte PROCESSING        = 2;

	private byte requestStatus                  = READY;
	private Key[] kwKeys                        = null;

	private static final byte KEYDB_DOING   = 0;
	private static final byte KEYDB_NOT_SET = 1;
	private static final byte KEYDB_SET     = 2;
	
	private byte result                     = KEYDB_DOING;
	
	public boolean isReady()
	{
		return requestStatus == READY;
	}

	public boolean isRequested()
	{
		return requestStatus == KEYSET;
	}

	/**
	 * A call made while the status is KEYSET or PROCESSING is ignored, so the keys and result of
	 * the pending exchange stay as they were.
	 */
	public void request(Key[] kwKeys)
	{
		if(isReady())
		{
			requestStatus = KEYSET;
			this.kwKeys = kwKeys;
			result = KEYDB_DOING;
		}
	}

	/**
	 * Stays false from an accepted request() until the next setResult().
	 */
	public boolean getResult()
	{
		return result != KEYDB_DOING;
	}
	
	public boolean getResultStatus()
	{
		return result == KEYDB_SET;
	}

	public Key[] getKeys()
	{
		return kwKeys;	
	}

	public void setResult(boolean success)
	{
		result = success?KEYDB_SET:KEYDB_NOT_SET;
		requestStatus = READY;
	}

	/**
	 * setProcessing - Set request to 
	 *                 processing mode
	 *                 (in middle of process).
	 */
	public void setProcessing()
	{
		requestStatus = PROCESSING;
	}
	
	public boolean isProcessing()
	{
		return requestStatus == PROCESSING;
	}
}
