/*
 * Channel that can wake a Wakeable when data arrives on it.
 */
package axs.field.protocol.channel;

import axs.util.thread.Wakeable;

public interface WakeableChannel extends Channel
{
    boolean wakeUpOnDataReceived(Wakeable wakeable);
}
