/*
 * Forwards each configuration call to an array of handlers in order, so several handlers act as
 * one.
 */
package axs.field.bridge.legacy;

public class ArrayExtendedConfigurationHandler implements ExtendedConfigurationHandler{

  private ExtendedConfigurationHandler[] handlers;
  
  
  public ArrayExtendedConfigurationHandler(
      ExtendedConfigurationHandler[] configHandler) {
    this.handlers=configHandler;
  }


  
  /**
   * Stops at the first handler returning false; true only when every handler returned true or the
   * array is empty.
   */
  public boolean sendNextConfigurationMessage() {
    for (int i=0;i<handlers.length;i++)
      if (!handlers[i].sendNextConfigurationMessage()) return false;
    return true;
  }

  public void resetConfiguration() {
    for (int i=0;i<handlers.length;i++) handlers[i].resetConfiguration();
  }

  /**
   * True as soon as any handler needs it; an empty array gives false.
   */
  public boolean needSynchro() {
    for (int i=0;i<handlers.length;i++)
      if (handlers[i].needSynchro()) return true;
    return false;
  }

  public void sendLanguageTable() {
    for (int i=0;i<handlers.length;i++) handlers[i].sendLanguageTable();
  }

}
