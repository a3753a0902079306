/*
 * Wraps the text to speak in a Message with code 65541, which SpeechReader dispatches.
 */
package axs.threadObjects.reader;

import axs.util.message.Message;

public class SpeechMessage extends Message
{
	public SpeechMessage(final String text)
	{
		super(65541, text);
	}

	public String getSpeech()
	{
		return (String) getMessage();
	}
}
