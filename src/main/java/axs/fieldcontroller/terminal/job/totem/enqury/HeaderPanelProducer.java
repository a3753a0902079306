/*
 * Builds a transparent header panel of 220 by 30 pixels. The first row shows the surname and name
 * at the left and the current short date and time at the right, both in white. The caller's
 * component sits centred below them, across both columns. The date uses the locale from
 * BaseSettings and is fixed when getComponent runs; each call builds a new panel.
 */
package axs.fieldcontroller.terminal.job.totem.enqury;

import axs.totem.ISapData;
import axs.utilities.strings.StringBuilder;
import axs.util.properties.BaseSettings;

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

public class HeaderPanelProducer {
    private final ISapData sapData;
    private final Component secondLine;

    public HeaderPanelProducer(ISapData sapData, Component secondLine){
        this.sapData    = sapData;
        this.secondLine = secondLine;
    }

    public Component getComponent(){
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
        // Throws NullPointerException if surname is null; a null name is skipped by the check
        // below.
        String trimmer = sapData.getSurname().trim();
        s.append(trimmer);
        // When a name is present, this space is followed by a second one, so surname and name are
        // separated by two spaces.
        s.append(" ");
        String name = sapData.getName();
        if (name!=null) name = name.trim();
        if (name!=null){
            s.append(" ");
            //se nome e cognome insieme superano 16 caratteri riduci il nome ad iniziale + punto altrimenti mantieni il nome completo
            if((name.length()+trimmer.length())>16){
                s.append(name.charAt(0));
                s.append(".");
            }else {
                s.append(name);
            }
        }

        final JLabel nameLabel = new JLabel(s.toString());
        nameLabel.setFont(new Font("Monospaced", 0, 11));
        nameLabel.setForeground(Color.white);
        // The two labels each have a minimum width of 110, which adds up to the panel's preferred
        // width of 220. When the panel is narrower than the labels' preferred widths, the layout
        // falls back to these minimums.
        nameLabel.setMinimumSize(new Dimension(110, nameLabel.getPreferredSize().height));
        nameLabel.setHorizontalAlignment(SwingConstants.LEADING);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Equal weights of 1 in both columns share any extra width evenly between name and date.
        gbc.weightx = 1;
        panel.add(nameLabel, gbc);

        final JLabel dateLabel = new JLabel(df.format(new Date(System.currentTimeMillis())).trim());
        dateLabel.setFont(new Font("Curier", Font.PLAIN, 11));
        dateLabel.setForeground(Color.white);
        dateLabel.setMinimumSize(new Dimension(110, dateLabel.getPreferredSize().height));
        dateLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.LINE_END;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        panel.add(dateLabel, gbc);

        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.NONE;
        // Spanning two columns centres the second line under both labels. weightx is still 1,
        // carried over from the date label.
        gbc.gridwidth = 2;
        panel.add(secondLine, gbc);

        return panel;
    }
}
