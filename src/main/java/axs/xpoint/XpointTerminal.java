package axs.xpoint;

import axs.db.Image;
import axs.db.User;
import axs.db.daemon.ActionScheduler;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.types.xpoint.XPointConfig;
import axs.interfaces.intercom.IntercomHolder;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.remote.GateRemote;
import axs.object.beans.XpointBean;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.terminal.xpoint.XpointClassicTSM;
import axs.util.logger.Logger;
import axs.util.message.MessageReceiver;
import axs.util.properties.TgSettings;
import axs.util.properties.XpointSettings;
import axs.utilities.basic.Activity;
import axs.utilities.basic.IdShop;
import axs.utilities.basic.PrintOutUtils;
import axs.utilities.basic.ProceduralActivity;
import axs.utilities.run.FlagImpl;
import axs.utilities.run.FlagNotifyRunnable;
import axs.xilo.FieldXpointDisplayer;
import axs.xilo.XiloController;
import axs.xilo.XiloUtils;
import axs.xpoint.enveloper.EnvelopContainerPool;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.j.comps.custom.MainXpFrame;
import axs.xpoint.whiteboard.BasicWhiteboard;
import axs.xpoint.whiteboard.Whiteboard;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.DateFormat;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * The classic xpoint terminal: a terminal of the field controller with the 240x320 key-driven
 * menu panel. When idle it shows the menus of the idle profile; once a card is identified it
 * shows the menus of the user's profile and of the busy profile. Two timers bring it back: the
 * navigation timer to the default menus when no key is pressed for a while, the fast timer to
 * idle after an interactive step.
 */
public class XpointTerminal extends axs.fieldcontroller.terminal.Terminal implements XiloController, ActionListener {

	/**
	 * Volatile so that a write on one thread is seen on the others, including the event thread
	 * where the Swing timers fire.
	 */
	private volatile boolean flag = false;
	private volatile boolean interactive = false;
	private volatile boolean idleInteractive = false;
	private volatile boolean activeAttendance = true;
	private volatile boolean ringCalling = false;
	private volatile boolean configured = false;
	/**
	 * Starts true, so the first read of the idle image counts as a change.
	 */
	private volatile boolean idleImageChanged = true;
	/**
	 * Set at construction, so the first navigation timeout counts from then.
	 */
	private volatile long lastKeyStroke = System.currentTimeMillis();

	private Component defaultTabs = null;
	private Component defaultFunctions = null;
	/**
	 * Both timers stay null until set; every use in this class checks for null first.
	 */
	private Timer timer = null;
	private Timer fastTimer = null;
	private MainXpFrame frame = null;
	private Whiteboard whiteboard = null;
	private FieldXpointDisplayer displayer = null;

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// LIFE CYCLE ///////////////////////////////////////////

	@Override
	protected TerminalStateMachine createStateMachine() {
		return new XpointClassicTSM(IdShop.sellInteger(), "xpoint classic", this);
	}

