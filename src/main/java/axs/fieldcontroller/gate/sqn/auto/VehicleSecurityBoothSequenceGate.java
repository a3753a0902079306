/*
 * Drives a vehicle security booth sequence from the gate's numbered inputs. initStateMachine
 * creates the sequence machine, registers it and hands it to setActivities, which builds four
 * aggregate inputs and then the input activities. Those aggregates fold the barrier and central
 * spire inputs into combined ON/OFF events, and the activities for inputs 0, 1 and 3 to 5 are
 * bound to them. The outside and inside presence spires and the photocell only report to the
 * machine. Inputs 8 to 10 become alarm activities and inputs 11 to 14 status activities.
 */
package axs.fieldcontroller.gate.sqn.auto;

import axs.fieldcontroller.gate.GateIOSpecification;
import axs.fieldcontroller.gate.io.AggregateInput;
import axs.fieldcontroller.gate.io.And;
import axs.fieldcontroller.gate.io.Not;
import axs.fieldcontroller.gate.io.Or;
import axs.fieldcontroller.gate.sqn.SequenceGate;
import axs.gate.library.base.checks.NotManualOrOutOfOrderGateCheck;
import axs.gate.sequence.base.auto.VehicleSecurityBoothSequenceImpl;
import axs.gate.sequence.base.auto.VehicleSecurityBoothSignals;
import axs.gate.shells.SignalGateShell;
import axs.machine.Machine;
import axs.statemachine.activities.AggregateInputActivity;
import axs.statemachine.activities.ReportStateMachineActivity;
import axs.utilities.basic.IdShop;

public class VehicleSecurityBoothSequenceGate extends SequenceGate implements SignalGateShell, GateIOSpecification, VehicleSecurityBoothSignals {

  @Override
  protected void initStateMachine() {
    Object _machine = null;
    // Creates the booth machine with a fresh integer id from IdShop and this gate as owner; it is
    // registered first and then passed to setActivities so every activity reports to the same
    // instance.
    VehicleSecurityBoothSequenceImpl m = new VehicleSecurityBoothSequenceImpl(IdShop.sellInteger(),"VehicleSecurityBooth",this);
    setStateMachine(m);
    setActivities(m);
  }
  
