/*
 * Fans out PIN-request changes to a set of registered keyboard services while itself acting as one
 * KeyboardService. The copy-on-write list lets services be added or removed from any thread while
 * a broadcast runs over a stable snapshot.
 */
package axs.xpoint4.controller;

import axs.interfaces.local.support.KeyboardService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TouchSwingKeyboard implements KeyboardService, XpointKeyboardPublisher 
{
  
  private final List<KeyboardService> keyboadServices = new CopyOnWriteArrayList<KeyboardService>();

  @Override
  public void addKeyboardService(KeyboardService service)
  {
    if (service != null)
    {
      // Duplicates are not checked, so a service added twice is notified twice; remove drops only
      // its first occurrence.
      keyboadServices.add(service);
    }
  }

  @Override
  public void removeKeyboardService(KeyboardService service)
  {
    if (service != null)
    {
      keyboadServices.remove(service);
    }
  }

  @Override
  public void setPinRequested(boolean pinRequested)
  {
    for (KeyboardService service : keyboadServices)
    {
      service.setPinRequested(pinRequested);
    }
  }

}
