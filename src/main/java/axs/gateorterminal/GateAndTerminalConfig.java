/*
 * Holds gate and terminal transition tables as CSV text constants, which are implicitly public
 * static final because they sit in an interface. Each table begins with the header
 * ID_EVENT,S_NAME,ID_START_STATE,ID_END_STATE, and every later row names an event id, a label, and
 * the start and end state ids it links; blank lines only separate groups of rows.
 */
package axs.gateorterminal;

public interface GateAndTerminalConfig {
	
	/**
	 * Configuration data: gate / terminal events, states and transitions
	 */
	
	public boolean TRANSITION_STRING_ENABLED = false;
	
	/**
	 * All eight event and state tables are null, so only the four transition strings carry data.
	 */
	public String GATE_NO_GATE_EVENTS_DAT = null;
	
	public String GATE_NO_GATE_STATES_DAT = null;
	
	public String DOOR_GATE_EVENTS_DAT = null;
	
	public String DOOR_GATE_STATES_DAT = null;
	
	public String TURNSTILE_GATE_EVENTS_DAT = null;
	
	public String TURNSTILE_GATE_STATES_DAT = null;
	
	public String GENERIC_TERMINAL_EVENTS_DAT = null;
	
	public String GENERIC_TERMINAL_STATES_DAT = null;
	
	/**
	 * Example: the row 1099,"~From OO to XX",1,2 means event 1099 moves state 1 to state 2. One
	 * event id may label several rows, as 1000 returns states 2, 3 and 4 to state 1, and several
	 * rows may share an end state, as 9000 returns each of 9062, 9063, 9064, 9071, 9073 and 9074
	 * to state 2.
	 */
	public String GATE_NO_GATE_TRANSITIONS_DAT = "ID_EVENT,S_NAME,ID_START_STATE,ID_END_STATE\n\n1099,\"~From OO to XX\",1,2\n\n1001,\"~From XX to XI\",2,4\n1010,\"~From XX to IX\",2,3\n\n1301,\"~To XI (from center)\",1,4\n1310,\"~To IX (from center)\",1,3\n\n1000,\"~From XX to OO \",2,1\n1000,\"~From IX to OO \",3,1\n1000,\"~From XI to OO \",4,1\n\n9062,\"~To lock (from center)\",1,9062\n9063,\"~To lock-entry (from center)\",1,9063\n9064,\"~To lock-exit (from center)\",1,9064\n9071,\"~To emergency (from center)\",1,9071\n9073,\"~To open-entry (from center)\",1,9073\n9074,\"~To open-exit (from center)\",1,9074\n9000,\"~From lock to XX\",9062,2\n9000,\"~From lock to XX\",9063,2\n9000,\"~From lock to XX\",9064,2\n9000,\"~From lock to XX\",9071,2\n9000,\"~From lock to XX\",9073,2\n9000,\"~From lock to XX\",9074,2\n1000,\"~ \",9071,9934\n1000,\"~ \",9073,9934\n1000,\"~ \",9074,9934\n52,\"~Timeout\",2,1\n52,\"~Timeout\",2,1\n52,\"~Timeout\",2,1\n\n";
	
	/**
	 * Adds door-sensor rows: event 8800 leads states 1 and 2 to 8001 and states 3 and 4 to 8002,
	 * while 8900 closes 8001 and 8004 back to 1 and moves 8002 on to 8003. Event 52 sends 3 and 4
	 * to 8003 but sends 8002 to 8004, so a timeout during transit ends in a different state than a
	 * timeout before it. Event 98 reaches state 98, from which 1001 leads to state 4.
	 */
	public String DOOR_GATE_TRANSITIONS_DAT = "ID_EVENT,S_NAME,ID_START_STATE,ID_END_STATE\n\n1099,\"~From OO to XX\",1,2\n1099,\"~From OO-always-open to XX\",9934,2\n1099,\"~From OO-always-open-transit to XX\",99340,2\n\n1001,\"~From XX to XI\",2,4\n1010,\"~From XX to IX\",2,3\n\n1301,\"~From OO to XI (from center)\",1,4\n1310,\"~From OO to IX (from center)\",1,3\n\n\n1000,\"~From XX to OO \",2,1\n1000,\"~From IX to OO \",3,1\n1000,\"~From XI to OO \",4,1\n\n9062,\"~To lock (from center)\",1,9062\n9063,\"~To lock-entry (from center)\",1,9063\n9064,\"~To lock-exit (from center)\",1,9064\n9071,\"~To emergency (from center)\",1,9071\n9073,\"~To open-entry (from center)\",1,9073\n9074,\"~To open-exit (from center)\",1,9074\n9000,\"~From lock to XX\",9062,2\n9000,\"~From lock to XX\",9063,2\n9000,\"~From lock to XX\",9064,2\n9000,\"~From lock to XX\",9071,2\n9000,\"~From lock to XX\",9073,2\n9000,\"~From lock to XX\",9074,2\n9000,\"~From always-open to XX\",9934,2\n8800,\"~Door open: from OO to Effraction\",1,8001\n8800,\"~Door open: from XX to Effraction\",2,8001\n8800,\"~Door open: from IX to Transit\",3,8002\n8800,\"~Door open: from XI to Transit\",4,8002\n8900,\"~Door close: from Effraction to OO\",8001,1\n8900,\"~Door close: from EffractionForTimeout to OO\",8004,1\n8900,\"~Door close: from Transit to Transited\",8002,8003\n1000,\"~From Transited to OO\",8003,1\n9934,\"~from openEntry to always-open\",9073,9934\n9934,\"~from openExit to always-open\",9074,9934\n9934,\"~from emergency to always-open\",9071,9934\n8800,\"~Door open when gate is in Open...\",9934,99340\n8900,\"~Door close when gate is in Open...\",99340,1\n52,\"~Timeout\",3,8003\n52,\"~Timeout\",4,8003\n52,\"~Timeout\",8002,8004\n98,\"~Door Open by button\",1,98\n1001,\"~From XX-button to XI\",98,4\n\n";
	
