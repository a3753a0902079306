/*
 * Selection and busy flags plus a total transit timeout for controllable devices.
 */
package axs.interfaces.local;

public interface ControlLocal {

	public boolean isUserSelected();

	public void setBusy(boolean userselected);

	public void setUserSelected(boolean select);

	public int getTotalTransitTimeout();

}
