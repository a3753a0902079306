/*
 * Lets callers register and unregister KeyboardService instances with a keyboard publisher.
 */
package axs.xpoint4.controller;

import axs.interfaces.local.support.KeyboardService;

public interface XpointKeyboardPublisher {

   public void addKeyboardService(KeyboardService service);

   public void removeKeyboardService(KeyboardService service);
}
