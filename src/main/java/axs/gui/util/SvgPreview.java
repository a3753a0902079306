/*
 * File-chooser accessory that shows a thumbnail of the selected SVG. The constructor subscribes to
 * the chooser's property events: a directory change clears the file and a selection stores it. The
 * 90 by 50 thumbnail is then rendered at once when the component is visible, or otherwise on the
 * next paint.
 */
package axs.gui.util;

import java.awt.Dimension;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFileChooser;

public class SvgPreview extends JComponent
    implements PropertyChangeListener
{
  private static final long serialVersionUID = 8037123425291802576L;

  private ImageIcon thumbnail = null;
  private File file = null;

  public SvgPreview(JFileChooser fc)
  {
    setPreferredSize(new Dimension(100, 50));
    fc.addPropertyChangeListener(this);
  }

  private void loadImage()
  {
    if(file==null)
    {
      thumbnail = null;
      return;
    }

    // Tenemos el fichero...
    // Generamos la thumbnail...
    ImageIcon img = ImageUtils.toScaledSvg(file,90,50);
    // A failed render keeps thumbnail null, so paintComponent retries on each repaint.
    if(img!=null) thumbnail = img;
  } // loadImage

  /**
   * Handle the property change.
   */
  public void propertyChange(PropertyChangeEvent e)
  {
    boolean update = false;

    String prop = e.getPropertyName();
    //If the directory changed, don't show an image.
    if (JFileChooser.DIRECTORY_CHANGED_PROPERTY.equals(prop))
    {
      file = null;
      update = true;
    }
    //If a file became selected, find out which one.
    else if (JFileChooser.SELECTED_FILE_CHANGED_PROPERTY.equals(prop))
    {
      file = (File) e.getNewValue();
      update = true;
    }

    //Update the preview accordingly.
    if (update)
    {
      // Cleared first so a stale preview is never painted while loading is deferred.
      thumbnail = null;
      if (isShowing())
      {
        loadImage();
        repaint();
      }
    }
  } // propertyChange

  protected void paintComponent(Graphics g)
  {
    if (thumbnail == null)
    {
      loadImage();
    }
    if (thumbnail != null)
    {
      // Centres the icon; in the preferred 100 by 50 area a 90-wide icon gives x = 100/2 - 90/2 =
      // 5.
      int x = getWidth()/2 - thumbnail.getIconWidth()/2;
      int y = getHeight()/2 - thumbnail.getIconHeight()/2;

      if (y < 0) y = 0;
      // Keeps at least a 5-pixel left margin and never starts above the top edge.
      if (x < 5) x = 5;

      thumbnail.paintIcon(this, g, x, y);
    }
  }

}
