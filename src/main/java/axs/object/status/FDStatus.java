/*
 * Field-device status over BaseStatus, adding bits 4 to 8 for communication failure, debug, deep
 * debug, wrong firmware and command error. summarize raises an alarm for communication failure,
 * wrong firmware or command error, while the debug bits only appear in getString's text. The start
 * and reset methods wrap setDebug and setDeepDebug and carry the method names listed in fdInfo.
 */
package axs.object.status;

import axs.util.ByteStore;

public class FDStatus extends BaseStatus
{
	static final long serialVersionUID = 2839028433863491664L;
	
	public static final byte COMMUNICATION_FAILURE  = 4;
	public static final byte DEBUG                  = 5;
	public static final byte DEEP_DEBUG             = 6;
	public static final byte WRONG_FIRMWARE         = 7;
	public static final byte COMMAND_ERROR          = 8;
	
	/**
	 * Only the two debug rows name methods, a start and a reset each; the other three are labels
	 * only.
	 */
	protected static final StatusInfo[] fdInfo = StatusInfo.merge(baseInfo, new StatusInfo[]
	{
		new StatusInfo(COMMUNICATION_FAILURE, "Status.communicationFailure"), 
		new StatusInfo(DEBUG,                 "Status.debug", "startDebug", "resetDebug"),
		new StatusInfo(DEEP_DEBUG,            "Status.deepDebug", "startDeepDebug", "resetDeepDebug"),
		new StatusInfo(WRONG_FIRMWARE,        "Status.wrongFirmware"),
		new StatusInfo(COMMAND_ERROR,         "Status.commandError")
	});
	
	public FDStatus()
	{
		super();
	}
	
	public FDStatus(StatusValue value)
	{
		super(value);
	}
	
	public FDStatus(ByteStore buf)
	{
		super(buf);
	}
	
	@Override
	public StatusInfo[] getInfo()
	{
		return fdInfo;
	}
	
	public boolean isCommunicationFailure() { return getBit(COMMUNICATION_FAILURE); }
	public void setCommunicationFailure(boolean b) { setBit(b, COMMUNICATION_FAILURE); }
	
	@Override
	public SummaryStatus summarize()
	{
		SummaryStatus sum = super.summarize();
		// Debug and deep debug never raise the alarm; any one of these three does.
		if(isCommunicationFailure() || isWrongFirmware() || isCommandError())
			sum.setAlarm(true);
		return sum;
	}
	
	@Override
	protected String getString()
	{
		// Appends after the parent's text; each token ends with a space.
		String res = super.getString();

		if(isCommunicationFailure())
			res += "COMMUNICATION_FAILURE ";

		if(isDebug())
			res += "DEBUG ";
		if(isDeepDebug())
			res += "DEEP_DEBUG ";
		
		if(isWrongFirmware())
			res += "WRONG_FIRMWARE ";
		
		if(isCommandError())
			res += "COMMAND_ERROR ";

		return res;
	}

	/**
	 * startDebug, resetDebug and their deep variants are plain true/false wrappers over setBit.
	 */
	public void startDebug() { setDebug(true); }
	public void resetDebug(){ setDebug(false); }
	
	public void startDeepDebug() { setDeepDebug(true); }
	public void resetDeepDebug() { setDeepDebug(false); }
	
	public boolean isDebug() { return getBit(DEBUG); }
	public boolean isDeepDebug() { return getBit(DEEP_DEBUG); }
	
	public void setDebug(boolean b) { setBit(b, DEBUG); }
	public void setDeepDebug(boolean b) { setBit(b, DEEP_DEBUG); }

	public boolean isWrongFirmware() { return getBit(WRONG_FIRMWARE); }
	public void setWrongFirmware(boolean b) { setBit(b, WRONG_FIRMWARE); }
	
	public boolean isCommandError() { return getBit(COMMAND_ERROR); }
	public void setCommandError(boolean b) { setBit(b, COMMAND_ERROR); }
}