  /**
   * Aggregates are set before any activity because the barrier and spire activities fetch them
   * through getAggregatesForInput; aggregate 0 ORs barrier inputs 1 and 0 and is guarded by a
   * not-manual-or-out-of-order gate check.
   */
  private void setActivities(Machine m) {
    // Aggregates
    this.setAggregateInput(0,
        new AggregateInput(this,
            G_EVENT_AGG_BARRIERS_OPEN_ON,
            G_EVENT_AGG_BARRIERS_OPEN_OFF,
            new int[]{1,0},
            new Or(Integer.valueOf(0),
                Integer.valueOf(1)),
            new NotManualOrOutOfOrderGateCheck(this)));
    // Aggregate 1 ORs all five listed inputs, the two barriers and central spires 5, 4 and 3, so
    // any one of them being set turns it ON; it carries the same gate check as aggregate 0.
    this.setAggregateInput(1,
        new AggregateInput(this,
            G_EVENT_AGG_BARRIERS_OPEN_OR_CAR_INSIDE_ON,
            G_EVENT_AGG_BARRIERS_OPEN_OR_CAR_INSIDE_OFF,
            new int[]{1,0,5,4,3},
            new Or(Integer.valueOf(0),
                Integer.valueOf(1),
                Integer.valueOf(2),Integer.valueOf(3),Integer.valueOf(4)),
            new NotManualOrOutOfOrderGateCheck(this)));
    // Aggregate 2 lists inputs 0, 4 and 5 and negates its first operand while ORing the other two,
    // so a barrier signal on input 0 overrides the central entry and bidirectional spires; it has
    // no gate check.
    this.setAggregateInput(2,
        new AggregateInput(this,
            G_EVENT_AGG_VEHICLE_IN_BOOTH_ENTRY_ON,
            G_EVENT_AGG_VEHICLE_IN_BOOTH_ENTRY_OFF,
            new int[]{0,4,5},
            new And(new Not(0),
                new Or(Integer.valueOf(1),Integer.valueOf(2))
                )
        ));
    // Aggregate 3 has the same shape over inputs 1, 3 and 5: the other barrier input and the
    // central exit and bidirectional spires.
    this.setAggregateInput(3,
        new AggregateInput(this,
            G_EVENT_AGG_VEHICLE_IN_BOOTH_EXIT_ON,
            G_EVENT_AGG_VEHICLE_IN_BOOTH_EXIT_OFF,
            new int[]{1,3,5},
            new And(new Not(0),
                new Or(Integer.valueOf(1),
                    Integer.valueOf(2)))
        ));
    
    // Status updaters
    this.setActivity(0, 1,
        new AggregateInputActivity(m,
            G_EVENT_IN_BARRIER_STATE_OUTSIDE_ON,"IN_BARRIER_STATE_OUTSIDE_ON",getAggregatesForInput(0)));
    // Slot 1 holds the ON activity and slot 2 the OFF activity of an input; both are given the
    // aggregates that list this input.
    this.setActivity(0, 2,
        new AggregateInputActivity(m,
            G_EVENT_IN_BARRIER_STATE_OUTSIDE_OFF,"IN_BARRIER_STATE_OUTSIDE_OFF",getAggregatesForInput(0)));
    this.setActivity(1, 1,
        new AggregateInputActivity(m,
            G_EVENT_IN_BARRIER_STATE_INSIDE_ON,"IN_BARRIER_STATE_INSIDE_ON",getAggregatesForInput(1)));
    this.setActivity(1, 2,
        new AggregateInputActivity(m,
            G_EVENT_IN_BARRIER_STATE_INSIDE_OFF,"IN_BARRIER_STATE_INSIDE_OFF",getAggregatesForInput(1)));
    
    // Independent actions that do not update aggregates
    this.setActivity(2, 1,
        new ReportStateMachineActivity(m,
            G_EVENT_IN_SPIRE_OUTSIDE_PRESENCE_ON,"IN_SPIRE_OUTSIDE_PRESENCE_ON"));
    // The outside presence spire appears in no aggregate, so its events are only reported to the
    // machine.
    this.setActivity(2, 2,
        new ReportStateMachineActivity(m,
            G_EVENT_IN_SPIRE_OUTSIDE_PRESENCE_OFF,"IN_SPIRE_OUTSIDE_PRESENCE_OFF"));
    this.setActivity(3, 1,
        new AggregateInputActivity(m,
            G_EVENT_IN_SPIRE_CENTRAL_EXIT_ON,"IN_SPIRE_CENTRAL_EXIT_ON",getAggregatesForInput(3)));
    this.setActivity(3, 2,
        new AggregateInputActivity(m,
            G_EVENT_IN_SPIRE_CENTRAL_EXIT_OFF,"IN_SPIRE_CENTRAL_EXIT_OFF",getAggregatesForInput(3)));
    this.setActivity(4, 1,
        new AggregateInputActivity(m,
            G_EVENT_IN_SPIRE_CENTRAL_ENTRY_ON,"IN_SPIRE_CENTRAL_ENTRY_ON",getAggregatesForInput(4)));
    this.setActivity(4, 2,
        new AggregateInputActivity(m,
            G_EVENT_IN_SPIRE_CENTRAL_ENTRY_OFF,"IN_SPIRE_CENTRAL_ENTRY_OFF",getAggregatesForInput(4)));
    this.setActivity(5, 1,
        new AggregateInputActivity(m,
            G_EVENT_IN_SPIRE_CENTRAL_BIDI_ON,"IN_SPIRE_CENTRAL_BIDI_ON",getAggregatesForInput(5)));
    this.setActivity(5, 2,
        new AggregateInputActivity(m,
            G_EVENT_IN_SPIRE_CENTRAL_BIDI_OFF,"IN_SPIRE_CENTRAL_BIDI_OFF",getAggregatesForInput(5)));
    
    this.setActivity(6, 1,
        new ReportStateMachineActivity(m,
            G_EVENT_IN_SPIRE_INSIDE_PRESENCE_ON,"IN_SPIRE_INSIDE_PRESENCE_ON"));
    this.setActivity(6, 2,
        new ReportStateMachineActivity(m,
            G_EVENT_IN_SPIRE_INSIDE_PRESENCE_OFF,"IN_SPIRE_INSIDE_PRESENCE_OFF"));
    // Photocell events carry the same not-manual-or-out-of-order check as aggregates 0 and 1.
    this.setActivity(7, 1,
        new ReportStateMachineActivity(m,
            G_EVENT_IN_SECURITY_PHOTOCELL_ON,"IN_SECURITY_PHOTOCELL_ON",
            new NotManualOrOutOfOrderGateCheck(this)));
    this.setActivity(7, 2,
        new ReportStateMachineActivity(m,
            G_EVENT_IN_SECURITY_PHOTOCELL_OFF,"IN_SECURITY_PHOTOCELL_OFF",
            new NotManualOrOutOfOrderGateCheck(this)));
    
    // Alarms
    this.setAlarmActivities(8, (short) 115);
    this.setAlarmActivities(9, (short) 116);
    // Input 10 is mapped to both alarm codes used singly by inputs 8 and 9.
    this.setAlarmActivities(10, new short[]{115,116});
    
    // Status activities
    this.setStatusActivities(11, (byte) 13);
    this.setStatusActivities(12, (byte) 20);
    this.setStatusActivities(13, (byte) 21);
    this.setStatusActivities(14, (byte) 11);
  }

  /**
   * Always false, so this sequence is treated as driving a gate.
   */
  @Override
  public boolean isNoGate() {
    return false;
  }

}
