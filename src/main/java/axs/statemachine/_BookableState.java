/*
 * State that queues events with enqueEvent and replays them when entered: entering runs
 * personalEntering first, then transits the machine with each queued event until the queue is
 * empty. Draining continues even after a queued event has moved the machine, so later events are
 * applied from the new state.
 */
package axs.statemachine;

import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

public abstract class _BookableState
	extends State
{
	private IQueue eventQueue = QueueFactory.getQueue();

	public _BookableState(Integer id,
												String name,
												StateMachine machine)
	{
		super(id, name, machine);
	}

	private IQueue getEventQueue()
	{
		return eventQueue;
	}

	public void enqueEvent(FsmEvent event)
	{
		getEventQueue().put(event);
	}

	@Override
	public void entering()
	{
		personalEntering(); // do the state specific work
		while(!getEventQueue().isEmpty())
		{
			getMachine().transit((FsmEvent)getEventQueue().get());
		}
	}

	protected abstract void personalEntering();
}
