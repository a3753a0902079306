/*
 * Sends alarms from the shared alarm buffer as outgoing packets when polled, and answers incoming
 * command packets through a CommandExecutor. The constructor installs a CeiAlarmShellFilter on the
 * buffer singleton and then calls unget on it. On each poll, getNextAlarmShell takes shells from
 * the buffer and skips those the filter rejects, until one passes or the buffer returns null. At
 * most one alarm packet goes out per poll.
 */
package axs.field.bridge.sec.cei.handlers.field;

import axs.field.bridge.sec.cei.handlers.CommandExecutor;
import axs.field.bridge.sec.cei.handlers.QueuedApplicationHandler;
import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.BaseApplicationIncomingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.CommandPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.supervisor.AlarmOutgoingPacket;
import axs.field.bridge.sec.cei.util.CeiAlarmMapping;
import axs.field.bridge.sec.cei.util.CeiAlarmShellFilter;
import axs.field.bridge.sec.cei.util.CeiNotifier;
import axs.object.status.buffer.AlarmBuffer;
import axs.object.status.buffer.AlarmShell;
import axs.object.status.buffer.IAlarmShellFilter;

public class CeiFieldSupervisor extends QueuedApplicationHandler {

    /**
     * Process-wide singleton obtained through getInstance, not created by this handler.
     */
    private final AlarmBuffer filter = AlarmBuffer.getInstance();
    private final CommandExecutor executor = new CommandExecutor(this);
    private final IAlarmShellFilter shellFilter;

    public CeiFieldSupervisor(CeiMessageCreator creator, CeiNotifier callBack) {
        super(creator, (byte) 1);
        shellFilter = new CeiAlarmShellFilter(this, callBack);
        filter.setFilter(shellFilter);
        filter.unget();
    }

    @Override
    protected OutgoingPacket[] getPollingMessageResponse() {
        AlarmShell shell = getNextAlarmShell();
        if (shell == null)
            return EMPTY;
        return new OutgoingPacket[]{
                new AlarmOutgoingPacket(this, shell)
        };
    }

    @Override
    protected OutgoingPacket[] getMessageResponse(BaseApplicationIncomingPacket message) {
        try {
            // A packet that is not a command gets no reply; a parse failure is logged by the catch
            // below and also yields EMPTY.
            CommandPacket packet = new CommandPacket(message, (byte) 0, this);
            if (isDeepDebug())
                debug("MSG RECEIVED:" + packet);
            if (packet.isCommand())
                return new OutgoingPacket[]{
                        executor.getCommandResponse(this, packet)
                };
        } catch (Throwable th) {
            error(th);
        }
        return EMPTY;
    }

    private AlarmShell getNextAlarmShell() {
        AlarmShell shell;
        // Rejected shells are skipped and the loop takes the next one, so a single poll may pass
        // over several entries before it returns.
        while (true) {
            shell = filter.get();
            if (shell == null)
                return null;
            // isDisabled always returns false, so the shell filter alone decides which alarms are
            // sent.
            if (!isDisabled() && shellFilter.filter(shell)) {
                debug("ALARM FILTER -> SENDING ALARM: " + shell + ",code=" +
                        CeiAlarmMapping.get(getId()).getEventString(shell.getAlarmId()));
                break;
            }
        }
        return shell;
    }

    private boolean isDisabled() {
        return false;
    }

}
