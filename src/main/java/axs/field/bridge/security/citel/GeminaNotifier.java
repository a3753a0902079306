/*
 * Adapts the Novax device to the gemina.notifier settings key, with its own parser, alarm mapper,
 * status-change chain and address mapper. process() rewrites incoming transitions, and pulse alarm
 * 35 starts a re-alignment sequence. mute, reboot and acknowledgeAll send fixed commands, and
 * match() pairs some of these commands with specific status transitions. Unlike Novax, this device
 * supplies no result notifier and wraps the base status-change chain in summarizing trappers.
 */
package axs.field.bridge.security.citel;

import axs.field.bridge.sec.cei.handlers.server.CeiResultNotifier;
import axs.field.bridge.sec.cei.mapper.BaseMapper;
import axs.field.bridge.sec.cei.mapper.CeiMapper;
import axs.field.bridge.sec.cei.mapper.address.CeiAddress;
import axs.field.bridge.sec.cei.protocol.messages.application.CommandOutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;
import axs.field.bridge.sec.cei.util.CeiAlarmMapper;
import axs.field.bridge.security.AlignCompleteMessage;
import axs.field.bridge.security.LogicArray;
import axs.field.bridge.security.SecMessageParser;
import axs.field.bridge.security.StatusChangeTrapper;
import axs.field.bridge.security.SummarizerDisabledStatusChangeTrapper;
import axs.field.bridge.security.SummarizerStatusChangeTrapper;
import axs.field.bridge.security.ZoneDisableLogic;
import axs.interfaces.visible.GeminaNotifierVisibleCommand;
import axs.util.MathUtils;
import axs.util.message.Message;
import axs.util.properties.AcSettings;

public class GeminaNotifier extends Novax implements GeminaNotifierVisibleCommand {
	private final boolean  FORCE_READY = AcSettings.isCeiForceReady("gemina.notifier", true); 
	private final int SAFETY_WAIT_FAST = AcSettings.getCeiSafetyWait("gemina.notifier", true);
	private final int SAFETY_WAIT_SLOW = AcSettings.getCeiSafetyWait("gemina.notifier", false);

	@Override
	public boolean isSecZoneStatusHandled() {
		return true;
	}

	@Override
	public boolean isFilterPartialDisable() {
		return false;
	}

	@Override
	public CeiResultNotifier newCeiResultNotifier() {
		return null;
	}

	/**
	 * Novax.getStatusChangeTrapper() calls this virtually, so ZoneDisableLogic replaces
	 * ZoneDisarmLogic inside the base chain that this class wraps.
	 */
	protected StatusChangeTrapper newZoneDisarmLogic() {
		return new ZoneDisableLogic(this, false);
	}

	/**
	 * This runs from the Novax field initializer, before this class's fields are assigned, so it
	 * must not read them.
	 */
	protected SecMessageParser newMessageParser() {
		return new GeminaNotifierMessageParser(this);
	}

	@Override
	protected CeiAlarmMapper newCeiAlarmMapper() {
		return new GeminaNotifierCeiAlarmMapping(getId());
	}

	@Override
	protected String getLogTag() {
		return "Gemina.Link";
	}

	public int getSafetyWait() {
		return (getProtocol().isDummy() && !isFast()) ? SAFETY_WAIT_SLOW : SAFETY_WAIT_FAST;
	}

	@Override
	public boolean isForceReady() {
		return FORCE_READY;
	}

	@Override
	public int getFlowModality() {
		return AcSettings.getCeiFlowControlModality("gemina.notifier", 0);
	}

	@Override
	public boolean isNotifyPartialDisableRequested(boolean defaultValue) {
		return AcSettings.isCeiNotifyPartialDisable("gemina.notifier", defaultValue, false);
	}

	@Override
	public DigitalTransition[] process(DigitalTransition[] transitions) {
		// Null entries are skipped. Each non-null element is changed in place, and the same array
		// is returned.
		if (transitions == null) return null;
		for (int i = 0; i < transitions.length; i++) {
			if (transitions[i] != null) {
				DigitalTransition.changeClassAndNumber(transitions[i], (byte)2, MathUtils.getShort(16), (byte)1, getElementNumber());
				DigitalTransition.changeElClass(transitions[i], (byte)8, (byte)19, (byte)1);	
				DigitalTransition.changeElClass(transitions[i], (byte)8, (byte)18, (byte)1);
				DigitalTransition.changeElClass(transitions[i], (byte)8, (byte)5,  (byte)1);
				DigitalTransition.changeElClass(transitions[i], (byte)8, (byte)17, (byte)1);
				DigitalTransition.changeElClass(transitions[i], (byte)1, (byte)38, (byte)15);
				DigitalTransition.changeEventType(transitions[i], (byte)9, (byte)12, (byte)10);
			}
		}
		return transitions;
	}

