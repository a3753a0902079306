package axs.xpoint4;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import axs.db.CardCode;
import axs.db.CardFormat;
import axs.db.Gate;
import axs.db.Manager;
import axs.db.ObjectSign;
import axs.db.Reason;
import axs.db.Transaction;
import axs.db.User;
import axs.db.Zone;
import axs.db.recovery.GetAllFilter;
import axs.db.store.Database;
import axs.db.store.QueueStore;
import axs.db.types.CardKey;
import axs.field.ModuleContainer;
import axs.field.daemon.apb.ZoneManager;
import axs.field.Wait.Condition;
import axs.interfaces.intercom.WsmRing;
import axs.interfaces.linkable.Linkable;
import axs.interfaces.local.support.DisplaySessionSetter;
import axs.interfaces.remote.IProxy;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.interfaces.remote.TerminalRemote;
import axs.object.beans.BaseBean;
import axs.object.beans.BeanConstants;
import axs.object.beans.ItemBean;
import axs.object.beans.ReasonBean;
import axs.object.beans.ZoneBean;
import axs.object.status.ZoneStatus;
import axs.terminal.TSMPool;
import axs.util.delta.MapReceiver;
import axs.util.properties.BaseSettings;
import axs.util.properties.StoreSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.xpoint.common.control.internal.AutoChekinInfo;
import axs.xpoint.common.control.internal.InputZoneService;
import axs.xpoint.common.control.internal.IntercomPublisher;
import axs.xpoint.common.control.internal.IntercomUpdate;
import axs.xpoint.common.control.internal.MusterUpdate;
import axs.xpoint.common.control.internal.MusteredUser;
import axs.xpoint.common.control.internal.SelectorService;
import axs.xpoint.common.control.internal.SystemInfo;
import axs.xpoint.common.control.internal.ValueOrException;
import axs.xpoint.common.objects.InputZoneAppSetup;
import axs.xpoint.common.objects.SignedZoneStatus;
import axs.xpoint.common.objects.TransactionSign;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint.common.operation.TransactionlessSetup;
import axs.xpoint4.view.CardSessionPane;
import axs.xpoint4.view.menu.MenuView;

import ca.odell.glazedlists.BasicEventList;
import ca.odell.glazedlists.EventList;

import com.google.common.base.Supplier;

import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The touch terminal, built from its bean and linked to its gate as the field
 * controller does: its window opens with the menu, a card swiped at it reaches the card session
 * screen, the personal applications identify the card holder, the enquiry lists the transactions
 * of the card that the store holds (the last of today, and none of an earlier day), a reason item
 * stores its transaction with the reason, the muster station and the zone counter of a terminal
 * of the field manager find whom its zone manager let into the zones of the site, the input zones
 * (switched at that zone manager) and the selectors are managed from it, the system information
 * reports this machine, an HTML page item gets its address with the card's values, the intercom
 * rings through the WSM, which calls the terminal back through RMI, and the auto check-in swipes
 * the code typed in.
 */
public class TouchTerminalTest {

	private static final String CARD = "12345678";
	private static final int MUSTER_ZONE = 40, INPUT_ZONE = 41, APB_GROUP = 3, USER_ID = 55;
	private static boolean site;
	private static XpointTerminal terminal;

	@BeforeClass
	public static void startTerminal() throws Exception {
		terminal = TouchTerminalFixture.start();
		waitFor("the menu on the screen", new Condition() {
			public boolean holds() {
				return TouchTerminalFixture.find(MenuView.class) != null;
			}
		});
		// cards of format 1 carry their code in the first 8 characters
		final CardFormat format = new CardFormat();
		format.setFormatId((byte) 1);
		format.setCardCodePosition((byte) 1);
		format.setCardCodeCiphers((byte) 8);
		TouchTerminalFixture.putNewer(Database.get().cardformat(), format);
		// the registry of this host, where the WSM and the zone manager are reached
		final int port;
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		// the registry takes System.rmiPort of the settings over the port set here
		BaseSettings.system().put("System.rmiPort", "" + port);
		AXSRMIRegistry.setPort(port);
		AXSRMIRegistry.start();
	}

	@AfterClass
	public static void stopTerminal() {
		TouchTerminalFixture.stop(terminal);
	}

