/*
 * Declares the gate's input signal ids, each paired with an FsmEvent carrying the same id and its
 * constant name. There are fourteen pairs, as ON/OFF pairs for busy-in, busy-out, pass-in,
 * pass-out, technical alarm, manual-in and manual-out. When StateMachine.TRADITIONAL_IDS is true,
 * the ids are fixed offsets 0 to 13 from SIGNAL_BUSY_IN_ON. Otherwise each id comes from
 * IdShop.sellInteger.
 */
package axs.gate.sequence.base.auto;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

/**
 * <p> SlidingDoorSignals </p>
 * <p> Identifier of the signals coming to
 * a gate shell.</p>
 * <p> We can implement traditional and standard
 * signal sets.</p>
 */
public interface SlidingDoorSignals {
	/**
	 * Read once when the interface initializes, so it chooses one numbering scheme for every
	 * constant below.
	 */
	static final boolean TID = StateMachine.TRADITIONAL_IDS;
	/**
	 * Must stay the first id declared, because interface constants initialize in textual order and
	 * every fixed id below adds an offset to this one.
	 */
	static final Integer SIGNAL_BUSY_IN_ON = TID?
			new Integer(524288):
			IdShop.sellInteger();
	/**
	 * Every event is built from the id just above it, so each event shares its signal's number
	 * whichever scheme is in use.
	 */
	static final FsmEvent G_EVENT_SIGNAL_BUSY_IN_ON = 
		new FsmEvent(SIGNAL_BUSY_IN_ON,"SIGNAL_BUSY_IN_ON",true);
	
	/**
	 * SIGNAL_BUSY_IN_OFF
	 */
	static final Integer SIGNAL_BUSY_IN_OFF = TID?
			new Integer(SIGNAL_BUSY_IN_ON+1):
			IdShop.sellInteger();
	/**
	 * Under the fixed scheme the id is base plus 1; each ON id is followed by its OFF id at the
	 * next offset.
	 */
	static final FsmEvent G_EVENT_SIGNAL_BUSY_IN_OFF = 
				new FsmEvent(SIGNAL_BUSY_IN_OFF,"SIGNAL_BUSY_IN_OFF",true);
	/**
	 * SIGNAL_BUSY_OUT_ON
	 */
	static final Integer SIGNAL_BUSY_OUT_ON = TID?
			new Integer(SIGNAL_BUSY_IN_ON+2):
			IdShop.sellInteger();
			
	/**
	 * Under the fixed scheme busy-out takes offsets 2 and 3, so SIGNAL_BUSY_OUT_OFF is base plus
	 * 3.
	 */
	static final FsmEvent G_EVENT_SIGNAL_BUSY_OUT_ON = 
		new FsmEvent(SIGNAL_BUSY_OUT_ON,"SIGNAL_BUSY_OUT_ON",true);
	
	/**
	 * SIGNAL_BUSY_OUT_OFF
	 */
	static final Integer SIGNAL_BUSY_OUT_OFF = TID?
			new Integer(SIGNAL_BUSY_IN_ON+3):
			IdShop.sellInteger();
	static final FsmEvent G_EVENT_SIGNAL_BUSY_OUT_OFF = 
				new FsmEvent(SIGNAL_BUSY_OUT_OFF,"SIGNAL_BUSY_OUT_OFF",true);
	/**
	 * SIGNAL_PASS_IN_ON
	 */
	static final Integer SIGNAL_PASS_IN_ON = TID?
			new Integer(SIGNAL_BUSY_IN_ON+4):
			IdShop.sellInteger();
			
	/**
	 * Pass-in takes offsets 4 and 5, and pass-out takes 6 and 7.
	 */
	static final FsmEvent G_EVENT_SIGNAL_PASS_IN_ON = 
		new FsmEvent(SIGNAL_PASS_IN_ON,"SIGNAL_PASS_IN_ON",true);
	/**
	 * SIGNAL_PASS_IN_OFF
	 */
	static final Integer SIGNAL_PASS_IN_OFF = TID?
			new Integer(SIGNAL_BUSY_IN_ON+5):
			IdShop.sellInteger();
	static final FsmEvent G_EVENT_SIGNAL_PASS_IN_OFF = 
				new FsmEvent(SIGNAL_PASS_IN_OFF,"SIGNAL_PASS_IN_OFF",true);
	/**
	 * SIGNAL_PASS_OUT_ON
	 */
	static final Integer SIGNAL_PASS_OUT_ON = TID?
				new Integer(SIGNAL_BUSY_IN_ON+6):
				IdShop.sellInteger();
	static final FsmEvent G_EVENT_SIGNAL_PASS_OUT_ON = 
					new FsmEvent(
						SIGNAL_PASS_OUT_ON,
						"SIGNAL_PASS_OUT_ON",
						true);
	
