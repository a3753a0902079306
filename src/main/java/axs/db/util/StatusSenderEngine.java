package axs.db.util;

import axs.interfaces.ExtendedDebugger;
import axs.object.beans.BaseBean;
import axs.util.ArrayUtils;
import axs.util.CloneUtils;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import axs.util.thread.MessageReceiverDaemon;
import axs.util.thread.ThreadUtils;

import gnu.trove.TIntIntHashMap;

/**
 * Send Status events and Alarm events for saving on a remote server.
 */
abstract class StatusSenderEngine {

    private boolean enabled = true;

    private static final boolean WAKE_UP = StoreSettings.isStatusSenderWakeUp();
    private static final boolean DEBUG = false;
    /**
     * Null when threading is off; sends then run synchronously on the caller thread.
     */
    private final StatusSenderDaemon daemon;
    protected final ExtendedDebugger logger;
    private final BeanValidatorEngine validator;
    private boolean connected;
    private final Object lock = new Object();

    public StatusSenderEngine(BeanValidatorEngine validator) {
        this.logger = Logger.getDebugger("StatusSender.Engine." + TextUtils.getName(this));
        this.validator = validator;
        this.daemon = StoreSettings.isStatusSenderThreaded() ? new StatusSenderDaemon(this) : null;
        if (daemon != null) {
            daemon.start();
        }
    }
    /**
     * Is the engine enabled?
     *
     * @return true if beans will be sent
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Set the enabling state.
     *
     * @param enable the state to set
     * @return a success flag
     */
    public boolean setEnabled(boolean enable) {
        // Returns false when the state is unchanged, so callers can tell whether anything was
        // switched.
        if (enabled == enable) {
            return false;
        }
        enabled = enable;
        logger.debug("*** ENABLED = " + isEnabled() + " ***");
        return true;
    }

    /**
     * Is the queue feature enabled?
     *
     * @return true if async put is supported
     */
    public boolean isThreaded() {
        return daemon != null;
    }

    /**
     * Is the queue empty?
     *
     * @return true for empty
     */
    public boolean isEmpty() {
        return daemon == null ? true : daemon.queue.isEmpty();
    }

    /**
     * Send beans to the remote server.
     *
     * @param server the remote server name
     * @param beans the beans/alarms to send
     * @return the result as a string
     * @throws Throwable for exception occurred
     */
    protected abstract String putBaseBeans(String server, BaseBean[] beans) throws Throwable;

    /**
     * Get connector state.
     *
     * @return true if connected
     */
    public final boolean isConnected() {
        return connected;
    }

    /**
     * Trap connected state.
     *
     * @param server the remote server name
     * @param beans the beans/alarms to send
     * @return the result as a string
     * @throws Throwable for exception occurred
     */
    private String trappedPutBaseBeans(String server, BaseBean[] beans) throws Throwable {
        try {
            String ret = putBaseBeans(server, beans);
            // The connected flag reflects only the outcome of the latest send attempt.
            connected = true;
            return ret;
        } catch (Throwable t) {
            connected = false;
            throw t;
        }
    }

    /**
     * Send the beans to the underlying server.
     *
     * @param beans the bean to be sent
     * @param server the server to send
     * @param clone if true cloning enabled
     * @return a success flag
     * @throws Throwable if caller must handle
     */
    private boolean sendBeansInternal(BaseBean[] beans, String server, boolean clone) throws Throwable {
        if (beans == null || beans.length <= 0) {
            return false;
        }
        if (!isEnabled()) {
            logger.debug(
                    "*** SENDING BEANS DISABLED ***\n"
                    + "SERVER: " + server + "\n"
                    + "BEANS : " + validator.toString(beans));
            return false;
        }
        // Validation happens before cloning so that rejected beans are never copied.
        BaseBean[] validBeans = validator.checkBeans(beans);
        if (clone) {
            validBeans = CloneUtils.clone(validBeans);
        }
        String ret = trappedPutBaseBeans(server, validBeans);
        logger.debug("*** " + validBeans.length + " BEAN(S) SENT OK ***\n"
                + "SERVER: " + ret + "\n"
                + "BEANS : " + validator.toString(validBeans));
        return true;
    }

    /**
     * Send the beans to the underlying server.
     *
     * @param beans the bean to be sent
     * @param server the server to send
     * @param clone if true cloning enabled
     * @return a success flag
     */
    public final boolean sendBeans(BaseBean[] beans, String server, boolean clone) {
        // Synchronous mode serialises sends under the lock; any failure is logged and turned into
        // false.
        if (daemon == null) {
            try {
                synchronized (lock) {
                    sendBeansInternal(beans, server, clone);
                }
                return true;
            } catch (Throwable t) {
                logger.error(t);
            }
            return false;
        }
        boolean ok = false;
        if (beans != null && beans.length > 0) {
            if (clone) {
                // Beans are cloned at enqueue time so later changes by the caller do not alter the
                // queued snapshot.
                beans = CloneUtils.clone(beans);
            }
            // The message is queued with clone false because the beans were already copied above.
            MessageStatus message = new MessageStatus(beans, server, false);
            // The return value reports only whether the message was queued, not whether it was
            // sent.
            ok = daemon.queue.put(message);
            logger.debug("queue[" + daemon.queue.size() + "]=" + ok);
            if (WAKE_UP) {
                daemon.wakeUp();
            }
        }
        return ok;
    }

