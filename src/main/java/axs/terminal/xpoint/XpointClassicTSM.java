/*
 * Field-controller terminal machine with Xpoint support. loadStates adds six Xpoint states on top
 * of FcTSM's states. transitionsStrategy wires them into the incidence table after the inherited
 * transitions. isIdle also counts the Xpoint interactive state as idle. The main path goes from
 * idle to Xpoint interactive, then on a badge swipe to Xpoint control, then to Xpoint. Control may
 * instead pass through PIN entry and PIN control before reaching Xpoint. From Xpoint the machine
 * can move to transit, confirm wait, simulated swipe card control or card incorrect.
 */
package axs.terminal.xpoint;

import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.terminal.TSMPool;
import axs.terminal.generic.fc.FcPinInteractiveTS;
import axs.terminal.generic.fc.FcTSM;

public class XpointClassicTSM extends FcTSM
{
  public XpointClassicTSM(Integer index, String symbol, ITerminal terminal)
  {
    super(index, symbol, terminal);
  }

  public void loadStates(Object param)
  {
    // Base states load first. PIN entry reuses FcPinInteractiveTS unchanged, while the other five
    // are Xpoint subclasses.
    super.loadStates(param);
    // stati specifici per il controllo Xpoint
    addState(new FcXpointInteractiveTS(TSMPool.TS_XPOINT_INTERACTIVE, "Xpoint interactive", this));
    addState(new FcXpointControlTS(TSMPool.TS_XPOINT_CONTROL, "Xpoint control", this));
    addState(new FcXpointTS(TSMPool.TS_XPOINT, "Xpoint", this));
    addState(new FcPinInteractiveTS(TSMPool.TS_XPOINT_PIN_INTERACTIVE, "Xpoint pin interactive", this));
    addState(new FcXpointPinControlTS(TSMPool.TS_XPOINT_PIN_CONTROL, "Xpoint pin control", this));
    addState(new FcXpointSwipeWaitTS(TSMPool.TS_XPOINT_SWIPE_WAIT, "Xpoint confirm wait", this));
  }

  protected void transitionsStrategy()
  {
    super.transitionsStrategy();

    getIncidence().insert(TSMPool.TS_IDLE, TSMPool.TE_TO_XPOINT_INTERACTIVE,
                          TSMPool.TS_XPOINT_INTERACTIVE);
    getIncidence().insert(TSMPool.TS_XPOINT_INTERACTIVE,
                          TSMPool.TE_TO_IDLE_FROM_BUSY, TSMPool.TS_IDLE);
    getIncidence().insert(TSMPool.TS_XPOINT_INTERACTIVE, TSMPool.TE_BADGE_SWIPED, TSMPool.TS_XPOINT_CONTROL);
    // Instead of swiping, the user may switch to reason entry; that state's exit back to idle is
    // added at the end.
    getIncidence().insert(TSMPool.TS_XPOINT_INTERACTIVE, TSMPool.TE_TO_REASON_INTERACTIVE, TSMPool.TS_REASON_INTERACTIVE);
    // TE_XPOINT_START is the event FcXpointControlTS returns from getTransitEventStrategy.
    getIncidence().insert(TSMPool.TS_XPOINT_CONTROL, TSMPool.TE_XPOINT_START, TSMPool.TS_XPOINT);
    getIncidence().insert(TSMPool.TS_XPOINT_CONTROL, TSMPool.TE_TO_CARD_INCORRECT,
                          TSMPool.TS_CARD_INCORRECT);
    getIncidence().insert(TSMPool.TS_XPOINT, TSMPool.TE_TO_IDLE_FROM_BUSY, TSMPool.TS_IDLE);
    getIncidence().insert(TSMPool.TS_XPOINT, TSMPool.TE_TO_CARD_INCORRECT, TSMPool.TS_CARD_INCORRECT);
    getIncidence().insert(TSMPool.TS_XPOINT_CONTROL, TSMPool.TE_TO_PIN_INTERACTIVE, TSMPool.TS_XPOINT_PIN_INTERACTIVE);
    // Leaving PIN entry with the from-busy event leads to card incorrect, not idle, unlike the
    // other Xpoint waiting states.
    getIncidence().insert(TSMPool.TS_XPOINT_PIN_INTERACTIVE, TSMPool.TE_TO_IDLE_FROM_BUSY, TSMPool.TS_CARD_INCORRECT);
    getIncidence().insert(TSMPool.TS_XPOINT_PIN_INTERACTIVE, TSMPool.TE_TO_CARD_INCORRECT,
                          TSMPool.TS_CARD_INCORRECT);
    getIncidence().insert(TSMPool.TS_XPOINT_PIN_INTERACTIVE, TSMPool.TE_TO_PIN_CONTROL, TSMPool.TS_XPOINT_PIN_CONTROL);
    // PIN success lands on TS_XPOINT, the same state a direct control success reaches.
    getIncidence().insert(TSMPool.TS_XPOINT_PIN_CONTROL, TSMPool.TE_TO_TRANSIT, TSMPool.TS_XPOINT);
    getIncidence().insert(TSMPool.TS_XPOINT_PIN_CONTROL, TSMPool.TE_TO_CARD_INCORRECT, TSMPool.TS_CARD_INCORRECT);
    getIncidence().insert(TSMPool.TS_XPOINT_PIN_CONTROL, TSMPool.TE_TO_BUSY, TSMPool.TS_BUSY);
    getIncidence().insert(TSMPool.TS_XPOINT, TSMPool.TE_TO_TRANSIT, TSMPool.TS_TRANSIT);
    // A simulated swipe here and a confirming badge in swipe wait both lead to the base
    // card-control state.
    getIncidence().insert(TSMPool.TS_XPOINT, TSMPool.TE_SIMUL_SWIPE, TSMPool.TS_CARD_CONTROL);
    getIncidence().insert(TSMPool.TS_XPOINT, TSMPool.TE_TO_XPOINT_SWIPE_WAIT, TSMPool.TS_XPOINT_SWIPE_WAIT);
    getIncidence().insert(TSMPool.TS_XPOINT_SWIPE_WAIT, TSMPool.TE_TO_IDLE_FROM_BUSY, TSMPool.TS_IDLE);
    getIncidence().insert(TSMPool.TS_XPOINT_SWIPE_WAIT, TSMPool.TE_BADGE_SWIPED, TSMPool.TS_CARD_CONTROL);
    // eventi dell'uscita dall'interattivo
    getIncidence().insert(TSMPool.TS_REASON_INTERACTIVE, TSMPool.TE_FROM_INTERACTIVE_TO_IDLE, TS_IDLE);
    getIncidence().insert(TSMPool.TS_ENQUIRY_INTERACTIVE, TSMPool.TE_FROM_INTERACTIVE_TO_IDLE, TS_IDLE);
    getIncidence().insert(TS_XPOINT_INTERACTIVE, TSMPool.TE_FROM_INTERACTIVE_TO_IDLE, TSMPool.TS_IDLE);
  }

  public boolean isIdle()
  {
    // A terminal waiting in TS_XPOINT_INTERACTIVE is reported idle just like the base idle states.
    return super.isIdle() ||
      TSMPool.TS_XPOINT_INTERACTIVE.equals(getCurrentState().getIndexValue());
  }

}
