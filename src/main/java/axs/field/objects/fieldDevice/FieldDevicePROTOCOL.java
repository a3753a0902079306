/*
 * Keeps a bounded queue of field messages for one device and hands them to the thread that sends
 * them. Commands come in through setCommand or setFirstCommand. A message trap may expand each
 * one, and each result is put at the tail or the head while holding the queue's lock, after which
 * wakeUp is called. getCommand and getFirstMessage read from the queue and queue a polling message
 * first when it is empty. The command semaphore shares the queue's lock, so hasCommands reports
 * nothing to send while it is set. On communication failure, queued commands are dropped only when
 * the scheduler's Polling.drop property is true.
 */
package axs.field.objects.fieldDevice;

import axs.field.objects.physical.MessageTrap;
import axs.field.protocol.DummyProtocol;
import axs.field.protocol.Envelope;
import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.util.ByteStore;
import axs.util.collection.ICircularQueue;
import axs.util.collection.QueueFactory;
import axs.util.message.MessageReceiver;
import axs.util.properties.AcSettings;
import axs.util.properties.SchedulerProperties;
import axs.util.thread.WakeableDebug;

/**
 * FieldDevice protocol handling.
 */

public abstract class FieldDevicePROTOCOL extends FieldDeviceSTATUS implements WakeableDebug {

    /**
     * When true, the first call to setFieldProtocol queues one polling message from the new
     * protocol.
     */
    private static final boolean SEND_POLLING_ON_START = true;
    private static final boolean USE_DUMMY_PROTOCOL = false;

    private boolean commandSemaphore;
    private MessageReceiver fieldSupervisor;

    private static final int OBJECT_QUEUE_SIZE = 100;
    /**
     * Capacity is 100 messages. putFieldMessage treats a false result from put as a failed
     * insertion and logs it as an error.
     */
    private final ICircularQueue commands = QueueFactory.getCircularQueue(OBJECT_QUEUE_SIZE);
    /**
     * Used only by deep-debug logging, so that the queue size is printed when it changes rather
     * than on every check.
     */
    private int lastSize = 0;
    /**
     * A null value means the setting has not been read yet; isDropCommands loads it once and
     * caches it.
     */
    private Boolean dropCommands;

    private boolean starting = true;

    /**
     * With USE_DUMMY_PROTOCOL false, this stays null until setFieldProtocol is called.
     * getProtocolErrors and resetProtocolErrors both allow for that.
     */
    private Protocol fieldProtocol = USE_DUMMY_PROTOCOL ? (Protocol) new DummyProtocol() : (DummyProtocol) null;

    private boolean removed = false;

    protected abstract FieldMessage polling(MessageReceiver supervisor);

    @Override
    public int commandsToExecute() {
        return commands.size();
    }

    /**
     * Takes the head message off the queue; dropFirstCommand and the draining loop in dropCommands
     * depend on get removing it.
     */
    private FieldMessage getFieldMessage() {
        return (FieldMessage) commands.get();
    }

    private FieldMessage getFirstFieldMessage() {
        return (FieldMessage) commands.getFirst();
    }

    protected abstract Envelope getEnvelope();


    /**
     * A null message (for example a null polling result) is not queued and returns false. Logging
     * is skipped for polling messages. The whole message is printed when the envelope reports it
     * as encrypted or its message type is 6.
     */
    private boolean putFieldMessage(FieldMessage fm) {
        if (fm == null)
            return false;
        boolean single = commands.put(fm);
        if (!fm.isPolling() && (isDeepDebug() || !single)) {
            ByteStore message = fm.getMessage();
            byte messageType = getEnvelope().getMessageType(message);
            boolean encrypted = getEnvelope().isEncrypted(message);
            String ENCRYPTED = encrypted ? "ENCRYPTED" : "";
            boolean full = encrypted || messageType == 6;
            if (single)
                debug("putFieldMessage(" + ENCRYPTED + fm.toString(full) + ") OK");
            else
                error("putFieldMessage(" + ENCRYPTED + fm.toString(full) + ") FAILED");
        }
        return single;
    }


    /**
     * Has no null check; single filters out null before calling this.
     */
    private boolean putFirstFieldMessage(FieldMessage fm) {
        boolean single = commands.putFirst(fm);
        if (isDeepDebug())
            debug("putFirstFieldMessage(" + fm + ") = " + single);
        return single;
    }

    /**
     * Returns size > 0. In deep debug, the size is logged only when it is above 1 and differs from
     * the last size logged.
     */
    protected final boolean hasFieldCommands() {
        int now = commands.size();
        if (isDeepDebug())
            if (now > 1 && lastSize != now) {
                lastSize = now;
                debug("field.command.size=" + now);
            }

        return (now > 0);
    }

    protected final void printCommandQueue() {
        if (isDebug() && AcSettings.isFdPrintCommandQueue())
            debug("COMMANDS: " + commands.toString());
    }

    /**
     * Discards the head without calling onDrop, unlike dropCommands.
     */
    @Override
    public final void dropFirstCommand() {
        synchronized (commands) {
            commands.get();
        }
    }