	@Override
	public boolean notifyPulseAlarm(short alarm) {
		// The base handling always runs first, and its result is returned unchanged. Alarm 35,
		// logged as a reset, also queues a message with code 1048579 and an AlignCompleteMessage,
		// then calls sendRequestStatus(), in that order.
		boolean sync = super.notifyPulseAlarm(alarm);
		if (alarm == 35) {
			debug("TRAPPED RESET EVENT!");
			enque(new Message(1048579));
			enque(new AlignCompleteMessage((short)0, true));
			sendRequestStatus();
		}
		return sync;
	}

	@Override
	public boolean isReturnMemoryAlarmOnCompleteStatusAligner() {
		return true;
	}

	/**
	 * Sends code 2 on class 12, number 0. match() pairs it with a class 1, element 1 transition to
	 * 1 with event 48, the value the mapping names HORN_DISABLED.
	 */
	public void mute() {
		sendCommand((byte)2, (byte)12, MathUtils.getShort(0x00));
	}

	public void reboot() {
		sendCommand((byte)21, (byte)1, MathUtils.getShort(0x00));
	}

	/**
	 * Sends code 21 on class 14, number 0. match() pairs it with event 50, BUZZER_MUTE_LOCAL, on
	 * class 1, element 1.
	 */
	public void acknowledgeAll() {
		sendCommand((byte)21, (byte)14, MathUtils.getShort(0x00));
	}

	@Override
	public boolean match(CommandOutgoingPacket cmd, DigitalTransition st) {
		if (super.match(cmd, st)) return true;
		if ((cmd == null) || (st == null)) return false;
		if ((cmd.getCode() ==  2) && (cmd.getElClass() == 12) && (cmd.getElNumber() == 0x00) && (st.getElementClass() == 1) && (st.getElementNumber() == 1) && (st.getTransition() == 1) && (st.getEventType() == 48)) return true;
		if ((cmd.getCode() == 21) && (cmd.getElClass() == 14) && (cmd.getElNumber() == 0x00) && (st.getElementClass() == 1) && (st.getElementNumber() == 1) && (st.getTransition() == 1) && (st.getEventType() == 50)) return true;
		// Codes 4 and 3 on class 12 match a class 10 transition with event 10 on the same element
		// number: code 4 with transition 1, code 3 with transition 0. For example, code 4 on
		// number 7 matches class 10, element 7 going to 1.
		if ((cmd.getCode() ==  4) && (cmd.getElClass() == 12) && (cmd.getElNumber() == st.getElementNumber())   && (st.getElementClass() == 10)  && (st.getTransition() == 1)  && (st.getEventType() == 10))   return true;
		if ((cmd.getCode() ==  3) && (cmd.getElClass() == 12) && (cmd.getElNumber() == st.getElementNumber())   && (st.getElementClass() == 10)  && (st.getTransition() == 0) && (st.getEventType() == 10))   return true;
		return false;
	}

	public boolean isOutputActivatedOnCommand() {
		return false;
	}

	private StatusChangeTrapper trapper;

	public StatusChangeTrapper getStatusChangeTrapper() {
		// Built on the first call and reused afterwards. The base chain comes through super, so it
		// keeps its own cached instance and uses this class's newZoneDisarmLogic().
		if (trapper == null) {
			trapper = new LogicArray(this, new StatusChangeTrapper[] {
					new SummarizerStatusChangeTrapper(this, super.getStatusChangeTrapper()), 
					new SummarizerDisabledStatusChangeTrapper(this),
			});
		}
		return trapper;
	}

	protected CeiMapper newMapper() {
		return new CeiMapper() {
			public int[] getRemoteId(CeiAddress a) {
				int[] idd = super.getRemoteId(a);
				// When no id is found for a class 10 address, a warning is logged and the lookup
				// is repeated through this same method with a.toClass((byte)12). Every other
				// result is returned unchanged.
				if (BaseMapper.isEmpty(idd) && (a != null) && (a.elementClass == 10)) {
					CeiAddress a2 = a.toClass((byte)12);
					GeminaNotifier.this.debug("*** WARNING: SENSOR NON FOUND -> CONVERTING TO OUTPUT -> "+a2);
					return getRemoteId(a2);
				} else {
					return idd;
				}
			}			
		};
	}
}
