package axs.interfaces;

import javax.swing.ImageIcon;

/**
 * An image with its raw data and description.
 */
public interface IAxsImageIcon {
	byte[] getData();
	String getDescription();
	ImageIcon getImage();
}