    /**
     * Read once per object, so a later change to Polling.drop is not seen.
     */
    private boolean isDropCommands() {
        if (dropCommands == null)
            dropCommands = SchedulerProperties.getInstance(getSchedulerId()).get("Polling.drop", false);
        return dropCommands;
    }

    @Override
    protected final void dropCommands() {
        dropCommands(isDropCommands());
    }


    /**
     * Drains the whole queue under its lock and calls onDrop on each non-null message so its owner
     * learns that it was discarded; when drop is false, the queue is left untouched.
     */
    protected final void dropCommands(boolean drop) {
        if (!drop)
            return;
        FieldMessage fm;
        synchronized (commands) {
            while (hasFieldCommands()) {
                fm = getFieldMessage();
                if (fm != null)
                    fm.onDrop(this);
            }
        }
    }

    /**
     * An empty queue is first filled with a polling message built without a supervisor, so a
     * caller normally gets something to send even when no command is waiting.
     */
    protected final FieldMessage getCommand() {

        synchronized (commands) {
            //if queue is empty prepare a new polling message
            if (!hasFieldCommands())
                putFieldMessage(polling((MessageReceiver) null)); //no supervisor on polling
            //get command
            return getFieldMessage();
        }
    }

    /**
     * Same as getCommand, but the filler comes from the overridable getFieldMessageOnNoCommand and
     * the head is read through getFirst.
     */
    protected final FieldMessage getFirstMessage() {

        synchronized (commands) {
            //if queue is empty prepare the message to send when there is no command
            if (!hasFieldCommands()) {
                FieldMessage onNoCommand = getFieldMessageOnNoCommand();
                putFieldMessage(onNoCommand);
            }

            //get command
            return getFirstFieldMessage();
        }
    }

    protected FieldMessage getFieldMessageOnNoCommand() {
        return polling((MessageReceiver) null);
    }

    /**
     * While communication has failed and Polling.drop is true, new commands are discarded and only
     * logged in hex. Otherwise the trap may turn one message into several. With first set, each is
     * put at the head in turn, so trapped messages a, b end up with b ahead of a.
     */
    private void setCommand(FieldMessage fm, boolean first) {
        if (isDropCommands() && isCommunicationFailure()) {
            if (isDebug() && fm != null)
                debug(addName("DROP.SC:" + fm.getMessage().toHexString()));
            return;
        }
        //let the message trap expand the command, if any
        MessageTrap trap = getMessageTrap();
        if (trap == null)
            single(fm, first);
        else {
            FieldMessage[] trapped = trap.trapMessage(fm);
            for (int i = 0; i < trapped.length; i++) {
                single(trapped[i], first);
            }
        }
    }

    /**
     * wakeUp runs after every insertion attempt, still inside the lock, even when the put reported
     * failure.
     */
    private void single(FieldMessage fm, boolean first) {

        if (fm == null)
            return;

        synchronized (commands) {
            if (first)
                putFirstFieldMessage(fm);
            else
                putFieldMessage(fm);

            //Wakes up the thread so that the new command is sent
            wakeUp();
        }
    }

    protected MessageTrap getMessageTrap() {
        return null;
    }

    /**
     * Queues a FieldDevice command.
     */
    public final void setCommand(FieldMessage fm) {
        setCommand(fm, false);
    }

    /**
     * Puts a FieldDevice command at the head of the queue.
     */
    protected final void setFirstCommand(FieldMessage fm) {
        setCommand(fm, true);
    }

    @Override
    public final Protocol getFieldProtocol() {
        return fieldProtocol;
    }

    /**
     * Locks on this rather than on the queue. Only the first call queues the protocol's polling
     * message at the tail; later calls just replace the protocol.
     */
    public final void setFieldProtocol(Protocol fieldProtocol) {
        synchronized (this) {
            this.fieldProtocol = fieldProtocol;
            if (SEND_POLLING_ON_START && starting) {
                starting = false;
                putFieldMessage(getFieldProtocol().pollingMessage(null));
            }
        }
    }

    @Override
    protected final void setRemoved(boolean removed) {
        this.removed = removed;
    }

    @Override
    public boolean isRemoved() {
        return removed;
    }

    /**
     * Reads under the queue's lock so the value matches what hasCommands sees.
     */
    @Override
    public final boolean isCommandSemaphore() {
        synchronized (commands) {
            return commandSemaphore;
        }
    }

    @Override
    public final void setCommandSemaphore(boolean commandSemaphore) {
        synchronized (commands) {
            this.commandSemaphore = commandSemaphore;
        }
    }

    @Override
    public final ByteStore getFirstCommand() {
        synchronized (commands) {
            return hasFieldCommands() ? getFirstMessage().getMessage() : null;
        }
    }

    /**
     * Returns false while the semaphore is set, even if commands are waiting.
     */
    @Override
    public final boolean hasCommands() {
        synchronized (commands) {
            return !isCommandSemaphore() && hasFieldCommands();
        }
    }

    @Override
    public MessageReceiver getFieldSupervisor() {
        return fieldSupervisor;
    }

    @Override
    public void setFieldSupervisor(MessageReceiver fieldSupervisor) {
        this.fieldSupervisor = fieldSupervisor;
    }

}
