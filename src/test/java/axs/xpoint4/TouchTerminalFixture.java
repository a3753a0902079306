package axs.xpoint4;

import static axs.field.Wait.waitFor;

import axs.db.store.VersionedRecord;
import axs.db.store.remote.RemoteMapStore;
import axs.field.Wait.Condition;
import axs.fieldcontroller.FieldControllerFixture;
import axs.fieldcontroller.gate.Gate;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.object.beans.GateBean;
import axs.object.beans.ItemBean;
import axs.object.beans.XpointBean;
import axs.util.classloader.ClassUtils;
import axs.util.message.Swipe;
import axs.util.message.SwipeMessage;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.observers.Observers;
import axs.xpoint.common.operation.OperationSetup;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

/**
 * What the touch terminal tests share: the terminal built from its bean and linked as the field
 * controller does, an observer that keeps what an operation reports, and looking into the window.
 */
public final class TouchTerminalFixture {

	/**
	 * The terminal's bean names gate 31 and net device 7, and the site records the tests build
	 * belong to manager 7, so these three must stay in step with one another.
	 */
	static final int TERMINAL_ID = 30, GATE_ID = 31, MANAGER_ID = 7;

	/** The gate of the terminal; a terminal without a gate of its own has a "no gate" one. */
	static Gate gate;

	private TouchTerminalFixture() {
	}

	/**
	 * A touch terminal with every card control off (so any card passes), started and linked.
	 */
	static XpointTerminal start() throws Exception {
		final GateBean gateBean = new GateBean();
		gateBean.setId(GATE_ID);
		gateBean.setTypology(GateBean.TYPO_NONE);
		// The gate class comes from its bean, and typology "none" gives the terminal a gate with
		// no hardware of its own.
		gate = (Gate) ClassUtils.newInstance(gateBean.getClassName());
		gate.setClassBean(gateBean);
		gate.startup();
		final XpointBean bean = new XpointBean();
		bean.setId(TERMINAL_ID);
		bean.setGateId(GATE_ID);
		bean.setNetDeviceId(MANAGER_ID);
		bean.setTaPanel(false);
		bean.setBehavior(new axs.db.types.TerminalBehavior((byte) 3));
		final XpointTerminal terminal = (XpointTerminal) ClassUtils.newInstance(bean.getClassName());
		terminal.setClassBean(bean);
		terminal.startup();
		// Gate and terminal are linked to one container, after both have started, so each can find
		// the other.
		final FieldControllerFixture.Container container = new FieldControllerFixture.Container().with(gate).with(terminal);
		gate.link(container);
		terminal.link(container);
		// Tests swipe right after start, so it waits until both terminal and gate are idle.
		waitFor("the terminal idle", new Condition() {
			public boolean holds() {
				return terminal.isStrictIdle() && gate.isIdle();
			}
		});
		return terminal;
	}

	static void stop(XpointTerminal terminal) {
		// Either may be null when start failed partway.
		if (terminal != null) terminal.shutdown();
		if (gate != null) gate.shutdown();
	}

	/** An item of the menu that sends a transaction, as an operation's setup comes from. */
	static OperationSetup itemSetup(boolean transit) {
		final ItemBean item = new ItemBean();
		item.setSendTransaction(true);
		item.setTransit(transit);
		return OperationSetup.fromItem(item);
	}

	/**
	 * Puts the record as a change from the server: with a version above the table's, since a
	 * table that earlier runs left in the working directory refuses a lower one as a downgrade.
	 */
	public static void putNewer(RemoteMapStore table, VersionedRecord record) throws Exception {
		// For example, a table at store version 12 gets a record of version 13.
		record.setRecordVersion(table.getStoreVersion() + 1);
		table.put(record);
	}

	static void swipe(XpointTerminal terminal, String code) {
		terminal.enque(new SwipeMessage(null, new Swipe(code, true, (byte) 1)));
	}

	/** Keeps what the operation reports. */
	static class Recorder<T> implements OperationObserver<T> {
		final List<T> results = new ArrayList<T>();
		/**
		 * These are set on the terminal's threads and read by the test thread.
		 */
		volatile TerminableOperation operation;
		volatile boolean ended, aborted;

		public RemoteProgressIndicator getProgressIndicator() { return Observers.nullIndicator(); }
		public void operationStarted(TerminableOperation operation) { this.operation = operation; }
		/**
		 * Results are guarded by the recorder's lock; tests that read or clear them take the same
		 * lock.
		 */
		public synchronized void operationResult(T result) { results.add(result); }
		public void operationEnded() { ended = true; }
		public void operationAborted() { aborted = true; }

		synchronized T first() { return results.isEmpty() ? null : results.get(0); }

		/**
		 * Returns once a first result or an abort has come; after an abort with no result it
		 * returns null.
		 */
		T await(String what) throws Exception {
			waitFor(what, new Condition() {
				public boolean holds() {
					return first() != null || aborted;
				}
			});
			return first();
		}
	}

	/** The showing component of the class in the windows of the program, or null. */
	public static <C extends Component> C find(Class<C> type) {
		for (Frame frame : Frame.getFrames()) {
			final C c = find(frame, type);
			if (c != null) return c;
		}
		return null;
	}

	private static <C extends Component> C find(Component c, Class<C> type) {
		// A match that is not showing is still searched for children that match.
		if (type.isInstance(c) && c.isShowing()) return type.cast(c);
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				final C found = find(child, type);
				if (found != null) return found;
			}
		}
		return null;
	}
}
