package axs.xpoint.j.comps.ext;

import axs.xpoint.j.comps.DesignXpPanel;
import axs.xpoint.j.comps.TextXpPanel;
import axs.xpoint.lib.Colors;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Builds the presentations the time-attendance panel swaps in and out, and runs its changes on
 * the event thread.
 */
public final class XpStaticUtils {

	private XpStaticUtils() {
	}

	/**
	 * A panel with the image of the given id as background and the text centred on it.
	 */
	public static DesignXpPanel createPresentation(Component owner, int imageId, String text) {
		DesignXpPanel panel = new DesignXpPanel(new BorderLayout());
		panel.setDesign(new ImageDesign(panel, imageId));
		addText(panel, text);
		return panel;
	}

	/**
	 * A panel with the given image as background and the text centred on it.
	 */
	public static DesignXpPanel createPresentation(Component owner, Image image, String text) {
		DesignXpPanel panel = new DesignXpPanel(new BorderLayout());
		panel.setDesign(new ImageDesign(panel, image));
		addText(panel, text);
		return panel;
	}

	/**
	 * A text panel for the outcome of a transit: white on green when granted, on red when denied.
	 */
	public static TextXpPanel createPresentation(String text, boolean deny) {
		// The font and the last two arguments are the same for every outcome; deny only picks the
		// background.
		return new TextXpPanel(null, text, "SansSerif", Font.BOLD, 18, Color.WHITE,
				deny ? Colors.PRIMARY_RED : Colors.SEMAPHORE_GREEN, SwingConstants.CENTER, 4, 4);
	}

	/**
	 * Runs the change on the event thread: at once when already there, else as soon as it can.
	 */
	public static void pipe(Runnable change) {
		if (change == null) return;
		// On the event thread the change is done by the time this returns; from any other thread
		// this returns before it runs.
		if (SwingUtilities.isEventDispatchThread()) change.run();
		else SwingUtilities.invokeLater(change);
	}

	/**
	 * The text as centred HTML, one line of text per line of display.
	 */
	public static String basicHtmlGenerator(String text) {
		// Null shows as an empty centred paragraph.
		if (text == null) text = "";
		StringBuilder sb = new StringBuilder("<html><p align=\"center\">");
		// Limit -1 keeps trailing empty lines: "a\n" gives "a<br>".
		String[] lines = text.split("\n", -1);
		for (int i = 0; i < lines.length; i++) {
			if (i > 0) sb.append("<br>");
			sb.append(escape(lines[i]));
		}
		return sb.append("</p></html>").toString();
	}

	private static String escape(String s) {
		// & goes first, or the &lt; and &gt; just written would turn into &amp;lt; and &amp;gt;.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static void addText(DesignXpPanel panel, String text) {
		// Null or empty text adds no label, so only the image shows.
		if (text == null || text.length() == 0) return;
		JLabel label = new JLabel(text, SwingConstants.CENTER);
		label.setFont(new Font("SansSerif", Font.BOLD, 18));
		label.setForeground(Colors.BASE_COLOR_BD);
		panel.add(label, BorderLayout.CENTER);
	}
}
