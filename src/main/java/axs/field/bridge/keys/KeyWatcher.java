/*
 * Drives a key cabinet through a serial channel adapter that is opened on first use. Configuration
 * is a state machine in the inner Configuration class: each call to sendNextConfigurationMessage
 * advances one protocol exchange through identify, setup, user load, restriction load and key
 * read, and any failure restarts it from identify. Once configured, requestStatus polls
 * transactions, and alignStatus polls the alarm list while alarmsPending is set. Both reset their
 * protocol object on any reply other than in-progress or end. Each protocol object is built with
 * this device.
 */
package axs.field.bridge.keys;

import axs.field.bridge.BaseLegacyDevice;
import axs.field.bridge.keys.kwprotocol.KwAlarms;
import axs.field.bridge.keys.kwprotocol.KwGetDB;
import axs.field.bridge.keys.kwprotocol.KwIdentify;
import axs.field.bridge.keys.kwprotocol.KwReplycode;
import axs.field.bridge.keys.kwprotocol.KwSetup;
import axs.field.bridge.keys.kwprotocol.KwTrans;
import axs.field.bridge.keys.kwprotocol.KwUpdDB;
import axs.field.bridge.keys.kwprotocol.ValueName;
import axs.field.bridge.legacy.ConfigurationHandler;
import axs.field.protocol.ChannelAdapter;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.ChannelFactory;
import axs.object.beans.KeyWatcherDeviceBean;
import axs.object.status.KeyWatcherStatus;
import axs.util.Key;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.properties.AcSettings;

import java.util.ArrayList;

/**
 * A key cabinet on a serial line. Its configuration identifies the cabinet, sets it up (date,
 * time, options), loads the users and the key restrictions of the system and reads back the keys
 * of the box; once configured each scheduler pass collects its transactions and alarms.
 */
public class KeyWatcher extends BaseLegacyDevice implements KwReplycode {

    /**
     * The id passed to ChannelFactory when the adapter is first opened.
     */
    private static final int CHANNEL_ID = 3;

    /**
     * Step values double as indexes into STEPS, so constants and names must keep the same order;
     * CONFIGURED is the value after the last step.
     */
    private static final int IDENTIFY = 0;
    private static final int SETUP = 1;
    private static final int USERS = 2;
    private static final int RESTRICTIONS = 3;
    private static final int KEYS = 4;
    private static final int CONFIGURED = 5;
    private static final String[] STEPS = {"IDENTIFY", "SETUP", "USERS", "RESTRICTIONS", "KEYS", "CONFIGURED"};

    /**
     * Database selectors passed to update.setDB and read.setDB; in load, USER_DB also picks the
     * user builder over the restriction builder.
     */
    private static final int USER_DB = 0;
    private static final int KEY_DB = 1;
    private static final int RESTRICTION_DB = 2;

    /**
     * Each protocol object keeps its own exchange state across calls, which is why a failure calls
     * resetState on the one involved.
     */
    private final KwIdentify identify = new KwIdentify(this);
    private final KwSetup setup = new KwSetup(this);
    private final KwUpdDB update = new KwUpdDB(this);
    private final KwGetDB read = new KwGetDB(this);
    private final KwTrans transactions = new KwTrans(this);
    private final KwAlarms alarms = new KwAlarms(this);
    private final KwUserManager users = new KwUserManager(this);
    private final KwUserBuilder userBuilder = new KwUserBuilder();
    private final PwdReadWrite passwords = new PwdReadWrite();
    private final ConfigurationHandler configuration = new Configuration();

    private ChannelAdapter adapter;
    /**
     * Starts empty and is replaced only when a key read ends with F_END, so getKeysResult returns
     * no keys before the first completed KEYS step.
     */
    private Key[] keys = new Key[0];
    /**
     * Starts true, so the first passes after configuration read the alarm list until
     * setAlarmsStatus clears it.
     */
    private boolean alarmsPending = true;

    public final KeyWatcherDeviceBean getKeyWatcherDeviceBean() {
        return (KeyWatcherDeviceBean) getBean();
    }

    @Override
    public String getDebugTag() {
        return "KeyWatcher";
    }

    @Override
    public int getChannelId() {
        return CHANNEL_ID;
    }

    /**
     * The adapter of the serial line, opened on first use.
     */
    public final synchronized ChannelAdapter getChannelAdapter() {
        // Synchronized so that concurrent first callers open the channel only once; the speed
        // falls back to 9600 when the property gives none.
        if (adapter == null) {
            Channel channel = ChannelFactory.getInitedChannel(getChannelId());
            channel.setSpeed(getChannelProperties().get("Serial.speed", 9600));
            adapter = new ChannelAdapter(getLogDebugger(), this, getAddress(), channel);
        }
        return adapter;
    }

    @Override
    public void shutdown() {
        // The base shutdown runs first. Then, under the same lock as getChannelAdapter, the
        // channel is shut down and the adapter cleared, so a later call opens a fresh one.
        super.shutdown();
        synchronized (this) {
            if (adapter != null) adapter.getChannel().shutdown();
            adapter = null;
        }
    }

