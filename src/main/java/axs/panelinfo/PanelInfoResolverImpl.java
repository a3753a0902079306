/*
 * Keeps one string per door index in a ten-slot StringList. addPanelInfo fills a slot from a
 * PanelInfo, and getWholeString wraps the filled slots in HTML with a rule between them.
 */
package axs.panelinfo;

import axs.interfaces.db.ITransaction;
import axs.util.message.Swipe;
import axs.utilities.strings.StringBuilder;

public class PanelInfoResolverImpl implements PanelInfoResolver {
  /**
   * Ten slots, so any door index outside 0 to 9 throws IndexOutOfBoundsException in both
   * addPanelInfo and getStringInfo.
   */
  private StringList stringInfo = new StringList(10);

  PanelInfoResolverImpl() {
  }

  @Override
  public void addPanelInfo(int doorIndex, PanelInfo panelInfo, Swipe swipe, ITransaction t, int additionalInfoType) {
    // A null source is ignored and the door's slot keeps its previous value.
    if (panelInfo == null) {
      return;
    }
    // additionalInfoType is passed as the PanelInfo's doorIdx argument, while doorIndex only
    // chooses the slot; a second call for the same door replaces the earlier text.
    stringInfo.addString(doorIndex, panelInfo.getStringInfo(swipe, t, additionalInfoType));
  }

  @Override
  public String getWholeString() {
    StringBuilder sb = new StringBuilder(100);
    sb.append("<html>");
    sb.append("<hr>");
    // Walks every slot in index order and skips null or empty ones, so unused doors add no extra
    // rule.
    for (int i = 0; i < stringInfo.getSize(); i++) {
      String s = stringInfo.getString(i);
      if (s != null && !("".equals(s))) {
        sb.append(s);
        sb.append("<hr>");
      }
    }
    sb.append("</html>");
    return sb.toString();
  }

  @Override
  public String getStringInfo(int doorIndex) {
    return stringInfo.getString(doorIndex);
  }
}
