/*
 * Helpers that hand a compound to a whiteboard on the Swing event thread, and terminate a
 * whiteboard when it is Terminable.
 */
package axs.xpoint.whiteboard;

import axs.utilities.Terminable;

import javax.swing.SwingUtilities;

public class WhiteboardUtils 
{

  public static void putIntoWhiteBoard(final Whiteboard wb, final WhiteboardCompound wbc)
  {
    
    SwingUtilities.invokeLater(new Runnable() 
    {
      @Override
      public void run() 
      {
        // The null check runs inside the posted task, so posting with a null whiteboard never
        // fails and simply does nothing.
        if (wb != null) 
        {
          wb.setCompound(wbc);
        }
      }
    });
    
  }
  
  public static void terminateWhiteboard(final Whiteboard whiteboard)
  {
     if (whiteboard == null) return;
     // Whiteboards that are not Terminable are left alone.
     if (whiteboard instanceof Terminable )((Terminable)whiteboard).terminate();
  }
  

}