    // ----------------------------------------------------------------------------------------------
    //                                       protocol settings
    // ----------------------------------------------------------------------------------------------

    public final int getRetriesOnNack() {
        // Retry counts and sleeps per reply kind (nack, nrec, excp) are read from settings for
        // this device id, with defaults of 3 retries and sleeps of 100, 500 and 1000.
        return AcSettings.getKeyWatcherRetriesOn(getId(), "nack", 3);
    }

    public final int getRetriesOnNrec() {
        return AcSettings.getKeyWatcherRetriesOn(getId(), "nrec", 3);
    }

    public final int getRetriesOnExcp() {
        return AcSettings.getKeyWatcherRetriesOn(getId(), "excp", 3);
    }

    public final int getSleepOnNack() {
        return AcSettings.getKeyWatcherSleepOn(getId(), "nack", 100);
    }

    public final int getSleepOnNrec() {
        return AcSettings.getKeyWatcherSleepOn(getId(), "nrec", 500);
    }

    public final int getSleepOnExcp() {
        return AcSettings.getKeyWatcherSleepOn(getId(), "excp", 1000);
    }

    /**
     * The administrator the cabinet is set up with.
     */
    private byte[] getAdminCode() {
        // Converts the bean's user id to the byte form passed to setup, update and read.
        return PwdReadWrite.getArray(getKeyWatcherDeviceBean().getUserId());
    }

    /**
     * The administrator PIN: the one the cabinet last accepted, else the bean's.
     */
    public final byte[] getUpdated_user_PIN() {
        return passwords.get(getId(), getKeyWatcherDeviceBean().getUserPin());
    }

    /**
     * Stored under this device id, the PIN is returned by getUpdated_user_PIN from then on in
     * place of the bean's.
     */
    public final void setUser_PIN(byte[] pin) {
        passwords.put(getId(), pin);
    }

    // ----------------------------------------------------------------------------------------------
    //                                          configuration
    // ----------------------------------------------------------------------------------------------

    @Override
    protected ConfigurationHandler getSpecificConfigurationHandler() {
        return configuration;
    }

    /**
     * One protocol step per call, through the steps of the configuration; an error starts them
     * again.
     */
    private class Configuration implements ConfigurationHandler {

        private int step = IDENTIFY;
        private boolean loaded;

        @Override
        public boolean sendNextConfigurationMessage() {
            // Once CONFIGURED is reached, further calls report done without sending anything.
            if (step >= CONFIGURED) return true;
            int result;
            switch (step) {
                case IDENTIFY: result = identify.get(); break;
                case SETUP: result = setup.set(getAdminCode(), getUpdated_user_PIN()); break;
                case USERS: result = load(USER_DB); break;
                case RESTRICTIONS: result = load(RESTRICTION_DB); break;
                // The default branch covers KEYS, the only step left below CONFIGURED.
                default: result = readKeys(); break;
            }
            // In progress returns false with the step unchanged, so the next call continues the
            // same exchange.
            if (result == F_IN_PROGRES) return false;
            // Any reply other than end restarts from IDENTIFY. For example, a failure during
            // RESTRICTIONS discards the completed user load, and the next call begins with
            // identify again.
            if (result != F_END) {
                error("CONFIGURATION " + STEPS[step] + " FAILED: " + replyToString(result));
                resetConfiguration();
                return false;
            }
            debug("CONFIGURATION " + STEPS[step] + " COMPLETE.");
            // Clearing loaded makes the next load or key read build its request afresh. The method
            // returns true only when the step just finished was KEYS.
            step++;
            loaded = false;
            return step >= CONFIGURED;
        }

        private int load(int db) {
            // loaded guards the one-time build of the database image; later calls only continue
            // update.set.
            if (!loaded) {
                loaded = true;
                ArrayList list = users.getMyKeyWatcherUsers(STEPS[step]);
                try {
                    if (db == USER_DB) update.setDB(db, userBuilder.set(list, KeyWatcher.this), userBuilder.getCrc(), true);
                    else update.setDB(db, KwRestrictKeyBuilder.set(list), KwRestrictKeyBuilder.getCrc(), true);
                } catch (Throwable t) {
                    error("UNABLE TO BUILD " + STEPS[step], t);
                    // NOMESSAG is not F_END, so the caller logs the step as failed and calls
                    // resetConfiguration, which also clears the loaded flag already set above.
                    return NOMESSAG;
                }
            }
            // The serial number is read from the setup object, whose step completes before any
            // load runs.
            return update.set(setup.getSerialNumber(), getAdminCode(), getUpdated_user_PIN());
        }

        private int readKeys() {
            if (!loaded) {
                loaded = true;
                read.setDB(KEY_DB);
            }
            int result = read.get(setup.getSerialNumber(), getAdminCode(), getUpdated_user_PIN());
            // Only on F_END are the keys rebuilt from the bytes read and matched with the users'
            // keys in use; the new array replaces keys whole.
            if (result == F_END) {
                Key[] box = KeyBuilder.getKeysFromByteArray(read.getKeys());
                keys = KeyBuilder.setKeyInUse(read.getKeysInUse(), box, users.getMyKeyWatcherUsers("KEYS"));
                debug("KEYS OF THE BOX: " + keys.length);
            }
            return result;
        }

