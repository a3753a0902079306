/*
 * Builds the bottom screen row as one clickable button holding a left arrow icon, a centred status
 * label and a right arrow icon. The direction and status setters it exposes only remember the last
 * call received, as enum values, so that call can be replayed onto another setter later. A click
 * first reports user activity. When the bean enables manual toggling, it then switches the forced
 * direction on the terminal through the controller. Otherwise it opens a temporary force-direction
 * menu and replays the remembered direction and status into it.
 */
package axs.xpoint4.view;

import static info.clearthought.layout.TableLayoutConstants.FILL;

import axs.interfaces.local.support.DisplayStatusSetter;
import axs.interfaces.status.TerminalStatusCommand;
import axs.util.logger.Logger;
import axs.xpoint.common.control.SwipeDirectionSetter;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.menu.ForceDirectionMenuLevel;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.Button;
import axs.xpoint4.view.basic.PlacedText;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.SwingConstants;

/** Последняя строка экрана, содержит стрелки-метки направления и надпись статуса. 
 *  Выполнена в виде общей кнопки.
 * */

public class FooterButton extends Button implements HasSwipeDirection, HasDisplayStatus {

	private static final long serialVersionUID = 1L;

	private final DirectionCache directionCache = new DirectionCache();
	private final StatusCache statusCache = new StatusCache();
	
	private final DirectionIcon leftIcon;
	private final DirectionIcon rightIcon;
	private final StatusLabel statusLabel = new StatusLabel();
	
