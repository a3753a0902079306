/*
 * Wraps one KeyboardService so that each setPinRequested call is queued onto the Swing event
 * dispatch thread with SwingUtilities.invokeLater and returns at once; a null delegate is rejected
 * in the constructor.
 */
package axs.xpoint4.controller;

import axs.interfaces.local.support.KeyboardService;

import com.google.common.base.Preconditions;

import javax.swing.SwingUtilities;

public class TouchSwingKeyboardProxy implements KeyboardService 
{
  final private KeyboardService keyboard;
  
  public TouchSwingKeyboardProxy(KeyboardService keyboard)
  {
    this.keyboard = Preconditions.checkNotNull(keyboard);
  }

  @Override
  public void setPinRequested(final boolean pinRequested)
  {
    SwingUtilities.invokeLater(new Runnable() {
      
      @Override
      public void run()
      {
        keyboard.setPinRequested(pinRequested);
      }
    });
  }

}
