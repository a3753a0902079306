package axs.field.bridge.keys;

import axs.util.Key;

/**
*
*  Class to hold the Key retrieval process in KW between Form <<->> KeyWatcher 
*  
*
*/

public class KeyDbRequest
{
	/**
	 * Cycle: READY, then request() gives REQUEST, setProcessing() gives PROCESSING, and
	 * setResult() returns to READY.
	 */
	private static final byte READY             = 0;
	private static final byte REQUEST           = 1;
	private static final byte PROCESSING        = 2;

	private byte requestStatus                  = READY;
	private Key[] result                        = null;


	/**
	 * Returns true/false depending on whether
	 * the retrieval process is ready or not.
	 */
	public boolean isReady()
	{
		return requestStatus == READY;
	}

	public boolean isRequested()
	{
		return requestStatus == REQUEST;
	}

	/**
	 * Starts only from READY and clears the previous result. Returns false while a request is
	 * pending.
	 */
	public boolean request()
	{
		if(isReady())
		{
			requestStatus = REQUEST;
			result = null;
			return true;
		}
		return false;
	}

	/**
	 * Null while a request is pending.
	 */
	public Key[] getResult()
	{
		return result;	
	}

	public void setResult(Key[] result)
	{
		this.result = result;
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
