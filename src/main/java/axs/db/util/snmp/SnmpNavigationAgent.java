/*
 * Starts an SNMP agent on the configured navigation port and serves three tables through it:
 * active traps, custom traps and a component table built from the local FMC. The constructor
 * configures and starts the agent, then registers the tables. startup() later attaches the
 * component table to the linkable container and, when the object-sign store is a Store, adds its
 * sign trigger there. shutdown() removes those hooks before stopping the agent.
 */
package axs.db.util.snmp;

import axs.db.store.Database;
import axs.db.store.Store;
import axs.db.store.remote.RemoteMapStore;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.local.FMCLocal;
import axs.object.beans.SnmpConfiguration;
import axs.object.beans.SnmpTarget;
import axs.util.ProxyDebugger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.snmp4j.agent.ManagedObject;

public class SnmpNavigationAgent extends ProxyDebugger  {

    private SnmpAgent agent = null;
    private ComponentTable componentTable = null;
    private final LinkableContainer container;

    public SnmpNavigationAgent(FMCLocal fmcLocal, ExtendedDebugger logger, LinkableContainer container , String defaultHost) throws IOException {
        super(logger);
        this.container = container;
        SnmpConfiguration snmpConfiguration = fmcLocal.getFMCBean().getSnmpConfiguration();
        String address = defaultHost+"/"+ snmpConfiguration.getNavigationPort();
        SnmpTarget target = snmpConfiguration.getTarget();
        String communityName= target.getSnmpAuth().getCommunityName();
        int version = target.getSnmpAuth().getSnmpVersion();
        // The listen address has the form defaultHost/navigationPort. No notification listen
        // address is passed, so the agent adds no notification listener.
        agent = new SnmpAgent(version,address, null, communityName, logger);

        // The v3 user must be set before start(), because start() runs the agent initialisation,
        // and its view and USM hooks read that user.
        if (version == 3) {
            agent.addUsmUser(target.getSnmpAuth().getSecurityName(),
                    target.getSnmpAuth().getAuthProtocol(),
                    target.getSnmpAuth().getAuthPass(),
                    target.getSnmpAuth().getPrivProtocol(),
                    target.getSnmpAuth().getPrivPass());
        }
        agent.start();
        debug("Agent started, listening on address "+address);
        List<ManagedObject> managedObjectList = new ArrayList<ManagedObject>();
        managedObjectList.add(new ActiveTrapTable().createTable(logger));
        debug("ActiveTrapTable added");
        managedObjectList.add(new CustomTrapTable().createTable(logger));
        debug("CustomTrapTable added");

        // Kept in a field, unlike the two trap tables, because startup() and shutdown() attach and
        // detach it as a listener and a trigger.
        componentTable = new ComponentTable(fmcLocal);
        managedObjectList.add(componentTable.getTable());
        debug("ComponentTable added");
        agent.registerManagedObject(managedObjectList);
    }

    public void startup(){
        if (componentTable != null ) {
            container.addLinkableListener(componentTable);
            RemoteMapStore objsignstore = Database.get().objectsign();
            if (objsignstore instanceof Store) {
                Store store = (Store)objsignstore;
                store.addTrigger(componentTable.getSignTrigger());
            }
        }
    }

    public void  shutdown() {
        if (componentTable != null ) {
            container.removeLinkableListener(componentTable);
            RemoteMapStore objsignstore = Database.get().objectsign();
            if (objsignstore instanceof Store) {
                Store store = (Store)objsignstore;
                store.removeTrigger(componentTable.getSignTrigger());
            }
            // Clearing the field makes a repeated shutdown() or a later startup() skip the
            // listener and trigger steps.
            componentTable = null;
        }
        // A failure while stopping is reported through the inherited error method and not
        // rethrown; agent then stays non-null.
        try {

            if (agent != null) {
                agent.stop();
                agent = null;

            }
        } catch (Throwable e) {
            this.error(e);
        }

    }
}
