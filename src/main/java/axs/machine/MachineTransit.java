package axs.machine;

import axs.interfaces.local.support.Level;
import axs.statemachine.FsmEvent;
import axs.util.TextUtils;
import axs.util.message.Message;

/**
 * This class represents a task allowing the machine to transit asynchronously.
 * This is ideally suited to post state changes from other threads or when a synchronous
 * behaviour is not applicable.
 */
public class MachineTransit extends Message {
	/**
	 * Creates a new transit message.
	 * @param caller The caller of the transit.
	 * @param task The transit task.
	 */
	private MachineTransit(Level caller, Runnable task) {
		// The fixed message type number identifies transit messages to the receiver.
		super(655362, caller, task);
	}

	/**
	 * Executes the transit task.
	 */
	public void doTransit() {
		((Runnable)this.getMessage()).run();
	}
	
	/**
	 * Creates a new transit message.
	 * @param event The event to transit on.
	 * @param source The original caller to transit from.
	 * @param machine The machine required to execute transit.
	 * @param flag The flag passed on to the transition.
	 * @return The new transit message.
	 */
	public static MachineTransit newTransit(FsmEvent event, Level source, Machine machine, boolean flag) {
		return new MachineTransit(source, new Transit(event, source, machine, flag));
	}
	
	/**
	 * Creates a new busy-transit message.
	 * @param event The event to transit on.
	 * @param machine The machine required to execute transit.
	 * @param flag The flag passed on to the transition.
	 * @return The new busy-transit message.
	 */
	public static MachineTransit newBusyTransit(FsmEvent event, Machine machine, boolean flag) {
		// Busy transits carry no caller, because they skip the master check.
		return new MachineTransit(null, new BusyTransit(event, machine, flag));
	}

	/**
	 * Creates a new transit task. Task waits in queue until executed.
	 * @param caller The caller of this task.
	 * @param task The task initiating a transition in a given machine.
	 */
	public static MachineTransit newTransitTask(Level caller, Runnable task) {
		return new MachineTransit(caller, task);
	}
	
	
	/**
	 * The abstract implementation of the transit task.
	 */
	protected abstract static class AbstractTransit {
		/**
		 * The initial event of this transit.
		 */
		protected final FsmEvent event;
		/**
		 * The reference to the the caller.
		 */
		protected final Level caller;
		/**
		 * Reference to the receiving machine of this task.
		 */
		protected final Machine machine;

		protected AbstractTransit(FsmEvent event, Level caller, Machine machine) {
			this.event = event;
			this.caller = caller;
			this.machine = machine;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append(TextUtils.getName(this)).append('[');
			builder.append(event).append(" on ").append(machine.getName());
			if (caller != null) {
				builder.append(" called by ").append(caller);
			}
			builder.append(']');
			return builder.toString();
		}
	}
	
	/**
	 * Encapsulates the transit execution on a given machine.
	 */
	private final static class Transit extends AbstractTransit implements Runnable {
		private final boolean sendNotification;

		/**
		 * Creates a new transit messages specific to a given machine.
		 * @param event The event to transit on.
		 * @param caller The original caller to transit from.
		 * @param machine The machine required to execute transit.
		 * @param flag The flag passed on to the transition.
		 */
		private Transit(FsmEvent event, Level caller, Machine machine, boolean flag) {
			super(event, caller, machine);
			this.sendNotification = flag;
		}

		/**
		 * Executes the transit.
		 */
		@Override
		public void run() {
			// Goes back through the caller check when the message runs on the receiver thread.
			machine.transit(this.event, this.caller, this.sendNotification);
		}
	}

	/**
	 * Represents a busy transit to be sent asynchronously to the machine.
	 */
	private final static class BusyTransit extends AbstractTransit implements Runnable {
		private final boolean sendNotification;

		/**
		 * Creates a new transit messages specific to a given machine.
		 * @param event The event to transit on.
		 * @param machine The machine required to execute transit.
		 * @param flag The flag passed on to the transition.
		 */
		private BusyTransit(FsmEvent event, Machine machine, boolean flag) {
			super(event, null, machine);
			this.sendNotification = flag;
		}

		/**
		 * Executes the busy transit.
		 */
		@Override
		public void run() {
			machine.busyTransit(this.event, this.sendNotification);
		}
	}
}
