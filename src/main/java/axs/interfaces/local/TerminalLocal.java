/*
 * Central local terminal contract joining the terminal linkable with message receiving, card
 * controller publishing, control, keyboard toggling and safe indexing. It also joins advanced
 * modes, reasons, enquiries, session data publishing and escorts. On top it adds queries for
 * direction, allowed card or code, PIN and arbitrary reason, plus degraded and out-of-order states
 * with setters. The rest are resets for enquiries and functions, an interactive flag, pulse alarm
 * and effraction notifications, and a strict idle check.
 */
package axs.interfaces.local;

import axs.interfaces.CardControllerPublisher;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.support.AdvancedTerminalModes;
import axs.interfaces.local.support.EnquiryManager;
import axs.interfaces.local.support.Escort;
import axs.interfaces.local.support.KeyboardToggler;
import axs.interfaces.local.support.ReasonManager;
import axs.interfaces.local.support.SafeIndexable;
import axs.interfaces.session.TerminalSessionDataPublisher;
import axs.util.message.MessageReceiver;

public interface TerminalLocal
extends TerminalLinkable, MessageReceiver, CardControllerPublisher, ControlLocal, KeyboardToggler, SafeIndexable, AdvancedTerminalModes, ReasonManager, EnquiryManager, TerminalSessionDataPublisher, Escort {

	public boolean isHandsFree();

	public boolean isEntry();

	public boolean isExit();

	public boolean isDirection(boolean entry);

	public boolean isCardAllowed();

	public boolean isCodeAllowed();

	public boolean isPinNecessary();

	public boolean isArbitraryReason();

	public boolean isArbitraryReasonComplete();

	public boolean isDegraded();
	public boolean isOutOfOrder();

	public void setDegraded(boolean b);
	public void setOutOfOrder(boolean b);

	public void resetEnquiries();
	public void resetFunctions();
	public void setInteractive(boolean interactive);
	public boolean isInteractive();

	public boolean notifyPulseAlarm(short type);
	public void notifyPulseEffraction();

	public boolean isStrictIdle();
}
