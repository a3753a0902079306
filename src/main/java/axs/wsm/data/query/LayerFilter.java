package axs.wsm.data.query;

/**
 * Define a filter for Layer management
 *
 */
public class LayerFilter extends Filter {

	/**
	 * Filter type 88; a null name is stored as given.
	 */
	private static final long serialVersionUID = 2550816403438270140L;

	/**
	 * filter by name
	 */
	public final static byte NAME = 1;

	private String name;
	
	@Override
	public short getFilterType() {
		return 88;
	}

	public void setName(String name) {
		this.name = name;		
	}

	public String getName() {
		
		return name;
	}

 

}
