/*
 * Builds the menu screen as one column of a header label, a panel that shows one level view at a
 * time as a card, and a navigation bar. An inner navigator holds the current level, a trail of
 * earlier levels with their view constraints, and a small cache of root levels keyed by profile,
 * and it picks the card from the level's item style. When the component becomes displayable, the
 * navigator starts listening for data and profile changes and resets to the root; when concealed,
 * it stops listening and clears everything. Being shown opens the main menu if no level is
 * current, and the public methods forward to the navigator.
 */
package axs.xpoint4.view.menu;

import axs.xpoint.common.MenuProfile;
import axs.xpoint4.controller.menu.Navigator;
import axs.xpoint4.controller.menu.NavigatorMonitor;
import axs.xpoint4.event.DataChangeEvent;
import axs.xpoint4.event.DataChangeListener;
import axs.xpoint4.event.NavigationListener;
import axs.xpoint4.event.NavigationSupport;
import axs.xpoint4.event.ProfileChangeEvent;
import axs.xpoint4.event.ProfileChangeListener;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.menu.BeanModeler;
import axs.xpoint4.model.menu.ItemBeanMenuLevel;
import axs.xpoint4.model.menu.LevelModel;
import axs.xpoint4.resources.MigConstraints;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.view.basic.BackgroundComponent;
import axs.xpoint4.view.basic.DisplayabilityListener;
import axs.xpoint4.view.basic.ResizableTextLabel;
import axs.xpoint4.view.basic.ShowingListener;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Arrays;
import java.util.EnumSet;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import net.miginfocom.layout.AC;
import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;
import net.miginfocom.swing.MigLayout;

public class MenuView extends BackgroundComponent {

	private static final long serialVersionUID = 1L;

	private final XpointData data;

	private final NavigatorImpl navigator;

	private final ResizableTextLabel header;

	private NavigationBar bar;

	/**
	 * Holds exactly one view per style; changeLevel looks views up here, and the construction
	 * check below makes sure no lookup returns null.
	 */
	private final ImmutableMap<LevelModel.Style, LevelView> levelViews;

	private final CardLayout levelLayout;

	private final JPanel levelViewPanel;

	public MenuView(XpointData data) {
		this.data = Preconditions.checkNotNull(data);
		navigator = new NavigatorImpl();

		final int verticalGap = this.data.resources().displayMetrics().vertical()
				.toIntPixels(3.0);
		// Rows 0 (header) and 2 (bar) get shrink priority 50, below MigLayout's default of 100, so
		// the level panel in row 1 shrinks first and also takes all extra height.
		setLayout(new MigLayout(
				new LC().fill().gridGapY(MigConstraints.fixedPx(verticalGap))
						.insetsAll("0px"), new AC().grow(100f, 0).fill(0),
				new AC().grow(100f, 1).shrinkPrio(50, 0, 2).fill(1)));

		header = new ResizableTextLabel();
		header.setForeground(this.data.resources().colors()
				.menuHeaderForeground());
		ResourceUtils.setBackground(header, this.data.resources().colors()
				.menuHeaderBackground());

		// A zero minimum lets the header collapse completely, and the unbounded preferred width
		// makes it claim the whole row; the height is 6.0 vertical display units in whole pixels.
		final Dimension minSize = new Dimension(0, 0);
		final Dimension prefSize = new Dimension(Integer.MAX_VALUE, this.data
				.resources().displayMetrics().vertical().toIntPixels(6.0));
		header.setMinimumSize(minSize);
		header.setPreferredSize(prefSize);
		add(header, new CC().cell(0, 0));

		bar = new NavigationBar(navigator, this.data);
		ResourceUtils.setBackground(bar, this.data.resources().colors()
				.itemTextBackground());
		add(bar, new CC().cell(0, 2));

		// Four views indexed by their own style; Guava's uniqueIndex throws if two views report
		// the same style.
		levelViews = Maps.uniqueIndex(Arrays.asList((LevelView) new EmptyLevelView(
				navigator), new GridView(LevelModel.Style.ICON, navigator,
				this.data), new GridView(LevelModel.Style.ICON_SHORT_TEXT,
				navigator, this.data), new GridView(
				LevelModel.Style.ICON_FULL_TEXT, navigator, this.data)),
				new Function<LevelView, LevelModel.Style>() {
					@Override
					public LevelModel.Style apply(LevelView input) {
						return input.getStyle();
					}
				});
		// Fails construction if any Style constant has no view.
		Preconditions.checkArgument(
				levelViews.keySet().containsAll(
						EnumSet.allOf(LevelModel.Style.class)),
				"Unsupported style!");

		levelLayout = new CardLayout();
		levelViewPanel = new JPanel(levelLayout);
		// Starting opacity comes from settings; setLevelViewOpaque can change it later.
		levelViewPanel.setOpaque(this.data.settings().isMenuOpaque());
		levelViewPanel.setBackground(Color.BLACK);
		// Each card is named after its style, which is the name changeLevel passes to
		// levelLayout.show.
		for (LevelView view : levelViews.values()) 
			levelViewPanel.add(view, view.getStyle().name());
		add(levelViewPanel, new CC().cell(0, 1));

		// The navigator listens to data and profile changes only while this component is
		// displayable; on concealment clearAll also empties the root cache, and its removal
		// listener disposes those levels.
		this.addHierarchyListener(new DisplayabilityListener() {
			@Override
			protected void displayed(Component comp) {
				MenuView.this.data.addDataChangeListener(navigator);
				MenuView.this.data.addProfileChangeListener(navigator);
				navigator.toRoot();
			}

			@Override
			protected void concealed(Component comp) {
				MenuView.this.data.removeDataChangeListener(navigator);
				MenuView.this.data.removeProfileChangeListener(navigator);
				navigator.clearAll();
			}
		});
		// toRoot can leave no current level when it shows the idle screen instead, so showing the
		// menu falls back to the main menu in that case.
		this.addHierarchyListener(new ShowingListener() {
			@Override
			protected void shown(Component comp) {
				if (!navigator.hasCurrentLevel())
					navigator.toMainMenu();
			}
		});
	}