	/**
	 * Shares most door rows, adds event 7800 into 8001 and 7900 out of it, and splits the
	 * open-entry and open-exit cases into states 99343 and 99344, each left by 8800 into 99340 or
	 * by 1099 into 2. Unlike the door table, timeout 52 from 8002 ends at 8003.
	 */
	public String TURNSTILE_GATE_TRANSITIONS_DAT = "ID_EVENT,S_NAME,ID_START_STATE,ID_END_STATE\n\n1099,\"~From OO to XX\",1,2\n1099,\"~From OO-always-open to XX\",99343,2\n1099,\"~From OO-always-open to XX\",99344,2\n1099,\"~From OO-always-open-transit to XX\",99340,2\n\n1001,\"~From XX to XI\",2,4\n1010,\"~From XX to IX\",2,3\n\n1301,\"~To XI (from center)\",1,4\n1310,\"~To IX (from center)\",1,3\n\n1000,\"~From XX to OO \",2,1\n1000,\"~From IX to OO \",3,1\n1000,\"~From XI to OO \",4,1\n\n9062,\"~To lock (from center)\",1,9062\n9063,\"~To lock-entry (from center)\",1,9063\n9064,\"~To lock-exit (from center)\",1,9064\n9071,\"~To emergency (from center)\",1,9071\n9073,\"~To open-entry (from center)\",1,9073\n9074,\"~To open-exit (from center)\",1,9074\n9000,\"~From lock to XX\",9062,2\n9000,\"~From lock to XX\",9063,2\n9000,\"~From lock to XX\",9064,2\n9000,\"~From lock to XX\",9071,2\n9000,\"~From lock to XX\",9073,2\n9000,\"~From lock to XX\",9074,2\n9000,\"~From always-open to XX\",9934,2\n8800,\"~Door open: from OO to Effraction\",1,8001\n8800,\"~Door open: from XX to Effraction\",2,8001\n8800,\"~Door open: from IX to Transit\",3,8002\n8800,\"~Door open: from XI to Transit\",4,8002\n7800,\"~InfraRed Entering: from OO to Effraction\",1,8001\n7800,\"~InfraRed Entering: from XX to Effraction\",2,8001\n8900,\"~Door close: from Effraction to OO\",8001,1\n7900,\"~InfraRed Exiting: from Effraction to OO\",8001,1\n8900,\"~Door close: from Transit to Transited\",8002,8003\n1000,\"~From Transited to OO\",8003,1\n9934,\"~\",9071,9934\n8800,\"~Door open when gate is in Open...\",9934,99340\n99343,\"~from openEntry to always-open-entry\",9073,99343\n99344,\"~from openExit to always-open-exit\",9074,99344\n8800,\"~Door open when gate is in OpenExit\",99344,99340\n8800,\"~Door open when gate is in OpenEntry\",99343,99340\n8900,\"~Door close when gate is in Open...\",99340,1\n52,\"~Timeout\",3,8003\n52,\"~Timeout\",4,8003\n52,\"~Timeout\",8002,8003\n\n";
	
	/**
	 * Uses its own state set: 98 moves 1 to 2, then 2001 or 2002 lead on from 2 or 8. Event 9999
	 * reaches state 9999 from each of 1, 2, 3, 4, 5, 6, 8 and 5000, 9998 returns 9999 and 8888 to
	 * 1, and 6001 returns 6000, 6 and 66 to 1.
	 */
	public String GENERIC_TERMINAL_TRANSITIONS_DAT = "ID_EVENT,S_NAME,ID_START_STATE,ID_END_STATE\n\n98,\"~Badge swiped for transit#\",1,2\n2000,\"~Badge swiped for interactive#\",4,8\n2001,\"~Badge swiped is correct - to transit\",2,6\n2001,\"~Badge swiped is correct - to interactive\",8,3\n2002,\"~Badge incorrect - from transit control\",2,5\n2002,\"~Badge incorrect - from interraction control\",8,5\n3000,\"~Simulating short timeout\",5,1\n\n4000,\"~To info\",1,4\n\n5000,\"~Execute function #\",3,5000\n3000,\"~Done - function\",5000,1\n\n116,\"~Timeout simulated by keyboard for transit\",6,1\n116,\"~Timeout simulated by keyboard for badge incorrect\",5,1\n116,\"~Timeout simulated by keyboard for interactive\",3,1\n\n9998,\"To idle from busy state\",9999,1\n9998,\"To idle from effraction-busy state\",8888,1\n\n9999,\"To busy state from any state\",1,9999\n9999,\"To busy state from any state\",2,9999\n9999,\"To busy state from any state\",3,9999\n9999,\"To busy state from any state\",4,9999\n9999,\"To busy state from any state\",5,9999\n9999,\"To busy state from any state\",6,9999\n9999,\"To busy state from any state\",8,9999\n9999,\"To busy state from any state\",5000,9999\n8888,\"To effraction-busy state from idle\",1,8888\n8888,\"To effraction-busy state from busy\",9999,8888\n8888,\"To effraction-busy state from transit\",6,8888\n\n6000,\"To off from idle\",1,6000\n6001,\"To idle from off\",6000,1\n\n6001,\"To idle form transit\",6,1\n66,\"To button-transit from idle\",1,66\n8888,\"To effraction-busy state from button-transit\",66,8888\n6001,\"To Idle from button-transit\",66,1\n\n";	
		
}
