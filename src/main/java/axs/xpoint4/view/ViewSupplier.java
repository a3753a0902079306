package axs.xpoint4.view;

import axs.xpoint4.controller.OperationPublisher;
import axs.xpoint4.controller.menu.MenuPublisher;
import axs.xpoint4.controller.misc.Clock;
import axs.xpoint4.controller.notification.NotificationPublisher;
import axs.xpoint4.controller.task.Task;
import axs.xpoint4.event.InteractionEvent;
import axs.xpoint4.event.InteractionListener;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.menu.LevelModel;
import axs.xpoint4.view.basic.BackgroundComponent;
import axs.xpoint4.view.menu.MenuView;
import axs.xpoint4.view.notification.NotePanel;

import com.google.common.base.Preconditions;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

/**
 * Builds the screen of the touch terminal and the publishers that change what it shows.
 * <p>
 * The screen has a header with the clock, the idle pane or the menu in the middle, the notes and
 * the direction button below (beside, on a landscape display). Above them lie, in this order, the
 * pane of the card session (shown while a session message is up), the layer of the operations of
 * the user session and the layer of the persistent operations. The views that show the terminal's
 * status, session, idle messages, direction and keyboard join the presentation's publishers here.
 */
public final class ViewSupplier {

    private static final String IDLE = "idle";
    private static final String MENU = "menu";

    /**
     * Layer order from bottom to top: the main screen (DEFAULT_LAYER), the card session, the
     * session's operations, then the persistent operations. The persistent ones stay above
     * everything else.
     */
    private static final Integer SESSION_LAYER = JLayeredPane.PALETTE_LAYER;
    private static final Integer OPERATION_LAYER = JLayeredPane.MODAL_LAYER;
    private static final Integer PERSISTENT_LAYER = JLayeredPane.POPUP_LAYER;

    private final XpointData data;
    private final JLayeredPane contentPane = new JLayeredPane();
    private final BackgroundComponent main = new BackgroundComponent();
    private final CardLayout centerLayout = new CardLayout();
    private final JPanel center = new JPanel(centerLayout);
    private final MenuView menuView;
    private final IdlePane idlePane;
    private final CardSessionPane sessionPane;
    private final NotePanel notePanel;
    private final Layer operations = new Layer(OPERATION_LAYER);
    private final Layer persistentOperations = new Layer(PERSISTENT_LAYER);
    private final Menus menus = new Menus();

    /**
     * Private: build runs after every field is set, because it hands out listeners that reach this
     * object.
     */
    private ViewSupplier(XpointData data) {
        this.data = Preconditions.checkNotNull(data);
        menuView = new MenuView(data);
        idlePane = new IdlePane(data);
        sessionPane = new CardSessionPane(data);
        notePanel = new NotePanel(data);
    }

    public static ViewSupplier create(XpointData data) {
        final ViewSupplier supplier = new ViewSupplier(data);
        // Registers this screen's views with the services; calling it a second time would add them
        // twice.
        supplier.build();
        return supplier;
    }

