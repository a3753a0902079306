/*
 * Shows one status message at a time, in a regular or an alert colour. Each status setter maps its
 * flag to a slot index in a DisplayPriorityHost built around this label, together with a message
 * text and an alert choice. Turning a status on shows its message at once. Turning it off clears
 * the slot and asks the host, through doPriority, to settle what remains shown.
 */
package axs.xpoint4.view;

import axs.interfaces.local.support.DisplayStatusSetter;
import axs.utilities.bundle.AlarmsForDisplay;
import axs.utilities.bundle.SentencesForDisplay;
import axs.utilities.priority.DisplayPriorityHost;
import axs.utilities.priority.PriorityHost;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.view.basic.MultilineTextLabel;

import java.awt.Color;

public class StatusLabel extends MultilineTextLabel implements DisplayStatusSetter, HasDisplayStatus
	{
	private static final long serialVersionUID = 1L;
	private final PriorityHost priorityHost;
	private boolean alert;
	/**
	 * Null until set by the setters below; setAlert applies whichever one matches the current
	 * mode.
	 */
	private Color regularForeground,alertForeground;

	public StatusLabel()
		{
		priorityHost = new DisplayPriorityHost(this);
		alert = false;
		}

	@Override
	public DisplayStatusSetter getStatusSetter()
		{
		return this;
		}

	@Override
	public void setStatusCardAllowed(boolean allowed)
		{
		// ignore
		}

	@Override
	public void setStatusDisabled(boolean disabled)
		{
		setMessage(9,disabled,true,AlarmsForDisplay.getMessage(78));
		}

	@Override
	public void setStatusEmergency(boolean emergency)
		{
		setMessage(1,emergency,false,AlarmsForDisplay.getMessage(14));
		}

	@Override
	public void setStatusForcedEntryOperation()
		{
		// ignore
		}

	@Override
	public void setStatusForcedExitOperation()
		{
		// ignore
		}

	@Override
	public void setStatusLock(boolean locked)
		{
		setMessage(6,locked,true,AlarmsForDisplay.getMessage(16));
		}

	@Override
	public void setStatusLockEntry(boolean locked)
		{
		// Shares the lock message with setStatusLock and setStatusLockExit; only the slot index
		// differs, so each one can be cleared independently.
		setMessage(7,locked,true,AlarmsForDisplay.getMessage(16));
		}

	@Override
	public void setStatusLockExit(boolean locked)
		{
		setMessage(8,locked,true,AlarmsForDisplay.getMessage(16));
		}

	@Override
	public void setStatusManualOperation(boolean manual)
		{
		setMessage(2,manual,false,AlarmsForDisplay.getMessage(45));
		}

	@Override
	public void setStatusNormal()
		{
		// Resets the colour and clears the text directly, without changing any slot in the
		// priority host.
		setAlert(false);
		setText(null);
		}

	@Override
	public void setStatusNotForcedOperation()
		{
		// ignore
		}

	@Override
	public void setStatusOpen(boolean open)
		{
		setMessage(3,open,false,AlarmsForDisplay.getMessage(101));
		}

	@Override
	public void setStatusOpenEntry(boolean open)
		{
		setMessage(4,open,false,AlarmsForDisplay.getMessage(101));
		}

	@Override
	public void setStatusOpenExit(boolean open)
		{
		setMessage(5,open,false,AlarmsForDisplay.getMessage(101));
		}

	@Override
	public void setStatusOutOfOrder(boolean outOfOrder)
		{
		setMessage(0,outOfOrder,true,AlarmsForDisplay.getMessage(78));
		}

	@Override
	public void setStatusUserSelected(boolean selected)
		{
		setMessage(10,selected,true,SentencesForDisplay.getText(91));
		}

	@Override
	public void setStatusReady(boolean ready)
		{
		// Inverted: the slot is active when the terminal is not ready.
		setMessage(12,!ready,true,AlarmsForDisplay.getMessage(78));
		}

	@Override
	public final void doPriority()
		{
		priorityHost.doPriority();
		}

	@Override
	public final void setActive(int index, boolean active)
		{
		priorityHost.setActive(index,active);
		}

	private void setMessage(int index,boolean active,boolean alert,String message)
		{
		// The slot is updated before either branch so that doPriority sees the cleared flag.
		// Example: setStatusEmergency(true) marks slot 1, uses the regular colour and shows its
		// message; setStatusEmergency(false) clears slot 1 and calls doPriority.
		setActive(index,active);
		if(active)
			{
			setAlert(alert);
			setText(ResourceUtils.reformatDisplayString(message));
			}
		else
			{
			doPriority();
			}
		}

	private void setAlert(boolean alert)
		{
		// Only a change of mode touches the foreground, so repeated calls with the same value do
		// nothing.
		if(this.alert != alert)
			{
			this.alert = alert;
			setForeground(this.alert ? alertForeground : regularForeground);
			}
		}

	public void setRegularForeground(Color c)
		{
		regularForeground = c;
		// A new colour takes effect now only if it belongs to the current mode; otherwise it waits
		// for the next switch in setAlert.
		if(!alert)
			{
			setForeground(regularForeground);
			}
		}

	public void setAlertForeground(Color c)
		{
		alertForeground = c;
		if(alert)
			{
			setForeground(alertForeground);
			}
		}
	}
