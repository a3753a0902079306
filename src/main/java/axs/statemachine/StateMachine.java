/*
 * Abstract base for finite state machines whose transitions come from an incidence matrix: the row
 * is the current state's index value, the column is the event's index value, and the cell holds
 * the target state id, which is looked up in the states map. Subclasses fill the map and the
 * matrix through loadStates, loadTransitions and addState, then supply engine, always, switchOn
 * and switchOff. doBusyTransitInternal performs each move, and isValidTransit, concreteEvent and
 * nextStateId query the same lookup without moving. currentState, previousState and lastEvent form
 * a shared blackboard that the move updates and the query methods read.
 */
package axs.statemachine;

import axs.console.Console;
import axs.machine.BaseMachine;
import axs.util.logger.Logger;
import axs.util.properties.TgSettings;

import java.util.HashMap;
import java.util.Iterator;

/**
 * # A basic state machine abstraction
 * # All finite state machines must inherit from this class
 *
 */
public abstract class StateMachine
     extends BaseMachine
  {
    /**
     * Registered states keyed by their getIndexValue(); a matrix cell only leads somewhere if its
     * id is a key here.
     */
    private HashMap states;
    private HashMap events;
    /**
     * Rows are indexed by state index value and columns by event index value; each cell holds the
     * target state id.
     */
    private Matrix incidence;

    //--- BLACKBOARD VARIABLE
    private IState currentState = null;
    private IState previousState = null;
    /**
     * Sentinel until the first successful transition; nextStateId() with no argument looks up its
     * column, Integer.MAX_VALUE.
     */
    private FsmEvent lastEvent = new FsmEvent(Integer.MAX_VALUE, "void event", false);

    protected static final Integer ETHERIAL_STATE=new Integer(0);
    /**
     * Read once from settings when the class loads.
     */
    public static final boolean TRADITIONAL_IDS = TgSettings.isMachineTraditionalId();
    private static final boolean DEEP_STATEMACHINE_DEBUG = true;
    private static final boolean VERY_DEEP_STATEMACHINE_DEBUG = false;

    public StateMachine( Integer id, String name )
      {
        super(id,name);
        states=new HashMap();
        events=new HashMap();
        setIncidence(new Matrix());
        // Starts in an EtherealState so getCurrentState() is non-null before any real state is
        // entered.
        setCurrentState(new EtherealState(this));
      }


    /**
     * # This must be defined in concrete classes
     * @param resync
     */
    public abstract void engine(boolean resync);

    @Override
    public abstract void switchOn();

    @Override
    public abstract void switchOff();

    // # this method must be defined by concrete sub-classes
    protected abstract void always();

    @Override
    protected final void doBusyTransitInternal(FsmEvent lastEvent, boolean tryContainer )
      {
        // A null event is ignored, with no lookup and no logging.
        if(lastEvent==null) return;

        Integer newStateId = (Integer) getIncidence().elementAt( getCurrentState().getIndexValue(), lastEvent.getIndexValue() );
        IState newState= (IState)states.get( newStateId );

        // Logging runs before the validity test, so rejected events are also reported, showing
        // "<no new state>" or "<stay here>".
        transitLogging(lastEvent,newStateId);

        // Missing cell or unregistered target: the machine stays put, exiting/entering are not
        // called and lastEvent keeps its old value.
        if (newStateId==null || newState==null) return;

        this.lastEvent=lastEvent;
        // The old state exits before the flip, so exiting() still sees itself as current; a
        // self-loop exits and re-enters the same state.
        currentState.exiting();

        this.previousState = currentState;

        //# --- flip
        this.currentState = newState;

        // always() runs after the flip but before entering(), so it sees the new current state and
        // previousState already set.
        always();

        // The payload is handed over only when all three hold; the event is cast to Container, so
        // a container event must implement it.
        if (tryContainer)
          if(lastEvent.isContainer())
            if(currentState.isContainer())
              ((Container)currentState).setContainer( ((Container)lastEvent).getContainer() );

        // Entering runs last, after any container payload has been set, so the new state can use
        // it on entry.
        currentState.entering();
      }

    public IState getCurrentState()
      {
        return currentState;
      }


    public IState getPreviousState()
      {
        return previousState;
      }

    protected boolean setCurrentState(IState state )
      {
        // A null argument is refused with false and the current state is left unchanged.
        if(state!=null)
          {
            currentState=state;
            return true;
          }
        else return false;
      }


    protected abstract void initStateMachine();


    @Override
	public void terminate()
      {
        // Only states in the map are terminated; removed states or an unregistered current state
        // are skipped.
        Iterator it=states.values().iterator();
        while (it.hasNext())
          {
            IState state= (IState)it.next();
            state.terminate();
          }
      }


    public Integer nextStateId()
      {
        return nextStateId(lastEvent);
      }


    public Integer nextStateId(FsmEvent event)
      {
        // The result is not checked against the states map, unlike isValidTransit, so it can name
        // an id with no registered state.
        return (Integer)getIncidence().elementAt( getCurrentState().getIndexValue(), event.getIndexValue());
      }


    /**
     * @param foos
    @ events against the incidence matrix
     * @return the true transiting event if different than null
     */
    public FsmEvent concreteEvent(FsmEvent[] foos)
      {
        // Returns the first event in array order whose transition from the current state reaches a
        // registered state, e.g. [a, b] with only b valid gives b; elements must be non-null.
        if (foos==null) return null;
        Integer newStateId;
        IState newState;
        for (int a=0; a<foos.length; a++)
          {
             newStateId = (Integer) getIncidence().elementAt( getCurrentState().getIndexValue(), foos[a].getIndexValue() );
             newState= (IState)states.get( newStateId );
             if (newStateId!=null && newState!=null ) return foos[a];
          }
        return null;
      }


    /**
     * @return
     * true if the current state is a ContainerState
     */
    public boolean isCurrentStateContainer()
      {
        return getCurrentState() instanceof ContainerState;
      }

    /**
     * @return
     * the container of the current state
     */
    public Object getCurrentContainer()
      {
        if (isCurrentStateContainer())
          {
            return ((ContainerState)getCurrentState()).getContainer();
          }
        else return null;
      }



  //----------------------------------------------------------------------------------
  //									Logging related methods.
  //----------------------------------------------------------------------------------

    private void transitLogging(FsmEvent lastEvent, Integer newStateId )
      {

        //TODO: I disable this!
        if(Logger.isEnabled() )
          {
          }



        // Builds a line such as "Machine: m | 3:Idle ---> 7:Open ---> 4:Busy", or "---> <no new
        // state>:<stay here>" when no move happens.
        if(Logger.isEnabled() )
          {
            Integer sId=getCurrentState().getIndexValue();
            String sName=getCurrentState().getName();

            StringBuffer sb = new StringBuffer(100);
            sb.append("Machine: ");
            sb.append(this);
            sb.append( " | " );
            sb.append( sId );
            sb.append( ':' );
            sb.append( sName );
            sb.append( " ---> " );
            sb.append(lastEvent.getIndexValue());
            sb.append(':');
            sb.append(lastEvent.getName());
            sb.append( " ---> " );
            sb.append( formatNewStateId(newStateId) );
            sb.append( ':' );
            sb.append( formatNewStateName(newStateId) );
            sb.append( '\n' );
            Logger.machineEventReport( sb.toString() );
          }
      }


    private String formatNewStateName(Integer newStateId)
      {
        // Both "no cell" and "unregistered target" print as "<stay here>", matching the two cases
        // where no move happens.
        if (newStateId==null) return "<stay here>";
        if (this.getState(newStateId)==null) return "<stay here>";
        return this.getState(newStateId).getName();
      }

    private String formatNewStateId(Integer newStateId)
      {
        if (newStateId==null) return "<no new state>";
        return newStateId.toString();
      }


	public void report(String what)
      {
        try
          {
            // Output is the given text followed by the current state name in angle brackets, e.g.
            // "tick<Idle>".
            axs.utilities.strings.StringBuilder sb=new axs.utilities.strings.StringBuilder(what);
            sb.append("<");
            sb.append(getCurrentState().getName());
            sb.append(">");
            Console.log(this, sb.toString() );
          }
        catch (Throwable t)
          {
            // Any failure, such as a null current state, is logged instead of propagating to the
            // caller.
            Console.log(this,"During report I could not log due to: "+t);
          }
      }


    @Override
	public void report()
      {
        report("");
      }


    protected abstract void loadStates(Object elements);

    protected void loadEvents(Object elements) { }

    /**
     * The elements argument is ignored; transitions come entirely from the subclass strategy.
     */
    protected void loadTransitions(Object elements) { transitionsStrategy(); }


    protected abstract void transitionsStrategy();

    /**
     * @param state
    @ plese note this uses the value returned by getIndexValue as key entry in the state map
     */
    protected void addState(IState state)
      {
        // A second state with the same index value replaces the first in the map.
        states.put(state.getIndexValue(),state);
      }

    protected void removeState(IState state)
      {
        if (state==null) return;
        removeState(state.getIndexValue());
      }

    protected void removeState(Integer id)
      {
        states.remove(id);
      }


    protected IState getState(Integer stateId)
      {
        return (IState)states.get(stateId);
      }


    private void setIncidence(Matrix incidence)
      {
        this.incidence = incidence;
      }


    protected Matrix getIncidence()
      {
        return incidence;
      }


    @Override
	public void restartAll()
      {
        // Order matters: stop, rebuild with resync, then start again.
        switchOff();
        engine(true);
        switchOn();
      }


    @Override
    public boolean isInState(Integer stateId)
      {
        if(stateId==null) return false;
        if(getCurrentState()==null) return false;
        else
          return stateId.equals( getCurrentState().getIndexValue() );
      }


    @Override
    public boolean isNextState(Integer stateId)
      {
        if(stateId==null) return false;
        // Uses lastEvent, so before any transition it looks up the sentinel event's column.
        if(nextStateId()==null) return false;
        else return stateId.equals(nextStateId());
      }


    @Override
    public boolean isPreviousState(Integer stateId)
      {
        if(stateId==null) return false;
        if(previousState==null) return false;
        else return stateId.equals(previousState.getIndexValue());
      }


    @Override
    public boolean isValidTransit(Integer eventId)
      {
        // Same test as the one doBusyTransitInternal uses to decide whether to move, without
        // changing state.
        Integer newStateId = (Integer) getIncidence().elementAt( getCurrentState().getIndexValue(), eventId);
        IState newState= (IState)states.get( newStateId );
        if (newStateId==null || newState==null) return false;
        return true;
      }


    @Override
	public Integer getCurrentStateId()
      {
        // Returns null rather than throwing when there is no current state.
        return getCurrentState()==null ? null : getCurrentState().getIndexValue();
      }


    @Override
	public String getCurrentStateName()
      {
        if (getCurrentState()==null) return "<?No state?>";
        else return getCurrentState().getName();
      }



  }
