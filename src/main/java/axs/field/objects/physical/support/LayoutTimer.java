/*
 * Ends a display session when a wrapping timer fires. startTimer arms the timer with this object
 * as its observer, and updateObserver stops the timer and calls setSessionFinished. After reset
 * the display reference is dropped, so a later timer event does nothing.
 */
package axs.field.objects.physical.support;

import axs.interfaces.local.support.DisplaySessionSetter;
import axs.utilities.observer.IObserver;
import axs.utilities.observer.ITimer;
import axs.utilities.observer.WrappingTimer;

public class LayoutTimer implements IObserver
{
	private ITimer timer = null;
	private DisplaySessionSetter display = null;
	private Integer id = new Integer(1);
	
	public LayoutTimer(int ttw,DisplaySessionSetter dss)
	{
		display = dss;
		timer = new WrappingTimer(this,3,"layouttimer");
	}

	public void startTimer()
	{
		timer.startTimer(true);
	}
	

	// Interface IObserver

	@Override
	public void updateObserver(Object eventData)
	{
		if(display == null)
		{
			return;
		}
		timer.stopTimer();
		display.setSessionFinished();
	}

	@Override
	public Integer getIndexValue()
	{
		return id;
	}
	//
	// устранение ссылок и остановка таймера
	//
	public void reset()
	{
		if(timer != null)
		{
			timer.resetObserver();
		}
		display = null;
	}
	
}
