/*
 * Lays out a bar of four icon buttons: back, previous page, next page, and a personal-apps button
 * that starts or exits personal apps depending on whether the profile is idle. Each button's model
 * runs a DataTask that calls the navigator or the controller. While the bar is displayable, it
 * listens for navigation events to enable or disable the first three buttons, and for profile
 * changes to switch the model of the fourth. Because events before registration are missed,
 * becoming displayable first brings every button up to date.
 */
package axs.xpoint4.view.menu;

import axs.xpoint4.controller.menu.Navigator;
import axs.xpoint4.controller.task.DataTask;
import axs.xpoint4.event.NavigationEvent;
import axs.xpoint4.event.NavigationListener;
import axs.xpoint4.event.ProfileChangeEvent;
import axs.xpoint4.event.ProfileChangeListener;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.item.DefaultItemModel;
import axs.xpoint4.model.item.ItemPattern;
import axs.xpoint4.resources.MigConstraints;
import axs.xpoint4.resources.MmCellSize;
import axs.xpoint4.resources.PxCellSize;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.BackgroundComponent;
import axs.xpoint4.view.basic.DisplayabilityListener;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import java.awt.Component;
import java.awt.Dimension;

import net.miginfocom.layout.AC;
import net.miginfocom.layout.LC;
import net.miginfocom.swing.MigLayout;

public class NavigationBar extends BackgroundComponent {

	private static final long serialVersionUID = 1L;

	private final Navigator navigator;

	private final PxCellSize cellSize;

	private final IconView personalApps;

	private final IconView prevPage;

	private final IconView nextPage;

	private final IconView backtrack;

	private final DefaultItemModel personalAppsModel;

	private final DefaultItemModel exitAppsModel;

	private final DefaultItemModel prevPageModel;

	private final DefaultItemModel nextPageModel;

	private final DefaultItemModel backtrackModel;

	public NavigationBar(Navigator navigator, XpointData data) {
		this.navigator = Preconditions.checkNotNull(navigator);
		final XpointResources resources = data.resources();

		// Cells are 10 mm square with 2 mm gaps, converted to pixels using the display metrics.
		cellSize = new MmCellSize.Builder().mmWidth(10).mmHeight(10)
				.mmHorizontalGap(2).mmVerticalGap(2).build()
				.toPixels(resources.displayMetrics());

		setMinimumSize(new Dimension(0, 0));
		// Preferred size fits one row of four cells, one per button. The maximum lets the width
		// grow but keeps the height to a single cell row.
		setPreferredSize(cellSize.sizeOf(1, 4));
		setMaximumSize(new Dimension(Integer.MAX_VALUE, cellSize.heightOf(1)));

		final int verticalInsets = resources.displayMetrics().vertical()
				.toIntPixels(1.0);
		final int horizontalInsets = resources.displayMetrics().horizontal()
				.toIntPixels(1.0);
		// Buttons flow left to right with an elastic horizontal gap based on the cell size, no
		// vertical gap, and insets of 1.0 display unit on each side.
		setLayout(new MigLayout(
				new LC().fill()
						.gridGapX(MigConstraints.elasticHGap(cellSize))
						.gridGapY(MigConstraints.fixedPx(0))
						.insets(
								MigConstraints.insets(horizontalInsets,
										verticalInsets)).flowX(), new AC(),
				new AC()));

		// get() is called once per button, so each button is added with its own constraints
		// object.
		final Supplier<?> constraints = MigConstraints.resizableCell();

		backtrackModel = ItemPattern.GO_PARENT.newModel(resources).withTask(
				new DataTask("go back", data) {
					@Override
					public void run() {
						NavigationBar.this.navigator.backtrack();
					}
				});
		backtrack = new IconView(resources);
		backtrack.setModel(backtrackModel);
		add(backtrack.getButton(), constraints.get());

		prevPageModel = ItemPattern.GO_PREVIOUS_PAGE.newModel(resources)
				.withTask(new DataTask("previous page", data) {
					@Override
					public void run() {
						NavigationBar.this.navigator.previousPage();
					}
				});
		prevPage = new IconView(resources);
		prevPage.setModel(prevPageModel);
		add(prevPage.getButton(), constraints.get());

		nextPageModel = ItemPattern.GO_NEXT_PAGE.newModel(resources)
				.withTask(new DataTask("next page", data) {
					@Override
					public void run() {
						NavigationBar.this.navigator.nextPage();
					}
				});
		nextPage = new IconView(resources);
		nextPage.setModel(nextPageModel);
		add(nextPage.getButton(), constraints.get());

		final NavigationListener navigationListener = new NavigationListener() {
			@Override
			public void navigationPerformed(NavigationEvent event) {
				// Reads the state from the navigator that fired the event rather than from the one
				// held in the field.
				final Navigator source = event.getSource();
				backtrackModel.setEnabled(source.hasParent());
				prevPageModel.setEnabled(source.hasPreviousPage());
				nextPageModel.setEnabled(source.hasNextPage());
			}
		};

		// The personal-apps button has two possible models; neither is set until the bar is
		// displayed or the idle state changes.
		personalAppsModel = ItemPattern.PERSONAL_APPS.newModel(resources)
				.withTask(new DataTask("start personal apps", data) {
					@Override
					public void run() {
						controller().startPersonalApps();
					}
				});
		exitAppsModel = ItemPattern.EXIT_PERSONAL_APPS.newModel(resources)
				.withTask(new DataTask("exit personal apps", data) {
					@Override
					public void run() {
						controller().exitPersonalApps();
					}
				});
		personalApps = new IconView(resources);
		add(personalApps.getButton(), constraints.get());

		final ProfileChangeListener profileListener = new ProfileChangeListener() {
			@Override
			public void profileChanged(ProfileChangeEvent event) {
				// Switches only when the idle flag flips; moving between two non-idle profiles
				// keeps the exit model.
				if (event.getOldProfile().isIdle() != event.getNewProfile()
						.isIdle())
					personalApps
							.setModel(event.getNewProfile().isIdle() ? personalAppsModel
									: exitAppsModel);
			}
		};

		this.addHierarchyListener(new DisplayabilityListener() {
			@Override
			protected void displayed(Component comp) {
				// Buttons are synced right after registering, because the navigator may have
				// changed while the bar was not listening.
				data.addProfileChangeListener(profileListener);
				NavigationBar.this.navigator
						.addNavigationListener(navigationListener);
				backtrackModel.setEnabled(NavigationBar.this.navigator
						.hasParent());
				prevPageModel.setEnabled(NavigationBar.this.navigator
						.hasPreviousPage());
				nextPageModel.setEnabled(NavigationBar.this.navigator
						.hasNextPage());
				personalApps
						.setModel(data.profile().isIdle() ? personalAppsModel
								: exitAppsModel);
			}

			@Override
			protected void concealed(Component comp) {
				// Both listeners are removed so a concealed bar stops reacting.
				NavigationBar.this.navigator
						.removeNavigationListener(navigationListener);
				data.removeProfileChangeListener(profileListener);
			}
		});

	}

}
