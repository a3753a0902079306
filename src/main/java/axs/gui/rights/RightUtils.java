package axs.gui.rights;

import axs.login.ProfileRight;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.ProfileConstants;

import com.google.common.base.Splitter;

import java.util.List;

public class RightUtils implements BeanConstants, ProfileConstants {

  /**
   * Splits on every dot, so "a.b.c" gives [a, b, c].
   */
  private static final Splitter RIGHT_SPLITTER = Splitter.on('.');

  /** @return the prefix of command rights. */
  public static String commandPrefix() {
    // Command right names start with this prefix followed by the command name.
    return "panel.controlsPanel.commands.command.";
  }

  /** @return the name of a right, split at dots. */
  public static List<String> splitName(ProfileRight right) {
    return RIGHT_SPLITTER.splitToList(right.getRight());
  }


}
