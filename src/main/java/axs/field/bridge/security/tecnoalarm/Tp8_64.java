/*
 * Panel model that overrides only its type code and keeps all the inherited event log defaults.
 */
package axs.field.bridge.security.tecnoalarm;

public class Tp8_64 
extends axs.field.bridge.security.tecnoalarm.Tecnoalarm
{
	@Override
	protected byte getTypo() {return 105;}
}
