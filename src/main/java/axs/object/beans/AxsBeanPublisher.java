package axs.object.beans;

/**
 * An object that publishes its configuration bean.
 */
public interface AxsBeanPublisher
{
	/**
	 * The configuration bean this object publishes.
	 */
	AxsBean getAxsBean();
}
