/*
 * Composite handler that passes one connection and exception handler to each handler in array
 * order. An unchecked exception from any handler stops the loop, and the remaining handlers are
 * skipped.
 */
package axs.client.robot;

import axs.client.WsmConnection;
import axs.util.logger.ExceptionHandler;

public class WsmConnectionHandlerArray implements  WsmConnectionHandler
{
	private final WsmConnectionHandler []handlers;
	
	public WsmConnectionHandlerArray(WsmConnectionHandler []handlers)
	{
		this.handlers=handlers;

	}

	public void handleConnection(WsmConnection connection,ExceptionHandler exceptionHandler)
	{
		for(int i=0;i<handlers.length;i++)
		{
			handlers[i].handleConnection(connection,exceptionHandler);	
		}
	}
}
