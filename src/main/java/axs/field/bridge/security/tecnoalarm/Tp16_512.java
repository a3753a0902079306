/*
 * Panel model whose default minimum and maximum event log sizes are both 6000 (3000*2).
 */
package axs.field.bridge.security.tecnoalarm;

public class Tp16_512 
extends axs.field.bridge.security.tecnoalarm.Tecnoalarm
{
	@Override
	protected int getDefMaxEventLog() {return 3000*2;}
	
	@Override
	protected int getDefMinEventLog() {return 3000*2;}
	
	@Override
	protected byte getTypo() {return 107;}
}
