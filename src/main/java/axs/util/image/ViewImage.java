/*
 * Shows an image in its own Swing window, sized to the image plus the extra width and height given
 * at construction. Closing the window exits the whole application. Constructing with a non-null
 * image opens the window at once with an empty title. With a null image, setImage and showImage
 * must be called later. setImage replaces the window's content and does nothing for null.
 */
package axs.util.image;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class ViewImage extends Component
{
	private static final long serialVersionUID = 759211528486891405L;

	private final JFrame frame      = new JFrame();
	
	private final int dw;
	private final int dh;

	public ViewImage()
	{
	      this(null);
	}
	
	public ViewImage(java.awt.Image image)
	{
		this(image,0,0);
	}
	
	public ViewImage(java.awt.Image image, int dw, int dh)
	{
		this.dw=dw;
		this.dh=dh;
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setImage(image);
		if (image!=null)
		{
			setTitle("");
			showImage();	
		}
	}
	
	public void setFocusableWindowState(boolean focusableWindowState)
	{
		frame.setFocusableWindowState(focusableWindowState);
	}
	
	public void setImage(java.awt.Image image)
	{
		if (image!=null)
		{
			ImageIcon icon = new ImageIcon(image);
			// The frame size is the icon size plus the padding: a 320x240 image with dw 16 and dh
			// 39 gives a 336x279 frame.
			frame.setSize(icon.getIconWidth()+dw,icon.getIconHeight()+dh);
			frame.getContentPane().removeAll();
			final JLabel label= new JLabel(icon);
			frame.getContentPane().add(label);
		}
	}
	
	public void setTitle(String title)
	{
		frame.setTitle(title);
	}
	
	public void showImage()
	{
		frame.show();
	}
	
	public void setPrefSize(int width, int height)
	{
		frame.setSize(width,height);
	}
}
