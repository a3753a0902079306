/*
 * Declares the signal ids the spire-car sequence routes on, each paired with an FsmEvent carrying
 * the same id and a readable name. Ids are either fixed consecutive numbers or handed out by
 * IdShop.sellInteger(), chosen once through StateMachine.TRADITIONAL_IDS.
 */
package axs.gate.sequence.base.auto;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

public interface SpireCarSignals {
    /**
     * Interface fields are implicitly public static final and initialized in declaration order, so
     * with IdShop ids the sellInteger() calls follow the field order shown here.
     */
    boolean TID= StateMachine.TRADITIONAL_IDS;
    /**
     * Entry spire up signal
     */
    final Integer ENTRY_SPIRE_ON                =TID? new Integer(524288)                :IdShop.sellInteger();
    /**
     * Each event is built right after its id, so it always carries the id declared on the line
     * above.
     */
    final FsmEvent G_EVENT_ENTRY_SPIRE_ON     =new FsmEvent(ENTRY_SPIRE_ON, "ENTRY_SPIRE_ON",true);
    /**
     * Entry spire down signal
     */
    final Integer ENTRY_SPIRE_OFF               =TID? new Integer(524289)               :IdShop.sellInteger();
    final FsmEvent G_EVENT_ENTRY_SPIRE_OFF    =new FsmEvent(ENTRY_SPIRE_OFF, "ENTRY_SPIRE_OFF",true);
    /**
     * Central spire up signal
     */
    final Integer CENTRAL_SPIRE_ON              =TID? new Integer(524290)              :IdShop.sellInteger();
    final FsmEvent G_EVENT_CENTRAL_SPIRE_ON =new FsmEvent(CENTRAL_SPIRE_ON, "CENTRAL_SPIRE_ON",true);
    /**
     * Central spire down signal
     */
    final Integer CENTRAL_SPIRE_OFF             =TID? new Integer(524291)             :IdShop.sellInteger();
    final FsmEvent G_EVENT_CENTRAL_SPIRE_OFF=new FsmEvent(CENTRAL_SPIRE_OFF, "CENTRAL_SPIRE_OFF",true);
    /**
     * Exit spire up signal
     */
    final Integer EXIT_SPIRE_ON                 =TID? new Integer(524292)                 :IdShop.sellInteger();
    final FsmEvent G_EVENT_EXIT_SPIRE_ON      =new FsmEvent(EXIT_SPIRE_ON, "EXIT_SPIRE_ON",true);
    /**
     * Exit spire down signal
     */
    final Integer EXIT_SPIRE_OFF                =TID? new Integer(524293)                :IdShop.sellInteger();
    final FsmEvent G_EVENT_EXIT_SPIRE_OFF     =new FsmEvent(EXIT_SPIRE_OFF, "EXIT_SPIRE_OFF",true);
    /**
     * Photocells on
     */
    final Integer PHOTOCELLS_ON                 =TID? new Integer(524294)                 :IdShop.sellInteger();
    final FsmEvent G_EVENT_PHOTOCELLS_ON      =new FsmEvent(PHOTOCELLS_ON, "PHOTOCELLS_ON",true);

    /**
     * Photocells off
     */
    final Integer PHOTOCELLS_OFF                =TID? new Integer(524295)                :IdShop.sellInteger();
    final FsmEvent G_EVENT_PHOTOCELLS_OFF     =new FsmEvent(PHOTOCELLS_OFF, "PHOTOCELLS_OFF",true);

    /**
     * Closed bar on
     */
    final Integer CLOSED_BAR_ON                 =TID? new Integer(524296)           :IdShop.sellInteger();
    final FsmEvent G_EVENT_CLOSED_BAR_ON      =new FsmEvent(CLOSED_BAR_ON, "CLOSED_BAR_ON",true);

    /**
     * Closed bar off
     */
    final Integer CLOSED_BAR_OFF                =TID? new Integer(524297)         :IdShop.sellInteger();
    final FsmEvent G_EVENT_CLOSED_BAR_OFF     =new FsmEvent(CLOSED_BAR_OFF, "CLOSED_BAR_OFF",true);
}
