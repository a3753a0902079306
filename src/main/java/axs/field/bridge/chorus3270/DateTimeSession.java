/*
 * Extends the status session with a date/time exchange that runs once the status part reports
 * complete. It sends the current time, waits for a time response, checks that the response came
 * back within one second, and answers OK or NO. A NO restarts the exchange up to a limit, and an
 * OK records the date message time on the device. isCompleteInternal advances one step per call
 * and returns true only when finished.
 */
package axs.field.bridge.chorus3270;

import axs.db.util.DataPrinter;
import axs.util.MathUtils;

import java.io.IOException;

public class DateTimeSession extends StatusSession
{
	private static final int INIT = 0;
	private static final int WAITING_RESPONSE = 1;
	private static final int SEND_CONFIRM_OK = 3;
	private static final int SEND_CONFIRM_NO = 4;
	private static final int FINISHED = 5;
	private static final int DELTA_TIME_MIN = 1000;
	/**
	 * After the sixth NO the session ends without an OK, so the date message time is not updated.
	 */
	private static final int MAX_LOOPS = 5;
	
	
	private int counter = 0;
	private long time = 0;
	private int loop = 0;

	public DateTimeSession(CoreBridge3270 bridge)
	{
		super(bridge);
	}

	@Override
	protected ProtocolSession resetSession()
	{
		super.resetSession();
		initInternal();
		return this;
	}

	@Override
	protected void init()
	{
		super.init();
		initInternal();
	}

	private void initInternal()
	{
		counter = 0;
		time = 0;
		loop = 0;
	}

	@Override
	public boolean isCompleteInternal() throws IOException
	{
		try
		{
			// The status part must finish first; until then no date/time step runs.
			if (!super.isCompleteInternal())
				return false;
			
			switch (counter)
			{
				case INIT: // sending date time
				{
					report("Sending date/time");
					getProtocol().sendDateTime(getOutputStream());
					time = System.currentTimeMillis();
					counter = WAITING_RESPONSE;
					break;
				}
				case WAITING_RESPONSE:
				{
					String response = getProtocol().getLine(getInputStream());
					if(getProtocol().isResponse(response))
					{
						int responseMessage = getProtocol().checkTimeResponse(response);
						if(getProtocol().isTimeResponse(responseMessage))
						{
							long deltaTime = MathUtils.abs(System.currentTimeMillis()-time);
							// E.g. a reply 800 ms after sending is in time; one after 1200 ms is
							// not.
							boolean inTimeResponse = deltaTime <= DELTA_TIME_MIN;
							report("Time received: "+DataPrinter.toString(response)+": "+inTimeResponse+" ("+deltaTime+")");
							counter = inTimeResponse ? SEND_CONFIRM_OK : SEND_CONFIRM_NO;
						} else
						{
							report("Message "+DataPrinter.toString(response)+" is not a time response: "+responseMessage);
							if(initOnError())
								init();
						}
					}
					// A line that is not a response leaves the state unchanged, so the next call
					// reads again.
					break;
				}
				case SEND_CONFIRM_OK:
				{
					getProtocol().sendOk(getOutputStream());
					getChorus().setLastMsgTime(Chorus3270.MSG_DATE);
					counter = FINISHED;
					loop = 0;
					break;
				}
				case SEND_CONFIRM_NO:
				{
					getProtocol().sendNo(getOutputStream());
					// loop counts NOs: values 1 to 5 resend from INIT, and 6 gives up.
					if((++loop) > MAX_LOOPS)
					{
						counter = FINISHED;
						loop = 0;
					}
					else
						counter = INIT;
					break;
				}
				case FINISHED:
					
				default:
					//do nothing
					break;
			}
			return counter == FINISHED;
		}
		catch (IOException e)
		{
			// Any I/O error restarts the exchange from INIT before the exception is passed on.
			counter = 0;
			throw e;
		}
	}

	
}
