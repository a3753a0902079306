/*
 * Panel model with a default maximum event log of 32768 (16384*2), a minimum of 31744 (15872*2),
 * and a SecEventLog of 512.
 */
package axs.field.bridge.security.tecnoalarm;

public class Tp20_440 
extends axs.field.bridge.security.tecnoalarm.Tecnoalarm
{
	@Override
	protected int getDefMaxEventLog() {return 16384*2;}
	@Override
	protected int getDefMinEventLog() {return 15872*2;}
	@Override
	protected int getDefSecEventLog() {return 512;}
	
	@Override
	protected byte getTypo() {return 110;}
}
