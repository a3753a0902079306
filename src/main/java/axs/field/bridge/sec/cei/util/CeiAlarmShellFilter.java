/*
 * Decides whether an alarm shell is accepted. The shell's alarm id must be valid for its object
 * type according to the mapper registered for this identifiable's id. Its object must also be
 * known to the CEI mapper for that id. An accepted shell triggers the notifier.
 */
package axs.field.bridge.sec.cei.util;

import axs.field.bridge.sec.cei.mapper.CeiMapper;
import axs.interfaces.Identifiable;
import axs.object.status.buffer.AlarmShell;
import axs.object.status.buffer.IAlarmShellFilter;
import axs.util.ProxyDebugger;

public class CeiAlarmShellFilter extends ProxyDebugger implements IAlarmShellFilter {

	private final Identifiable identifiable;
	private final CeiNotifier notifier;
	
	public CeiAlarmShellFilter(Identifiable identifiable, CeiNotifier notifier) {
		super(notifier);
		this.notifier = notifier;
		this.identifiable = identifiable;
	}

	/**
	 * Returns false for a null shell, an invalid alarm id or an unknown object. It returns true
	 * only after both checks pass, and then calls notifyAlarm, or only logs a warning when there
	 * is no notifier.
	 */
	public boolean filter(AlarmShell shell) {
		if (shell == null) return false;
		// CeiAlarmMapping.get creates a default mapper when none is registered, so this call
		// cannot yield null.
		if (!CeiAlarmMapping.get(identifiable.getId()).isValidAlarmId(shell.getAlarmId(), shell.getObjectType())) {
			if (isDeepDebug()) debug("ALARM FILTER -> INVALID ALARM ID: " + shell);
			return false;
		}
		if (CeiMapper.get(identifiable.getId()).isCeiObject(shell.getId())) {
			debug("ALARM FILTER -> ALARM OK: " + shell + ",code=" + CeiAlarmMapping.get(identifiable.getId()).getEventString(shell.getAlarmId()));
			if (notifier == null) debug("WARNING: CEI NOTIFIER IS NULL.");
			else notifier.notifyAlarm();
			return true;
		} else {
			debug("ALARM FILTER -> UNKNOWN OBJECT: " + shell);
			return false;
		}
	}
	
}
