/*
 * Dialup chorus variant that changes only the channel id.
 */
package axs.field.bridge.chorus;

public class DialupFT extends DialupChorus {
   	
    public int getChannelId() {
    	return 11;
    }
    
}