	/**
	 * Opens the xpoint window with the default menus of the idle profile; nothing is shown on a
	 * machine without a display.
	 */
	@Override
	public void startup() {
		// The base startup always runs; a headless machine or a bean of another kind only skips
		// the window.
		super.startup();
		if (GraphicsEnvironment.isHeadless() || getXpointBean() == null) return;
		// While this stays null, configure does nothing, so no user menus are shown.
		displayer = new FieldXpointDisplayer(EnvelopContainerPool.getEnvelopContainer());
		try {
			// The frame is built on the event thread, and invokeAndWait blocks until frame and
			// whiteboard are set for the steps below.
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() {
					frame = new MainXpFrame();
					whiteboard = new BasicWhiteboard(frame.getContentPane(), frame);
				}
			});
		} catch (Exception e) {
			PrintOutUtils.catchedThrowable(getClass(), e);
			// The menus are not built and reloadDefaults is not called.
			return;
		}
		// the menus are built on the open xpoint (Iks), then put in its main panel
		FlagImpl done = new FlagImpl();
		// A new flag for each step, so each step is waited on before the next is queued and they
		// run in this order.
		runAndWait(new StartXpointRunnableActivity(this, frame, whiteboard, getXpointBean().getAttendancePosition(), done),
				done);
		done = new FlagImpl();
		runAndWait(new DefaultTabRunnable(this, done), done);
		done = new FlagImpl();
		runAndWait(new DefaultFunctionRunnable(this, done), done);
		reloadDefaults();
	}

	private void runAndWait(FlagNotifyRunnable runnable, FlagImpl done) {
		XiloUtils.invokeLater(runnable);
		FlagNotifyRunnable.waitForFlag(done, getName());
	}

	@Override
	public void shutdown() {
		// Local copies, so a setter that changes a field between the null check and stop cannot
		// cause a null dereference.
		final Timer t = timer, f = fastTimer;
		if (t != null) t.stop();
		if (f != null) f.stop();
		if (frame != null) {
			// Swing components are closed on the event thread; shutdown does not wait for this.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					Iks.closeXpoint(false);
				}
			});
		}
		super.shutdown();
	}

	public XpointBean getXpointBean() {
		// Null when there is no terminal bean or it is of another kind.
		return getTerminalBean() instanceof XpointBean ? (XpointBean) getTerminalBean() : null;
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// TIMERS ///////////////////////////////////////////////

	public Timer getTimer() {
		return timer;
	}

	public void setTimer(Timer timer) {
		this.timer = timer;
	}

	public Timer getFastTimer() {
		return fastTimer;
	}

	public void setFastTimer(Timer fastTimer) {
		this.fastTimer = fastTimer;
	}

	/**
	 * The navigation timer brings the menus back to the defaults when no key was pressed for the
	 * navigation timeout; the fast timer ends an interactive step.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == fastTimer) {
			// Ends the interactive step and goes back to idle.
			fromInteractiveToIdle();
		} else if (e.getSource() == timer) {
			// Reloads only after the timeout has passed since the last key, and never during an
			// idle interactive step. The timeout is compared in milliseconds: with 30000, a key 25
			// s ago keeps the menus.
			if (System.currentTimeMillis() - lastKeyStroke >= XpointSettings.getXpointNavigationTimeout() && !idleInteractive)
				reloadDefaults();
		}
	}

	@Override
	public void executeActionPerformed() {
		// Goes through actionPerformed with the navigation timer as source, so the same timeout
		// and idle-interactive checks apply.
		actionPerformed(new ActionEvent(timer, ActionEvent.ACTION_PERFORMED, "navigation timeout"));
	}

	@Override
	public void setKeyStroked() {
		lastKeyStroke = System.currentTimeMillis();
		// restart moves the next navigation check a full period past this key.
		if (timer != null) timer.restart();
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// MENUS ////////////////////////////////////////////////

	public void setDefaultTabs(Component tabs) {
		defaultTabs = tabs;
	}

	@Override
	public Component getDefaultTabs() {
		return defaultTabs;
	}

	public void setDefaultFunctions(Component functions) {
		defaultFunctions = functions;
	}

	@Override
	public Component getDefaultFunctions() {
		return defaultFunctions;
	}

	/**
	 * Shows the menus of the user's field profile and of the busy profile.
	 */
	@Override
	public void configure(int soType, int soNumber) {
		// Without a displayer, configured stays false, so leaving a step does not call quit.
		if (displayer == null) return;
		// Set before the menus change, so fromInteractiveToIdle and onEnteringIdle restore the
		// defaults.
		configured = true;
		displayer.configure(soType, soNumber);
	}

	@Override
	public void quit() {
		if (displayer != null) displayer.quit();
		// The defaults are reloaded even when there is no displayer.
		reloadDefaults();
	}

	/**
	 * Puts the default menus of the idle profile back on the screen, with the focus on the tabs.
	 */
	@Override
	public void reloadDefaults() {
		if (frame == null) return;
		// Cleared at once on the calling thread, so a second idle transition does not call quit
		// again.
		configured = false;
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				final XpointBean bean = getXpointBean();
				// Checked again on the event thread, since the xpoint or the bean may have gone
				// after the call was queued.
				if (bean == null || Iks.getXpoint() == null) return;
				new axs.xpoint.j.comps.activities.ContentActivity(Iks.getXpoint().getMainXpPanel(), defaultTabs)
						.perform();
				new axs.xpoint.j.comps.activities.FunctionContentActivity(Iks.getXpoint().getMainXpPanel(),
						defaultFunctions).perform();
				Iks.getXpoint().resetFocus();
			}
		});
	}

	@Override
	public void refresh() {
		if (frame == null) return;
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// validate lays out changed children before repaint draws them.
				frame.getContentPane().validate();
				frame.repaint();
			}
		});
	}

	@Override
	public void delayedRefresh() {
		if (axs.util.properties.XpointSettings.getXiloControllerDelayedRefresh()) {
			// A single 200 ms delay, so changes made within that time are shown by one refresh.
			final Timer t = new Timer(200, new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					refresh();
				}
			});
			// A new one-shot timer on each call; each refreshes exactly once.
			t.setRepeats(false);
			t.start();
		} else {
			refresh();
		}
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// SESSION //////////////////////////////////////////////

	@Override
	public boolean isFlag() {
		return flag;
	}

	@Override
	public void setFlag(boolean value) {
		flag = value;
	}

	@Override
	public void setInteractive(boolean value) {
		super.setInteractive(value);
		interactive = value;
		final Timer f = fastTimer;
		if (f != null) {
			// Each new interactive step gets the full fast-timer delay; leaving stops the timer so
			// it does not fire later.
			if (value) f.restart();
			else f.stop();
		}
	}

	@Override
	public boolean isInteractive() {
		return interactive;
	}

	/**
	 * True while the terminal waits for the card that an item asked for.
	 */
	@Override
	public boolean isWaitingForSwipe() {
		final TerminalStateMachine m = (TerminalStateMachine) getMachine();
		// Both the interactive and the swipe-wait state count; false while there is no machine.
		return m != null && (m.isInState(TSMPool.TS_XPOINT_INTERACTIVE) || m.isInState(TSMPool.TS_XPOINT_SWIPE_WAIT));
	}

	@Override
	public void setIdleInteractive(boolean value) {
		idleInteractive = value;
	}

	/**
	 * Leaves the interactive step (or the user's menus) and goes back to idle.
	 */
	@Override
	public void fromInteractiveToIdle() {
		final TerminalStateMachine m = (TerminalStateMachine) getMachine();
		// Transits only when the machine allows it, so calling this while already idle leaves the
		// machine as it is.
		if (m != null && m.isValidTransit(TSMPool.TE_TO_IDLE_FROM_BUSY)) m.busyTransit(TSMPool.T_EVENT_TO_IDLE_FROM_BUSY);
		// Restores the default menus only when a user's menus are on screen.
		if (configured) quit();
	}

	@Override
	public void onEnteringIdle() {
		super.onEnteringIdle();
		// Set directly, so unlike setInteractive(false) the fast timer is not stopped here.
		interactive = false;
		if (configured) quit();
	}

	@Override
	public Activity getExitActivity() {
		return new ProceduralActivity() {
			@Override
			public Object perform() {
				fromInteractiveToIdle();
				return null;
			}
		};
	}

	/**
	 * Waits the interactive persistence, so that the last message can be read, then exits.
	 */
	@Override
	public Activity getWaitAndExitActivity() {
		return new ProceduralActivity() {
			@Override
			public Object perform() {
				// The setting is in seconds and the timer in milliseconds: 5 gives 5000 ms.
				final Timer t = new Timer(TgSettings.getInteractivePersistenceTimeout() * 1000, new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						fromInteractiveToIdle();
					}
				});
				t.setRepeats(false);
				t.start();
				return null;
			}
		};
	}

	/**
	 * Checks the card of the session again before the item's activity: the first activity runs if
	 * it passes, the second if it does not.
	 */
	@Override
	public Activity getControlActivity(Activity goToHardHintActivity, Activity goToDataSetActivity) {
		// The swipe is read when the activity is built, not when it runs.
		return new CardControlActivity(this, goToHardHintActivity, getSwipePublisher().getSwipe(), goToDataSetActivity);
	}

	/**
	 * Starts the action of the item, with the terminal as its sender.
	 */
	@Override
	public Activity getActionActivity(final int code) {
		return new ProceduralActivity() {
			@Override
			public Object perform() {
				// The result of runAction is returned as a Boolean, the outcome of the activity.
				return Boolean.valueOf(ActionScheduler.runAction(code, 3, null, XpointTerminal.this));
			}
		};
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// DISPLAYS /////////////////////////////////////////////

	@Override
	public boolean addDisplayLocal(DisplayLocal local) {
		// Refuses null and duplicates, so a display is never registered twice.
		if (local == null || getDisplays().contains(local)) return false;
		return getDisplays().add(local);
	}

	@Override
	public boolean removeDisplayLocal(DisplayLocal local) {
		// False when the display was not registered.
		return getDisplays().remove(local);
	}

	@Override
	public int getAttendancePosition() {
		final XpointBean bean = getXpointBean();
		// 0 when there is no xpoint bean.
		return bean == null ? 0 : bean.getAttendancePosition();
	}

	@Override
	public void setActiveAttendance(boolean enable) {
		// Remembered even with no xpoint open; the display list changes only while one is open.
		activeAttendance = enable;
		if (Iks.getXpoint() == null) return;
		if (enable) addDisplayLocal(Iks.getXpoint().getAttendance());
		else removeDisplayLocal(Iks.getXpoint().getAttendance());
	}

	@Override
	public int getDateFormat() {
		return DateFormat.SHORT;
	}

	/**
	 * The configuration of the xpoint: its graphic configuration, else the item that carries one,
	 * else the standard one.
	 */
	@Override
	public XPointConfig getXPointConfig() throws RemoteException {
		return DbUtils.getXpointConfiguration(getXpointBean());
	}

	@Override
	public XPointConfig getSafeXPointConfig() {
		// Any error, unchecked ones included, is logged and gives null, so callers must handle
		// null.
		try {
			return getXPointConfig();
		} catch (Throwable t) {
			Logger.drop(t);
			return null;
		}
	}

	/**
	 * True until the idle image has been read once since it last changed.
	 */
	@Override
	public boolean isIdleImageChanged() {
		return idleImageChanged;
	}

	/**
	 * The image shown while idle: the image of the image table with the id of the setting
	 * "Xpoint.idle.image" (none when 0).
	 */
	@Override
	public java.awt.Image getIdleImage() {
		// Cleared before the load, so a failed load still counts as read.
		idleImageChanged = false;
		// The default 0 means no image, for which imageOf returns null.
		return imageOf(axs.util.properties.BaseSettings.xpoint().get("Xpoint.idle.image", 0));
	}

	/**
	 * The photo of the user with the id, when the terminal shows user images.
	 */
	@Override
	public java.awt.Image getUserImage(int absPos) {
		final XpointBean bean = getXpointBean();
		// Returns before any database read when the bean is missing or user images are off.
		if (bean == null || !bean.isDisplayUserImages()) return null;
		try {
			final User user = (User) Database.get().user().get(Integer.valueOf(absPos));
			return user == null ? null : imageOf(user.getImageId());
		} catch (RemoteException e) {
			Logger.drop(e);
			return null;
		}
	}

	private static java.awt.Image imageOf(int id) {
		// Ids of 0 or less mean no image, and nothing is read from the database.
		if (id <= 0) return null;
		try {
			final Image image = (Image) Database.get().image().get(Integer.valueOf(id));
			// A missing row or a null blob gives null instead of an image.
			return image == null || image.getBlob() == null ? null : Toolkit.getDefaultToolkit().createImage(image.getBlob());
		} catch (RemoteException e) {
			Logger.drop(e);
			return null;
		}
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// OTHERS ///////////////////////////////////////////////

	/**
	 * Opens the gate of the intercom's caller: an entry, an exit or both, for the pulse length.
	 */
	@Override
	public void openRemoteGate(Integer gate, Integer pulseLength, Boolean temporized) {
		final GateRemote remote = getGateRemote();
		if (remote == null) {
			// Without a gate remote only the error is logged and nothing opens.
			Logger.xpointError(getName() + ": no gate to open for gate " + gate);
			return;
		}
		// Temporized true opens the entry, false or null opens the exit; a null pulse length
		// counts as 1.
		if (Boolean.TRUE.equals(temporized)) openEntry(pulseLength == null ? 1 : pulseLength.intValue());
		else openExit(pulseLength == null ? 1 : pulseLength.intValue());
	}

	@Override
	public IntercomHolder getIntercomHolder() {
		return this;
	}

	@Override
	public String getReaderModality() {
		return getReaderAcronym();
	}

	@Override
	public void setRingCalling(boolean value) {
		ringCalling = value;
	}

	public boolean isRingCalling() {
		return ringCalling;
	}

	@Override
	public Thread getExecutor() {
		return getInnerThread();
	}

	@Override
	public MessageReceiver getMessageReceiver() {
		return this;
	}
}
