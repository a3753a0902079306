/*
 * Contract for a legacy terminal reached by dialing, as used by DialupDataCollector.
 */
package axs.field.bridge.legacy;

public interface DialupTerminal {

  public void dial();
  public boolean isDataCollectionCompleted();
  public String getName();
  public void collectData();
  
}
