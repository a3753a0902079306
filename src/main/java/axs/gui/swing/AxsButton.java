package axs.gui.swing;

import java.awt.Dimension;

import javax.swing.JButton;

/**
 * Bean utilities for javax.swing.JButton
 * 
 *
 */
public class AxsButton extends JButton {
	
	private static final long serialVersionUID = 5546674038641217747L;
	
	/**
	 * Creates a button with no set text or icon.
	 */
	public AxsButton() {
		this(null);
	}

	/**
	 * Creates a button with text.
	 * 
	 * @param text the text of the button
	 */
	public AxsButton(String text) {
		super(text);
	}

	/**
	 * Height is pinned at 20 pixels whatever the text or font; the width comes from the look and
	 * feel.
	 */
	@Override
	public Dimension getPreferredSize() {
		Dimension size = super.getPreferredSize();
		size.setSize(size.getWidth(), 20.0);
		return size;
	}
	
	/**
	 * Overrides preferred button width
	 * 
	 * @param width button width
	 */
	public void setPreferredWidth(int width) {
		// Starts from the pinned preferred size, so height stays 20 and only the width changes.
		Dimension dimension = getPreferredSize();
		dimension.setSize(width, dimension.getHeight());
		setPreferredSize(dimension);
	}
}
