/*
 * Graphic-configuration filter narrowed by an XPoint typology that starts as UNDEFINED;
 * setTypology throws NullPointerException on null, so the typology stays non-null.
 */
package axs.wsm.data.query;

import axs.db.types.xpoint.XPointTypology;

public class GraphicConfigurationFilter extends Filter {

	private static final long serialVersionUID = 1L;

	private XPointTypology typology = XPointTypology.UNDEFINED;
	
	public GraphicConfigurationFilter() {
	}
	
	public XPointTypology getTypology() {
		return typology;
	}
	
	public void setTypology(XPointTypology typology) {
		if (typology == null)
			throw new NullPointerException();
		this.typology = typology;
	}
	
    @Override
    public short getFilterType()
    {
    	return Filter.TYPE_GRAPHIC_CFG;
    }
}
