/*
 * Produces the pages of an attendance enquiry screen from one ISapData record, one page per day
 * entry. Each page is a 240 by 320 panel. It stacks a header with the period range, a small table
 * of that day's data and in/out times, and a fixed hint line. getComponents walks the day entries
 * from index 9 down to 0. For each index, newEnquiryPanel builds the table and returns it in an
 * InternalCompound, whose delta tells the loop how far to step. All day data comes from the array
 * getters of the ISapData given at construction, so those arrays need at least ten entries.
 */
package axs.fieldcontroller.terminal.job.totem.enqury;

import axs.fieldcontroller.terminal.job.totem.XpTotemGC;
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

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class AnotherTransactionComponentProducer {
    private final ISapData sapData;

    public AnotherTransactionComponentProducer(ISapData sapData) {
        this.sapData = sapData;
    }

    public Component[] getComponents() {

        // Sized for ten pages, one for each index from 9 to 0.
        final Component[] cmps = new Component[10];

        int z = 0;
        // The loop has no update clause; the index moves only by the delta that the table builder
        // returns. That delta is always 1 here, so the loop runs ten times: slot 0 gets entry 9,
        // slot 9 gets entry 0, and i reaches -1 to stop.
        for (int i = 9; i >= 0; ) {
            final JPanel panel = new JPanel(new GridBagLayout());
            // One constraints object is reused for all three rows. Only gridy changes, so every
            // child sits in column 0 and is stretched horizontally.
            final GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            panel.setPreferredSize(new Dimension(240, 320));
            panel.setBackground(XpTotemGC.getColor(XpointSettings.getTemporaryTotemCleanColor()));

            gbc.gridy = 0;
            panel.add(anotherDateNameComponent(), gbc);

            gbc.gridy = 1;
            final InternalCompound cmp = newEnquiryPanel(i);
            panel.add(cmp.getPanel(), gbc);

            gbc.gridy = 2;
            // Both arrow hints are off, so the hint shows only its first line.
            panel.add(newToolTipComponent(false, false), gbc);

            i -= cmp.getDelta();
            cmps[z++] = panel;
        }
        return cmps;
    }

    /**
     * Builds an HTML label with three parts. First the surname; then the first letter of the name
     * plus a dot, when the name has two or more characters; then the current short date and time.
     * A second line gives the from and to dates.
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
        s.append("<br>");
        s.append("dal ");
        s.append(getSapData().getFromDate());
        s.append(" al ");
        s.append(getSapData().getToDate());

        s.append("</p></html>");
        final JLabel l = new JLabel(s.toString());
        l.setForeground(Color.white);
        l.setHorizontalAlignment(SwingConstants.CENTER);
        l.setPreferredSize(new Dimension(220, 30));
        l.setOpaque(false);
        return l;
    }

    /**
     * Builds the header used by the pages. The white range line is passed as the second line with
     * tiDate false, so no date label is shown and the range spans both columns under the name.
     */
    private Component anotherDateNameComponent() {
        final StringBuilder s = new StringBuilder(50);
        s.append("dal ");
        s.append(getSapData().getFromDate());
        s.append(" al ");
        s.append(getSapData().getToDate());

        final JLabel l = new JLabel(s.toString());
        l.setForeground(Color.white);
        return new AnotherHeaderPanelProducer(getSapData(), l, false).getComponent();
    }

    /**
     * Lays out a grid of six columns. Row 0 holds headings on the transaction header colour. Row 1
     * holds the day number, name, type, qualifier and first in/out pair for the given index. Rows
     * 2 to 4 hold any further pairs.
     */
    private InternalCompound newEnquiryPanel(int index) {
        final JPanel panel = new JPanel(new GridBagLayout());
        panel.setOpaque(false);

        final GridBagConstraints gbc = new GridBagConstraints();
        final Color              bg  = new Color(XpointSettings.getTemporaryTotemTransactionHeaderColor());
        // This colour is passed as newLabel's background argument, so the value cells are painted
        // opaque white.
        final Color              fg  = Color.WHITE;
        // Stays 1, so each call advances the caller by exactly one day entry.
        int                      d   = 1;

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.ipadx = 4;
        gbc.ipady = 4;
        gbc.gridx = 0;
        gbc.gridy = 0;
        panel.add(newLabel("  ", bg), gbc);
        gbc.gridx = 1;
        gbc.gridy = 0;
        panel.add(newLabel(" ", bg), gbc);
        gbc.gridx = 2;
        gbc.gridy = 0;
        panel.add(newLabel(" ", bg), gbc);
        gbc.gridx = 3;
        gbc.gridy = 0;
        panel.add(newLabel("  ", bg), gbc);
        gbc.gridx = 4;
        gbc.gridy = 0;
        panel.add(newLabel("Entrata", bg), gbc);
        gbc.gridx = 5;
        gbc.gridy = 0;
        panel.add(newLabel("Uscita", bg), gbc);

        gbc.gridx = 0;
        gbc.gridy = 1;
        panel.add(newLabel(getSapData().getDayNum()[index], fg), gbc);

        gbc.gridx = 1;
        gbc.gridy = 1;
        panel.add(newLabel(getSapData().getDayName()[index], fg), gbc);

        gbc.gridx = 2;
        gbc.gridy = 1;
        panel.add(newLabel(getSapData().getDayType()[index], fg), gbc);

        gbc.gridx = 3;
        gbc.gridy = 1;
        panel.add(newLabel(getSapData().getDayQualifier()[index], fg), gbc);

        gbc.gridx = 4;
        gbc.gridy = 1;
        // getDayInOut is indexed as [day][0 for in, 1 for out][pair], and pair 0 appears in the
        // first data row.
        panel.add(newLabel(getSapData().getDayInOut()[index][0][0], fg), gbc);

        gbc.gridx = 5;
        gbc.gridy = 1;
        panel.add(newLabel(getSapData().getDayInOut()[index][1][0], fg), gbc);

        // Righe per gli ulteriori gruppi entrata/uscita, se presenti
        for (int i = 1; i < 4; i++) {
            final String in  = getSapData().getDayInOut()[index][0][i];
            final String out = getSapData().getDayInOut()[index][1][i];
            // A pair gets its own row when either side holds more than whitespace. An in value of
            // a single space with a non-blank out value still gives a row, while a null in with a
            // blank out does not. Rows go at gridy i + 1, so a skipped pair leaves an empty grid
            // row that takes no height.
            if ((in != null && !"".equals(in) && !"".equals(in.trim())) ||
                    (out != null && !"".equals(out) && !"".equals(out.trim()))) {
                gbc.gridx = 0;
                gbc.gridy = i + 1;
                // An empty filler spans columns 0 to 2 so the in and out values stay under their
                // headings. gridwidth is reset to 1 before those two values are placed.
                gbc.gridwidth = 3;
                panel.add(newLabel("", fg), gbc);

                gbc.gridx = 4;
                gbc.gridy = i + 1;
                gbc.gridwidth = 1;
                panel.add(newLabel(in, fg), gbc);

                gbc.gridx = 5;
                gbc.gridy = i + 1;
                gbc.gridwidth = 1;
                panel.add(newLabel(out, fg), gbc);
            }
        }

        return new InternalCompound(panel, d);
    }

    /**
     * A null background leaves the label transparent; any other colour paints it opaque. The font
     * is switched to Monospaced at the label's default style and size, and every cell gets a
     * one-pixel red line border.
     */
    private Component newLabel(String s, Color background) {
        final JLabel l = new JLabel(s);

        if (background != null) {
            l.setBackground(background);
            l.setOpaque(true);
        } else {
            l.setOpaque(false);
        }
        final Font f = l.getFont();
        l.setFont(new Font("Monospaced", f.getStyle(), f.getSize()));
        l.setBorder(BorderFactory.createLineBorder(Color.RED, 1));
        return l;
    }

    /**
     * Each flag adds one more HTML line. The arrows are written as &lt; and &gt; so they are not
     * read as tags.
     */
    private Component newToolTipComponent(boolean showPrevious, boolean showNext) {
        final StringBuilder sb = new StringBuilder(80);
        sb.append("<html><p align=\"center\">X per la mensa - F per uscire");
        if (showPrevious) {
            sb.append("<br>&lt;- per le precedenti");
        }
        if (showNext) {
            sb.append("<br>-&gt; per le successive");
        }
        sb.append("</p></html>");

        final JLabel l = new JLabel(sb.toString());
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
