/*
 * Command with code 40 that carries a client class name, a request method name and an untyped
 * parameter list; all three can be replaced after construction.
 */
package axs.client;

import java.util.ArrayList;

public class WebServiceRequestCommand extends BeanCommand 
{
	private static final long serialVersionUID = 1382872904737167684L;
	
	/**
	 * A raw ArrayList, so its elements are unchecked; the list is stored as passed, with no copy.
	 */
	private ArrayList	requestParameters;
	private String 		clientClassName;
	private String 		clientRequestMethodName;

	public WebServiceRequestCommand( String clientClassName, String clientRequestMethodName, ArrayList requestParameters) 
	{
		super();

		setCommand( (byte) 40);
		this.requestParameters = requestParameters;
		this.clientClassName = clientClassName;
		this.clientRequestMethodName = clientRequestMethodName;
	}

	public String getClientClassName() 
	{
		return clientClassName;
	}

	public void setClientClassName(String value) 
	{
		this.clientClassName = value;
	}

	public ArrayList getRequestParameters() 
	{
		return requestParameters;
	}

	public void setRequestParameters(ArrayList value) 
	{
		this.requestParameters = value;
	}

	public String getClientRequestMethodName() 
	{
		return clientRequestMethodName;
	}

	public void setClientRequestMethodName(String value) 
	{
		this.clientRequestMethodName = value;
	}

	@Override
	public String toString()
	{
		// Leaves out the parameters, so the text shows only the class and method names.
		return "[clientClassName=" + getClientClassName() + ",clientRequestMethodName=" + getClientRequestMethodName() + "]";
	}
}
