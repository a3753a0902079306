/*
 * Supplies the whiteboard compound that describes a layout's screen.
 */
package axs.xpoint.whiteboard;

public interface WhiteboardLayout 
{

  public WhiteboardCompound getCompound();

}
