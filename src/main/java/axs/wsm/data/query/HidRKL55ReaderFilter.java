/*
 * Reader filter built on FdX1Filter that only fixes its bean type (199) and filter type
 * (TYPE_HID_RKL55).
 */
package axs.wsm.data.query;

public class HidRKL55ReaderFilter extends FdX1Filter
{
	private static final long serialVersionUID = 1L;
	
	public HidRKL55ReaderFilter()
	{
	}
	
    @Override
    public short getBeanType()
    {
    	return 199;
    }
    
    @Override
    public short getFilterType()
    {
    	return Filter.TYPE_HID_RKL55;
    }
}
