package axs.statemachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import axs.util.message.Message;
import axs.util.message.TwoTieredMessageReceiver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * A state machine run as the gates and terminals drive theirs: events move it through its
 * incidence matrix, the payload of a container event reaches a container state, events with no
 * transit leave it where it is, and events booked on a state are replayed once it is entered.
 */
public class StateMachineTest {

	private static final Integer IDLE = 1, BUSY = 2, TO_BUSY = 10, TO_IDLE = 11, UNKNOWN = 12;

	private final List<String> trace = new ArrayList<String>();

	/** Records its entering and exiting. */
	private class TracedState extends ContainerState {
		TracedState(Integer id, String name, StateMachine machine) {
			super(id, name, machine);
		}

		public void entering() { trace.add("enter " + getName()); }

		public void exiting() { trace.add("exit " + getName()); }

		public void parseEvent(FsmEvent event) { }
	}

	/** Runs every transit on the calling thread, like a machine on its receiver thread. */
	private static final TwoTieredMessageReceiver SAME_THREAD = new TwoTieredMessageReceiver() {
		public void enqueWithPriority(Message message) { throw new IllegalStateException("queued"); }
		public boolean isCurrentThread() { return true; }
		public void enque(Message message) { throw new IllegalStateException("queued"); }
		public void wakeUp() { }
		public String getName() { return "test"; }
	};

	private class TestMachine extends StateMachine {
		BookableState idle;
		TracedState busy;

		TestMachine() {
			super(new Integer(100), "test");
			initStateMachine();
			engine(false);
		}

		public void engine(boolean resync) { setCurrentState(getState(IDLE)); }

		public void switchOn() { }

		public void switchOff() { }

		protected void always() { }

		protected void initStateMachine() {
			loadStates(null);
			loadTransitions(null);
		}

		protected void loadStates(Object elements) {
			idle = new BookableState(new TracedState(IDLE, "idle", this));
			busy = new TracedState(BUSY, "busy", this);
			addState(idle);
			addState(busy);
		}

		protected void transitionsStrategy() {
			getIncidence().insert(IDLE, TO_BUSY, BUSY);
			getIncidence().insert(BUSY, TO_IDLE, IDLE);
		}

		public TwoTieredMessageReceiver receiver() { return SAME_THREAD; }

		public boolean isIdle() { return isInState(IDLE); }
	}

	private TestMachine machine;

	@Before
	public void setUp() {
		machine = new TestMachine();
	}

	@Test
	public void eventsMoveTheMachineAndCarryTheirPayload() {
		assertTrue(machine.isIdle());
		ContainerFsmEvent toBusy = new ContainerFsmEvent(TO_BUSY, "to busy", true);
		toBusy.setContainer("card 1234");

		machine.busyTransit(toBusy, true);

		assertEquals(BUSY, machine.getCurrentStateId());
		assertTrue(machine.isPreviousState(IDLE));
		assertEquals("card 1234", machine.getCurrentContainer());
		assertEquals("[exit idle, enter busy]", trace.toString());

		machine.transit(new FsmEvent(TO_IDLE, "to idle", true));
		assertTrue(machine.isIdle());
	}

	@Test
	public void eventsWithoutTransitAreIgnored() {
		assertFalse(machine.isValidTransit(UNKNOWN));
		machine.transit(new FsmEvent(UNKNOWN, "unknown", true));
		machine.transit(new FsmEvent(TO_IDLE, "to idle", true));
		assertTrue(machine.isIdle());
		assertTrue(trace.isEmpty());
		assertNull("no payload without a container transit", machine.getCurrentContainer());
	}

	@Test
	public void bookedEventsReplayWhenTheStateIsEntered() {
		machine.busyTransit(new FsmEvent(TO_BUSY, "to busy", true));
		machine.idle.enqueEvent(new FsmEvent(TO_BUSY, "to busy", true));

		machine.transit(new FsmEvent(TO_IDLE, "to idle", true));

		// idle was entered, then the booked event took the machine back to busy
		assertEquals(BUSY, machine.getCurrentStateId());
		assertEquals("[exit idle, enter busy, exit busy, enter idle, exit idle, enter busy]", trace.toString());
	}
}
