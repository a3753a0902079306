/*
 * Narrows the ISO device wrapper to an IsoClassDeviceBean core and routes model text and model
 * setting to it.
 */
package axs.wsm.beans;

import axs.object.beans.IsoClassDeviceBean;

public class ExtIsoClassDeviceBean extends ExtIsoTechDeviceBean
{

	static final long serialVersionUID = -6184096385493457733L;

    @Override
    public String modelToString()
    {
        return((IsoClassDeviceBean) core).modelToString();
    }


    @Override
    public void setModel(byte _model) {
        ((IsoClassDeviceBean) core).setModel(_model);
    }

	public ExtIsoClassDeviceBean()
	{
		// Runs after the superclass constructor, so the IsoTechDeviceBean it created is discarded.
		core = new IsoClassDeviceBean();
	}

}