	private static void waitForState(final Integer state, String name) throws Exception {
		waitFor(name, new Condition() {
			public boolean holds() {
				return terminal.getMachine().isInState(state);
			}
		});
	}

	private static void waitForIdle() throws Exception {
		waitFor("the terminal back to idle", new Condition() {
			public boolean holds() {
				return terminal.isStrictIdle() && !terminal.isBusy();
			}
		});
	}

	private static QueueStore transactions() {
		return (QueueStore) Database.get().transaction();
	}

	@Test(timeout = 60000)
	public void aSwipedCardReachesTheSessionScreen() throws Exception {
		TouchTerminalFixture.swipe(terminal, CARD);
		waitFor("the card session on the screen", new Condition() {
			public boolean holds() {
				return TouchTerminalFixture.find(CardSessionPane.class) != null;
			}
		});
		waitForIdle();
	}

	@Test(timeout = 60000)
	public void personalAppsIdentifyTheCardHolder() throws Exception {
		terminal.startPersonalApps();
		waitForState(TSMPool.TS_XPOINT_INTERACTIVE, "the card asked for");
		TouchTerminalFixture.swipe(terminal, CARD);
		waitForState(TSMPool.TS_XPOINT_IDENTIFIED, "the card holder identified");
		terminal.abortUserSession();
		waitForIdle();
	}

	@Test(timeout = 60000)
	public void enquiryListsTheTransactionsOfTheCard() throws Exception {
		for (String card : new String[] { CARD, CARD, "87654321" }) {
			final Transaction t = new Transaction();
			t.setCard(new CardKey(card, (byte) 1));
			t.setTransactionTa(true);
			t.setTransactionPerformed(true);
			transactions().put(t);
		}
		final TouchTerminalFixture.Recorder<List<TransactionSign>> enquiry = new TouchTerminalFixture.Recorder<List<TransactionSign>>();
		terminal.commands(TouchTerminalFixture.itemSetup(false)).doEnquiry(-98, enquiry);
		waitForState(TSMPool.TS_XPOINT_INTERACTIVE, "the card asked for");
		TouchTerminalFixture.swipe(terminal, CARD);
		final List<TransactionSign> result = enquiry.await("the transactions of the card");
		assertFalse(enquiry.aborted);
		assertTrue("the two transactions of the card and no other", result.size() >= 2);
		for (TransactionSign sign : result) {
			assertEquals(new CardKey(CARD, (byte) 1), sign.getTransaction().getCard());
		}
		enquiry.operation.operationEnded();
		waitForIdle();
	}

