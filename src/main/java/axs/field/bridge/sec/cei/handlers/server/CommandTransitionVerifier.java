/*
 * Receives a digital transition so that it can be checked against a pending command.
 */
package axs.field.bridge.sec.cei.handlers.server;

import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;

public interface CommandTransitionVerifier {

    public void checkForPendingCommand(DigitalTransition transition);

}
