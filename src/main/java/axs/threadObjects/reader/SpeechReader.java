/*
 * Runs a reader thread that speaks text instead of reading cards. Its SpeechDisplayLocal hands
 * messages to enque, which queues them and wakes the thread. doJob then drains the queue and
 * speaks each SpeechMessage through MainLib.speak. readSwipe only sleeps for the configured
 * suspend time.
 */
package axs.threadObjects.reader;

import axs.interfaces.local.DisplayLocal;
import axs.util.MainLib;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.properties.AcSettings;
import axs.utilities.bundle.WordsForDisplay;

public class SpeechReader extends BadgeReader implements MessageReceiver
{
	private final int SUSPEND = AcSettings.getReaderSpeechSuspend();
	private final IQueue queue;
	private static int counter = 0;
	
	public SpeechReader()
	{
		// Gives each instance a numbered name: SpeechReader#1, SpeechReader#2, and so on.
		super("SpeechReader#"+ ++counter);
		queue = QueueFactory.getQueue(16);
		setSuspendTime(SUSPEND);
		setAutoInterrupt(true);
		setAutoSuspend(true);
	}
	
	@Override
	protected DisplayLocal newDisplayLocal()
	{
		return new SpeechDisplayLocal(getReaderBean(), logger, this);
	}
	
	@Override
	protected Object readSwipe()
	{
		sleepForMillis(SUSPEND);
		return null;
	}

	@Override
	protected void doJob()
	{
		while (!isFinished())
		{
			final Message message = (Message)queue.get();
			// An empty queue ends this pass; the thread waits for the next wake-up.
			if (message == null)
				break;
			switch (message.getCode())
			{
			case 65541 :
				display(((SpeechMessage)message).getSpeech());
				break;
			default :
				logger.error("UNHANDLED: " + message);
			}
		}
	}

	private final void display(final String message)
	{
		if (message != null)
		{
			// Colons are spoken as word 88, so "A:B" becomes "A <word 88> B".
			String s = message.replaceAll(":", " " + WordsForDisplay.getText(88)+ " ");
			logger.debug("display("+s+") ...");
			boolean b = MainLib.speak(logger, s);
			logger.debug("display("+s+") --> " + b);
		}
	}

	@Override
	public void enque(final Message message)
	{
		if (message != null)
		{
			queue.put(message);
			wakeUp();
		}
	}
}
