/*
 * Wraps one swipe-direction setter so that each call is queued with SwingUtilities.invokeLater and
 * runs later on the event dispatch thread, in call order, while the caller returns at once.
 */
package axs.xpoint4.controller;

import axs.xpoint.common.control.SwipeDirectionSetter;

import com.google.common.base.Preconditions;

import javax.swing.SwingUtilities;

public class TouchSwingDirectionProxy implements SwipeDirectionSetter
{
	private final SwipeDirectionSetter direction;

	public TouchSwingDirectionProxy(final SwipeDirectionSetter direction)
	{
		// Checked here so the queued runs need no null check.
		this.direction = Preconditions.checkNotNull(direction);
	}

	@Override
	public void setEntryOnly()
	{
		// An exception thrown by the target surfaces on the event dispatch thread, never to the
		// caller of this method.
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				TouchSwingDirectionProxy.this.direction.setEntryOnly();
			}
		});
	}

	@Override
	public void setExitOnly()
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				TouchSwingDirectionProxy.this.direction.setExitOnly();
			}
		});
	}

	@Override
	public void setEntryLeftExitRight()
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				TouchSwingDirectionProxy.this.direction.setEntryLeftExitRight();
			}
		});
	}

	@Override
	public void setExitLeftEntryRight()
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				TouchSwingDirectionProxy.this.direction.setExitLeftEntryRight();
			}
		});
	}

	@Override
	public void setReaderNotAvailable()
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				TouchSwingDirectionProxy.this.direction.setReaderNotAvailable();
			}
		});
	}
}
