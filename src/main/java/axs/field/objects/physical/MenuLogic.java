/*
 * Runs a scrolling menu of function keys for KeyboardLogic. The constructor builds labelled items
 * from the logic's functions and starts a one-second timer. processKey moves a wrapping cursor and
 * shows the current label, and keys 42 and 43 end the menu through terminate. The ToIdle timer
 * task ends the menu once keys stop arriving or there are no items, and otherwise reschedules
 * itself. Key handling and the timer share menuIndex, lastKeyTime and the terminate flag under one
 * mutex.
 */
package axs.field.objects.physical;

import axs.db.Reason;
import axs.db.store.Database;
import axs.object.beans.FunctionKey;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.time.GlobalTimer;
import axs.utilities.bundle.EnquiryForDisplay;
import axs.utilities.bundle.SentencesForDisplay;
import axs.utilities.bundle.WordsForDisplay;

import java.util.LinkedList;
import java.util.List;
import java.util.TimerTask;

class MenuLogic extends ProxyDebugger
{
	class Item
	{
		final String tag;

		final FunctionKey function;

		Item(String tag, FunctionKey function)
		{
			super();
			this.tag = tag;
			this.function = function;
		}
	}

	/**
	 * Holds the mutex so it cannot end the menu while a key is being processed.
	 */
	class ToIdle implements Runnable
	{
		@Override
		public void run()
		{
			synchronized (mutex)
			{
				if (terminate)
				{
					debug("[ToIdle task CANCEL]");
				}
				else
				{
					if (isStrokeTimeoutElapsed() || isEmpty())
					{
						debug("[ToIdle task TERMINATE]");
						terminate(-2);
					}
					else
					{
						if (Logger.isDeepVerbose()) debug("[ToIdle task RESTART]");
						startTimerThread();
					}
				}
			}
		}
	}

	private static final long TIMER_THREAD_TIMEOUT = 1000L;

	/**
	 * While false, every run is delayed 1000 ms and the stroke timeout is checked inside ToIdle
	 * instead.
	 */
	private static final boolean TIMER_THREAD_USE_STROKE_TIMEOUT = false;

	private final KeyboardLogic logic;

	private final Item[] items;

	private int menuIndex = 0;

	/**
	 * Zero until the first key, so a timer run before any key sees a very large elapsed time and
	 * ends the menu.
	 */
	private long lastKeyTime = 0L;

	/**
	 * Set once and never cleared; after that, terminate calls return false and timer runs do
	 * nothing.
	 */
	private boolean terminate = false;

	private final Object mutex = new Object();

	private TimerTask task;

	MenuLogic(KeyboardLogic logic)
	{
		super(logic);
		this.logic = logic;
		// Items exist before the timer starts, so ToIdle never reads a null array.
		this.items = getItems();
		startTimerThread();
	}

	private void startTimerThread()
	{
		if (TIMER_THREAD_USE_STROKE_TIMEOUT)
		{
			task = GlobalTimer.getInstance().schedule(new ToIdle(), TIMER_THREAD_TIMEOUT*logic.getStrokeTimeout());
		}
		else
		{
			task = GlobalTimer.getInstance().schedule(new ToIdle(), TIMER_THREAD_TIMEOUT);
		}
	}

	private boolean isStrokeTimeoutElapsed()
	{
		long now = System.currentTimeMillis();
		long elapsed = MathUtils.abs(lastKeyTime-now);
		long timeout = getStrokeTimeout();
		return elapsed>timeout;
	}

	private boolean isEmpty()
	{
		return items.length<=0;
	}

	private long getStrokeTimeout()
	{
		// A stroke timeout of 5 gives 5000 ms; an empty menu uses 1000 ms.
		return isEmpty() ? TIMER_THREAD_TIMEOUT : TIMER_THREAD_TIMEOUT*logic.getStrokeTimeout();
	}

	protected boolean processKey(byte key)
	{
		debug("MENU LOGIC IS PROCESSING: [" +TextUtils.hex(key)+ "]");
		synchronized (this.mutex)
		{
			this.lastKeyTime = System.currentTimeMillis();

			switch (key)
			{
				case 42:
					return terminate(menuIndex);
				case 43:
					return terminate(-1);
				// Example with three items: key 66 at index 0 jumps to 2, and key 67 at index 2
				// returns to 0.
				case 66:
					if (menuIndex>0)
					{
						menuIndex--;
					}
					else
					{
						this.menuIndex = items.length-1;
					}
					break;
				case 67:
					if (menuIndex<items.length-1)
					{
						menuIndex++;
					}
					else
					{
						this.menuIndex = 0;
					}
					break;
				default:
			}

			// With no items, key 66 leaves menuIndex at -1, and this guard keeps that index from
			// being read.
			if (!isEmpty()) logic.showItem(items[menuIndex].tag);

		} // synchronized

		return true;
	}

	/**
	 * Cancels the timer and idles the logic before running the chosen function. Out-of-range
	 * indexes, such as -1 from cancel or -2 from the timer, run nothing and are logged.
	 */
	private boolean terminate(int i)
	{
		if (terminate) return false; // Already terminated.

		terminate = true;

		if (this.task==null)
		{
			debug("Task not present.");
		}
		else
		{
			this.task.cancel();
		}

		logic.toIdle();

		if (i>=0&&i<items.length)
		{
			Item item = items[i];

			if (item==null)
			{
				error("No item at index: " +i);
			}
			else
			{
				debug("Handling function: " +item.function);
				logic.handleFunctionKey(item.function);
			}

		}
		else
		{
			error("Invalid index: " +i);
		}

		return true;
	}

	private Item[] getItems()
	{
		FunctionKey[] functions = logic.getFunctions();

		List<Item> list = new LinkedList<>();

		for (int i = 0; i<functions.length; i++)
		{
			switch (functions[i].getFunctionType())
			{
				case 9:
				case 156:
					// A failed reason lookup is logged and skips only that function, so the rest
					// of the menu is still built.
					try
					{
						int rsnId = functions[i].getFunctionId();
						Integer rsnId2 = new Integer(rsnId);

						Reason r = (Reason) Database.get().reason().get(rsnId2);

						if (r!=null)
						{
							add(list, r.getBean().getShortText(), functions[i]);
						}
					}
					catch (Throwable e)
					{
						error(e);
					}
					break;
				case 56:
					add(list, EnquiryForDisplay.getText(functions[i].getFunctionId()), functions[i]);
					break;
				case 60:
					switch (functions[i].getFunctionId())
					{
						case 1:
							add(list, SentencesForDisplay.getText(14), functions[i]);
							break;
						case 2:
							add(list, SentencesForDisplay.getText(15), functions[i]);
							break;
						default:
							break;
					}
					break;
				case 96:
					add(list, WordsForDisplay.getText(85), functions[i]);
					break;
				default:
			}
		}

		return list.toArray(new Item[list.size()]);
	}

	private void add(List list, String s, FunctionKey k)
	{
		// Null or empty text drops the entry, so a reason or label that can't be found leaves that
		// function out of the menu.
		if (list==null||s==null||k==null||s.length()<=0)
		{
			// Do nothing.
		}
		else
		{
			list.add(new Item(s, k));
		}
	}
}
