/*
 * Contract for a message parser: processMessage returns a command for a message it handles or null
 * otherwise, and isWaitingForReply reports pending state.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;

public interface ProtocolParser
{
   public TraxCommand processMessage(String message);

   public boolean isWaitingForReply();
}
