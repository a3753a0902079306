/*
 * Panel model with a default maximum event log of 8192 (4096*2), a minimum of 7680 (3840*2), and a
 * SecEventLog of 512; Tp8_88Plus inherits these values.
 */
package axs.field.bridge.security.tecnoalarm;

public class Tp8_88 
extends axs.field.bridge.security.tecnoalarm.Tecnoalarm
{
	@Override
	protected int getDefMaxEventLog() {return 4096*2;}
	@Override
	protected int getDefMinEventLog() {return 3840*2;}
	@Override
	protected int getDefSecEventLog() {return 512;}
	
	@Override
	protected byte getTypo() {return 108;}
}
