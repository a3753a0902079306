/*
 * A result notifier that delivers nothing. It logs the command, class, address and result in
 * readable form, using the alarm mapper for this identifiable's id, and always reports failure.
 */
package axs.field.bridge.sec.cei.handlers.server;

import axs.field.bridge.sec.cei.util.CeiAlarmMapper;
import axs.field.bridge.sec.cei.util.CeiAlarmMapping;
import axs.field.bridge.security.cei.IdentifiableDebugger;
import axs.interfaces.Identifiable;
import axs.util.ProxyDebugger;

public class NullCeiResultNotifier extends ProxyDebugger implements CeiResultNotifier {

    private final Identifiable identifiable;

    public NullCeiResultNotifier(IdentifiableDebugger identifiable) {
        super(identifiable);
        this.identifiable = identifiable;
    }

    @Override
    public boolean notifyPulseAlarm(byte commandId, byte classId, short address, byte resultId) {
        CeiAlarmMapper mapper = CeiAlarmMapping.get(identifiable.getId());
        error("NULL NOTIFY (" + mapper.getCommandString(commandId) + "," + mapper.getClassString(classId) +
                "," + address + "," + mapper.getCommandResultString(resultId) + ")");
        // Returning false tells callers that the result was not delivered.
        return false;
    }

}
