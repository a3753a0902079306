/*
 * Builds the meal screen for one ISapData record. It is a 240 by 320 panel holding three parts: a
 * header with the name, the current date and a caption; a white ten-row table of day entries with
 * meal and extra values; and a single hint line. The table reads the day, meal and extra arrays at
 * indexes 9 down to 0, so each of these arrays needs at least ten entries.
 */
package axs.fieldcontroller.terminal.job.totem.enqury;

import axs.fieldcontroller.terminal.job.totem.XpTotemGC;
import axs.totem.ISapData;
import axs.utilities.strings.StringBuilder;
import axs.util.properties.BaseSettings;
import axs.util.properties.XpointSettings;
import axs.utilities.basic.PrintOutUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class MealComponentProducer {
    private final ISapData sapData;

    public MealComponentProducer(ISapData sapData) {
        this.sapData = sapData;
    }

    /**
     * The panel uses the default FlowLayout, which has 5-pixel gaps. Children 220 wide cannot
     * share a 240-wide row, so each wraps onto its own line. Their heights of 30 + 219 + 50, plus
     * four 5-pixel gaps, total 319, which fits inside the 320 height.
     */
    public Component getComponent() {
        final JPanel panel = new JPanel();
        panel.setPreferredSize(new Dimension(240, 320));
        panel.setBackground(XpTotemGC.getColor(XpointSettings.getTemporaryTotemCleanColor()));
        panel.add(anotherDateNameComponent());
        panel.add(newMealComponent());
        panel.add(newToolTipComponent());

        return panel;
    }

    /**
     * Builds an HTML caption with the surname, then the name's initial and a dot when the name has
     * at least two characters, then the current short date and time. A second line reads Mensa.
     */
    private Component newDateNameComponent() {
        final DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT,
                new Locale(BaseSettings.getLocaleLanguage(), BaseSettings.getLocaleCountry(),
                        BaseSettings.getLocaleVariant()));
        final StringBuilder s = new StringBuilder(80);
        s.append("<html><p align=\"center\">");
        s.append(getSapData().getSurname());

        final String name = getSapData().getName();
        if (name != null && name.length() > 1) {
            s.append(" ");
            s.append(name.charAt(0));
            s.append(".");
        }
        s.append(" - ");
        s.append(df.format(new Date(System.currentTimeMillis())));
        s.append("<br>Mensa</p></html>");
        final JLabel l = new JLabel(s.toString());
        l.setForeground(new Color(XpointSettings.getTemporaryTotemHeaderColor()));
        l.setHorizontalAlignment(SwingConstants.CENTER);
        l.setPreferredSize(new Dimension(220, 30));
        l.setOpaque(false);
        return l;
    }

    /**
     * With tiDate true, the caption sits at the left of the second header row and the current date
     * at its right.
     */
    private Component anotherDateNameComponent() {
        final JLabel l = new JLabel("Mensa");
        l.setForeground(new Color(XpointSettings.getTemporaryTotemHeaderColor()));
        return new AnotherHeaderPanelProducer(getSapData(), l, true).getComponent();
    }

    private Component newMealComponent() {
        final JPanel panel = new JPanel(new GridBagLayout());
        panel.setPreferredSize(new Dimension(220, 219));
        panel.setBackground(Color.WHITE);

        final GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.ipadx = 4;
        gbc.ipady = 4;

        // The blank heading spans the four day columns, leaving Pasti and Extra as headings over
        // columns 4 and 5.
        gbc.gridwidth = 4;
        gbc.gridx = 0;
        gbc.gridy = 0;
        panel.add(newLabel(""), gbc);

        gbc.gridwidth = 1;
        gbc.gridx = 4;
        gbc.gridy = 0;
        panel.add(newLabel("Pasti"), gbc);

        gbc.gridx = 5;
        gbc.gridy = 0;
        panel.add(newLabel("Extra"), gbc);
        // Table row i + 1 shows entry 9 - i. For example, row 1 holds entry 9 and row 10 holds
        // entry 0.
        int counter = 9;
        try {
            for (int i = 0; i < 10; i++) {
                gbc.gridx = 0;
                gbc.gridy = i + 1;
                panel.add(newLabel(getSapData().getDayNum()[counter]), gbc);

                gbc.gridx = 1;
                gbc.gridy = i + 1;
                panel.add(newLabel(getSapData().getDayName()[counter]), gbc);

                gbc.gridx = 2;
                gbc.gridy = i + 1;
                panel.add(newLabel(getSapData().getDayType()[counter]), gbc);

                gbc.gridx = 3;
                gbc.gridy = i + 1;
                panel.add(newLabel(getSapData().getDayQualifier()[counter]), gbc);

                gbc.gridx = 4;
                gbc.gridy = i + 1;
                panel.add(newLabel(getSapData().getMeal()[counter]), gbc);

                gbc.gridx = 5;
                gbc.gridy = i + 1;
                panel.add(newLabel(getSapData().getExtra()[counter]), gbc);

                counter--;

            }
        }catch (RuntimeException ex){
            PrintOutUtils.catchedThrowable(getClass(),ex);
            throw ex;
        }

        return panel;
    }

    /**
     * Labels are transparent and keep the default font, so the white table background shows
     * through.
     */
    private Component newLabel(String s) {
        final JLabel l = new JLabel(s);
        l.setOpaque(false);
        return l;
    }

    /**
     * Only the exit hint is shown on this page, with no arrow lines.
     */
    private Component newToolTipComponent() {
        final JLabel l = new JLabel("<html><p align=\"center\">F per uscire</p></html>");
        l.setHorizontalAlignment(SwingConstants.CENTER);
        l.setBackground(XpTotemGC.getColor(XpointSettings.getTemporaryTotemTooltipColor()));
        l.setPreferredSize(new Dimension(220, 50));
        l.setOpaque(true);
        return l;
    }

    private ISapData getSapData() {
        return sapData;
    }
}
