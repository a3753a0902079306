package axs.db.util;

import axs.interfaces.Debugger;
import axs.object.beans.BaseBean;
import axs.object.status.BaseStatusLogger;
import axs.object.status.StatusUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

/**
 * Send Status events and Alarm events for saving on a remote server.
 */
public class StatusSender extends BaseStatusLogger {

    /**
     * Passed to the notification check so that status and event notifications stay linked.
     */
    private static final boolean LINK_STATUS_WITH_EVENT = true;

    private final Debugger logger;

    private final int SEND_BEANS_ON_PULSE = 1;
    private final int SEND_BEANS_ON_BISTABLE = 2;
    /**
     * Chooses which changes are sent: 1 sends only pulses, 2 sends only bistable changes plus
     * restarts, any other value sends all.
     */
    private final int SEND_BEANS = StoreSettings.getStatusSenderStrategy();
    /**
     * Both engines are static, so every sender instance shares one validator list and one send
     * queue or daemon.
     */
    private static final BeanValidatorEngine validatorEngine = new BeanValidatorEngine();
    private static final WsmStatusSenderEngine statusSenderEngine
            = new WsmStatusSenderEngine(validatorEngine);

    public StatusSender() {
        this(null);
    }

    public StatusSender(final Debugger logger) {
        this.logger = logger == null ? Logger.getDebugger("StatusSender") : logger;
    }

    /**
     * Send a bean as a message.
     *
     * @param bean the beans source
     * @param bit the event as the status/alarm index
     * @param code the event as the alarm code
     * @param value the alarm/status value
     */
    @Override
    public void notifyChange(BaseBean bean, int bit, short code, boolean value) {
        try {
            // Changes rejected by the shared notification check are dropped without logging.
            if (!NotifierUtils.isToNotify(logger, bean, bit, code, value, LINK_STATUS_WITH_EVENT)) {
                return;
            }
            if (!isToSendBeans(bean, bit, code, value)) {
                if (logger.isDeepDebug()) {
                    logger.debug("Event " + StatusUtils.getDescription(bean.getStatus(), bit)
                            + " = " + value
                            + " from " + bean.getTag()
                            + " DISCARDED.");
                }
                return;
            }
            // Cloning is requested here because the bean keeps changing after the notification
            // returns and may be sent later from the queue.
            boolean ok = statusSenderEngine.sendBeans(new BaseBean[]{bean}, null, true);
            if (ok) {
                if (logger.isDeepDebug()) {
                    logger.debug("Event " + StatusUtils.getDescription(bean.getStatus(), bit)
                            + " = " + value
                            + " from " + bean.getTag()
                            + " PROCESSED.");
                }
            } else {
                logger.error("Event " + StatusUtils.getDescription(bean.getStatus(), bit)
                        + " = " + value
                        + " from " + bean.getTag()
                        + " DROPPED.");
            }
        } catch (Throwable t) {
            logger.error(getClass().getName() + ": UNABLE TO SEND EVENT " + t);
        }
    }

    private boolean isToSendBeans(BaseBean bean, int bit, short code, boolean value) {
        // Negative bits and bits from 64 upward have no status bit, so they are treated as pulses.
        boolean isPulse = bit < 0 || bit >= 64;
        switch (SEND_BEANS) {
            case SEND_BEANS_ON_PULSE:
                return isPulse;
            case SEND_BEANS_ON_BISTABLE:
                // In bistable mode a pulse still goes out when its code marks a restart.
                return !isPulse || isRestart(code);
            default:
                return true;
        }
    }

    /* Alarm codes that signal a restart. */
    private boolean isRestart(short code) {
        return code == 91 || code == 35;
    }

    /**
     * Check the beans with the validator engine.
     *
     * @param beans the beans to check
     * @return the checked beans
     */
    public static BaseBean[] checkBeans(BaseBean[] beans) {
        return validatorEngine.checkBeans(beans);
    }

    /**
     * The validator is a filter used to reject Beans before to put them into
     * the Web Service Request.
     *
     * @param validator to add
     * @return a success flag
     */
    public static boolean addValidator(BeanValidator validator) {
        return validatorEngine.addValidator(validator);
    }

    /**
     * The validator is a filter used to reject Beans before to put them into
     * the Web Service Request.
     *
     * @param validator to remove
     * @return a success flag
     */
    public static boolean removeValidator(BeanValidator validator) {
        return validatorEngine.removeValidator(validator);
    }

    /**
     * Get parent server host.
     *
     * @return the parent server host name
     */
    public static String getWsmRemote() {
        return statusSenderEngine.getWsmRemote();
    }

    /**
     * Is the status sender engine threaded?
     *
     * @return true for threaded
     */
    public static boolean isThreaded() {
        return statusSenderEngine.isThreaded();
    }

    /**
     * Ping the WSM service.
     *
     * @return a success flag
     */
    public static boolean pingWsm() {
        return statusSenderEngine.pingWsm();
    }

    /**
     * Send the beans/alarms changes to the underlying server.
     *
     * @param beans the bean to be sent
     * @return a success flag
     */
    public static boolean sendBeans(BaseBean[] beans) {
        return statusSenderEngine.sendBeans(beans, null, false);
    }

    /**
     * Enable/disable the sending of beans.
     *
     * @param enabled the enabling state
     * @return a success flag
     */
    public static boolean setEnableBeansSend(boolean enabled) {
        return statusSenderEngine.setEnabled(enabled);
    }

    /**
     * Has bean to send?
     *
     * @return true if the status sender is threaded and its queue is not empty
     */
    public static boolean hasBeansToSend() {
        // Without a daemon there is no queue, so there is never anything pending.
        return statusSenderEngine.isThreaded() ? !statusSenderEngine.isEmpty() : false;
    }

    /**
     * Request the download of an object.
     *
     * @param objectId the bean ID
     * @throws ConnectException
     * @throws RemoteException
     * @throws MalformedURLException
     * @throws NotBoundException
     */
    public static void requestDownload(int objectId) throws ConnectException, RemoteException, MalformedURLException, NotBoundException {
        statusSenderEngine.requestDownload(objectId);
    }

    /**
     * Format the beans as a printable string array.
     *
     * @param beans to convert
     * @return the array
     */
    public static String[] toStringArray(BaseBean[] beans) {
        if (beans == null) {
            return new String[]{"null"};
        }
        if (beans.length <= 0) {
            return new String[]{"[]"};
        }
        String[] list = new String[beans.length];
        for (int i = 0; i < beans.length; i++) {
            // Entries must not be null; the tag and status are joined with no separator.
            list[i] = beans[i].getTag() + beans[i].getStatus();
        }
        return list;
    }
}
