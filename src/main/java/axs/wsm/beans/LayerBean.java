package axs.wsm.beans;

/**
 * A layer bean is its own layer, so its layer always equals its id and cannot be changed
 * separately.
 */
public class LayerBean extends ExtCoreBean
{
	static final long serialVersionUID = -2434181055245434853L;

	@Override
	public short getType()
	{
		return 17;
	}


	// the layer of a layer bean is its own id
	@Override
	public int getLayer()
	{
		return getId();
	}
	@Override
	public void setLayer(int layer)
	{
		// ignored: the layer is given by the id
	}
	
	/** @return a String representation of this object  (actually a debug-report) */
	@Override
	public String toString()
	{
	    return "\n\t{" + LayerBean.class.getName() + "}" + super.toString();
	}
}
