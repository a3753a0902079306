/*
 * Builds one non-compact enquiry page that shows exactly two days, firstLevel and secondLevel, as
 * fixed 220x107 blocks under a date-range header and above a key-hint label. Each block reads the
 * day's labels and four in/out time pairs straight from the ISapData arrays by index. An index
 * outside those arrays is caught and logged, and an empty block of the same size and colour takes
 * its place. The hint text depends only on firstLevel.
 */
package axs.fieldcontroller.terminal.job.totem.enqury;

import axs.fieldcontroller.terminal.job.totem.XpTotemGC;
import axs.totem.ISapData;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.properties.XpointSettings;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class TransactionComponentProducer {
	private final ISapData sapData;
	/**
	 * Array index of the day in the upper, post-white block; the scroll hints are also chosen from
	 * it.
	 */
	private final int firstLevel;
	/**
	 * Array index of the day in the lower, white block.
	 */
	private final int secondLevel;

	public TransactionComponentProducer(ISapData aSapData, int aFirstLevel, int aSecondLevel) {
		sapData = aSapData;
		firstLevel = aFirstLevel;
		secondLevel = aSecondLevel;
	}

	public Component getComponent() {
		JPanel panel = new JPanel(new FlowLayout());
		panel.setPreferredSize(new Dimension(240,320));
		panel.setBackground(XpTotemGC.getColor(XpointSettings.getTemporaryTotemCleanColor()));
		panel.add(anotherDateNameComponent());
		// Indexing past the day arrays throws ArrayIndexOutOfBoundsException, a subclass of
		// IndexOutOfBoundsException, and so lands here. A negative index such as -1 is caught the
		// same way.
		try {
			panel.add(newEnquiryPanel(XpTotemGC.getColor(XpointSettings.getTemporaryTotemPostWhiteColor()), firstLevel));
		} catch (IndexOutOfBoundsException e) {
			Logger.printTrace(e);
			JPanel empty = new JPanel(new GridBagLayout());
			// Same preferred size as a real block, so the page keeps its shape when a day is
			// missing.
			empty.setPreferredSize(new Dimension(220, 107));
			empty.setBackground(new Color(XpointSettings.getTemporaryTotemPostWhiteColor()));
			panel.add(empty);
		}
		try {
			panel.add(newEnquiryPanel(Color.WHITE, secondLevel));
		} catch (IndexOutOfBoundsException e) {
			Logger.printTrace(e);
			JPanel empty = new JPanel(new GridBagLayout());
			empty.setPreferredSize(new Dimension(220, 107));
			empty.setBackground(Color.WHITE);
			panel.add(empty);
		}
		panel.add(newToolTipComponent());
		return panel;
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

	/**
	 * Same "dal <from> al <to>" header as the compact producer, but drawn in white rather than the
	 * configured header colour.
	 */
	private Component anotherDateNameComponent() {
		axs.utilities.strings.StringBuilder name = new axs.utilities.strings.StringBuilder(50);
		name.append("dal ");
		name.append(getSapData().getFromDate());
		name.append(" al ");
		name.append(getSapData().getToDate());

		JLabel label = new JLabel(name.toString());
		label.setForeground(Color.white);

		return new AnotherHeaderPanelProducer(getSapData(),label,false).getComponent();
	}

	/**
	 * Row 0 holds day number, day name, day type, day qualifier and the Entrata/Uscita titles.
	 * Rows 1 to 4 show slots 0 to 3, with getDayInOut()[day][0][slot] as entry and [day][1][slot]
	 * as exit. Unlike TransactionRow.getDay, empty slots still get a row here.
	 */
	private JPanel newEnquiryPanel(Color aBackground, int day) {
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setPreferredSize(new Dimension(220, 107));
		panel.setBackground(aBackground);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.ipadx = 4;
		gbc.ipady = 4;
		gbc.gridx = 0;
		gbc.gridy = 0;
		// The caller adds the panel only after this method returns, so an index failure partway
		// through leaves nothing half-built on the page.
		panel.add(newLabel(getSapData().getDayNum()[day]), gbc);
		gbc.gridx = 1;
		gbc.gridy = 0;
		panel.add(newLabel(getSapData().getDayName()[day]), gbc);
		gbc.gridx = 2;
		gbc.gridy = 0;
		panel.add(newLabel(getSapData().getDayType()[day]), gbc);
		gbc.gridx = 3;
		gbc.gridy = 0;
		panel.add(newLabel(getSapData().getDayQualifier()[day]), gbc);
		gbc.gridx = 4;
		gbc.gridy = 0;
		panel.add(newLabel("Entrata"), gbc);
		gbc.gridx = 5;
		gbc.gridy = 0;
		panel.add(newLabel("Uscita"), gbc);

		gbc.gridx = 0;
		gbc.gridy = 1;
		// gridwidth is 3 for the blank cell of each row and is reset to 1 before the time cells
		// in rows 1-4, so every time cell is added with width 1.
		gbc.gridwidth = 3;
		panel.add(newLabel(""), gbc);
		gbc.gridx = 4;
		gbc.gridy = 1;
		gbc.gridwidth = 1;
		panel.add(newLabel(getSapData().getDayInOut()[day][0][0]), gbc);
		gbc.gridx = 5;
		gbc.gridy = 1;
		panel.add(newLabel(getSapData().getDayInOut()[day][1][0]), gbc);

		gbc.gridx = 0;
		gbc.gridy = 2;
		gbc.gridwidth = 3;
		panel.add(newLabel(""), gbc);
		gbc.gridx = 4;
		gbc.gridy = 2;
		gbc.gridwidth = 1;
		panel.add(newLabel(getSapData().getDayInOut()[day][0][1]), gbc);
		gbc.gridx = 5;
		gbc.gridy = 2;
		panel.add(newLabel(getSapData().getDayInOut()[day][1][1]), gbc);

		gbc.gridx = 0;
		gbc.gridy = 3;
		gbc.gridwidth = 3;
		panel.add(newLabel(""), gbc);
		gbc.gridx = 4;
		gbc.gridy = 3;
		gbc.gridwidth = 1;
		panel.add(newLabel(getSapData().getDayInOut()[day][0][2]), gbc);
		gbc.gridx = 5;
		gbc.gridy = 3;
		panel.add(newLabel(getSapData().getDayInOut()[day][1][2]), gbc);

		gbc.gridx = 0;
		gbc.gridy = 4;
		gbc.gridwidth = 3;
		panel.add(newLabel(""), gbc);
		gbc.gridx = 4;
		gbc.gridy = 4;
		gbc.gridwidth = 1;
		panel.add(newLabel(getSapData().getDayInOut()[day][0][3]), gbc);
		gbc.gridx = 5;
		gbc.gridy = 4;
		panel.add(newLabel(getSapData().getDayInOut()[day][1][3]), gbc);

		return panel;
	}

	/**
	 * Transparent label with the default font; the text is passed on as given.
	 */
	private Component newLabel(String aText) {
		JLabel label = new JLabel(aText);
		label.setOpaque(false);
		return label;
	}

	private Component newToolTipComponent() {

		axs.utilities.strings.StringBuilder tip = new axs.utilities.strings.StringBuilder(80);
		tip.append("<html><p align=\"center\">X per la mensa - F per uscire");
		// Both tests look only at firstLevel. With the ids 9, 7, 5, 3 and 1 used by the whiteboard
		// layout, pages 9 and 7 get only the "->" line, while 5, 3 and 1 get both lines.
		if (firstLevel < 7) {
			tip.append("<br>&lt;- per le precedenti");
		}
		if (firstLevel > 0) {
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
