/*
 * A label list that also shows a centered post-message label and widens its border while that
 * message is non-empty. setPostMessage appends, in order: the counter level if there is a counter,
 * the given label, a short name, the formatted time and a direction word. It then sets the message
 * and chooses the border.
 */
package axs.xpoint.j.comps.custom;

import axs.interfaces.db.ITransaction;
import axs.util.TextUtils;
import axs.util.properties.XiloSettings;
import axs.utilities.bundle.WordsForDisplay;
import axs.utilities.strings.layout.LayoutUtils;
import axs.xpoint.j.comps.XpPanel;
import axs.xpoint.j.comps.ext.PersistentCounter;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class PostMessageLabelListXpPanel extends LabelListXpPanel {
	private static final long serialVersionUID = -4189348782523675863L;
	
	private JLabel label = null;
	private Border largerBorder = null;
	private PersistentCounter counter = null;
		
	public PostMessageLabelListXpPanel(Font[] fonts,PersistentCounter counter) {
		super(fonts);
		// The message label is added to the panel returned by getUncuplingPanel, after
		// super(fonts) has built the base list.
		extension(getUncuplingPanel());
		this.counter = counter;
	}
	
	private void extension(XpPanel panel) {
		label = new JLabel();
		label.setFont(new Font("SansSerif",Font.PLAIN,XiloSettings.getXPointPostMessageFontSize()));
		// The color setting is read as a packed RGB int.
		label.setForeground(new Color(XiloSettings.getXPointPostMessageColor()));
		label.setHorizontalAlignment(SwingConstants.CENTER);
		label.setAlignmentX(JLabel.CENTER_ALIGNMENT);
		panel.add(label);
		// A 7 pixel empty border on every side is used while a message is shown; minimizePanel
		// restores the base class's standard border.
		largerBorder = BorderFactory.createEmptyBorder(
				7,
				7,
				7,
				7
				);
	}
	
	public void minimizePanel() { setBorder(getStandardBorder()); }
	
	public void maximizePanel() { setBorder(largerBorder); }
	
	/**
	 * A null or empty text means no message; text that is only whitespace still counts as a
	 * message.
	 */
	public boolean thereIsPostMessage() {
		String text = label.getText();
		if (text == null) return false;
		if ("".equals(text)) return false;
		return true;
	}
	
	public void setPostMessageText(String text) { label.setText(text); }
	
	private PersistentCounter getCounter() { return counter; }
	
	/**
	 * With a counter, each call raises its level first, so the first level shown is one above its
	 * starting value. The label parameter shadows the field, which this method reaches only
	 * through setPostMessageText. For example, in=true writes display text 1 and in=false writes
	 * display text 2.
	 */
	public void setPostMessage(String label,boolean in,long time,String shortName,String message,ITransaction transaction) {
		if (getCounter() != null) {
			getCounter().increaseLevel();
			setText(String.valueOf(getCounter().getLevel()),false);
		}
		setText(label,false);

		setText(getWrittenShortName(shortName,transaction),false);
		
		setText(LayoutUtils.makeDateTime(time),false);
		setText(in? WordsForDisplay.getText(1) : WordsForDisplay.getText(2),false);
		setPostMessageText(message);
		if (thereIsPostMessage()) maximizePanel();
		else minimizePanel();
	}
	
	/**
	 * A non-empty shortName wins. Otherwise a range transaction gives its clean card code centered
	 * to 16 characters, and in any other case, including a null transaction, display text 58 is
	 * returned.
	 */
	public static String getWrittenShortName(String shortName,ITransaction trans) {
		if (shortName != null && !"".equals(shortName)) return shortName;
		if (trans != null && trans.isTransactionByRange()) return TextUtils.center(trans.getCleanCardCode(),16);
		return WordsForDisplay.getText(58);
	}
}