	public void returnToIdle() {
		this.navigator.toRoot();
	}

	public void toSubmenu(LevelModel model) {
		this.navigator.advance(model);
	}

	/**
	 * Does nothing unless the given model is the current level.
	 */
	public void fromSubmenu(LevelModel model) {
		this.navigator.backtrackFrom(model);
	}

	public void setLevelViewOpaque(boolean opaque) {
		levelViewPanel.setOpaque(opaque);
	}

	public void hideMenuBar(boolean hidden) {
		if (hidden)
			header.setVisible(false);
		else
			header.setVisible(true);
	}

	public void hideNavigatorBar(boolean hidden) {
		if (hidden)
			bar.setVisible(false);
		else
			bar.setVisible(true);
	}

	/**
	 * Acts as the Navigator used by the bar and the level views, as the monitor that the active
	 * view reports page and name changes to, and as the listener for data and profile changes.
	 */
	private final class NavigatorImpl implements Navigator, NavigatorMonitor,
			DataChangeListener, ProfileChangeListener {

		private final NavigationSupport support = new NavigationSupport(this);

		/**
		 * Holds at most 10 root levels, one per profile. Each level is disposed when it is evicted
		 * or invalidated.
		 */
		private final LoadingCache<MenuProfile, LevelModel> cache;

		private final Trail trail = new Trail();

		/**
		 * Last page availability reported by the active view; page-change events fire only when
		 * one of these flips.
		 */
		private boolean nextPresent;

		private boolean previousPresent;

		private LevelView activeView;

		private LevelModel currentLevel;

		public NavigatorImpl() {
			cache = CacheBuilder
					.newBuilder()
					.concurrencyLevel(1)
					.maximumSize(10)
					.removalListener(
							new RemovalListener<MenuProfile, LevelModel>() {
								@Override
								public void onRemoval(
										RemovalNotification<MenuProfile, LevelModel> notification) {
									LevelModel level = notification.getValue();
									if (level != null)
										level.dispose();
								}
							})
					.build(new CacheLoader<MenuProfile, LevelModel>() {
						@Override
						public LevelModel load(MenuProfile key) {
							// The root level is built with -1 and a modeler tied to this navigator
							// and to the requested profile.
							return new ItemBeanMenuLevel(-1, new BeanModeler(
									data, key, NavigatorImpl.this));
						}
					});
		}

		@Override
		public void profileChanged(ProfileChangeEvent event) {
			toRoot();
		}

		@Override
		public void dataChanged(DataChangeEvent event) {
			// A data change disposes every cached root level, so the levels in use are reset
			// before the cache is emptied, and the menu is then rebuilt from the root.
			clearAll();
			toRoot();
		}

		@Override
		public void advance(LevelModel model) {
			// The new level is told it is entering its subtree before changeLevel calls
			// onEntering. The old level is pushed with the active view's constraints so backtrack
			// can restore how it was shown.
			model.onEnteringSubtree();
			if (hasCurrentLevel())
				trail.push(new ConstrainedLevel(currentLevel, activeView
						.getConstraints()));
			changeLevel(new ConstrainedLevel(model));
			support.fireAdvance();
		}

		@Override
		public void backtrack() {
			// The restored level enters before the one being left gets onExitingSubtree.
			if (!trail.isEmpty()) {
				final LevelModel level = currentLevel;
				changeLevel(trail.pop());
				level.onExitingSubtree();
				support.fireBacktrack();
			} else if (hasIdleAncestor()) {
				resetView();
				resetTrail();
				data.services().menuPublisher().showIdle();
			}
		}

		@Override
		public void backtrackFrom(LevelModel model) {
			// The equality check makes requests from a level that is no longer current do nothing.
			if (hasCurrentLevel() && currentLevel.equals(model))
				backtrack();
		}

		@Override
		public void backtrackLaterFrom(final LevelModel model) {
			// Queues the check on the Swing event queue, so it runs after the current event is
			// handled.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					backtrackFrom(model);
				}
			});
		}

		@Override
		public void previousPage() {
			activeView.toPreviousPage();
		}

		@Override
		public void nextPage() {
			activeView.toNextPage();
		}

		@Override
		public void previousPageUpdate() {
			// Called by the active view; only a change of value reaches listeners.
			final boolean value = activeView.isPreviousPagePresent();
			if (previousPresent != value) {
				previousPresent = value;
				support.firePageChange();
			}
		}

		@Override
		public void nextPageUpdate() {
			final boolean value = activeView.isNextPagePresent();
			if (nextPresent != value) {
				nextPresent = value;
				support.firePageChange();
			}
		}

		@Override
		public void nameUpdate() {
			header.setText(activeView.getHeaderName());
		}

		@Override
		public boolean hasPreviousPage() {
			return previousPresent;
		}

		@Override
		public boolean hasNextPage() {
			return nextPresent;
		}

		@Override
		public boolean hasParent() {
			// Matches the two cases in which backtrack actually moves.
			return !trail.isEmpty() || hasIdleAncestor();
		}

		private void toRoot() {
			// Either branch ends with a root-reset event. With an idle ancestor, no level is left
			// current.
			if (hasIdleAncestor()) {
				resetView();
				resetTrail();
				data.services().menuPublisher().showIdle();
			} else
				toMainMenu();
			support.fireRootReset();
		}

		private void toMainMenu() {
			resetTrail();
			// Loads the root level for the current profile on first use and reuses it afterwards;
			// resetTrail runs first so the old levels get their exit calls.
			final LevelModel rootLevel = cache.getUnchecked(data.profile());
			changeLevel(new ConstrainedLevel(rootLevel));
		}

		private boolean hasCurrentLevel() {
			return currentLevel != null;
		}

		private boolean hasIdleAncestor() {
			return data.xpointBean().isTaPanel() && data.profile().isIdle();
		}

		@Override
		public void addNavigationListener(NavigationListener listener) {
			support.addNavigationListener(listener);
		}

		@Override
		public void removeNavigationListener(NavigationListener listener) {
			support.removeNavigationListener(listener);
		}

		/**
		 * The old level's onExiting always runs before the new level's onEntering. Example: going
		 * from an ICON level to an ICON_FULL_TEXT level clears the icon grid and shows the
		 * full-text card, while two ICON levels in a row reuse the same view. After resetView,
		 * activeView is null, so the card is shown again; CardLayout.show makes it visible after
		 * resetView hid it.
		 */
		private void changeLevel(ConstrainedLevel level) {
			final LevelModel levelModel = level.getLevel();

			if (hasCurrentLevel())
				currentLevel.onExiting();
			levelModel.onEntering();

			final LevelModel.Style style = levelModel.getItemStyle();
			final LevelView view = levelViews.get(style);
			if (view != activeView) {
				if (activeView != null)
					activeView.clearLevel();
				activeView = view;
				view.setLevel(levelModel, level.getConstraints());
				levelLayout.show(levelViewPanel, style.name());
			} else
				view.setLevel(levelModel, level.getConstraints());

			currentLevel = levelModel;
			// The header always follows the level just set.
			header.setText(activeView.getHeaderName());
		}

		private void clearAll() {
			// The view and the trail are reset before the cache is emptied, so the levels get
			// their exit calls before the removal listener disposes the root levels.
			resetView();
			resetTrail();
			cache.invalidateAll();
		}

		private void resetTrail() {
			// The current level gets both exit calls. Trail levels already got onExiting when they
			// were left, so they only get onExitingSubtree, starting from the most recent.
			if (hasCurrentLevel()) {
				currentLevel.onExiting();
				currentLevel.onExitingSubtree();
				currentLevel = null;
			}
			while (!trail.isEmpty()) {
				final LevelModel level = trail.pop().getLevel();
				level.onExitingSubtree();
			}
		}

		private void resetView() {
			if (activeView != null) {
				activeView.setVisible(false);
				activeView.clearLevel();
				activeView = null;
			}
		}
	}

}
