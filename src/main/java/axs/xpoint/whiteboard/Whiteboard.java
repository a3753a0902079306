/*
 * A surface that swaps in a whole screen described by a compound.
 */
package axs.xpoint.whiteboard;

public interface Whiteboard 
{

 public abstract void setCompound(final WhiteboardCompound whiteboardCompound);

}
