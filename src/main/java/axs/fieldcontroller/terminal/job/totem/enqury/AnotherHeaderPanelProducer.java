/*
 * Builds a two-row header panel for the totem enquiry screens, with a preferred size of 220 by 30
 * pixels and a transparent background. The first row shows the trimmed surname and name in bold
 * monospaced text, in the configured header colour, across both grid columns. The second row holds
 * the caller's component. When tiDate is set, that component shares the row with the current date
 * and time; otherwise it fills the row alone. Each call to getComponent builds a new panel and
 * reads the clock and the settings at that moment.
 */
package axs.fieldcontroller.terminal.job.totem.enqury;

import axs.totem.ISapData;
import axs.utilities.strings.StringBuilder;
import axs.util.properties.BaseSettings;
import axs.util.properties.XpointSettings;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class AnotherHeaderPanelProducer {
    private final ISapData sapData;
    private final Component secondLine;
    private final boolean  tiDate;

    public AnotherHeaderPanelProducer(ISapData sapData, Component secondLine, boolean tiDate) {
        this.sapData    = sapData;
        this.secondLine = secondLine;
        this.tiDate     = tiDate;
    }

    public Component getComponent() {
        // Uses the short date and short time style in the locale built from BaseSettings. The text
        // is fixed when the panel is built and is not refreshed afterwards.
        final DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT,
                new Locale(BaseSettings.getLocaleLanguage(), BaseSettings.getLocaleCountry(),
                        BaseSettings.getLocaleVariant()));

        final GridBagLayout        grbg = new GridBagLayout();
        final GridBagConstraints gbc = new GridBagConstraints();
        final JPanel panel = new JPanel(grbg);
        panel.setPreferredSize(new Dimension(220, 30));
        panel.setOpaque(false);

        /*
         * Surname Name
         */
        final StringBuilder s = new StringBuilder(20);
        // A null surname or name becomes an empty string. So with no surname, the label starts
        // with the single separating space.
        s.append(sapData.getSurname() == null ? "" : sapData.getSurname().trim());
        s.append(" ");
        s.append(sapData.getName() == null ? "" : sapData.getName().trim());
        final JLabel nameLabel = new JLabel(s.toString());
        nameLabel.setFont(new Font("Monospaced", Font.BOLD, 12));
        nameLabel.setForeground(new Color(XpointSettings.getTemporaryTotemHeaderColor()));
        nameLabel.setHorizontalAlignment(SwingConstants.LEADING);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = 2;
        gbc.weightx = 2;
        panel.add(nameLabel, gbc);

        // This label is built on every call, but it is added to the panel only in the tiDate
        // branch below.
        final JLabel dateLabel = new JLabel(df.format(new Date(System.currentTimeMillis())).trim());
        dateLabel.setForeground(new Color(XpointSettings.getTemporaryTotemHeaderColor()));
        dateLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        gbc.gridx = 0;
        gbc.gridy = 1;
        // Without tiDate, weightx is set to the name row's value of 2 again. With tiDate, the 2 is
        // kept, and against the date's weight of 1 the second line takes two thirds of any extra
        // width. For example, 30 spare pixels split as 20 for the second line and 10 for the date.
        gbc.anchor = (tiDate) ? GridBagConstraints.LINE_START : GridBagConstraints.CENTER;
        gbc.fill = (tiDate) ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE;
        // With tiDate the second line takes column 0 only, so the date sits beside it in column 1;
        // without it, gridwidth stays 2 from the name row and the second line spans both columns.
        if (!tiDate) {
            gbc.weightx = 2;
        } else {
            gbc.gridwidth = 1;
        }
        panel.add(secondLine, gbc);

        if (tiDate) {
            gbc.gridx = 1;
            gbc.gridy = 1;
            gbc.anchor = GridBagConstraints.LINE_END;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0;
            panel.add(dateLabel, gbc);
        }

        return panel;
    }
}
