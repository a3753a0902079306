/*
 * Callback that PencilChange invokes on its content after performing.
 */
package axs.xpoint.j.comps.ext;

public interface PencilHaver {

	
	public void usePencil ();

}
