/*
 * Filter carrying only a flow number, zero until set, along with fixed filter and bean type codes.
 */
package axs.wsm.data.query;

public class ExportTransactionFlowFilter extends Filter {

	private static final long serialVersionUID = -3137627225267282158L;
	
	private int flowNum;

    @Override
    public short getFilterType(){
        return (short)139;
    }
 
    @Override
    public short getBeanType(){
        return 261;
    }

	public int getFlowNum() {
		return flowNum;
	}

	public void setFlowNum(int flowNum) {
		this.flowNum = flowNum;
	}
}
