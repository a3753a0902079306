/*
 * ReaderFilter subtype setting only its type codes; several reader filters here extend it.
 */
package axs.wsm.data.query;

public class FdNeoMaxFilter extends ReaderFilter {
	private static final long serialVersionUID = 1L;

	@Override
	public short getBeanType() {
		return 138;
	}
	
	@Override
	public short getFilterType(){
		return 71;
	}
}
