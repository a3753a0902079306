/*
 * Reader filter with no added state that only fixes its bean type (197) and filter type
 * (TYPE_HID_RP10).
 */
package axs.wsm.data.query;

public class HidRP10ReaderFilter extends ReaderFilter
{

	private static final long serialVersionUID = 1L;
	
	public HidRP10ReaderFilter()
	{
		
	}

    @Override
    public short getBeanType()
    {
    	return 197;
    }
    
    @Override
    public short getFilterType()
    {
    	return Filter.TYPE_HID_RP10;
    }
}
