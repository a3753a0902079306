/*
 * Runs the touch-screen presentation as a Guava service that owns the display, direction,
 * keyboard, timers, inactivity tracking and transit-count note, and ties them to one
 * XpointController. Starting builds an AsynchXpointData over an inner Services object, starts it
 * along with the timer and interaction services, builds the view from that data, hands the view's
 * publishers back to Services, shows the content pane in the host and finally starts the count
 * tracker. Stopping reverses that order and hides the host. The receiver and user methods forward
 * straight to the data object, which exists only after start.
 */
package axs.xpoint4.controller;

import axs.interfaces.db.ITimeModel;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.support.KeyboardService;
import axs.object.beans.FieldProfileBean;
import axs.object.beans.GraphicConfigurationBean;
import axs.object.beans.ItemBean;
import axs.object.beans.ReasonBean;
import axs.util.delta.ChangeReceiver;
import axs.xpoint.common.control.SwipeDirectionSetter;
import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.control.XpointPresentation;
import axs.xpoint.common.control.internal.Counter;
import axs.xpoint.common.event.ValueChangeEvent;
import axs.xpoint.common.event.ValueChangeListener;
import axs.xpoint4.controller.menu.MenuPublisher;
import axs.xpoint4.controller.misc.TimerService;
import axs.xpoint4.controller.notification.Note;
import axs.xpoint4.controller.notification.NotificationPublisher;
import axs.xpoint4.controller.task.Task;
import axs.xpoint4.event.Events;
import axs.xpoint4.event.InteractionEvent;
import axs.xpoint4.event.InteractionListener;
import axs.xpoint4.event.InteractionSupport;
import axs.xpoint4.model.AsynchXpointData;
import axs.xpoint4.model.basic.BasicTextModel;
import axs.xpoint4.model.basic.TextModel;
import axs.xpoint4.view.ViewSupplier;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.AbstractService;

