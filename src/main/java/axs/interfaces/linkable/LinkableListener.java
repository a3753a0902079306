package axs.interfaces.linkable;

import java.util.List;

/**
 * Callback for linkable changes: a whole list at once, or single additions and removals.
 */
public interface LinkableListener {
	
	public void setLinkables(List<Linkable> linkables);
	public void linkableAdded(Linkable linkable);
	public void linkableRemoved(Linkable linkable);

}
