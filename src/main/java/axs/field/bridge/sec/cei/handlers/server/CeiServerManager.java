/*
 * Sends a date-time packet to the device when the minute of the day is a multiple of the
 * configured timeout, or on demand after sendDateTime. Each poll checks a timer that is re-armed
 * to the start of the next minute, so the schedule is tested about once per minute rather than on
 * every poll. No packet is built while communication is failing, and incoming messages never get a
 * reply.
 */
package axs.field.bridge.sec.cei.handlers.server;

import axs.field.bridge.sec.cei.handlers.QueuedApplicationHandler;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.BaseApplicationIncomingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.management.DateTimeOutgoingPacket;
import axs.field.bridge.security.cei.CeiIpDevice;
import axs.util.DateTime;
import axs.util.time.SimpleTimer;

public class CeiServerManager extends QueuedApplicationHandler {

    private static final long SECOND = 1000;
    private static final long MINUTE = 60 * SECOND;

    private final CeiIpDevice server;
    private final SimpleTimer timer;
    private final int timeout;
    private boolean forced = false;

    public CeiServerManager(CeiMessageCreator creator, CeiIpDevice server) {
        super(creator, (byte) 3);
        this.server = server;
        // Converts the device timeout from milliseconds to whole minutes, with a minimum of 1:
        // 3,600,000 ms gives 60, while 30,000 ms rounds down to 0 and is raised to 1.
        timeout = (int) Math.max(1, server.getDateTimeTimeout() / MINUTE);
        timer = new SimpleTimer();
        server.error("DATETIME [TIMEOUT: " + timeout + "]");
    }

    @Override
    protected OutgoingPacket[] getMessageResponse(BaseApplicationIncomingPacket message) {
        return EMPTY;
    }

    @Override
    protected OutgoingPacket[] getPollingMessageResponse() {
        OutgoingPacket packet = getPeriodicReply();
        if (packet == null)
            return EMPTY;
        return new OutgoingPacket[]{
                packet
        };
    }

    /**
     * Sets forced only while communication is up and returns whether it was set; the next poll
     * then sends regardless of the timer or the schedule.
     */
    public boolean sendDateTime() {
        return forced = !isCommunicationFailure();
    }

    private OutgoingPacket getPeriodicReply() {
        if (server.isDeepDebug())
            server.debug("CHECKING: " + timer + "(" + timer.elapsed() + "," + !isCommunicationFailure() + ")");
        if (isCommunicationFailure())
            return null;
        // A forced request bypasses the timer that has not yet elapsed.
        if (!timer.isElapsed())
            if (!forced)
                return null;
        long crono = System.currentTimeMillis();
        DateTimeOutgoingPacket packet = isRightTime(crono) ? new DateTimeOutgoingPacket(this, crono) : null;
        // Re-arms the timer for the rest of the current minute: at 45.3 s past a minute, crono %
        // MINUTE is 45,300, so the wait is 14,700 ms.
        timer.setTimeToWait(getNextMinuteStart(crono));
        timer.start();
        if (packet == null)
            server.debug("RESCHEDULING: " + (timer.getTimeToWait() / SECOND) + "s.");
        else
            server.error("DATE TIME: " + packet);
        return packet;
    }

    private boolean isRightTime(long crono) {
        // Clearing forced here means a forced request produces exactly one send.
        if (forced) {
            forced = false;
            return true;
        }
        DateTime date = new DateTime(crono);
        int minutesOfDay = date.getHour() * 60 + date.getMinute();
        // With a timeout of 60, 14:00 gives minutesOfDay 840 and remainder 0, so a packet is sent;
        // 14:25 gives 865 and remainder 25, so the countdown is 35 minutes.
        int remainder = minutesOfDay % timeout;
        server.error("DATE TIME COUNTDOWN(" + timeout + "): " + (timeout - remainder) + " minutes.");
        return remainder == 0;
    }

    private long getNextMinuteStart(long crono) {
        return MINUTE - (crono % MINUTE);
    }

}
