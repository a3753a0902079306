/*
 * Builds the message screen for one ISapData record. It is a 240 by 320 panel with a centred flow
 * layout that stacks a header, two read-only text blocks for the first and second messages, and a
 * hint line. The header shows the name, the current date and the caption Messaggi, using
 * AnotherHeaderPanelProducer. Message text is reshaped before display, with double spaces turned
 * into line breaks. Each block wraps on word boundaries inside a fixed 220 by 107 area.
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
import java.awt.FlowLayout;
import java.awt.Font;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class MessageComponentProducer {
    private final ISapData sapData;

    public MessageComponentProducer(ISapData sapData) {
        this.sapData = sapData;
    }

    public Component getComponent() {
        final JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        panel.setPreferredSize(new Dimension(240, 320));
        panel.setBackground(XpTotemGC.getColor(XpointSettings.getTemporaryTotemCleanColor()));
        panel.add(anotherDateNameComponent());
        // The first message uses the post-white colour from settings as its background; the second
        // uses plain white.
        panel.add(newTurnComponent(getSapData().getMsg1(),
                XpTotemGC.getColor(XpointSettings.getTemporaryTotemPostWhiteColor())));
        panel.add(newTurnComponent(getSapData().getMsg2(),Color.WHITE));
        panel.add(newToolTipComponent());
        return panel;
    }

    private Component newTurnComponent(String s,Color color) {
        // A null message is shown as empty text.
        if (s == null) {
            s = "";
        }
        // replaceAll takes a regular expression, here two literal spaces, matched left to right
        // without overlap. So A, two spaces, B becomes A, newline, B; with three spaces it becomes
        // A, newline, space, B.
        s = s.replaceAll("  ", "\n");
        // trim then removes line breaks and spaces at both ends, so a message made only of spaces
        // shows as an empty block.
        final JTextArea t = new JTextArea(s.trim());
        t.setEditable(false);
        t.setFont(new Font("Monospaced", Font.BOLD, 12));
        t.setBackground(color);
        t.setLineWrap(true);
        t.setWrapStyleWord(true);
        t.setPreferredSize(new Dimension(220, 107));
        t.setOpaque(true);

        return t;
    }

    private Component newToolTipComponent() {
        final JLabel l = new JLabel("<html><p align=\"center\">X per le timbrature - F per uscire</p></html>");
        l.setHorizontalAlignment(SwingConstants.CENTER);
        l.setBackground(XpTotemGC.getColor(XpointSettings.getTemporaryTotemTooltipColor()));
        l.setPreferredSize(new Dimension(220, 50));
        l.setOpaque(true);
        return l;
    }

    /**
     * Builds an HTML caption with the surname, then two spaces, then the name's initial and a dot
     * when the name has two or more characters, then the current short date and time. A second
     * line reads Messaggi.
     */
    private Component newDateNameComponent() {
        final DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT,
                new Locale(BaseSettings.getLocaleLanguage(), BaseSettings.getLocaleCountry(),
                        BaseSettings.getLocaleVariant()));
        final StringBuilder s = new StringBuilder(80);
        s.append("<html><p align=\"center\">");
        s.append(getSapData().getSurname());
        s.append(" ");

        final String name = getSapData().getName();
        if (name != null && name.length() > 1) {
            s.append(" ");
            s.append(name.charAt(0));
            s.append(".");
        }
        s.append(" - ");
        s.append(df.format(new Date(System.currentTimeMillis())));
        s.append("<br>");
        s.append("Messaggi");
        s.append("</p></html>");
        final JLabel l = new JLabel(s.toString());
        l.setHorizontalAlignment(SwingConstants.CENTER);
        l.setForeground(new Color(XpointSettings.getTemporaryTotemHeaderColor()));
        l.setPreferredSize(new Dimension(220, 30));
        l.setOpaque(false);
        return l;
    }

    /**
     * The caption is placed with tiDate true, so it sits to the left of the current date in the
     * header's second row.
     */
    private Component anotherDateNameComponent() {
        final JLabel l = new JLabel("Messaggi");
        l.setForeground(new Color(XpointSettings.getTemporaryTotemHeaderColor()));
        return new AnotherHeaderPanelProducer(getSapData(),l,true).getComponent();
    }

    private ISapData getSapData() {
	return sapData;
    }
}