    private void build() {
        final HeaderClock header = new HeaderClock(data);
        ClockNotifier.wire(header, data, header.newCallback());
        ClockNotifier.wire(idlePane, data, idlePane.newCallback());

        main.setWallpaper(data.backgroundImage());
        main.setStretchWallpaper(data.settings().isStretchBackground());
        main.setBackground(data.resources().colors().windowBackground());
        main.setOpaque(true);
        main.setLayout(new BorderLayout());
        // BorderLayout gives the north component the full width and only its preferred height, so
        // the width asked for does not matter.
        header.setPreferredSize(new java.awt.Dimension(0, data.resources().displayMetrics().vertical().toIntPixels(10.0)));
        header.setForeground(data.resources().colors().textOverBackground());
        main.add(header, BorderLayout.NORTH);

        center.setOpaque(false);
        center.add(idlePane, IDLE);
        center.add(menuView, MENU);
        main.add(center, BorderLayout.CENTER);

        final JPanel bottom = new JPanel(new BorderLayout());
        bottom.setOpaque(false);
        bottom.add(notePanel, BorderLayout.NORTH);
        main.add(bottom, BorderLayout.SOUTH);

        // The direction button: a footer on a portrait display, a lateral bar on a landscape one.
        final Component direction;
        if (data.services().controller().getXpointSettings().isDisplayVertical()) {
            final FooterButton footer = new FooterButton(data);
            footer.setPreferredSize(new java.awt.Dimension(0, data.resources().displayMetrics().vertical().toIntPixels(12.0)));
            // A hidden footer is still registered for direction and status, so it stays up to date
            // if it is shown later.
            footer.setVisible(!data.settings().isDisableFooterButton());
            bottom.add(footer, BorderLayout.SOUTH);
            data.services().direction().addDirectionSetter(footer.getDirectionSetter());
            data.services().display().addStatusDisplay(footer.getStatusSetter());
            direction = footer;
        } else {
            final LateralButton lateral = new LateralButton(data);
            // On the east side only the preferred width counts; the height is the full height of
            // the centre.
            lateral.setPreferredSize(new java.awt.Dimension(data.resources().displayMetrics().horizontal().toIntPixels(12.0), 0));
            main.add(lateral, BorderLayout.EAST);
            data.services().direction().addDirectionSetter(lateral.getDirectionSetter());
            data.services().display().addStatusDisplay(lateral.getStatusSetter());
            direction = lateral;
        }
        direction.setName("direction");

        data.services().display().addIdleDisplay(idlePane.getIdleSetter());
        data.services().display().addSessionDisplay(sessionPane.getSessionSetter());
        data.services().keyboard().addKeyboardService(sessionPane.getKeyboardService());

        // Hidden until a session message is up. moveToFront only raises it within its own layer,
        // so operations still cover it.
        sessionPane.setVisible(false);
        sessionPane.setSessionShower(new CardSessionPane.SessionShower() {
            @Override
            public void showSessionPane() {
                sessionPane.setVisible(true);
                contentPane.moveToFront(sessionPane);
            }

            @Override
            public void hideSessionPane() {
                sessionPane.setVisible(false);
            }
        });

        // JLayeredPane has no layout manager of its own. Without this one, every child would keep
        // a size of zero.
        contentPane.setLayout(new FillLayout());
        contentPane.add(main, JLayeredPane.DEFAULT_LAYER);
        contentPane.add(sessionPane, SESSION_LAYER);

        // The idle pane only leads to the menu; touching it opens the main menu.
        idlePane.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                menus.showMenuRoot();
            }
        });

        // When the user stops using the screen, the operations of the session leave it and the
        // menu goes back to its root.
        data.services().interactivity().addInteractionListener(new InteractionListener() {
            @Override
            public void interactionTimeout(InteractionEvent e) {
                // Only the session's operations are removed, and their tasks are run. Persistent
                // operations stay on the screen.
                operations.clear();
                menuView.returnToIdle();
            }
        });

        new Clock(data.services().timers()).automanage(contentPane);

        // With the time-attendance panel the terminal rests on the idle pane, else on the menu.
        if (data.xpointBean().isTaPanel()) menus.showIdle();
        else menus.showMenuRoot();
    }

    public Container getContentPane() {
        return contentPane;
    }

    public OperationPublisher getOperationPublisher() {
        return operations;
    }

    public OperationPublisher getPersistentOperationPublisher() {
        return persistentOperations;
    }

    public MenuPublisher getMenuPublisher() {
        return menus;
    }

    public NotificationPublisher getNotificationPublisher() {
        return notePanel;
    }

    private final class Menus implements MenuPublisher {

        @Override
        public void showMenuRoot() {
            centerLayout.show(center, MENU);
        }

        @Override
        public void showIdle() {
            centerLayout.show(center, IDLE);
        }

        @Override
        public void showTemporaryMenu(LevelModel menu) {
            // Shows the menu card first, so a temporary menu opened from the idle pane is visible.
            centerLayout.show(center, MENU);
            menuView.toSubmenu(menu);
        }

        @Override
        public void exitFromSubmenu(LevelModel menu) {
            menuView.fromSubmenu(menu);
        }
    }

    /**
     * A layer of the screen where operations show their views, each over the whole screen and over
     * the ones before it. A view taken off by the layer itself (at the end of the session) runs
     * the task it was shown with.
     */
    private final class Layer implements OperationPublisher {

        private final Integer layer;
        private final Map<Component, Task> shown = new LinkedHashMap<Component, Task>();

        private Layer(Integer layer) {
            this.layer = layer;
        }

        @Override
        public void show(Component component, Task task) {
            Preconditions.checkNotNull(component);
            // Removing the entry before putting it moves a view shown again to the end of the
            // order, with its new task in place of the old one.
            shown.remove(component);
            shown.put(component, task);
            // A view already on the pane is not added twice; setLayer still moves it into this
            // layer.
            if (component.getParent() != contentPane) contentPane.add(component, layer);
            contentPane.setLayer(component, layer.intValue());
            // Raises the view above the others in its own layer only.
            contentPane.moveToFront(component);
            component.setVisible(true);
            refresh();
        }

        @Override
        public void show(Component component) {
            show(component, null);
        }

        @Override
        public void hide(Component component) {
            // Views this layer did not show are ignored. Hiding a view this way never runs its
            // task.
            if (shown.containsKey(component)) {
                shown.remove(component);
                contentPane.remove(component);
                refresh();
            }
        }

        void clear() {
            // Iterates over a copy because hide removes entries from the map. Tasks run oldest
            // first, each after its own view is gone; views shown by those tasks stay on the
            // screen.
            final Map<Component, Task> all = new LinkedHashMap<Component, Task>(shown);
            for (Map.Entry<Component, Task> e : all.entrySet()) {
                hide(e.getKey());
                if (e.getValue() != null) e.getValue().run();
            }
        }

        private void refresh() {
            // Adding or removing a child does not lay out or repaint the pane by itself.
            contentPane.revalidate();
            contentPane.repaint();
        }
    }

    /**
     * Gives every child of the layered pane the whole of it.
     */
    private static final class FillLayout implements LayoutManager {

        @Override
        public void addLayoutComponent(String name, Component comp) {
        }

        @Override
        public void removeLayoutComponent(Component comp) {
        }

        @Override
        public java.awt.Dimension preferredLayoutSize(Container parent) {
            // The pane prefers whatever size it already has.
            return parent.getSize();
        }

        @Override
        public java.awt.Dimension minimumLayoutSize(Container parent) {
            return new java.awt.Dimension(0, 0);
        }

        @Override
        public void layoutContainer(Container parent) {
            for (Component c : parent.getComponents()) {
                c.setBounds(0, 0, parent.getWidth(), parent.getHeight());
                // Resizing a child does not revalidate it, so its own layout would not follow the
                // new bounds.
                if (c instanceof JComponent) ((JComponent) c).revalidate();
            }
        }
    }
}