        @Override
        public void resetConfiguration() {
            step = IDENTIFY;
            loaded = false;
            setup.resetState();
            update.resetState();
            read.resetState();
        }
    }

    public final Key[] getKeysResult() {
        return keys;
    }

    public final Integer getUserIdFromKeyWatcherUserId(int keywatcherUserId) {
        return users.getUserIdFromKeyWatcherUserId(keywatcherUserId);
    }

    public final void sendConfiguration() {
        // Only sets the unconfigured flag; while it is set, requestStatus and isStatusDisaligned
        // stop polling.
        setUnconfigured(true);
    }

    // ----------------------------------------------------------------------------------------------
    //                                           main loop
    // ----------------------------------------------------------------------------------------------

    /**
     * A pass collects the transactions of the cabinet, one protocol step at a time.
     */
    @Override
    public void requestStatus() {
        // No polling while unconfigured or in communication failure.
        if (isUnconfigured() || isCommunicationFailure()) return;
        int result = transactions.get(new byte[4]);
        // Any reply other than in-progress or end resets the exchange, so the next pass starts it
        // over.
        if (result != F_IN_PROGRES && result != F_END) transactions.resetState();
    }

    @Override
    public void getTransactions() {
        requestStatus();
        // The flag is cleared after one pass even when the exchange is still in progress; later
        // requestStatus passes continue it.
        setHasTransactions(false);
    }

    /**
     * The alarm list is read while the cabinet reports alarms.
     */
    @Override
    protected boolean isStatusDisaligned() {
        return alarmsPending && !isUnconfigured();
    }

    @Override
    protected void alignStatus() {
        // The box id comes from settings, with a default of 1, and is placed in the second byte of
        // a two-byte array.
        byte[] box = new byte[] {0, AcSettings.getKeyWatcherBoxId(getId(), 1)};
        int result = alarms.test(box, new byte[2]);
        if (result != F_IN_PROGRES && result != F_END) alarms.resetState();
    }

    /**
     * Date and time only: the setup runs the logon, time, date and logoff steps.
     */
    @Override
    protected void syncDateTime(boolean force) {
        // Only-date mode is on just for this loop and cleared afterwards, so later configuration
        // setups run in full.
        setup.setOnlyDate(true);
        int result;
        do {
            result = setup.set(getAdminCode(), getUpdated_user_PIN());
        } while (result == F_IN_PROGRES && !isFinished() && !isCommunicationFailure());
        setup.setOnlyDate(false);
        setNeedSyncTime(result != F_END);
    }

    @Override
    protected boolean performPeriodicalControls() {
        return false;
    }

    // ----------------------------------------------------------------------------------------------
    //                                            status
    // ----------------------------------------------------------------------------------------------

    public final void setAlarmsStatus(boolean pending) {
        alarmsPending = pending;
    }

    private void setStatusBit(byte bit, boolean value) {
        // Notifies only on a change, so repeated reports of the same state raise no duplicate
        // alarm.
        if (getStatus().getBit(bit) != value) {
            getStatusNotifier().genericSetter(bit, value, getAlarmCodeFromStatusBit(bit));
        }
    }

    public final void setDoorLeftOpen(boolean value) {
        setStatusBit(KeyWatcherStatus.DOOR_LEFT_OPEN, value);
    }

    public final void setAcPowerLoss(boolean value) {
        setStatusBit(KeyWatcherStatus.AC_POWER_LOSS, value);
    }

    public final void setSlaveCommLost(boolean value) {
        setStatusBit(KeyWatcherStatus.SLAVE_COMM_LOST, value);
    }

    /**
     * A key returned where it does not belong: a pulse of the return violation.
     */
    public final void notifyReturnViolation() {
        notifyAlarm(KeyWatcherStatus.RETURN_VIOLATION, getAlarmCodeFromStatusBit(KeyWatcherStatus.RETURN_VIOLATION));
    }

    // ----------------------------------------------------------------------------------------------
    //                                             names
    // ----------------------------------------------------------------------------------------------

    public final String replyToString(int code) {
        return toString(REPLIES, code);
    }

    /**
     * The name of the code in the list, with the code in hex.
     */
    public final String toString(ValueName[] names, int code) {
        // The code is cut to its low byte and read unsigned before matching, so -1 and 0x1FF both
        // become 255. The first matching entry wins, and no match gives UNKNOWN.
        int value = MathUtils.getUnsignedByte((byte) code);
        for (int i = 0; i < names.length; i++) {
            if (names[i].value == value) return names[i].name + "(" + TextUtils.hex((byte) value) + ")";
        }
        return "UNKNOWN(" + TextUtils.hex((byte) value) + ")";
    }
}
