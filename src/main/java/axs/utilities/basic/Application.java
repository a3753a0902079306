/*
 * A Runnable configured through setters for its activity, configuration parameters, transaction
 * holder, XiloController and item id.
 */
package axs.utilities.basic;

import axs.xilo.XiloController;

public abstract interface Application extends Runnable {
	public void setActivity(Activity activity);
	public void setConfigParams(String[] configParams);
	public void setTransactionHolder(TransactionHolder transactionHolder);
	public void setXiloController(XiloController xiloController);
	public void setItemId(int itemId);

}
