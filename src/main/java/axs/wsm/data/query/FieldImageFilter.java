/*
 * Image filter that adds no fields and only reports TYPE_IMAGE as its filter type.
 */
package axs.wsm.data.query;

public class FieldImageFilter  extends Filter
{
	private static final long serialVersionUID = 1L;

	public FieldImageFilter()
	{
	}
	
	
    @Override
    public short getFilterType()
    {
        return TYPE_IMAGE;
    }
}
