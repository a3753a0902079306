/*
 * Deletes beans of one type with ids minId to maxId inclusive. It makes one remote call per id,
 * and a RemoteException stops the loop.
 */
package axs.client.robot.test;

import axs.client.WsmConnection;
import axs.client.robot.BaseConnectionHandler;

import java.rmi.RemoteException;

/**
 * deletes the beans of a type in an id range
 */
public class DeleteBean extends BaseConnectionHandler
{
	private final int maxId,minId;
	private final short beanType;
	
	public DeleteBean(int minId, int maxId,short beanType)
	{
		this.minId=minId;
		this.maxId=maxId;
		this.beanType=beanType;
	}	

	public void handleConnection(WsmConnection wsmConnection) throws  RemoteException
	{
		
		for(int i=minId;i<=maxId;i++)
		{
			 wsmConnection.deleteBean(i,beanType);
		}
	}

}
