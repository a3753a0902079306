/*
 * On each poll, sends an empty outgoing packet flagged true once the authentication layer reports
 * that its interval has elapsed, and sends nothing otherwise. Incoming messages never get a reply.
 * Polls during a communication failure, or while authentication is disabled, produce nothing. In
 * the disabled case, the layer's state is logged only under deep debug.
 */
package axs.field.bridge.sec.cei.handlers.server;

import axs.field.bridge.sec.cei.handlers.QueuedApplicationHandler;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.AuthenticationLayer;
import axs.field.bridge.sec.cei.protocol.messages.application.BaseApplicationIncomingPacket;

public class PeriodicAuthenticator extends QueuedApplicationHandler {

    private final AuthenticationLayer authenticator;

    public PeriodicAuthenticator(CeiMessageCreator creator, AuthenticationLayer authenticator) {
        super(creator, (byte) 0);
        this.authenticator = authenticator;
    }

    @Override
    protected OutgoingPacket[] getPollingMessageResponse() {
        OutgoingPacket reply = getPeriodicReply();
        if (reply == null)
            return EMPTY;
        return new OutgoingPacket[]{
                reply
        };
    }

    @Override
    protected OutgoingPacket[] getMessageResponse(BaseApplicationIncomingPacket message) {
        return EMPTY;
    }

    private OutgoingPacket getPeriodicReply() {
        if (isCommunicationFailure())
            return null;
        // The else below belongs to this outer if, so the disabled branch only logs and then falls
        // through to return null.
        if (authenticator.isEnabled())
            if (authenticator.isAuthenticationElapsed()) {
                debug("AUTHENTICATION TIMEOUT ELAPSED.");
                return getEmptyOutgoingPacket(true);
            } else {
                // Logs the remaining time before authentication is due again.
                debug("COUNTDOWN: " + authenticator.getTimeDelta());
                return null;
            }
        else if (isDeepDebug())
            debug("AUTHENTICATION: " + authenticator);
        return null;
    }

}
