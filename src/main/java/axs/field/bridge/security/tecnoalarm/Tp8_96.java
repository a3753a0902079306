/*
 * Panel model whose default minimum and maximum event log sizes are both 2000 (1000*2).
 */
package axs.field.bridge.security.tecnoalarm;

public class Tp8_96 
extends axs.field.bridge.security.tecnoalarm.Tecnoalarm
{
	@Override
	protected int getDefMaxEventLog() {return 1000*2;}
	
	@Override
	protected int getDefMinEventLog() {return 1000*2;}
	
	@Override
	protected byte getTypo() {return 106;}
}
