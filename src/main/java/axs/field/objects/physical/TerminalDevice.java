/*
 * Base for field devices attached to a terminal, which they hold as their supervisor. link finds
 * the terminal by the bean's supervisor id and attaches to it. addTerminal leaves the previous
 * terminal before registering with the new one, and removeTerminal clears the supervisor only when
 * it matches. Equality and hash code both rest on the class bean.
 */
package axs.field.objects.physical;

import axs.field.objects.FieldDevice;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.linkable.TerminalDeviceLinkable;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.TerminalLocal;
import axs.util.collection.hashcode.HashCode;
import axs.util.message.MessageReceiver;

public abstract class TerminalDevice extends FieldDevice implements TerminalDeviceLinkable {

	public int hashCode() {
		return HashCode.swap(getClassBean());
	}

	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}

		TerminalDevice other = (TerminalDevice) obj;
		return getClassBean().equals(other.getClassBean());
	}

	public final void addTerminal(TerminalLinkable terminal) {
		
		if (isDeepDebug()) {
			debug(getName() + " GenericReader.addTerminal().1");
		}

		// A null terminal or the current supervisor is ignored, so linking the same terminal again
		// does nothing. Otherwise the device leaves its old terminal before joining the new one.
		if (terminal != null && !terminal.equals(getSupervisor())) {
			
			if (isDeepDebug()) {
				debug(getName() + " GenericReader.addTerminal().2");
			}

			removeTerminal(getTerminalLinkable());
			terminal.addDevice(this);
			setSupervisor((MessageReceiver) terminal);
		}
	}

	public final TerminalLinkable getTerminalLinkable() {
		return (TerminalLinkable) getSupervisor();
	}

	public final TerminalLocal getTerminalLocal() {

		TerminalLinkable linkable = getTerminalLinkable();
		if (linkable == null) {
			return null;
		}

		// Null when unlinked, or when the supervisor is not also a TerminalLocal.
		return ((linkable instanceof TerminalLocal) ? ((TerminalLocal) linkable) : null);
	}

	public final void removeTerminal(TerminalLinkable terminal) {

		if (terminal == null) {

			error("Terminal null in removeTerminal!");
			return;
		}

		if (isDeepDebug()) {
			debug(getName() + " GenericReader.removeTerminal().1");
		}

		if (terminal.equals(getSupervisor())) {
			
			if (isDeepDebug()) {
				debug(getName() + " GenericReader.removeTerminal().2");
			}

			terminal.removeDevice(this);
			setSupervisor(null);
		}
	}

	public boolean isLinked() {
		return getSupervisor() != null;
	}

	public boolean link(LinkableContainer supervisor) {

		super.link(supervisor);
		if (isDeepDebug()) {
			debug(getName() + " GenericReader.link()");
		}

		addTerminal(supervisor.getTerminal(getTerminalId()));
		setInitialStatus();
		// The result tells whether a terminal with the bean's supervisor id was found and
		// attached.
		return isLinked();
	}

	public void unlink() {
		
		if (isDeepDebug()) {
			debug(getName() + " GenericReader.unlink()");
		}

		removeTerminal(getTerminalLinkable());
	}

	// supervisor is TerminalLocal?
	public final boolean isIdle() {
		TerminalLocal terminal = getTerminalLocal();
		// False when there is no local terminal, not only when the terminal is busy.
		return terminal != null && terminal.isStrictIdle();
	}

	public final int getTerminalId() {
		return getFieldDeviceBean().getSupervisorId();
	}
}
