package axs.xpoint4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import axs.db.CardFormat;
import axs.db.Reason;
import axs.db.Transaction;
import axs.db.recovery.GetAllFilter;
import axs.db.store.Database;
import axs.db.store.QueueStore;
import axs.db.types.CardKey;
import axs.fieldcontroller.FieldControllerFixture;
import axs.object.beans.ItemBean;
import axs.object.beans.ReasonBean;
import axs.terminal.TSMPool;
import axs.xpoint.common.control.internal.SystemInfo;
import axs.xpoint.common.control.internal.ValueOrException;
import axs.xpoint.common.objects.TransactionSign;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint.common.operation.TransactionlessSetup;
import axs.xpoint4.view.CardSessionPane;
import axs.xpoint4.view.menu.MenuView;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 19, 20, 21, 25 and 26 on the touch terminal, built from its bean and linked to its gate
 * as the field controller does: its window opens with the menu, a card swiped at it reaches the
 * card session screen, the personal applications identify the card holder, the enquiry lists the
 * transactions of the card that the store holds, a reason item stores its transaction with the
 * reason, the system information reports this machine and an HTML page item gets its address
 * with the card's values.
 */
public class TouchTerminalTest {

	private static final String CARD = "12345678";
	private static XpointTerminal terminal;

	@BeforeClass
	public static void startTerminal() throws Exception {
		terminal = TouchTerminalFixture.start();
		FieldControllerFixture.waitFor("the menu on the screen", new FieldControllerFixture.Condition() {
			public boolean holds() {
				return TouchTerminalFixture.find(MenuView.class) != null;
			}
		});
		// cards of format 1 carry their code in the first 8 characters
		final CardFormat format = new CardFormat();
		format.setFormatId((byte) 1);
		format.setCardCodePosition((byte) 1);
		format.setCardCodeCiphers((byte) 8);
		Database.get().cardformat().put(format);
	}

	@AfterClass
	public static void stopTerminal() {
		TouchTerminalFixture.stop(terminal);
	}

	private static void waitForState(final Integer state, String name) throws Exception {
		FieldControllerFixture.waitFor(name, new FieldControllerFixture.Condition() {
			public boolean holds() {
				return terminal.getMachine().isInState(state);
			}
		});
	}

	private static void waitForIdle() throws Exception {
		FieldControllerFixture.waitFor("the terminal back to idle", new FieldControllerFixture.Condition() {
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
		FieldControllerFixture.waitFor("the card session on the screen", new FieldControllerFixture.Condition() {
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
	public void aReasonItemStoresItsTransactionWithTheReason() throws Exception {
		final ReasonBean reason = new ReasonBean();
		reason.setId(5);
		reason.setCode(77);
		Database.get().reason().put(new Reason(reason));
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
}
