/*
 * Timed message receiver that has a byte address and tests whether mode and terminal fields
 * address it.
 */
package axs.field.bridge.isotech;

import axs.util.message.TimedMessageReceiver;

public interface AddressableMessageReceiver extends TimedMessageReceiver {
    boolean addressMatch(String mode, String tt);

    byte getAddress();
}
