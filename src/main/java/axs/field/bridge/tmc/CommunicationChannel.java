/*
 * Contract for a device link: lifecycle through init, shutdown and close, plus access to the
 * stream and the optional input filter.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.connector.IStringFilter;
import axs.field.bridge.tmc.connector.jtm.StreamChannel;

public interface CommunicationChannel {

    int checkChannel();

    StreamChannel getStreamChannel();

    IStringFilter getIStringFilter();

    void close();

    void init();

    void shutdown();

    boolean isInited();
}
