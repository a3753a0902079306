/*
 * Fills entries 30 and 31 of the inherited static alarms table once, at class load, with 9 and 14;
 * every user of the table sees them.
 */
package axs.field.bridge.security.scame;

import axs.field.bridge.security.FiringControllerConfiguration;
import axs.field.bridge.security.SEC;

public class S81Configuration extends FiringControllerConfiguration {
    
    static {
        alarms[30] = 9;
        alarms[31] = 14;
    }
    
    public S81Configuration(SEC supervisor) {
        super(supervisor);
    }

}
