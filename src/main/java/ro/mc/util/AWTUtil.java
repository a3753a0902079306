package ro.mc.util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.IOException;

/**
 * Small AWT helpers shared by the browser's dialogs.
 */
public final class AWTUtil {

	private AWTUtil() {
	}

	/**
	 * Moves the window so that it stands in the middle of the screen.
	 */
	public static void centerInScreen(Window window) {
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension size = window.getSize();
		// Math.max keeps the top-left corner on screen when the window is larger. Screen width
		// 1024 and window 1200 give 0 instead of -88.
		window.setLocation(Math.max(0, (screen.width - size.width) / 2),
				Math.max(0, (screen.height - size.height) / 2));
	}

	public static GridBagConstraints createGridBagConstraints(int gridx, int gridy,
			int gridwidth, int gridheight, double weightx, double weighty, int anchor, int fill,
			Insets insets, int ipadx, int ipady) {
		return new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx, weighty,
				anchor, fill, insets, ipadx, ipady);
	}

	/**
	 * @return the frame that holds the component, or null when it stands in none
	 */
	public static Frame getFrame(Component component) {
		// Walks up the parents to the first Frame; null when none holds the component.
		while (component != null && !(component instanceof Frame))
			component = component.getParent();
		return (Frame) component;
	}

	/**
	 * Prints the message on the console and waits until ENTER is pressed.
	 */
	public static void waitKey(String message) {
		System.out.println(message);
		try {
			int c;
			// Ends at a newline or at end of input; a read error ends the wait without a message.
			while ((c = System.in.read()) != -1 && c != '\n')
				;
		} catch (IOException ex) {
		}
	}
}
