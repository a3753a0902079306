/*
 * Turns a command result reported by the device into a pulse alarm on the objects mapped to the
 * command's address. notifyPulseAlarm maps the command and result ids to an alarm code and
 * resolves class and address to remote objects through CeiMapper. It then notifies each remote and
 * counts the successes. Logging goes through the wrapped IdentifiableDebugger, whose id also
 * selects the alarm mapping and the address mapper.
 */
package axs.field.bridge.sec.cei.handlers.server;

import axs.db.types.AlarmUtils;
import axs.field.bridge.sec.cei.mapper.CeiMapper;
import axs.field.bridge.sec.cei.mapper.address.CeiAddress;
import axs.field.bridge.sec.cei.util.CeiAlarmMapping;
import axs.field.bridge.security.cei.IdentifiableDebugger;
import axs.interfaces.AlarmNotifier;
import axs.interfaces.Identifiable;
import axs.util.ProxyDebugger;

import java.rmi.Remote;

public class CeiCommandResultNotifier extends ProxyDebugger implements CeiResultNotifier {

    private final Identifiable identifiable;

    public CeiCommandResultNotifier(IdentifiableDebugger identifiable) {
        super(identifiable);
        this.identifiable = identifiable;
    }

    @Override
    public boolean notifyPulseAlarm(byte commandId, byte classId, short address, byte resultId) {
        try {
            short code = CeiAlarmMapping.get(identifiable.getId()).getAxsAlarmCodeFromCeiCommandCode(commandId, resultId);
            // When no valid alarm code exists for this command/result pair, the method stops
            // before any object lookup.
            if (!AlarmUtils.isValidAlarmId(code)) {
                error("UNABLE TO GET ALARM CODE FOR [" + commandId + "," + resultId + "]: " + code);
                return false;
            }
            CeiAddress ceiAddress = CeiAddress.get(classId, address, identifiable.getId());
            Remote[] remote = CeiMapper.get(identifiable.getId()).getRemote(ceiAddress);
            if ((remote == null) || (remote.length <= 0)) {
                error("UNABLE TO GET OBJECTS FOR [" + classId + "," + address + "]");
                return false;
            }
            String desc = AlarmUtils.getAlarmString(code);
            String errMssg = "UNABLE TO NOTIFY " + desc + " TO ";
            // A failed remote does not stop the loop; the remaining remotes are still notified.
            int success = 0;
            for (int i = 0; i < remote.length; i++)
                if (notify(remote[i], code))
                    success++;
                else
                    error(errMssg + remote[i]);
            if (success == remote.length)
                debug("ALL " + desc + " SENT: " + success);
            else
                error(desc + " SENT: " + success + "/" + remote.length);
            // Returns true once the code and objects are resolved, even if some remotes failed;
            // for example, with 3 remotes and 1 failure it logs "SENT: 2/3" and still returns
            // true.
            return true;
        } catch (Throwable th) {
            error(th);
        }
        return false;
    }

    /**
     * A remote that does not implement AlarmNotifier counts as a failure, and an exception thrown
     * by the call is logged and also counts as a failure.
     */
    private boolean notify(final Remote remote, final short code) {
        try {
            if (remote instanceof AlarmNotifier)
                return ((AlarmNotifier) remote).notifyPulseAlarm(code);
            error("REMOTE " + remote + " IS NOT AN ALARM NOTIFIER");
        } catch (Throwable th) {
            error(th);
        }
        return false;
    }

}
