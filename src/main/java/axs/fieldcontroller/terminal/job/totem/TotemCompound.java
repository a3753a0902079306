/*
 * Carries a result text and the totem emulator it came from. needsToBeReset reads the totem's
 * current status and reports true for the three negative error values.
 */
package axs.fieldcontroller.terminal.job.totem;

import axs.totem.ITotemEmul;

public class TotemCompound {

    private String string;
    private ITotemEmul totem;

    public TotemCompound() {
        string = null;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    // negative statuses are error states of the totem
    public boolean needsToBeReset() {
        // The totem must be set first, or this throws; the status is read again for each
        // comparison.
        return ((totem.getTotemStatus() == -1) ||
                (totem.getTotemStatus() == -3) ||
                (totem.getTotemStatus() == -2));
    }

    public ITotemEmul getTotem() {
        return totem;
    }

    public void setTotem(ITotemEmul totem) {
        this.totem = totem;
    }
}
