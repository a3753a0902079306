/*
 * Variant of Tp8_88 that keeps all its event log defaults and changes only the type code.
 */
package axs.field.bridge.security.tecnoalarm;

public class Tp8_88Plus 
extends axs.field.bridge.security.tecnoalarm.Tp8_88
{	
	@Override
	protected byte getTypo() {return 109;}
}
