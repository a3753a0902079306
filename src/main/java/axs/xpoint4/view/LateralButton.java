/*
 * Draws a side button with up and down direction arrows and relays two kinds of terminal state.
 * DirectionCache and StatusCache remember the last swipe direction and the last forced-direction
 * status delivered through getDirectionSetter and getStatusSetter. On a press, the button takes
 * one of two paths. With manual toggle, the cached status picks the opposite forced direction and
 * sends it straight to the terminal command. Otherwise a ForceDirectionMenuLevel is shown and the
 * cached values are replayed into its setters, so the menu opens showing the current state.
 */
package axs.xpoint4.view;

import axs.interfaces.local.support.DisplayStatusSetter;
import axs.interfaces.status.TerminalStatusCommand;
import axs.util.logger.Logger;
import axs.xpoint.common.control.SwipeDirectionSetter;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.menu.ForceDirectionMenuLevel;
import axs.xpoint4.view.basic.Button;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.SwingConstants;

public class LateralButton extends Button implements HasSwipeDirection, HasDisplayStatus
	{
	private static final long serialVersionUID = 1L;
	/**
	 * Starts at NOT_AVAILABLE, and StatusCache starts at NOT_FORCED, until the first setter call
	 * arrives.
	 */
	private final DirectionCache directionCache;
	private final StatusCache statusCache;
	private final DirectionIcon upIcon,downIcon;

	public LateralButton(final XpointData data)
		{
		directionCache = new DirectionCache();
		statusCache = new StatusCache();
		// Rotation 0 uses left-pointing arrows; any other rotation value uses right-pointing ones.
		if(data.services().controller().getXpointSettings().getDisplayRotation() == 0)
			{
			upIcon = new DirectionIcon(DirectionIcon.Direction.LEFT_UP,data.resources());
			downIcon = new DirectionIcon(DirectionIcon.Direction.LEFT_DOWN,data.resources());
			}
		else
			{
			upIcon = new DirectionIcon(DirectionIcon.Direction.RIGHT_UP,data.resources());
			downIcon = new DirectionIcon(DirectionIcon.Direction.RIGHT_DOWN,data.resources());
			}
		upIcon.setVerticalAlignment(SwingConstants.TOP);
		downIcon.setVerticalAlignment(SwingConstants.BOTTOM);
		// One column and three rows. Values below 1 are fractions of the height, so at 100 pixels
		// each arrow row gets 30 and the empty middle row gets the remaining 40.
		setLayout(new TableLayout(
				new double[]{TableLayout.FILL},
				new double[]{0.3d,TableLayout.FILL,0.3d}));
		add(upIcon,new TableLayoutConstraints(0,0));
		add(downIcon,new TableLayoutConstraints(0,2));
		setPressOnClick(true);
		addActionListener(new ActionListener()
			{
			@Override
			public void actionPerformed(ActionEvent e)
				{
				data.services().interactivity().userAction();
				// Manual toggle skips the menu entirely and flips the forced direction with a
				// single press.
				if(data.xpointBean().isManualDirectionToggle())
					{
					statusCache.toggleForcedDirection(data.services().controller().getXpointStatusCommand());
					}
				else
					{
					final ForceDirectionMenuLevel menu = new ForceDirectionMenuLevel(data,LateralButton.this);
					data.services().menuPublisher().showTemporaryMenu(menu);
					// The menu is shown first and then fed the cached direction and status, so it
					// starts from the latest known state instead of its own initial values.
					directionCache.propagate(menu.getDirectionSetter());
					statusCache.propagate(menu.getStatusSetter());
					}
				}
			});
		setPressedBackground(data.resources().colors().backgroundCover());
		}

	public void setDirectionVisible(boolean visible)
		{
		// Only hides the arrows; the cached direction is kept and still replayed into menus.
		upIcon.setVisible(visible);
		downIcon.setVisible(visible);
		}

	@Override
	public SwipeDirectionSetter getDirectionSetter()
		{
		return directionCache;
		}

	@Override
	public DisplayStatusSetter getStatusSetter()
		{
		return statusCache;
		}

	/**
	 * Keeps only the forced-direction part of the status, and the three overridden calls record
	 * the latest one. toggleForcedDirection does not update the cache itself; the cache changes
	 * only through these setter calls.
	 */
	private static final class StatusCache extends ForcedDirectionStatusSetter
		{
		private CachedStatus cache = CachedStatus.NOT_FORCED;

		@Override
		public void setStatusForcedEntryOperation()
			{
			cache = CachedStatus.FORCED_ENTRY;
			}

		@Override
		public void setStatusForcedExitOperation()
			{
			cache = CachedStatus.FORCED_EXIT;
			}

		@Override
		public void setStatusNotForcedOperation()
			{
			cache = CachedStatus.NOT_FORCED;
			}

		void propagate(DisplayStatusSetter setter)
			{
			cache.propagate(setter);
			}

		/**
		 * A RemoteException is logged through Logger.drop and swallowed, so a failed toggle leaves
		 * the cache unchanged and the press has no further effect.
		 */
		void toggleForcedDirection(final TerminalStatusCommand command)
			{
			try
				{
				cache.toggle(command);
				}
			catch(RemoteException drop)
				{
				Logger.drop(drop);
				}
			}

		/**
		 * Each constant maps its cached state to the matching setter call and to the command that
		 * toggle sends.
		 */
		private enum CachedStatus
			{
			FORCED_ENTRY
				{
				@Override
				void propagate(DisplayStatusSetter setter)
					{
					setter.setStatusForcedEntryOperation();
					}

				// Forced entry toggles to forced exit.
				@Override
				void toggle(TerminalStatusCommand command) throws RemoteException
					{
					command.setForcedExitOperation();
					}
				},
			FORCED_EXIT
				{
				@Override
				void propagate(DisplayStatusSetter setter)
					{
					setter.setStatusForcedExitOperation();
					}

				@Override
				void toggle(TerminalStatusCommand command) throws RemoteException
					{
					command.setForcedEntryOperation();
					}
				},
			NOT_FORCED
				{
				@Override
				void propagate(DisplayStatusSetter setter)
					{
					setter.setStatusNotForcedOperation();
					}

				// With no forced direction, a toggle forces entry first. Once the status arrives
				// as FORCED_ENTRY, the next press forces exit, and after FORCED_EXIT the next one
				// forces entry again.
				@Override
				void toggle(TerminalStatusCommand command) throws RemoteException
					{
					command.setForcedEntryOperation();
					}
				};
			abstract void propagate(DisplayStatusSetter setter);
			abstract void toggle(TerminalStatusCommand command) throws RemoteException;
			}
		}

	/**
	 * Records the last swipe direction in the same way, so it can be replayed into a menu created
	 * later.
	 */
	private static final class DirectionCache implements SwipeDirectionSetter
		{
		private CachedDirection cache = CachedDirection.NOT_AVAILABLE;

		@Override
		public void setEntryOnly()
			{
			cache = CachedDirection.ENTRY_ONLY;
			}

		@Override
		public void setExitOnly()
			{
			cache = CachedDirection.EXIT_ONLY;
			}

		@Override
		public void setEntryLeftExitRight()
			{
			cache = CachedDirection.ENTRY_LEFT_EXIT_RIGHT;
			}

		@Override
		public void setExitLeftEntryRight()
			{
			cache = CachedDirection.EXIT_LEFT_ENTRY_RIGHT;
			}

		@Override
		public void setReaderNotAvailable()
			{
			cache = CachedDirection.NOT_AVAILABLE;
			}

		/**
		 * Replays the last recorded direction, or setReaderNotAvailable if no direction has been
		 * set yet.
		 */
		void propagate(SwipeDirectionSetter setter)
			{
			cache.propagate(setter);
			}

		private enum CachedDirection
			{
			ENTRY_ONLY
				{
				@Override
				void propagate(SwipeDirectionSetter setter)
					{
					setter.setEntryOnly();
					}
				},
			EXIT_ONLY
				{
				@Override
				void propagate(SwipeDirectionSetter setter)
					{
					setter.setExitOnly();
					}
				},
			ENTRY_LEFT_EXIT_RIGHT
				{
				@Override
				void propagate(SwipeDirectionSetter setter)
					{
					setter.setEntryLeftExitRight();
					}
				},
			EXIT_LEFT_ENTRY_RIGHT
				{
				@Override
				void propagate(SwipeDirectionSetter setter)
					{
					setter.setExitLeftEntryRight();
					}
				},
			NOT_AVAILABLE
				{
				@Override
				void propagate(SwipeDirectionSetter setter)
					{
					setter.setReaderNotAvailable();
					}
				};
			abstract void propagate(SwipeDirectionSetter setter);
			}
		}
	}
