/*
 * Collects text fragments per door index and returns either one door's text or all of them joined.
 */
package axs.panelinfo;

import axs.interfaces.db.ITransaction;
import axs.util.message.Swipe;

public interface PanelInfoResolver {
  public void addPanelInfo(int doorIndex, PanelInfo panelInfo, Swipe swipe, ITransaction t, int additionalInfoType);
  public String getWholeString();
  public String getStringInfo(int doorIndex);
}
