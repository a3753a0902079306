/*
 * Builds the server-side application handler. It creates a supervisor, a status aligner that
 * receives that supervisor, a date-time manager and a periodic authenticator, all sharing one
 * message creator, and registers them with the base class. The supervisor must be constructed
 * first because the status aligner's constructor takes it. Getters expose three of the four
 * handlers; the authenticator is kept in no field.
 */
package axs.field.bridge.sec.cei.handlers.server;

import axs.field.bridge.sec.cei.handlers.BaseApplicationHandler;
import axs.field.bridge.sec.cei.handlers.CeiApplicationHandler;
import axs.field.bridge.sec.cei.protocol.AuthenticationLayer;
import axs.field.bridge.security.cei.CeiIpDevice;

public class AxsServerApplicationHandler extends BaseApplicationHandler {

    private final ServerStatusAligner statusAligner;
    private final ServerSupervisor supervisor;
    private final CeiServerManager manager;

    public AxsServerApplicationHandler(CeiMessageCreator creator, AuthenticationLayer authentication,
                                       CeiIpDevice controller) {
        super(creator, authentication, controller);
        supervisor = new ServerSupervisor(creator, controller);
        statusAligner = new ServerStatusAligner(creator, controller, supervisor);
        manager = new CeiServerManager(creator, controller);
        PeriodicAuthenticator periodicAuthenticator = new PeriodicAuthenticator(creator, authentication);
        CeiApplicationHandler[] handlers = {
                supervisor,
                statusAligner,
                manager,
                periodicAuthenticator
        };
        addHandlers(handlers);
    }

    public ServerStatusAligner getServerStatusAligner() {
        return statusAligner;
    }

    public ServerSupervisor getServerSupervisor() {
        return supervisor;
    }

    public CeiServerManager getServerManager() {
        return manager;
    }

}
