/*
 * Reader filter with no added state that only fixes its bean type (198) and filter type
 * (TYPE_HID_RPK40).
 */
package axs.wsm.data.query;

public class HidRPK40ReaderFilter extends ReaderFilter
{
	private static final long serialVersionUID = 1L;

	public HidRPK40ReaderFilter()
	{
		
	}

    @Override
    public short getBeanType()
    {
    	return 198;
    }
    
    @Override
    public short getFilterType()
    {
    	return Filter.TYPE_HID_RPK40;
    }
}
