package axs.object.beans;

/**
 * The corporate connection of a video recorder as one value: the corporate login and password are kept as the image server ones, the port is shared.
 */
public class VcrControllableCorporateConfiguration extends VcrControllableConnectionConfiguration
{
	static final long serialVersionUID = 3594268240605607948L;

	public VcrControllableCorporateConfiguration(VcrControllableBean bean)
	{
		// Login and password come from the image server getters; the port and event port come from
		// the bean's own.
		super(bean.getImageServerLogin(), bean.getImageServerPassword(), bean.getPort(), bean.getEventPort());
	}
}
