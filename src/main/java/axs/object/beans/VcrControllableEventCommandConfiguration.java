package axs.object.beans;

/**
 * The event and command connection of a video recorder as one value.
 */
public class VcrControllableEventCommandConfiguration extends VcrControllableConnectionConfiguration
{
	static final long serialVersionUID = 1337004541427045391L;

	public VcrControllableEventCommandConfiguration(VcrControllableBean bean)
	{
		// Uses the bean's own login and password, not the image server ones.
		super(bean.getLogin(), bean.getPassword(), bean.getPort(), bean.getEventPort());
	}
}
