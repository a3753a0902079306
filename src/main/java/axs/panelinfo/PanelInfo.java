/*
 * Produces one text fragment from a swipe message, a transaction and an index.
 */
package axs.panelinfo;

import axs.interfaces.db.ITransaction;
import axs.util.message.Swipe;

public interface PanelInfo {
  public String getStringInfo(Swipe msg, ITransaction t, int doorIdx);
}
