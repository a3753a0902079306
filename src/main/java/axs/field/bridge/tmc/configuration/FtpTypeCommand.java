/*
 * Builds one FtpTypeLogic from the constructor arguments. Each time the next configuration message
 * is requested, it calls processFile on that logic and returns the result unchanged.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

/**
 * Runs an FtpTypeLogic as a configuration command.
 */
public class FtpTypeCommand
             extends DummyConfigurator
{
   private final FtpTypeLogic logic;
   
   
   public FtpTypeCommand(Trax trax,
                         String  originalFtpFileName,
                         TraxTextFileProcessor textFileProcessor,
                         boolean deleteTempFile,
                         String  newFtpFileName)
   {
      super(trax);
      logic = new FtpTypeLogic(trax, 
                               originalFtpFileName,
                               textFileProcessor,
                               deleteTempFile,
                               newFtpFileName);
   }
         

   @Override
   public boolean sendNextConfigurationMessage()
   {
      return logic.processFile();
   }
}
