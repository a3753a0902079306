/*
 * Sends a FingerFormatter's output as a stream named after ZipFtpFingerFileSender.getRawFinger(),
 * with chunk size 0 set once the formatter is wrapped. As a DecisionalFunctor, it requests a jump
 * for as long as the formatter is incomplete.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

import java.io.File;

public class FtpFingerFileSender extends FtpFileManager
                                 implements DecisionalFunctor
{
   private final FingerFormatter finger;
   
   
   public FtpFingerFileSender(Trax trax,
                       FingerFormatter finger)
   {
      super(trax,
            new File(
      ZipFtpFingerFileSender.getRawFinger()), 
              new DataHandlerInputStream(finger));
      
      this.finger = finger;
      finger.setChunkSize(0);
   }


   /**
    * From DecisionalFunctor: implemented as a jump command 
    */
   @Override
   public boolean applyDecisionalFunctor()
   {
      // True exactly when the formatter reports that it is not complete.
      boolean jump = !finger.isComplete();
      trax.debug("FtpFingerFileSender jump is: " + jump);
      return jump;
   }
}
