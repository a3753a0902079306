/*
 * Lets gate and terminal tests link real field objects without hardware. Tests register objects in
 * a Container by bean id and pass it to link, whose typed lookups return the registered object
 * only when it has the asked type. RecordingOutput swallows every output command and keeps only
 * its status byte, so a test can check what a gate commanded and how often.
 */
package axs.fieldcontroller;

import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.interfaces.linkable.Bindable;
import axs.interfaces.linkable.FdLonLinkable;
import axs.interfaces.linkable.GateLinkable;
import axs.interfaces.linkable.IOXLinkable;
import axs.interfaces.linkable.InputLinkable;
import axs.interfaces.linkable.KeyboardLinkable;
import axs.interfaces.linkable.LegacyDeviceLinkable;
import axs.interfaces.linkable.Linkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.linkable.LinkableListener;
import axs.interfaces.linkable.OutputLinkable;
import axs.interfaces.linkable.ReaderLinkable;
import axs.interfaces.linkable.TerminalLinkable;
import axs.util.message.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the gate and terminal tests share: the objects of the field controller by id, as its
 * container hands them to the objects it links, an output that keeps the commands it gets instead
 * of sending them to an IO module.
 */
public final class FieldControllerFixture {

	/**
	 * Only the nested classes are used; no instance is ever made.
	 */
	private FieldControllerFixture() {
	}

	/** An output whose commands are kept, in order. */
	public static class RecordingOutput extends FieldOutput {
		/**
		 * All access goes through synchronized methods, so the thread driving the output and the
		 * test thread reading it share one list.
		 */
		private final List<Byte> commands = new ArrayList<Byte>();

		/**
		 * The duration is dropped and nothing reaches the superclass, so no IO module is touched.
		 */
		@Override
		public synchronized void setOutput(byte status, int duration) {
			commands.add(Byte.valueOf(status));
		}

		public synchronized byte last() {
			// With no command yet, or after clear, this gives OUTPUT_UNKNOWN.
			return commands.isEmpty() ? FieldOutput.OUTPUT_UNKNOWN : commands.get(commands.size() - 1).byteValue();
		}

		/**
		 * For commands ON, OFF, ON, count(ON) is 2.
		 */
		public synchronized int count(byte status) {
			int n = 0;
			for (Byte b : commands) {
				if (b.byteValue() == status) {
					n++;
				}
			}
			return n;
		}

		public synchronized void clear() {
			commands.clear();
		}
	}

	/** The linkable objects of the test by the id of their bean. */
	public static class Container implements LinkableContainer {
		private final Map<Integer, Linkable> objects = new HashMap<Integer, Linkable>();

		public Container with(Linkable linkable) {
			// The bean must be set before this call; a second object with the same id replaces the
			// first.
			objects.put(Integer.valueOf(linkable.getClassBean().getId()), linkable);
			return this;
		}

		private <T> T get(int id, Class<T> type) {
			final Linkable l = objects.get(Integer.valueOf(id));
			// An absent id gives null too, since isInstance(null) is false.
			return type.isInstance(l) ? type.cast(l) : null;
		}

		public String getRMIName() { return "test"; }
		public GateLinkable getGate(int id) { return get(id, GateLinkable.class); }
		public Bindable getBindable(int id) { return get(id, Bindable.class); }
		public KeyboardLinkable getKeyboard(int id) { return get(id, KeyboardLinkable.class); }
		public ReaderLinkable getReader(int id) { return get(id, ReaderLinkable.class); }
		public TerminalLinkable getTerminal(int id) { return get(id, TerminalLinkable.class); }
		public LegacyDeviceLinkable getLegacyDevice(int id) { return get(id, LegacyDeviceLinkable.class); }
		public IOXLinkable getIOX(int id) { return get(id, IOXLinkable.class); }
		public FdLonLinkable getFdLon(int id) { return get(id, FdLonLinkable.class); }
		public void shutdown() { }
		/**
		 * These two check the concrete FieldInput and FieldOutput classes, so other input or
		 * output linkables are not found.
		 */
		public InputLinkable getInput(int id) { return get(id, FieldInput.class); }
		public OutputLinkable getOutput(int id) { return get(id, FieldOutput.class); }
		public boolean askRelease(Object source) { return false; }
		public boolean download(Object requester, byte[] firmware) { return false; }
		public boolean restartModule(int id) { return false; }
		public void removeLinkableListener(LinkableListener l) { }
		public void addLinkableListener(LinkableListener l) { }
		public boolean isReportReady() { return true; }
		public void enque(Message message) { }
		public void wakeUp() { }
		public String getName() { return getRMIName(); }
	}
}
