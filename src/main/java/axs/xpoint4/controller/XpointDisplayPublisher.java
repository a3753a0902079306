/*
 * Registers and removes three separate kinds of display listener, status, session and idle
 * setters, each with its own add and remove pair, so an object can subscribe only to the kinds it
 * implements.
 */
package axs.xpoint4.controller;

import axs.interfaces.local.support.DisplayIdleSetter;
import axs.interfaces.local.support.DisplaySessionSetter;
import axs.interfaces.local.support.DisplayStatusSetter;

public interface XpointDisplayPublisher {

   public void addStatusDisplay(DisplayStatusSetter display);

   public void addSessionDisplay(DisplaySessionSetter display);

   public void addIdleDisplay(DisplayIdleSetter display);

   public void removeStatusDisplay(DisplayStatusSetter display);

   public void removeSessionDisplay(DisplaySessionSetter display);

   public void removeIdleDisplay(DisplayIdleSetter display);

}
