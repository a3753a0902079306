/*
 * Intercepts commands: when a command's value is a reset message it tells Trax a reset was
 * requested and reports the command as trapped; any other command returns false.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;

public class ResetTrapCommand extends TraxCommandTrap
{
   public ResetTrapCommand(Trax trax)
   {
      super(trax);
   }

   public boolean trap(TraxCommand command)
   {
      if (TraxProtocol.isResetMessage(command.value))
      {
         trax.notifyRequestedReset();
         return(true);
      }
      return(false);
   }
}