    /**
     * Deduplicate beans ID matching a given object array.
     *
     * @param beans the array to verify
     * @return the input array or a new one if duplicates were found
     */
    public static BaseBean[] clean(BaseBean[] beans) {
        if (beans == null) {
            return null;
        }
        // Maps each object ID to its index in the result so a later bean with the same ID can
        // replace the earlier one.
        TIntIntHashMap indices = new TIntIntHashMap(beans.length * 2);
        int i;
        // Fast path: scans while beans are non-null and IDs are unique; if the whole array passes,
        // the input array is returned as is.
        for (i = 0;
                i < beans.length && beans[i] != null && !indices.contains(beans[i].getId());
                i++) {
            indices.put(beans[i].getId(), i);
        }
        if (i < beans.length) {
            // From the first null or duplicate on, survivors are compacted to the front;
            // duplicates overwrite the earlier slot, so the last bean wins while keeping the first
            // position. Example: IDs 1,2,1,3 become 1(third bean),2,3.
            BaseBean[] cleaned = beans.clone();
            int offset = i;
            for (; i < beans.length; i++) {
                if (beans[i] == null) {
                    continue;
                }
                int objectId = beans[i].getId();
                if (indices.contains(objectId)) {
                    cleaned[indices.get(objectId)] = beans[i];
                } else {
                    cleaned[offset] = beans[i];
                    indices.put(objectId, offset);
                    offset++;
                }
            }
            beans = new BaseBean[offset];
            System.arraycopy(cleaned, 0, beans, 0, offset);
        }
        return beans;
    }

    /**
     * Place beans message into queue.
     */
    static class MessageStatus {

        BaseBean[] beans;
        final String remoteServer;
        final boolean clone;

        MessageStatus(BaseBean[] beans, String remoteServer, boolean clone) {
            this.beans = beans;
            this.remoteServer = remoteServer;
            this.clone = clone;
        }

        boolean isPackable(MessageStatus message) {
            // Only messages for the same server and with the same clone flag may be merged.
            return message != null && TextUtils.equals(remoteServer, message.remoteServer) && clone == message.clone;
        }

        boolean pack(MessageStatus message) {
            if (!isPackable(message)) {
                return false;
            }
            // Merged beans are deduplicated so a packed message keeps only the latest bean per
            // object ID.
            beans = clean((BaseBean[]) ArrayUtils.merge(beans, message.beans));
            return true;
        }

        @Override
        public String toString() {
            if (beans == null) {
                return "null";
            }
            axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder();
            for (int i = 0; i < beans.length; i++) {
                String s = beans[i] == null ? "null" : "" + beans[i].getTag() + beans[i].getStatus();
                sb.append(s);
                if (i < beans.length - 1) {
                    sb.append(',');
                }
            }
            return sb.toString();
        }
    }

    /**
     * Daemon thread sending the queued beans.
     */
    private static class StatusSenderDaemon extends MessageReceiverDaemon {

        private static final int SUSPEND = StoreSettings.getStatusSenderSuspend();
        private static final int MAX_PACKED = StoreSettings.getStatusSenderMaxPacked();

        private static final int QUEUE_SIZE = StoreSettings.getStatusSenderQueueSize();

        private final ExtendedDebugger logger;
        private final StatusSenderEngine engine;
        /**
         * The queue is circular with the configured size.
         */
        private final IQueue queue = QueueFactory.getCircularQueue(QUEUE_SIZE);

        StatusSenderDaemon(StatusSenderEngine engine) {
            super("StatusSenderDaemon", true);
            this.logger = Logger.getDebugger("StatusSender.Daemon");
            logger.debug("Queue size is: " + QUEUE_SIZE);
            this.engine = engine;
        }

        @Override
        protected void close() {
            queue.clear();
        }

        @Override
        protected void doOperation() {
            try {
                MessageStatus message;
                // Drains the queue in one pass, sending each packed message in order.
                while ((message = getMessageStatus()) != null) {
                    engine.sendBeansInternal(message.beans, message.remoteServer, message.clone);
                }
            } catch (Throwable t) {
                // After a send failure all pending messages are discarded and the thread pauses
                // for the suspend time.
                queue.clear();
                onRunException(t);
            }
        }

        @Override
        public void onRunException(Throwable t) {
            if (t != null) {
                logger.error(t);
            }
            ThreadUtils.suspend(SUSPEND);
        }

        /**
         * Get an aggregated status message to send remotely.
         *
         * @return a compacted message
         */
        private MessageStatus getMessageStatus() {
            MessageStatus message = (MessageStatus) queue.get();
            if (message == null) {
                return null;
            }
            // Merges at most MAX_PACKED following messages; peeking first and removing only after
            // a successful pack leaves an unpackable message at the head.
            for (int i = 0; i < MAX_PACKED && message.pack((MessageStatus) queue.getFirst()); i++) {
                queue.get(); /* Remove the packed message. */
            }
            return message;
        }

        @Override
        protected int getSuspendTime() {
            return SUSPEND;
        }
    }
}