	@Test(timeout = 60000)
	public void theLastTodayEnquiryLeavesOutAnEarlierDay() throws Exception {
		final Transaction t = new Transaction();
		t.setCard(new CardKey("87651111", (byte) 1));
		t.setTransactionTa(true);
		t.setTransactionPerformed(true);
		t.setTsDate(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1));
		transactions().put(t);
		final TouchTerminalFixture.Recorder<List<TransactionSign>> enquiry = new TouchTerminalFixture.Recorder<List<TransactionSign>>();
		terminal.commands(TouchTerminalFixture.itemSetup(false)).doEnquiry(-80, enquiry);
		waitForState(TSMPool.TS_XPOINT_INTERACTIVE, "the card asked for");
		TouchTerminalFixture.swipe(terminal, "87651111");
		assertTrue("no transaction of today", enquiry.await("the last transaction of today").isEmpty());
		enquiry.operation.operationEnded();
		waitForIdle();
	}

	@Test(timeout = 60000)
	public void aReasonItemStoresItsTransactionWithTheReason() throws Exception {
		final ReasonBean reason = new ReasonBean();
		reason.setId(5);
		reason.setCode(77);
		TouchTerminalFixture.putNewer(Database.get().reason(), new Reason(reason));
		final ItemBean item = new ItemBean();
		item.setSendTransaction(true);
		item.setReasonId(5);
		terminal.commands(OperationSetup.fromItem(item)).doReason();
		waitForState(TSMPool.TS_XPOINT_INTERACTIVE, "the card asked for");
		TouchTerminalFixture.swipe(terminal, CARD);
		waitForIdle();
		boolean found = false;
		for (Object o : transactions().select(new GetAllFilter(), null)) {
			final Transaction t = (Transaction) o;
			found |= t.getReasonCode() == 77 && new CardKey(CARD, (byte) 1).equals(t.getCard());
		}
		assertTrue("a transaction of the card with the reason's code", found);
	}

	/**
	 * The site as the replication from the WSM leaves it: the manager of the terminal in an
	 * anti-passback group, a gate of it that leads into the muster zone, an input zone of it, and
	 * a user that the zone manager has moved into the muster zone.
	 */
	private static synchronized void site() throws Exception {
		if (site) return;
		site = true;
		final Manager manager = new Manager(true);
		manager.getBean().setId(TouchTerminalFixture.MANAGER_ID);
		manager.getBean().setApbGroupId(APB_GROUP);
		manager.getBean().setIpAddress("127.0.0.1");
		manager.getBean().setRmiPort(AXSRMIRegistry.getPort());
		TouchTerminalFixture.putNewer(Database.get().manager(), manager);
		final Gate gate = new Gate();
		gate.getBean().setId(32);
		gate.getBean().setEnabled(true);
		gate.getBean().setNetDeviceId(TouchTerminalFixture.MANAGER_ID);
		gate.getBean().setEnteringReachedZone(MUSTER_ZONE);
		TouchTerminalFixture.putNewer(Database.get().gate(), gate);
		for (int id : new int[] { MUSTER_ZONE, INPUT_ZONE }) {
			final Zone zone = new Zone();
			zone.getBean().setId(id);
			zone.getBean().setEnabled(true);
			zone.getBean().setNetDeviceId(TouchTerminalFixture.MANAGER_ID);
			zone.getBean().setTypology(id == INPUT_ZONE ? ZoneBean.TYPO_INPUT : ZoneBean.TYPO_APB);
			TouchTerminalFixture.putNewer(Database.get().zone(), zone);
			final ObjectSign sign = new ObjectSign();
			sign.setId(id);
			sign.setName(id == INPUT_ZONE ? "Warehouse" : "Assembly point");
			TouchTerminalFixture.putNewer(Database.get().objectsign(), sign);
		}
		final User user = new User(USER_ID, "Walker");
		TouchTerminalFixture.putNewer(Database.get().user(), user);
		// the zone manager of the field manager, as it starts, lets the user into the zone
		ZoneManager.getZoneManager(TouchTerminalFixture.MANAGER_ID).changeUserZone(USER_ID, MUSTER_ZONE, 0, System.currentTimeMillis());
	}

	@Test(timeout = 60000)
	public void musterStationListsTheUsersInTheZonesOfTheSite() throws Exception {
		site();
		final TouchTerminalFixture.Recorder<MusterUpdate> muster = new TouchTerminalFixture.Recorder<MusterUpdate>();
		terminal.commands(TransactionlessSetup.empty()).doInternalMusterStation(muster, "");
		final MusterUpdate update = muster.await("the muster list");
		final Map<Integer, String> zones = new HashMap<Integer, String>();
		update.changedZones().applyTo(new MapReceiver<Integer, String>(zones));
		assertEquals("the zone the gate of the site leads into", "Assembly point", zones.get(MUSTER_ZONE));
		assertFalse("an input zone is no muster zone", zones.containsKey(INPUT_ZONE));
		final Map<Integer, MusteredUser> users = new HashMap<Integer, MusteredUser>();
		update.changedUsers().get(MUSTER_ZONE).applyTo(new MapReceiver<Integer, MusteredUser>(users));
		assertEquals("Walker", users.get(USER_ID).getName());
		muster.operation.operationEnded();
	}

	/** A gate changed to lead into a zone that the site already had adds the zone to the muster list. */
	@Test(timeout = 60000)
	public void aGateLeadingIntoAnOlderZoneAddsItToTheMusterList() throws Exception {
		site();
		final Zone zone = new Zone();
		zone.getBean().setId(42);
		zone.getBean().setEnabled(true);
		zone.getBean().setNetDeviceId(TouchTerminalFixture.MANAGER_ID);
		TouchTerminalFixture.putNewer(Database.get().zone(), zone);
		final ObjectSign sign = new ObjectSign();
		sign.setId(42);
		sign.setName("Canteen");
		TouchTerminalFixture.putNewer(Database.get().objectsign(), sign);
		final TouchTerminalFixture.Recorder<MusterUpdate> muster = new TouchTerminalFixture.Recorder<MusterUpdate>();
		terminal.commands(TransactionlessSetup.empty()).doInternalMusterStation(muster, "");
		muster.await("the muster list");
		Thread.sleep(10);
		final Gate gate = new Gate();
		gate.getBean().setId(33);
		gate.getBean().setEnabled(true);
		gate.getBean().setNetDeviceId(TouchTerminalFixture.MANAGER_ID);
		gate.getBean().setEnteringReachedZone(42);
		TouchTerminalFixture.putNewer(Database.get().gate(), gate);
		final Map<Integer, String> zones = new HashMap<Integer, String>();
		waitFor("the zone in the muster list", new Condition() {
			public boolean holds() {
				synchronized (muster) {
					for (MusterUpdate u : muster.results) u.changedZones().applyTo(new MapReceiver<Integer, String>(zones));
					muster.results.clear();
				}
				return zones.containsKey(42);
			}
		});
		assertEquals("Canteen", zones.get(42));
		muster.operation.operationEnded();
	}

	@Test(timeout = 60000)
	public void zoneCounterCountsTheUsersInTheZone() throws Exception {
		site();
		final TouchTerminalFixture.Recorder<Integer> counter = new TouchTerminalFixture.Recorder<Integer>();
		terminal.commands(TransactionlessSetup.empty()).doInternalZoneCounter(counter, "2 " + MUSTER_ZONE);
		assertEquals(Integer.valueOf(1), counter.await("the count of the zone"));
		counter.operation.operationEnded();
	}

	@Test(timeout = 60000)
	public void inputZoneManagementListsTheChosenZone() throws Exception {
		site();
		final InputZoneAppSetup setup = new InputZoneAppSetup();
		setup.setSelectorType(BeanConstants.TYPE_ZONE);
		setup.setSelectorId(INPUT_ZONE);
		final TouchTerminalFixture.Recorder<InputZoneService> zones = new TouchTerminalFixture.Recorder<InputZoneService>();
		terminal.commands(TransactionlessSetup.empty()).doInternalInputZoneManagement(new Supplier<EventList<SignedZoneStatus>>() {
			public EventList<SignedZoneStatus> get() {
				return new BasicEventList<SignedZoneStatus>();
			}
		}, zones, setup);
		final EventList<SignedZoneStatus> list = zones.await("the input zones").getZones();
		assertEquals(1, list.size());
		assertEquals(INPUT_ZONE, list.get(0).getId());
		assertEquals("Warehouse", list.get(0).getName());
		// "Off" reaches the zone at the zone manager of the field manager, and answers
		final TouchTerminalFixture.Recorder<InputZoneService.InputZoneResult> off = new TouchTerminalFixture.Recorder<InputZoneService.InputZoneResult>() {
			// the screen takes no progress reports, and interrupts nothing
			public RemoteProgressIndicator getProgressIndicator() {
				return new RemoteProgressIndicator() {
					public int notifyEvery() { return 0; }
					public boolean progressNotify(int processed, int total) { return true; }
					public void ping() { }
				};
			}
		};
		// the manager's module container, whose beans the screen reads, builds the zone from its
		// own copy of the zone's record
		final ZoneBean record = ((Zone) Database.get().zone().get(INPUT_ZONE)).getBean();
		final Linkable zone = ModuleContainer.getInstance().add((ZoneBean) BaseBean.copy(record, new ZoneBean()));
		zones.first().disarm(INPUT_ZONE, off);
		assertTrue(off.await("the answer of Off").isFullSuccess());
		waitFor("the zone reported off", new Condition() {
			public boolean holds() {
				return ((ZoneStatus) ((BaseBean) zone.getClassBean()).getStatus()).isPartialDisable();
			}
		});
		zones.operation.operationEnded();
	}

	/** Only the card of a selector operator opens the management of the selectors. */
	@Test(timeout = 60000)
	public void selectorManagementIsForSelectorOperatorsOnly() throws Exception {
		site();
		final String operatorCard = "55550001";
		final CardCode code = new CardCode(operatorCard, (byte) 1, USER_ID, 1);
		code.setSelectorOperator(true);
		TouchTerminalFixture.putNewer(Database.get().cardcode(), code);
		for (String card : new String[] { operatorCard, CARD }) {
			final TouchTerminalFixture.Recorder<SelectorService> selectors = new TouchTerminalFixture.Recorder<SelectorService>();
			terminal.commands(TouchTerminalFixture.itemSetup(false)).doInternalSelectorManagement(selectors, "");
			waitForState(TSMPool.TS_XPOINT_INTERACTIVE, "the card asked for");
			TouchTerminalFixture.swipe(terminal, card);
			final SelectorService service = selectors.await("the selector service");
			assertNotNull(card, service);
			assertEquals(card, card.equals(operatorCard), service.isAuthorized());
			selectors.operation.operationEnded();
			waitForIdle();
		}
	}

	/** The WSM's side of a ring call: it numbers the calls and keeps what it is asked. */
	private static class Switchboard implements WsmRing, IProxy {
		final List<String> requested = new ArrayList<String>();
		final List<Integer> closed = new ArrayList<Integer>();

		public synchronized int specialRequestRingCall(int xpointId, short alarmCode, String[] stations, int timeout) {
			requested.addAll(Arrays.asList(stations));
			return 41;
		}

		public void requestRingCall(int xpointId, short alarmCode, String[] stations, int timeout) throws RemoteException {
			throw new RemoteException("the switchboard numbers its calls");
		}

		public synchronized void hardClose(int ring, short alarmCode, String[] stations) {
			closed.add(ring);
		}

		public void requestNotify(Integer number) {
		}

		public void ping() {
		}
	}

	/** Keeps the messages that the intercom's updates show. */
	private static String shown(TouchTerminalFixture.Recorder<IntercomUpdate> updates) {
		final StringBuilder text = new StringBuilder();
		final IntercomPublisher publisher = new IntercomPublisher() {
			public void setTimeout(long value, TimeUnit timeUnit) { }
			public void setTimeoutCountdown(long value, TimeUnit timeUnit) { }
			public void addRawMessage(String message) { text.append(message).append('|'); }
			public void addMessage(String message) { text.append(message).append('|'); }
			public void addParamMessage(String message, Object... params) { text.append(message).append(Arrays.asList(params)).append('|'); }
			public void showIndeterminateProgress() { }
			public void showCloseCommand() { }
			public void showAbortCommand() { }
		};
		synchronized (updates) {
			for (IntercomUpdate update : updates.results) update.publishOn(publisher);
		}
		return text.toString();
	}

	/**
	 * The ring item asks the WSM to ring its stations; the WSM's answers come to the terminal as
	 * to any terminal, and the screen shows them until the call is refused and closed.
	 */
	@Test(timeout = 60000)
	public void intercomRingsTheStationsThroughTheWsm() throws Exception {
		final Switchboard switchboard = new Switchboard();
		AXSRMIRegistry.exportObject("WSM", switchboard);
		StoreSettings.setWsmProperties("127.0.0.1", 1, AXSRMIRegistry.getPort(), 0);
		// the WSM calls the terminal back through RMI, where its module container publishes it
		AXSRMIRegistry.exportObject(terminal);
		final TerminalRemote remote = (TerminalRemote) RemoteObject.toStub(terminal);
		final TouchTerminalFixture.Recorder<IntercomUpdate> updates = new TouchTerminalFixture.Recorder<IntercomUpdate>();
		terminal.commands(TransactionlessSetup.empty()).doInternalIntercom(updates, "Gatehouse");
		waitFor("the ring call", new Condition() {
			public boolean holds() {
				synchronized (switchboard) {
					return switchboard.requested.contains("Gatehouse");
				}
			}
		});
		remote.waitFor(41, "Gatehouse");
		waitFor("waiting for the station on the screen", new Condition() {
			public boolean holds() {
				return shown(updates).contains("Internal.intercom.waitFor[Gatehouse]");
			}
		});
		assertFalse("the texts of the bundle, not their keys", shown(updates).contains("ICOM_"));
		remote.refuse(41, null);
		synchronized (switchboard) {
			assertEquals(Arrays.asList(41), switchboard.closed);
		}
		updates.operation.operationEnded();
	}

	@Test(timeout = 60000)
	public void autoCheckInSwipesTheCodeTypedIn() throws Exception {
		final TouchTerminalFixture.Recorder<AutoChekinInfo> checkIn = new TouchTerminalFixture.Recorder<AutoChekinInfo>();
		terminal.commands(TransactionlessSetup.empty()).doInternalAutoCheckIn(checkIn, "");
		final AutoChekinInfo info = checkIn.await("the check-in keyboard");
		assertEquals(8, info.getCardFormatLenght((byte) 1));
		info.sendVirtualSwipe("87650000", (byte) 1);
		waitFor("the transaction of the code", new Condition() {
			public boolean holds() throws Exception {
				for (Object o : transactions().select(new GetAllFilter(), null)) {
					if (new CardKey("87650000", (byte) 1).equals(((Transaction) o).getCard())) return true;
				}
				return false;
			}
		});
		waitForIdle();
	}

	@Test(timeout = 60000)
	public void systemInfoReportsThisMachine() throws Exception {
		final TouchTerminalFixture.Recorder<SystemInfo> info = new TouchTerminalFixture.Recorder<SystemInfo>();
		terminal.commands(TransactionlessSetup.empty()).doInternalSystemInfo(info);
		final SystemInfo result = info.await("the system information");
		assertFalse(info.aborted);
		assertNotNull(result);
		assertEquals(System.getProperty("os.name"), result.getOsName());
	}

	@Test(timeout = 60000)
	public void anHtmlPageGetsTheValuesOfTheCard() throws Exception {
		final TouchTerminalFixture.Recorder<ValueOrException<String, Exception>> page =
				new TouchTerminalFixture.Recorder<ValueOrException<String, Exception>>();
		terminal.commands(TouchTerminalFixture.itemSetup(false)).doStandardHtmlPage(page,
				"http://127.0.0.1:8080/page?card=$Card$", 0);
		waitForState(TSMPool.TS_XPOINT_INTERACTIVE, "the card asked for");
		TouchTerminalFixture.swipe(terminal, CARD);
		final ValueOrException<String, Exception> result = page.await("the address of the page");
		assertTrue(String.valueOf(result.getException().orNull()), result.getValue().isPresent());
		assertTrue(result.getValue().get(), result.getValue().get().startsWith("http://127.0.0.1:8080/page?card=" + CARD));
		page.operation.operationEnded();
		waitForIdle();
	}

	/** A page that needs the card's user, and the card has none: the failure shows, and closing it ends the operation. */
	@Test(timeout = 60000)
	public void anHtmlPageThatFailsEndsWhenClosed() throws Exception {
		final TouchTerminalFixture.Recorder<ValueOrException<String, Exception>> page =
				new TouchTerminalFixture.Recorder<ValueOrException<String, Exception>>();
		terminal.commands(TouchTerminalFixture.itemSetup(false)).doStandardHtmlPage(page,
				"http://127.0.0.1:8080/page?user=$User$", 0);
		waitForState(TSMPool.TS_XPOINT_INTERACTIVE, "the card asked for");
		TouchTerminalFixture.swipe(terminal, CARD);
		assertTrue(page.await("the failure of the page").getException().isPresent());
		page.operation.operationEnded();
		waitFor("the operation ended", new Condition() {
			public boolean holds() {
				return page.ended;
			}
		});
		waitForIdle();
	}

	/** A message with a time, followed by one without while the screen is busy, stays up when that time is over. */
	@Test(timeout = 60000)
	public void theTimeOfAnEarlierMessageLeavesTheNextOneUp() throws Exception {
		final CardSessionPane[] pane = new CardSessionPane[1];
		TouchTerminalFixture.swipe(terminal, CARD);
		waitFor("the card session on the screen", new Condition() {
			public boolean holds() {
				return (pane[0] = TouchTerminalFixture.find(CardSessionPane.class)) != null;
			}
		});
		waitForIdle();
		final DisplaySessionSetter session = pane[0].getSessionSetter();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// shown for 1.5 s, which run out before the alarm replaces it
				session.setSessionPersonalApps("Walker");
				try {
					Thread.sleep(2000);
				} catch (InterruptedException e) {
					throw new IllegalStateException(e);
				}
				session.setSessionAlarm(true);
			}
		});
		final boolean[] shown = new boolean[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				shown[0] = pane[0].isVisible();
				session.setSessionFinished();
			}
		});
		assertTrue("the alarm on the screen", shown[0]);
	}
}
