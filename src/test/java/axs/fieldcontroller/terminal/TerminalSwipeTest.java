package axs.fieldcontroller.terminal;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import axs.field.Wait.Condition;
import axs.field.objects.physical.MagneticReader;
import axs.fieldcontroller.FieldControllerFixture;
import axs.fieldcontroller.gate.Gate;
import axs.object.beans.BaseBean;
import axs.object.beans.GateBean;
import axs.object.beans.IdentifierBean;
import axs.object.beans.ReaderBean;
import axs.object.beans.TerminalBean;
import axs.object.status.BaseStatusLogger;
import axs.object.status.GateStatus;
import axs.terminal.generic.fc.MatchedTransactionsFilteredList;
import axs.util.Result;
import axs.util.classloader.ClassUtils;
import axs.util.message.Swipe;
import axs.util.message.SwipeMessage;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;

/**
 * The default terminal, built from its bean and linked to its gate as the field
 * controller does, takes a swipe through its state machine: the card control takes the gate,
 * an unknown card ends in "badge incorrect", the gate hears that the transit is denied, and both
 * are back to idle.
 */
public class TerminalSwipeTest {

	private Gate gate;
	private Terminal terminal;

	@After
	public void tearDown() {
		if (terminal != null) {
			terminal.shutdown();
		}
		if (gate != null) {
			gate.shutdown();
		}
	}

	@Test(timeout = 60000)
	public void unknownCardIsRefusedAndTheGateIsFreedAgain() throws Exception {
		final Set<Integer> gateChanges = Collections.synchronizedSet(new HashSet<Integer>());
		startAndLink(10, 20, new BaseStatusLogger() {
			@Override
			public void notifyChange(BaseBean bean, int index, short alarm, boolean emission) {
				gateChanges.add(Integer.valueOf(emission ? index : -index));
			}
		});
		assertTrue(terminal.getGateLinkable() == gate);
		waitFor("both idle", new Condition() {
			public boolean holds() {
				return gate.isIdle() && terminal.isStrictIdle();
			}
		});

		terminal.enque(new SwipeMessage(null, new Swipe("99999999", true, (byte) 1)));

		waitFor("the transit denied on the gate", new Condition() {
			public boolean holds() {
				return gateChanges.contains(Integer.valueOf(GateStatus.TRANSIT_DENIED));
			}
		});
		waitFor("terminal and gate back to idle", new Condition() {
			public boolean holds() {
				return terminal.isStrictIdle() && gate.isIdle() && !terminal.isBusy();
			}
		});
		assertFalse(gate.getGateStatus().isTransitDenied());
		assertFalse(gate.hasMaster());
	}

	@Test(timeout = 60000)
	public void readingAllowedInExitLeavesTheEntryReaderPrevented() throws Exception {
		startAndLink(12, 22, null);
		final MagneticReader entry = reader(31, IdentifierBean.ENTRY_ONLY);
		final MagneticReader exit = reader(32, IdentifierBean.EXIT_ONLY);
		terminal.addDevice(entry);
		terminal.addDevice(exit);

		// as the vehicle gate does: all reading prevented, then allowed in exit only
		gate.getTerminalSet().setPreventedReading((byte) 0x06);
		assertFalse(entry.isReadingAllowed() || exit.isReadingAllowed());
		gate.getTerminalSet().setAllowedReading((byte) 2);
		assertTrue(exit.isReadingAllowed());
		assertFalse(entry.isReadingAllowed());
	}

	/**
	 * The matched-transaction list of the terminal pairs each stored transaction with its session
	 * result: one with no result yet is left out, not counted.
	 */
	@Test(timeout = 60000)
	public void matchedTransactionWithoutSessionResultIsLeftOut() throws Exception {
		startAndLink(14, 24, null);
		final Result result = new Result();
		terminal.getMultiSemiAutoSessionData().incrementSessionCounter(terminal.getTransactionManager().newTransaction(null));
		terminal.getMultiSemiAutoSessionData().addResultIfActive(result);
		terminal.getTransactionManager().newTransaction(null);

		final MatchedTransactionsFilteredList list = new MatchedTransactionsFilteredList(terminal);
		assertEquals(1, list.getCount());
		assertSame(result, list.getResult(0));
	}

	/**
	 * Builds the gate, with its status observer if any, and its terminal from their beans, starts
	 * them and links them through a container, as the field controller does.
	 */
	private void startAndLink(int gateId, int terminalId, BaseStatusLogger gateObserver) throws Exception {
		final GateBean gateBean = new GateBean();
		gateBean.setId(gateId);
		gateBean.setTypology(GateBean.TYPO_FLAP_DOOR_SINGLE_READER);
		gate = (Gate) ClassUtils.newInstance(gateBean.getClassName());
		gate.setClassBean(gateBean);
		if (gateObserver != null) {
			gate.getStatusNotifier().addStatusObserver(gateObserver);
		}
		gate.startup();

		final TerminalBean terminalBean = new TerminalBean();
		terminalBean.setId(terminalId);
		terminalBean.setGateId(gateId);
		terminal = (Terminal) ClassUtils.newInstance(terminalBean.getClassName());
		terminal.setClassBean(terminalBean);
		terminal.startup();

		final FieldControllerFixture.Container container = new FieldControllerFixture.Container().with(gate).with(terminal);
		assertTrue(gate.link(container));
		assertTrue(terminal.link(container));
	}

	private static MagneticReader reader(int id, byte swipeConversion) {
		final ReaderBean bean = new ReaderBean();
		bean.setId(id);
		bean.setSwipeConversion(swipeConversion);
		final MagneticReader reader = new MagneticReader();
		reader.setClassBean(bean);
		return reader;
	}
}