public class TouchSwingPresentation extends AbstractService
implements XpointPresentation
{
    private final XpointController controller;
    private final ContentHost host;

    private final TouchSwingDisplay display = new TouchSwingDisplay();
    private final TouchSwingDirection direction = new TouchSwingDirection();

    private final TimerService timerService = new TimerService();
    private final Interaction interactivity = new Interaction();

    private final CountTracker countTracker = new CountTracker();

    /**
     * Assigned only in doStart, so it is null before then, and refresh, the receiver getters and
     * the user methods throw NullPointerException if called before the service starts.
     */
    private AsynchXpointData data;

    private final TouchSwingKeyboard keyboard = new TouchSwingKeyboard();

    public TouchSwingPresentation(XpointController controller)
    {
        this.controller = Preconditions.checkNotNull(controller);
        // Boolean.getBoolean is true only when the system property axs.xpoint.test equals "true",
        // ignoring case; any other value or an absent property selects FmHost.
        if (Boolean.getBoolean("axs.xpoint.test"))
        {
          host = new TestHost(this.controller);
        }
        else
        {
          host = new FmHost(this.controller);
        }
    }

    /**
     * Takes the host from the caller, so the system-property choice made by the other constructor
     * does not apply.
     */
    public TouchSwingPresentation(XpointController controller, ContentHost host)
    {
        this.controller = Preconditions.checkNotNull(controller);
        this.host = Preconditions.checkNotNull(host);
    }

    @Override
    public void refresh()
    {
        data.refresh();
    }

    @Override
    protected void doStart()
    {
        // Services must exist before the data object, but its four publishers are filled in only
        // by obtainPublishers further down; until then their getters throw.
        final Services services = new Services();

        data = new AsynchXpointData(
            services,
            host.getMetrics(), host.getHtmlCharset());
        data.startAsync();

        timerService.startAsync();

        // Guava's startAsync calls doStart on this thread, so Interaction's timeout listener is
        // registered and the service is running before the view is built.
        interactivity.startAsync();

        ViewSupplier supplier = ViewSupplier.create(data);

        // Must come after ViewSupplier.create, because the publishers belong to the view that call
        // builds.
        services.obtainPublishers(supplier);

        host.show(supplier.getContentPane());

        // Started last because publish may at once ask for the notification publisher, which
        // throws until obtainPublishers has run.
        countTracker.startAsync();

        notifyStarted();
    }

    @Override
    protected void doStop()
    {
        // Reverse of the start order: the count note is discarded while the notification publisher
        // still exists, and the host is hidden only after every service has been asked to stop.
        countTracker.stopAsync();

        interactivity.stopAsync();

        timerService.stopAsync();

        data.stopAsync();

        host.hide();

        notifyStopped();
    }

    /**
     * Guava allows startAsync only from the NEW state, so a second startup throws
     * IllegalStateException; the call does not wait for startup to finish.
     */
    @Override
    public void startup()
    {
        startAsync();
    }

    @Override
    public void shutdown()
    {
        stopAsync();
    }

    @Override
    public ChangeReceiver<Integer, ItemBean> itemReceiver()
    {
        return data.itemReceiver();
    }

    @Override
    public ChangeReceiver<Integer, ITimeModel> timeReceiver()
    {
        return data.timeReceiver();
    }

    @Override
    public ChangeReceiver<Integer, GraphicConfigurationBean> graphicCfgReceiver()
    {
        return data.graphicCfgReceiver();
    }

    @Override
    public ChangeReceiver<Integer, FieldProfileBean> fieldProfileReceiver()
    {
        return data.fieldProfileReceiver();
    }

    @Override
    public ChangeReceiver<Integer, ReasonBean> reasonReceiver()
    {
        return data.reasonReceiver();
    }

    @Override public void imageChanged(int imageId)
    {
        data.imageChanged(imageId);
    }

    @Override
    public void userIdentified(int userId)
    {
        data.userIdentified(userId);
    }

    @Override
    public void userCleared()
    {
        data.userCleared();
    }

    /**
     * Ends the inactivity countdown at once through the interactivity service reached from the
     * data object, firing its timeout listeners immediately.
     */
    @Override
    public void forceIdle()
    {
        data.services().interactivity().forceTimeout();
    }

    @Override
    public XpointController controller()
    {
        return controller;
    }

    @Override
    public DisplayLocal display()
    {
        return display;
    }

    @Override
    public SwipeDirectionSetter direction()
    {
        return direction;
    }

    public void setPinRequested(boolean pinRequired)
    {
    }
    
    @Override
    public KeyboardService keyboard()
    {
      return keyboard;
    }

    /**
     * Bundle handed to the data object: controller, display, direction, keyboard, interactivity
     * and timers come straight from the outer fields, while the four publishers stay null until
     * the view is built.
     */
    private final class Services
    implements InternalPresentationServices
    {
        private OperationPublisher operations;
        private OperationPublisher persistentOperations;
        private MenuPublisher menuPublisher;
        private NotificationPublisher notifications;

        @Override
        public XpointController controller()
        {
            return controller;
        }

        @Override
        public XpointDisplayPublisher display()
        {
            return display;
        }

        @Override
        public XpointDirectionPublisher direction()
        {
            return direction;
        }

        @Override
        public Interaction interactivity()
        {
            return interactivity;
        }

        @Override
        public TimerService timers()
        {
            return timerService;
        }

        @Override
        public OperationPublisher operationPublisher()
        {
            // The message turns an early lookup into a NullPointerException that names which
            // publisher was not assigned yet.
            return Preconditions.checkNotNull(operations, "Operation publisher not assigned yet!");
        }

        @Override
        public OperationPublisher persistentOperationPublisher()
        {
            return Preconditions.checkNotNull(persistentOperations, "Persistent operation publisher not assigned yet!");
        }

        @Override
        public MenuPublisher menuPublisher()
        {
            return Preconditions.checkNotNull(menuPublisher, "Menu publisher not assigned yet!");
        }

        @Override
        public NotificationPublisher notificationPublisher()
        {
            return Preconditions.checkNotNull(notifications, "Notification publisher not assigned yet!");
        }

        public void obtainPublishers(ViewSupplier supplier)
        {
            // Each supplier getter must return non-null; a null fails here during start instead of
            // on first use.
            this.operations = Preconditions.checkNotNull(supplier.getOperationPublisher());
            this.persistentOperations = Preconditions.checkNotNull(supplier.getPersistentOperationPublisher());
            this.menuPublisher = Preconditions.checkNotNull(supplier.getMenuPublisher());
            this.notifications = Preconditions.checkNotNull(supplier.getNotificationPublisher());
        }

        @Override
        public XpointKeyboardPublisher keyboard()
        {
          return keyboard;
        }
    }

    /**
     * Inactivity tracker: each user action restarts a one-shot timer whose task fires an
     * interaction timeout, and the listener added in doStart turns that into an aborted user
     * session. While longAction is true no countdown runs, and a positive customTimeout replaces
     * the configured timeout.
     */
    private class Interaction extends AbstractService implements InteractivityTracing
    {
        /**
         * The pending countdown, or null when none is active; replaced on each accepted userAction
         * and cleared by stopTimer.
         */
        private TimerService.Timer timer;
        private InteractionSupport support = new InteractionSupport(this);
        private boolean longAction = false;
        /**
         * Only positive values override the settings; -1 marks "use the configured inactivity
         * timeout".
         */
        private int customTimeout = -1;

        private int getTimeout()
        {
            // For example, after timedActionStarted(30000) this returns 30000; after
            // timedActionStarted(0) it returns the settings value, because zero is not positive.
            return customTimeout > 0
                ? customTimeout
                : data.settings().getInactivityTimeoutMillis();
        }

        @Override
        public void userAction()
        {
            // Ignored while the service is not running or during a long action, so no countdown
            // runs until longActionStopped.
            if (isRunning() && !longAction)
            {
                // The previous timer is stopped and dropped first, so the countdown restarts from
                // the full timeout.
                stopTimer();

                timer = timerService.newTimer(getTimeout());
                timer.addTask(new Task("Interation timeout trigger")
                {
                    @Override
                    public void run()
                    {
                        support.fireInteractionTimeout();
                    }
                });
                timer.startAsync();
            }
        }

        @Override
        public void forceTimeout()
        {
            if (isRunning())
            {
                // Clears both overrides so the next countdown uses the configured timeout even if
                // a long or timed action was still open.
                longAction = false;
                customTimeout = -1;

                stopTimer();
                // Fires on the caller's thread right away rather than waiting for a timer.
                support.fireInteractionTimeout();
            }
        }

        @Override
        public void addInteractionListener(InteractionListener l)
        {
            support.addInteractionListener(l);
        }

        @Override
        public void removeInteractionListener(InteractionListener l)
        {
            support.removeInteractionListener(l);
        }

        @Override
        public void longActionStarted()
        {
            if (isRunning() && !longAction)
            {
                // A plain flag, not a count: a second longActionStarted while one is active is
                // ignored, and a single longActionStopped ends it.
                longAction = true;
                stopTimer();
            }
        }

        @Override
        public void longActionStopped()
        {
            if (isRunning() && longAction)
            {
                longAction = false;
                // Restarts the countdown from the full timeout, including any custom timeout still
                // set.
                userAction();
            }
        }

        @Override
        public void timedActionStarted(int millis)
        {
            if (isRunning())
            {
                // If a long action is open, userAction does nothing now, but the stored value
                // still applies when longActionStopped restarts the countdown.
                customTimeout = millis;
                userAction();
            }
        }

        @Override
        public void timedActionStopped()
        {
            if (isRunning())
            {
                customTimeout = -1;
                userAction();
            }
        }

        @Override
        protected void doStart()
        {
            // Every interaction timeout, whether from the timer task or forceTimeout, aborts the
            // controller's current user session.
            addInteractionListener(new InteractionListener()
            {
                @Override
                public void interactionTimeout(InteractionEvent ev)
                {
                    controller.abortUserSession();
                }
            });

            notifyStarted();
        }

        @Override
        protected void doStop()
        {
            // Stops the pending countdown so no timeout fires after the service has stopped.
            stopTimer();
            notifyStopped();
        }

        private void stopTimer()
        {
            if (timer != null)
            {
                timer.stopAsync();
                timer = null;
            }
        }
    }

    /**
     * Shows a notification with the transit count while the controller's counter is active and
     * removes it when the counter goes inactive. A non-null note marks the published state, and
     * both listeners are wrapped by Events.swingSafe.
     */
    private class CountTracker extends AbstractService
    {
        private final ValueChangeListener<Boolean> activeListener = Events.swingSafe(new ValueChangeListener<Boolean>()
        {
            @Override
            public void valueChanged(
                ValueChangeEvent<? extends Boolean> ev)
            {
                if (ev.getNewValue())
                {
                    publish();
                }
                else
                {
                    unpublish();
                }
            }
        });

        private final ValueChangeListener<Integer> countListener = Events.swingSafe(new ValueChangeListener<Integer>()
        {
            @Override
            public void valueChanged(
                ValueChangeEvent<? extends Integer> ev)
            {
                updateNote();
            }
        });

        /**
         * One model reused for every publication: publish hands it to showText and updateNote
         * rewrites its text.
         */
        private TextModel model = new BasicTextModel();
        private Note note;

        private Counter counter()
        {
            // Looked up through the controller on each use rather than cached.
            return controller.transitCounter().counter();
        }

        @Override
        protected void doStart()
        {
            counter().addActiveListener(activeListener);

            // Covers a counter that was already active before the listener was added, since no
            // change event would arrive for it.
            if (counter().isActive())
            {
                publish();
            }

            notifyStarted();
        }

        @Override
        protected void doStop()
        {
            counter().removeActiveListener(activeListener);

            unpublish();

            notifyStopped();
        }

        private void updateNote()
        {
            int count = counter().getCount();

            // The count is passed as the parameter of the resource string
            // Internal.counter.countNote, so a count of 12 yields that string formatted with 12.
            String text = data.resources()
                .getParamString(
                    "Internal.counter.countNote", count);

            model.setText(text);
        }

        private void publish()
        {
            // The null check makes publish idempotent: repeated active events add the count
            // listener and show the note only once.
            if (note == null)
            {
                counter().addCountListener(countListener);

                // The text is set before showing, so the note first appears with the current
                // count.
                updateNote();

                note = data.services()
                    .notificationPublisher()
                    .showText(model);
            }
        }

        private void unpublish()
        {
            // Does nothing when nothing is published, so doStop may call this whether or not the
            // counter was active.
            if (note != null)
            {
                counter().removeCountListener(countListener);

                note.discard();
                // Reset so a later publish can add the listener again and show a fresh note.
                note = null;
            }
        }
    }
}