	/**
	 * SIGNAL_PASS_OUT_OFF
	 */
	static final Integer SIGNAL_PASS_OUT_OFF = TID?
				new Integer(SIGNAL_BUSY_IN_ON+7):
				IdShop.sellInteger();
	static final FsmEvent G_EVENT_SIGNAL_PASS_OUT_OFF = 
					new FsmEvent(
						SIGNAL_PASS_OUT_OFF,
						"SIGNAL_PASS_OUT_OFF",
						true);
	/**
	 * SIGNAL_TECHNO_ALARM_ON
	 */
	static final Integer SIGNAL_TECHNO_ALARM_ON = TID?
			new Integer(SIGNAL_BUSY_IN_ON+8):
			IdShop.sellInteger();
	/**
	 * Technical alarm uses offsets 8 and 9.
	 */
	static final FsmEvent G_EVENT_SIGNAL_TECHNO_ALARM_ON = 
		new FsmEvent(SIGNAL_TECHNO_ALARM_ON,"SIGNAL_TECHNO_ALARM_ON",true);
	/**
	 * SIGNAL_TECHNO_ALARM_OFF
	 */
	static final Integer SIGNAL_TECHNO_ALARM_OFF = TID?
			new Integer(SIGNAL_BUSY_IN_ON+9):
			IdShop.sellInteger();
	static final FsmEvent G_EVENT_SIGNAL_TECHNO_ALARM_OFF = 
		new FsmEvent(SIGNAL_TECHNO_ALARM_OFF,"SIGNAL_TECHNO_ALARM_OFF",true);
	/**
	 * SIGNAL_MANUAL_IN_ON
	 */
	static final Integer SIGNAL_MANUAL_IN_ON = TID?
			new Integer(SIGNAL_BUSY_IN_ON+10):
			IdShop.sellInteger();
	/**
	 * Manual-in uses offsets 10 and 11.
	 */
	static final FsmEvent G_EVENT_SIGNAL_MANUAL_IN_ON = 
		new FsmEvent(SIGNAL_MANUAL_IN_ON,"SIGNAL_MANUAL_IN_ON",true);
	/**
	 * SIGNAL_MANUAL_IN_OFF
	 */
	static final Integer SIGNAL_MANUAL_IN_OFF = TID?
			new Integer(SIGNAL_BUSY_IN_ON+11):
			IdShop.sellInteger();
	static final FsmEvent G_EVENT_SIGNAL_MANUAL_IN_OFF = 
		new FsmEvent(SIGNAL_MANUAL_IN_OFF,"SIGNAL_MANUAL_IN_OFF",true);
	/**
	 * SIGNAL_MANUAL_OUT_ON
	 */
	static final Integer SIGNAL_MANUAL_OUT_ON = TID?
			new Integer(SIGNAL_BUSY_IN_ON+12):
			IdShop.sellInteger();
	static final FsmEvent G_EVENT_SIGNAL_MANUAL_OUT_ON = 
		new FsmEvent(SIGNAL_MANUAL_OUT_ON,"SIGNAL_MANUAL_OUT_ON",true);	
	/**
	 * SIGNAL_MANUAL_OUT_OFF
	 */
	static final Integer SIGNAL_MANUAL_OUT_OFF = TID?
			new Integer(SIGNAL_BUSY_IN_ON+13):
			IdShop.sellInteger();
	/**
	 * Last pair at offsets 12 and 13; a new fixed id should take offset 14 to avoid clashing with
	 * these.
	 */
	static final FsmEvent G_EVENT_SIGNAL_MANUAL_OUT_OFF = 
		new FsmEvent(SIGNAL_MANUAL_OUT_OFF,"SIGNAL_MANUAL_OUT_OFF",true);
}
