/*
 * Runs DisableBean on bean type 6 for names tag plus each number from min to max. Each number is
 * padded with '0' to the width TextUtils.getCyphers gives for max. A missing name throws and stops
 * the loop.
 */
package axs.client.robot.test;

import axs.client.WsmConnection;
import axs.client.robot.BaseConnectionHandler;
import axs.util.TextUtils;

public class DisableInput extends BaseConnectionHandler {

    private final String tag;
	private final int min,max;
	private final boolean val;

	
	public DisableInput(String tag,int min,int max,boolean val)
	{
		this.tag=tag;
		this.min=min;
		this.max=max;
		this.val=val;
		
	}
	
    protected void handleConnection(WsmConnection wsmConnection) throws  Throwable {	
    	final int cyphers=TextUtils.getCyphers(max);
    	
    	for(int i=min;i<=max;i++)   {
    		final String name=tag+TextUtils.padValue(i,cyphers,'0');
    		new DisableBean(name,(short) 6,val).handleConnection(wsmConnection);
    	}
    } 

}
