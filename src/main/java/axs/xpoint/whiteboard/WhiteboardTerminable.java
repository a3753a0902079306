/*
 * Teardown hook used by SwapWhiteboardKeyListener to release its map and whiteboard.
 */
package axs.xpoint.whiteboard;

public interface WhiteboardTerminable 
{

  public void terminating();

}
