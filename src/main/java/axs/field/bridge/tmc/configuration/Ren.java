/*
 * Sends "REN nickname filename" as a simple command, and a command error from the device is
 * allowed.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

class Ren extends SimpleCommand {

    Ren(final Trax trax, final String nickname, final String filename) {
        super(trax, "REN " + nickname + " " + filename);
    }

    protected boolean isCommandErrorAllowed() {
        return true;
    }
}
