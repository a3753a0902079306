/*
 * Queues one RD command per address, each built by trax.getRD with the shared tag; a null address
 * array queues nothing.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class Rd extends FixedCommandConfigurator {
    
    Rd(final Trax trax, final String[] addresses, final String tag) {
        super(trax);
        if (addresses != null) {
            for (int i = 0; i < addresses.length; ++i) {
                add(new TraxCommand(this, trax.getRD(tag, addresses[i])));
            }
        }
    }
}
