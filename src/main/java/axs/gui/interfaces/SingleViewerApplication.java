/*
 * Opens a single viewer for an object and closes it, reporting how the close ended as one of five
 * byte codes, 0 to 4.
 */
package axs.gui.interfaces;

public interface SingleViewerApplication 
{
	/**
	 * Declared first but valued 4, so the codes 0 to 4 stay contiguous.
	 */
	public static final byte ALREADY_CLOSED = 4;

	public static final byte CLOSED_ABORTING_EDITING = 0;
	public static final byte CLOSED_ABORTING_CREATION = 1;
	public static final byte CLOSED_SAVING = 2;
	public static final byte NOT_CLOSED = 3;

	public void openViewer(Object object);
	public byte closeViewer();
}
