/*
 * Starts an anti-passback server once for the class and checks its answers. Setup stores a free
 * port as the RMI port and builds a status notifier for field manager 7. It stores zones 1 and 2,
 * starts ApbBaseServer with that manager's zone manager, hands it to ApbResolver and waits until
 * it is ready. It then stores user 55 with anti-passback and user control, and builds a terminal
 * whose gate enters zone 2 and exits to zone 1. The first test walks entry, repeated entry through
 * the RMI-published server, exit and re-entry. The second checks TerminalBehavior flags alone.
 */
package axs.field.daemon.apb;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import axs.db.Transaction;
import axs.db.User;
import axs.db.Zone;
import axs.db.store.Database;
import axs.interfaces.db.IGenericEvent;
import axs.db.types.TerminalBehavior;
import axs.field.Wait.Condition;
import axs.field.daemon.apb.interfaces.IApbServer;
import axs.field.daemon.apb.interfaces.IApbServerRemote;
import axs.object.StatusNotifier;
import axs.object.status.StatusObserver;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.FieldManagerBean;
import axs.object.beans.GateBean;
import axs.object.beans.TerminalBean;
import axs.object.beans.TerminalCardController;
import axs.object.beans.ResetLunchParams;
import axs.util.properties.SystemProperties;
import axs.util.rmi.AXSRMIRegistry;

import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The anti-passback server that the field manager starts as "APB" (its zone manager, its
 * group), asked through ApbResolver as the terminals of the manager ask it, and through the RMI
 * registry where it publishes itself, as the controllers ask it: a user enters a zone once, is
 * refused a second entry, and the zone counts who is in.
 */
public class AntiPassbackTest {

    /**
     * Entering through the gate built in setup reaches ZONE_IN and exiting reaches ZONE_OUT; USER
     * is the one stored user.
     */
    static final int ZONE_OUT = 1, ZONE_IN = 2, USER = 55;
    /**
     * Static, so the one server started in setup serves both tests and the helpers; its zone
     * counters carry over from call to call.
     */
    static ApbBaseServer server;
    static TerminalCardController terminal;
    static User user;

    @BeforeClass
    public static void startApb() throws Exception {
        // The socket is only used to find a free port; it is closed after the number is stored,
        // leaving the port free for the RMI registry.
        ServerSocket free = new ServerSocket(0);
        SystemProperties.getInstance().put("System.rmiPort", free.getLocalPort());
        free.close();
        final FieldManagerBean fm = new FieldManagerBean();
        fm.setId(7);
        // The publisher hands out the field manager bean and its id, and returns false from
        // handleEvent.
        StatusNotifier notifier = new StatusNotifier(new BaseBeanPublisher() {
            public BaseBean getBaseBean() {
                return fm;
            }

            public int getId() {
                return fm.getId();
            }

            public boolean handleEvent(StatusObserver observer, int index, IGenericEvent event) {
                return false;
            }
        });
        // the two zones of the site, as the replication from the WSM puts them
        for (int id : new int[] {ZONE_OUT, ZONE_IN}) {
            Zone zone = new Zone();
            zone.getBean().setId(id);
            Database.get().zone().put(zone);
        }
        // as FieldManager.startZCM and startAPB do
        server = new ApbBaseServer(notifier, ZoneManager.getZoneManager(fm.getId()), null, 1, new ResetLunchParams[0]);
        ApbResolver.setServer(server);
        server.startup();
        // The tests run only after the resolver reports ready, so no request reaches a server that
        // is still starting.
        waitFor("APB ready", new Condition() {
            public boolean holds() {
                return ApbResolver.isReady();
            }
        });

        user = new User(USER, "Walker");
        // Anti-passback control is switched on for this user; the stored copy is what the server
        // can look up by id 55.
        user.setApbControl(true);
        user.setUserControl(true);
        Database.get().user().put(user);

        TerminalBean bean = new TerminalBean();
        TerminalBehavior behavior = bean.getBehavior();
        behavior.setApbInEnabled(true);
        GateBean gate = new GateBean();
        // These two zone ids are what the terminal maps to arrival and departure zones in transit.
        gate.setEnteringReachedZone(ZONE_IN);
        gate.setExitingReachedZone(ZONE_OUT);
        // One terminal is built in setup, and every transaction in the tests uses it.
        terminal = new TerminalCardController(bean, gate);
    }

    @AfterClass
    public static void stopApb() {
        ApbResolver.setServer(null);
        server.shutdown();
    }

    /**
     * Builds a transaction for USER in the given direction, with its arrival and departure zones
     * taken from the terminal for that direction.
     */
    static Transaction transit(boolean entry) {
        Transaction t = new Transaction();
        t.setUserId(USER);
        t.setEntry(entry);
        t.setArrivalZoneId(terminal.getArrivalZoneId(entry));
        t.setDepartureZoneId(terminal.getLeaveZoneId(entry));
        return t;
    }

    /**
     * Gives 0 while the server has no record for ZONE_IN yet, otherwise that zone's counter.
     */
    static int inZone() {
        return server.getZone(ZONE_IN) == null ? 0 : ((ZoneInfo) server.getZone(ZONE_IN)).getCounter();
    }

    @Test
    public void aSecondEntryIsRefusedAndTheZoneCountsItsUsers() throws Exception {
        assertTrue("APB ready", ApbResolver.isReady());
        // The first entry must return 2 and raise the zone 2 counter from 0 to 1.
        assertEquals("first entry", 2, ApbResolver.accessGranted(transit(true), user, terminal));
        assertEquals(1, inZone());
        IApbServerRemote published = (IApbServerRemote) AXSRMIRegistry.lookup(
                AXSRMIRegistry.getRmiAddress("127.0.0.1", IApbServer.APB_RMI_NAME, AXSRMIRegistry.getPort()));
        // Looked up by name at the registry port and called with a null user, as a controller
        // would call it; the repeated entry must return 88 instead of 2.
        assertEquals("entry again, asked by a controller", 88, published.accessGranted(transit(true), null, terminal).getResult());
        assertEquals("exit", 2, ApbResolver.accessGranted(transit(false), user, terminal));
        // The exit brings the counter back from 1 to 0, and the following entry is expected to
        // return 2 again.
        assertEquals(0, inZone());
        assertEquals("entry after the exit", 2, ApbResolver.accessGranted(transit(true), user, terminal));
    }

    @Test
    public void disablingTheOutControlKeepsTheInControlAndTheDropZoneFlag() {
        TerminalBehavior behavior = new TerminalBehavior();
        behavior.setApbInEnabled(true);
        behavior.setApbZoneDrop(true);
        behavior.setApbOutEnabled(false);
        assertTrue("in", behavior.isApbInEnabled());
        assertTrue("drop zone", behavior.isApbDropZone());
    }
}
