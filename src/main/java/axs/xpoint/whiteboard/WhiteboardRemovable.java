/*
 * Callback run on a component, key listener or timer aggregate just before it is taken down.
 */
package axs.xpoint.whiteboard;

public interface WhiteboardRemovable 
{
 
  public void removing();

}
