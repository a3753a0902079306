/*
 * Builds the field-side application handler by passing the creator, authentication layer and
 * protocol handler to the base class, then registering four sub-handlers that share that creator:
 * an alarm supervisor, a status aligner, a client manager and a configurator.
 */
package axs.field.bridge.sec.cei.handlers.field;

import axs.field.bridge.sec.cei.ProtocolHandler;
import axs.field.bridge.sec.cei.handlers.BaseApplicationHandler;
import axs.field.bridge.sec.cei.handlers.CeiApplicationHandler;
import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.protocol.AuthenticationLayer;
import axs.field.bridge.sec.cei.util.CeiNotifier;

public class AxsFieldApplicationHandler extends BaseApplicationHandler {

    public AxsFieldApplicationHandler(CeiMessageCreator creator, AuthenticationLayer authentication,
                                      ProtocolHandler protocol, CeiNotifier callBack) {
        super(creator, authentication, protocol);
        // Only the supervisor receives the notifier callback; the other handlers need just the
        // creator.
        CeiApplicationHandler[] handlers = {
                new CeiFieldSupervisor(creator, callBack),
                new FieldStatusAligner(creator),
                new CeiClientManager(creator),
                new Configurator(creator)
        };

        addHandlers(handlers);
    }

}
