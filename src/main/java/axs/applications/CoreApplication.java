package axs.applications;

import axs.utilities.basic.Activity;
import axs.utilities.basic.Application;
import axs.utilities.basic.TransactionHolder;
import axs.xilo.XiloController;

/**
 * Base class of the applications, holding the activity, the configuration
 * parameters, the transaction holder and the controller.
 *
 *
 */
public abstract class CoreApplication
implements Application
{
	// utilities activity to cope with results
	private Activity    activity          = null;

	// to pass over any parameter we need
	private String[]    configParams      = null;

	// transaction holder to get some info
	private TransactionHolder transactionHolder = null;

	/**
	 * Stays null until a setter is called; getters return whatever was set, including null.
	 */
	private XiloController xiloController = null;

	/**
	 * Defaults to 0 when setItemId is never called.
	 */
	private int itemId;

	/**
	 * Sets the Activity component.
	 */
	public void setActivity(Activity activity)
	{
		this.activity = activity;
	}

	/**
	 * Sets the Configuration Parameters component.
	 */
	public void setConfigParams(String[] params)
	{
		this.configParams = params;
	}

	/**
	 * Sets the TransactionHolder component.
	 */
	public void setTransactionHolder(TransactionHolder holder)
	{
		this.transactionHolder = holder;
	}

	/**
	 * Sets the XiloController component.
	 */
	public void setXiloController (XiloController controller)
	{
		this.xiloController = controller;
	}

	/**
	 * Returns the Activity.
	 *
	 * @return the Activity.
	 */
	protected Activity getActivity()
	{
		return this.activity;
	}

	/**
	 * Returns the config parameters.
	 *
	 * @return the config parameters.
	 */
	protected String[] getConfigParams()
	{
		return this.configParams;
	}

	/**
	 * Returns the transaction holder.
	 *
	 * @return the transaction holder.
	 */
	protected TransactionHolder getTransactionHolder()
	{
		return this.transactionHolder;
	}

	/**
	 * Returns the XiloController instance.
	 *
	 * @return the XiloController instance.
	 */
	protected XiloController getXiloController()
	{
		return this.xiloController;
	}

	/**
	 * Sets the item Id for remote applications.
	 */
	public void setItemId(int itemId)
	{
		this.itemId = itemId;
	}

	/**
	 * Returns the item Id for remote applications.
	 *
	 * @return the item Id for remote applications.
	 */
	protected int getItemId()
	{
		return this.itemId;
	}
}
