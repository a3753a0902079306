package axs.field.bridge.chorus;

import axs.field.bridge.CardFormatHandler;
import axs.field.bridge.legacy.ExtendedConfigurationHandler;
import axs.field.bridge.legacy.LegacyConfigurationHandler;
import axs.field.bridge.legacy.Synchronizer;

import java.util.LinkedList;

/**
 * Configures a Chorus-like terminal: the configuration messages first (the date and time, message
 * code 4), then the queued tasks, one step per call; the tables of the terminal are queued as
 * tasks by sendTables once the messages are through.
 */
public class ChorusConfigurationHandler extends LegacyConfigurationHandler implements ExtendedConfigurationHandler {

    private static final int[] messageCodes = { 4 };

    private final ChorusLike chorus;

    /**
     * Pending tasks, in order; the head is removed only once processConfigurationTask reports it
     * complete.
     */
    private final LinkedList tasks = new LinkedList();

    public ChorusConfigurationHandler(ChorusLike chorus) {
        super(chorus);
        this.chorus = chorus;
    }

    @Override
    protected int[] getMessageCodes() {
        return messageCodes;
    }

    /**
     * True once every message is sent and every task is complete.
     */
    @Override
    public boolean sendNextConfigurationMessage() {
        // Until the base messages are through, each call returns false. On the call where they
        // finish, the card formats are taken as configured and the tables are queued before the
        // first task step.
        if (!isCompleted()) {
            if (!super.sendNextConfigurationMessage()) {
                return false;
            }
            refreshUpdate();
            sendTables();
        }
        final Object task;
        synchronized (tasks) {
            // Only the head is taken, one step per call. The lock is not held during the step, so
            // tasks can be added meanwhile.
            task = tasks.isEmpty() ? null : tasks.getFirst();
        }
        if (task != null && processConfigurationTask(task)) {
            synchronized (tasks) {
                // remove drops the first equal element, which is the head unless
                // resetConfiguration cleared the list during the step.
                tasks.remove(task);
            }
        }
        synchronized (tasks) {
            // Also true when no task was ever queued.
            return tasks.isEmpty();
        }
    }

    @Override
    public void resetConfiguration() {
        super.resetConfiguration();
        synchronized (tasks) {
            // Pending tasks are dropped with the base state, so the next configuration starts with
            // an empty queue.
            tasks.clear();
        }
    }

    /**
     * A change of the primary or secondary card format asks for a new configuration.
     */
    @Override
    public boolean needSynchro() {
        final CardFormatHandler handler = chorus.getCardFormatHandler();
        // Only card format changes count here.
        return handler.isDataChanged(CardFormatHandler.PRIMARY) || handler.isDataChanged(CardFormatHandler.SECONDARY);
    }

    @Override
    public void sendLanguageTable() {
        debug("No language table to send.");
    }

    /**
     * Takes the current card formats as configured, so needSynchro reports only later changes.
     */
    protected void refreshUpdate() {
        // A failed update is logged only, and configuration goes on.
        if (!chorus.getCardFormatHandler().update()) {
            error("CARD FORMAT UPDATE FAILED.");
        }
    }

    /**
     * Chorus terminals keep no tables; subclasses queue their table synchronizers here.
     */
    protected void sendTables() {
        debug("NO TABLES TO SEND.");
    }

    protected final void addTask(Synchronizer synchronizer) {
        // A null task is refused: a null head would read as no task while the queue never empties.
        if (synchronizer == null) {
            error("NULL SYNCHRONIZER: TASK NOT ADDED.");
            return;
        }
        synchronized (tasks) {
            tasks.add(synchronizer);
        }
    }

    /**
     * Performs one step of a task and tells whether the task is complete; subclasses handle the
     * tasks they queue, any other task is dropped.
     */
    protected boolean processConfigurationTask(Object task) {
        error("UNKNOWN CONFIGURATION TASK: " + task);
        // Returning true removes the task, so an unknown task cannot block the queue.
        return true;
    }
}
