/*
 * Pairs a built table panel with the step by which the caller's index loop moves after placing it.
 */
package axs.fieldcontroller.terminal.job.totem.enqury;

import javax.swing.JPanel;

class InternalCompound {
    private final JPanel panel;
    private final int    delta;

    public InternalCompound(JPanel panel, int delta) {
        this.panel = panel;
        this.delta = delta;
    }

    JPanel getPanel() {
        return panel;
    }

    int getDelta() {
        return delta;
    }
}
