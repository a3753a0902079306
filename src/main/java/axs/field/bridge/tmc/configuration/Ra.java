/*
 * Queues one RA command per address, each built by trax.getRA with the same tag and options; a
 * null address array queues nothing.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class Ra extends FixedCommandConfigurator {
    
    Ra(final Trax trax, final String[] addresses, final String tag, final String options) {
        super(trax);
        if (addresses != null) {
            for (int i = 0; i < addresses.length; ++i) {
                add(new TraxCommand(this, trax.getRA(tag, addresses[i], options)));
            }
        }
    }
}
