/*
 * Builds the compact enquiry pages. Days are read newest first, starting at index 9, and cut into
 * pages of at most 12 transaction rows. Each page is a 240x320 panel holding a date-range header,
 * a row grid and a key-hint label. getComponents asks TransactionRow.getLines for one page of
 * rows. It then reads TransactionRow.TO_BE_REFACTORED, which that call has just set to the number
 * of days taken, to pick the next start day and the scroll hints.
 */
package axs.fieldcontroller.terminal.job.totem.enqury;

import axs.fieldcontroller.terminal.job.totem.XpTotemGC;
import axs.totem.ISapData;
import axs.util.properties.BaseSettings;
import axs.util.properties.XpointSettings;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class ThirdTransactionComponentProducer {
	private final ISapData sapData;

	public ThirdTransactionComponentProducer(ISapData aSapData) {
		sapData = aSapData;
	}

	public Component[] getComponents() {
		ArrayList components = new ArrayList();
		int id = 9;
		// i is 1 only on the first pass, so i==0 marks any later page. A day yields at most 4
		// rows, so each getLines call takes at least one day, id always falls and the loop ends.
		// Example: 4 rows on every day gives pages 9-7, 6-4, 3-1 and 0.
		for (int i = 1; id>=0; i=0, id = id - TransactionRow.TO_BE_REFACTORED) {
			JPanel panel = new JPanel(new GridBagLayout());
			GridBagConstraints constraints = new GridBagConstraints();
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.insets.right = 0;
			constraints.insets.left = 0;
			constraints.insets.top = 0;
			constraints.insets.bottom = 0;
			constraints.weightx = 0;
			constraints.weighty = 1;
			constraints.gridx = 0;
			panel.setPreferredSize(new Dimension(240,320));
			panel.setBackground(XpTotemGC.getColor(XpointSettings.getTemporaryTotemCleanColor()));
			constraints.gridy =0;
			panel.add(anotherDateNameComponent(), constraints);
			constraints.gridy = 1;
			// This must run before the hint below and before the loop update, because both read
			// the day count it leaves in TO_BE_REFACTORED.
			panel.add(newEnquiryPanel(TransactionRow.getLines(id,getSapData())).getPanel(), constraints);
			constraints.gridy = 2;
			// The back hint appears when days remain below this page, that is when id minus the
			// days just taken is 0 or more. The forward hint appears on every page after the
			// first. Example: a page that starts at day 3 and takes 3 days leaves day 0, so it
			// gets the back hint.
			panel.add(newToolTipComponent(i==0,id-TransactionRow.TO_BE_REFACTORED>=0), constraints);
			components.add(panel);
		}
		return decast(components);
	}

	/**
	 * Copies the elements in list order; an element that is not a Component makes the cast throw
	 * ClassCastException.
	 */
	private Component[] decast(Collection someObjects) {
		Object[] objects = someObjects.toArray();
		Component[] components = new Component[objects.length];
		for (int i = 0; i < components.length; i++) {
			components[i] = (Component) objects[i];
		}
		return components;
	}

	private Component newDateNameComponent() {

		DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT,
				new Locale(BaseSettings.getLocaleLanguage(), BaseSettings.getLocaleCountry(), BaseSettings
						.getLocaleVariant()));
		axs.utilities.strings.StringBuilder name = new axs.utilities.strings.StringBuilder(80);
		name.append("<html><p align=\"center\">");
		name.append(getSapData().getSurname());
		String middle = getSapData().getName();
		if (middle != null && middle.length() > 1) {
			name.append(" ");
			name.append(middle.charAt(0));
			name.append(".");
		}
		name.append(" - ");
		name.append(formatter.format(new Date(System.currentTimeMillis())));
		name.append("<br>");
		name.append("dal ");
		name.append(getSapData().getFromDate());
		name.append(" al ");
		name.append(getSapData().getToDate());
		name.append("</p></html>");

		JLabel label = new JLabel(name.toString());
		label.setForeground(new Color(XpointSettings.getTemporaryTotemHeaderColor()));
		label.setHorizontalAlignment(SwingConstants.CENTER);
		label.setPreferredSize(new Dimension(220, 30));
		label.setOpaque(false);

		return label;
	}

	private Component anotherDateNameComponent() {
		axs.utilities.strings.StringBuilder name = new axs.utilities.strings.StringBuilder(50);
		name.append("dal ");
		name.append(getSapData().getFromDate());
		name.append(" al ");
		name.append(getSapData().getToDate());

		JLabel label = new JLabel(name.toString());
        label.setForeground(new Color(XpointSettings.getTemporaryTotemHeaderColor()));

		return new AnotherHeaderPanelProducer(getSapData(),label,false).getComponent();
	}

	/**
	 * The six columns are day number, day name, day type, turn, entry time and exit time. A header
	 * row comes first, then one row per TransactionRow, then transparent filler rows up to 12, so
	 * every page has the same row count.
	 */
	private InternalCompound newEnquiryPanel(ArrayList aLines) {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setOpaque(false);
		panel.setSize(new Dimension(220, 320));

		int size = 12;
		int versionSwitch=1;
		GridBagConstraints gbc = new GridBagConstraints();
        Color headerColor = new Color(XpointSettings.getTemporaryTotemTransactionHeaderColor());
		Color swapColor =  XpTotemGC.getColor(XpointSettings.getTemporaryTotemPostWhiteColor());
        Color bkg =  Color.WHITE;
        // Starts at swapColor so that the first day's swap row flips it to white.
        Color col =swapColor;
        gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
        gbc.insets.left =0;
        gbc.insets.right = 0;
        gbc.ipadx = 2;
        gbc.ipady = 2;
		gbc.gridy = 0;
		gbc.gridx = 0;
		panel.add(newLabel("  ",headerColor), gbc);
		gbc.gridx = 1;
		panel.add(newLabel(" ", headerColor), gbc);
		gbc.gridx = 2;
		panel.add(newLabel(" ", headerColor), gbc);
		gbc.gridx = 3;
		panel.add(newLabel("  ", headerColor), gbc);
		gbc.gridx = 4;
		panel.add(newLabel("Entrata", headerColor), gbc);
		gbc.gridx = 5;
		panel.add(newLabel("Uscita", headerColor), gbc);

		for(int i=0;i<aLines.size();i++){
            // A swap row flips the colour and the rows after it keep it, so days alternate.
            // Example: days of 2, 1 and 3 rows, each led by a swap row, are painted white,
            // swapColor, white.
            if(((TransactionRow)aLines.get(i)).isSwap()){
                if(col ==bkg){
                    col=swapColor;
                }else{
                    col =bkg;
                }
            }
			gbc.gridy++;
			gbc.gridx = 0;
			panel.add(newLabel(((TransactionRow)aLines.get(i)).getDayNumber(), col), gbc);
			gbc.gridx = 1;
			panel.add(newLabel(((TransactionRow)aLines.get(i)).getDayName(), col), gbc);
			gbc.gridx = 2;
			panel.add(newLabel(((TransactionRow)aLines.get(i)).getNameType(), col), gbc);
			gbc.gridx = 3;
			panel.add(newLabel(((TransactionRow)aLines.get(i)).getTurn(), col), gbc);
			gbc.gridx = 4;
			panel.add(newLabel(((TransactionRow)aLines.get(i)).getTimeIn(), col), gbc);
			gbc.gridx = 5;
			panel.add(newLabel(((TransactionRow)aLines.get(i)).getTimeOut(), col), gbc);
		}
		for(int i=aLines.size();i<size;i++){
			gbc.gridy++;
			gbc.gridx = 0;
			panel.add(newLabel("  ", null), gbc);
			gbc.gridx = 1;
			panel.add(newLabel(" ", null), gbc);
			gbc.gridx = 2;
			panel.add(newLabel(" ", null), gbc);
			gbc.gridx = 3;
			panel.add(newLabel("  ", null), gbc);
			gbc.gridx = 4;
			panel.add(newLabel("     ", null), gbc);
			gbc.gridx = 5;
			panel.add(newLabel("     ", null), gbc);
		}
        return new InternalCompound(panel,versionSwitch);
	}

	/**
	 * Null text becomes a single space, and a null colour leaves the label transparent. The font
	 * keeps the default style and size but turns Monospaced, so strings of equal length take equal
	 * width.
	 */
	private Component newLabel(String aText, Color color) {
		JLabel label = new JLabel(aText != null ? aText : " ");
		if (color != null) {
			label.setBackground(color);
			label.setOpaque(true);
		} else {
			label.setOpaque(false);
		}
		Font font = label.getFont();
		label.setFont(new Font("Monospaced", font.getStyle(), font.getSize()));
		label.setHorizontalAlignment(SwingConstants.CENTER);
		return label;
	}

	/**
	 * The X/F line is always present; each flag adds one arrow line beneath it, and HTML lets the
	 * lines break and centre inside the JLabel.
	 */
	private Component newToolTipComponent(boolean canScrollForward, boolean canScrollBack) {

		axs.utilities.strings.StringBuilder tip = new axs.utilities.strings.StringBuilder(80);
		tip.append("<html><p align=\"center\">X per la mensa - F per uscire");
		if (canScrollBack) {
			tip.append("<br>&lt;- per le precedenti");
		}
		if (canScrollForward) {
			tip.append("<br>-&gt; per le successive");
		}
		tip.append("</p></html>");

		JLabel label = new JLabel(tip.toString());
		label.setHorizontalAlignment(SwingConstants.CENTER);
		label.setBackground(XpTotemGC.getColor(XpointSettings.getTemporaryTotemTooltipColor()));
		label.setPreferredSize(new Dimension(220, 50));
		label.setOpaque(true);
		return label;
	}

	private ISapData getSapData() {
		return sapData;
	}
}
