/*
 * Builds a fixed-size, undecorated Swing frame that is disposed, not just hidden, when the user
 * closes it.
 */
package axs.xpoint.gr.comps;

import axs.utilities.JdkAwtUtil;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class BaseGrFrame extends JFrame {
  public BaseGrFrame(String title) {
    super(title);

    setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

    JdkAwtUtil.setUndecorated(this,true);

    setResizable(false);
  }
}
