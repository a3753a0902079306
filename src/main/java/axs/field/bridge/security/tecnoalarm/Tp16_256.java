/*
 * Panel model with a default event log of 3000 (1500*2) for both maximum and minimum, and an event
 * block of 11. Binary logs are turned off whenever comparing "2.5" with the firmware version gives
 * a positive result; otherwise the base class decides.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.util.TextUtils;

public class Tp16_256 
extends axs.field.bridge.security.tecnoalarm.Tecnoalarm
{
	@Override
	protected int getDefMaxEventLog() {return 1500*2;}
	
	@Override
	protected int getDefMinEventLog() {return 1500*2;}
	
	@Override
	protected byte getTypo() {return 104;}
	
	@Override
	protected int getDefEventBlock() {return 11;}
	@Override
	public boolean isBinaryLogs()
	{
		return TextUtils.compareToFormattedNumbers("2.5",getFwVersion(),".")>0 ? false:super.isBinaryLogs();
	}
}
