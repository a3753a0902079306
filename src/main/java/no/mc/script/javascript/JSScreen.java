/*
 * Screen metrics read once from the AWT default toolkit when the class loads. The available size
 * is simply the full screen size, and all three depths share one value.
 */
package no.mc.script.javascript;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.image.ColorModel;

public final class JSScreen
{
  public final static int availWidth;
  public final static int availHeight;
  public final static int width;
  public final static int height;
  public final static int pixelDepth;
  public final static int colorDepth;
  public final static int bufferDepth;
  //.........................................................................
  static
  {
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    ColorModel model = Toolkit.getDefaultToolkit().getColorModel();

    width = d.width;
    height = d.height;

    // Uses 8 bits when the toolkit gives no color model.
    int n = (model != null ? model.getPixelSize() : 8);

    pixelDepth = colorDepth = bufferDepth = n;

    availWidth = width;
    availHeight = height;
  }
}
