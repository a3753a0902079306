/*
 * A template for 240x320 status screens with white 15-point centred text. Subclasses supply the
 * layout manager and adjust the label and panel. getComponent calls the label hook before the
 * label is added and the panel hook after it. getCompound wraps the panel in a compound that has
 * no entering action.
 */
package axs.fieldcontroller.terminal.job.totem;

import axs.xpoint.whiteboard.WhiteboardCompound;
import axs.xpoint.whiteboard.WhiteboardLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.LayoutManager;

import javax.swing.JLabel;
import javax.swing.JPanel;

abstract class StatusWhiteboardLayout implements WhiteboardLayout {

    private final String writing;

    public StatusWhiteboardLayout(String writing) {
        this.writing = writing;
    }

    protected Component getComponent() {
        // A subclass that returns null here gets a panel with no layout manager; the CENTER
        // constraint is then ignored, and the label must be sized in customizeWithLabel.
        JPanel panel = new JPanel(getCustomizedLayoutManager());
        panel.setPreferredSize(new Dimension(240, 320));
        JLabel label = new JLabel(writing);
        label.setHorizontalAlignment(JLabel.CENTER);
        label.setForeground(Color.WHITE);
        Font font = label.getFont();
        label.setFont(new Font(font.getName(), font.getStyle(), 15));
        // This runs before the label is added, so changes such as bounds or icon are in place when
        // the panel takes the label.
        customizeWithLabel(label);
        panel.add(label, BorderLayout.CENTER);
        customizeWithPanel(panel);
        return panel;
    }

    protected abstract LayoutManager getCustomizedLayoutManager();

    protected abstract void customizeWithLabel(JLabel label);

    protected abstract void customizeWithPanel(JPanel panel);


    @Override
    public WhiteboardCompound getCompound() {
        WhiteboardCompound compound;

        compound = new WhiteboardCompound();
        compound.setComponent(getComponent());
        return compound;
    }


}
