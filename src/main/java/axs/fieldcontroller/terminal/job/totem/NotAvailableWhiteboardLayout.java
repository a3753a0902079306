/*
 * A trouble-status layout that passes a fixed message up to its superclass. It also offers
 * getOLDCompound, which builds a standalone dark-red panel with a different message and does not
 * go through the superclass.
 */
package axs.fieldcontroller.terminal.job.totem;

import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.whiteboard.WhiteboardCompound;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class NotAvailableWhiteboardLayout extends TroubleStatusWhiteboardLayout {

    public NotAvailableWhiteboardLayout() {
        super("TESSERA NON VALIDA");
    }
    
    /**
     * Entering this compound sets the idle state to interactive, unlike the idle totem screen,
     * which sets it to not interactive.
     */
    public WhiteboardCompound getOLDCompound() {
        JPanel panel = new JPanel();
        JLabel label = new JLabel("NOT  AUTHORIZED");
        label.setForeground(Color.white);
        panel.add(label);
        panel.setBackground(new Color(100, 0, 0));
        WhiteboardCompound compound = new WhiteboardCompound();
        compound.setComponent(panel);
        compound.setEnteringRunnable(new Runnable() {

            @Override
            public void run() {
                Iks.getXpoint().getXiloController().setIdleInteractive(true);
            }
        });
        return compound;
    }

}