	public FooterButton(final XpointData d) {
		super();
		
		statusLabel.setFont(d.resources().getFont(XpointResources.XpointFont.SANS_SERIF_BOLD, Font.BOLD));
		
		leftIcon = new DirectionIcon(DirectionIcon.Direction.LEFT, d.resources());
		rightIcon = new DirectionIcon(DirectionIcon.Direction.RIGHT, d.resources());
		
		leftIcon.setHorizontalAlignment(SwingConstants.LEFT);
		statusLabel.setVerticalAlignment(SwingConstants.CENTER);
		rightIcon.setHorizontalAlignment(SwingConstants.RIGHT);

		// Fractions are shares of the button width and FILL takes the rest: at 1000 px the columns
		// are 300, 50, 300, 50 and 300 px, with the icons in the outer columns and the label in
		// the middle.
		setLayout(new TableLayout(new double[] {0.3, 0.05, FILL, 0.05, 0.3}, 
				new double[] {FILL}));
		
		add(leftIcon, new TableLayoutConstraints(0, 0));
		add(statusLabel, new TableLayoutConstraints(2, 0));
		add(rightIcon, new TableLayoutConstraints(4, 0));
		
		setPressOnClick(true);
		
		addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Activity is reported on every click, before either branch runs.
				d.services().interactivity().userAction();
				
				if (d.xpointBean().isManualDirectionToggle()) {
					// Sends a command to the terminal without opening a menu; the footer's own
					// cache is not changed here and follows only later setter calls.
					statusCache.toggleForcedDirection(d.services().controller().getXpointStatusCommand());
				} else {
					final ForceDirectionMenuLevel menu = new ForceDirectionMenuLevel(d, FooterButton.this);
					
					d.services().menuPublisher().showTemporaryMenu(menu);
					
					// The menu is shown first and then given the cached direction and status, so
					// it starts from the state the footer last received.
					directionCache.propagate(menu.getDirectionSetter());
					statusCache.propagate(menu.getStatusSetter());
				}
			}
		});
		
		setPressedBackground(d.resources().colors().backgroundCover());
	}
	
	public void setRegularForeground(Color c) {
		statusLabel.setRegularForeground(c);
	}
	
	public void setAlertForeground(Color c) {
		statusLabel.setAlertForeground(c);
	}
	
	public void setFontEffect(PlacedText.FontEffect effect) {
		statusLabel.setFontEffect(effect);
	}
	
	public void setTextOutline(Color c) {
		statusLabel.setTextOutline(c);
	}
	
	/**
	 * Включить/выключить отображение направления прохода.
	 */
	public void setDirectionVisible(boolean visible) {
		leftIcon .setVisible(visible);
		rightIcon.setVisible(visible);
	}

	@Override
	public SwipeDirectionSetter getDirectionSetter() {
		return directionCache;
	}
	
	@Override
	public DisplayStatusSetter getStatusSetter() {
		return statusCache;
	}
	
	/**
	 * Stores the last direction call as a CachedDirection; propagate repeats exactly that call on
	 * another setter.
	 */
	private final static class DirectionCache implements SwipeDirectionSetter {
		
		/**
		 * Until a direction call arrives, a propagate replays reader-not-available.
		 */
		private CachedDirection cache = CachedDirection.NOT_AVAILABLE;
		
		@Override
		public void setEntryOnly() {
			cache = CachedDirection.ENTRY_ONLY;
		}

		@Override
		public void setExitOnly() {
			cache = CachedDirection.EXIT_ONLY;
		}

		@Override
		public void setEntryLeftExitRight() {
			cache = CachedDirection.ENTRY_LEFT_EXIT_RIGHT;
		}

		@Override
		public void setExitLeftEntryRight() {
			cache = CachedDirection.EXIT_LEFT_ENTRY_RIGHT;
		}

		@Override
		public void setReaderNotAvailable() {
			cache = CachedDirection.NOT_AVAILABLE;
		}
		
		void propagate(SwipeDirectionSetter s) {
			cache.propagate(s);
		}
		
		private enum CachedDirection {
			
			ENTRY_ONLY {
				@Override
				void propagate(final SwipeDirectionSetter s) {
					s.setEntryOnly();
				}
			},
			EXIT_ONLY {
				@Override
				void propagate(final SwipeDirectionSetter s) {
					s.setExitOnly();
				}
			},
			ENTRY_LEFT_EXIT_RIGHT {
				@Override
				void propagate(final SwipeDirectionSetter s) {
					s.setEntryLeftExitRight();
				}
			},
			EXIT_LEFT_ENTRY_RIGHT {
				@Override
				void propagate(final SwipeDirectionSetter s) {
					s.setExitLeftEntryRight();
				}
			},
			NOT_AVAILABLE {
				@Override
				void propagate(final SwipeDirectionSetter s) {
					s.setReaderNotAvailable();
				}
			};
			
			abstract void propagate(final SwipeDirectionSetter s);
		}
	}
	
	/**
	 * Records only the three forced-direction calls; the other status calls are empty final
	 * methods inherited from ForcedDirectionStatusSetter.
	 */
	private final static class StatusCache extends ForcedDirectionStatusSetter {
		
		/**
		 * Until a status call arrives, the state is not forced, so the first toggle requests
		 * forced entry.
		 */
		private CachedStatus cache = CachedStatus.NOT_FORCED;

		@Override
		public void setStatusForcedEntryOperation() {
			cache = CachedStatus.FORCED_ENTRY;
		}

		@Override
		public void setStatusForcedExitOperation() {
			cache = CachedStatus.FORCED_EXIT;
		}

		@Override
		public void setStatusNotForcedOperation() {
			cache = CachedStatus.NOT_FORCED;
		}
		
		void propagate(DisplayStatusSetter s) {
			cache.propagate(s);
		}
		
		/**
		 * A RemoteException from the terminal command goes to Logger.drop, so a failed toggle ends
		 * the click with no effect and leaves the cache unchanged.
		 */
		void toggleForcedDirection(TerminalStatusCommand c) {
			try {
				cache.toggle(c);
			} catch (RemoteException e) {
				Logger.drop(e);
			}
		}
		
		/**
		 * toggle picks the command from the cached state: forced entry becomes forced exit, while
		 * forced exit and not forced both become forced entry. Repeated toggles therefore
		 * alternate between the two forced modes and never request not forced.
		 */
		private enum CachedStatus {
			
			FORCED_ENTRY {
				@Override
				void propagate(DisplayStatusSetter s) {
					s.setStatusForcedEntryOperation();
				}
				@Override
				void toggle(TerminalStatusCommand c) throws RemoteException {
					c.setForcedExitOperation();
				}
			},
			FORCED_EXIT {
				@Override
				void propagate(DisplayStatusSetter s) {
					s.setStatusForcedExitOperation();
				}
				@Override
				void toggle(TerminalStatusCommand c) throws RemoteException {
					c.setForcedEntryOperation();
				}
			},
			NOT_FORCED {
				@Override
				void propagate(DisplayStatusSetter s) {
					s.setStatusNotForcedOperation();
				}
				@Override
				void toggle(TerminalStatusCommand c) throws RemoteException {
					c.setForcedEntryOperation();
				}
			};
			
			abstract void propagate(DisplayStatusSetter s);
			abstract void toggle(TerminalStatusCommand c) throws RemoteException;
		}
	}
}
