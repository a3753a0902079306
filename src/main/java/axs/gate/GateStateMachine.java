package axs.gate;

import axs.gate.library.BaseGateMachine;
import axs.gate.shells.GateShell;
import axs.gateorterminal.GateOrTerminal;
import axs.gateorterminal.GateOrTerminalStateMachine;
import axs.util.logger.Logger;
import axs.util.message.TwoTieredMessageReceiver;
import axs.util.properties.TgSettings;

// Scope: gate

public abstract class GateStateMachine extends GateOrTerminalStateMachine implements BaseGateMachine {
  
  /**
   * Read once per machine, when it is constructed, so changing the setting later has no effect on
   * existing machines.
   */
  private final boolean STATE_MACHINE_DIRECTOR = TgSettings.getStateMachineDirectorEnabled();
  
  // Reference to gate shell that holds state machine
  private final GateShell holder;
  
  // Director driving the state machine
  protected GSMDirector director;
  
  /**
   * The order matters. holder is assigned before initStateMachine() and engine(false), so states
   * can already reach getHolder(). The director is only started after the initial state has been
   * applied.
   */
  public GateStateMachine(Integer id, String name, GateShell holder) {
    super(id, name);
    
    // Called before holder is assigned.
    setFree();
    this.holder = holder;
    initStateMachine();
    
    // Apply initial state
    engine(false);
    
    // A subclass must set the director inside initStateMachine() for it to be started here.
    if(STATE_MACHINE_DIRECTOR && getDirector()!=null) getDirector().startControl();
  }
  
  // Returns reference to gate shell that holds state machine
  @Override
  public GateShell getHolder() {
    return holder;
  }
  
  @Override
  public GateOrTerminal getAnonimousHolder() {
    return getHolder();
  }
  
  // Returns the object at the other extremity of the protocol ( user or controller reader )
  @Override
  public TwoTieredMessageReceiver receiver() {
    return getHolder();
  }
  
  // Notifies the director of the state change when the director is enabled
  @Override
  protected void always() {
    
    super.always();
    // When the director is disabled, only the base behaviour runs.
    if(!STATE_MACHINE_DIRECTOR) return;
    
    if(getDirector()!=null) getDirector().stateChange();
    else if(Logger.isEnabled()) Logger.statemachineError("StateMachineDirector is true, but no director initialized.");
  }
  
  public GSMDirector getDirector() {
    return director;
  }
  
  protected void setDirector(GSMDirector director) {
    this.director = director;
  }
  
  @Override
  public void terminate() {
    super.terminate();
    // Runs after the base terminate(). If there is no director, this step is skipped.
    if(getDirector()!=null) getDirector().terminate();
  }
}
