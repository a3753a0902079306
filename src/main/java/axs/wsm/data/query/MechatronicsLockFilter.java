/*
 * Filters mechatronic locks by name, with fixed bean and filter codes; name stays null until set.
 */
package axs.wsm.data.query;

public class MechatronicsLockFilter extends Filter {

	private static final long serialVersionUID = 1L;
	
	private String name;
	
	@Override
    public short getBeanType() {
        return 166;
    }

    @Override
    public short getFilterType() {
        return 69;
    }
    
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    
}
