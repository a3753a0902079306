/*
 * Base state machine tied to a gate or terminal holder that subclasses supply; it notifies the
 * holder while idle and adds the holder's status and id to report and string output.
 */
package axs.gateorterminal;

import axs.statemachine.StateMachine;
import axs.util.TextUtils;
import axs.utilities.strings.StringBuilder;

public  abstract  class  GateOrTerminalStateMachine  extends StateMachine {
	
	public GateOrTerminalStateMachine(Integer id, String name){
		super(id, name);
	}
	
	
	public abstract GateOrTerminal getAnonimousHolder();

	@Override
	protected void always() {
		if(isIdle() && (getAnonimousHolder() != null) ){
			getAnonimousHolder().onIdleState();
		}
	}

	@Override
	public void report() {
		// Both the holder and its status must be non-null; otherwise the fixed " [ = ] - " prefix
		// goes to the super report.
		if(getAnonimousHolder() != null && getAnonimousHolder().getStatus() != null){
			StringBuilder sb = new StringBuilder(" [ ");
			sb.append(getAnonimousHolder().getStatus().toString());
			sb.append(" ] - ");
			report(sb.toString());
		}else {
			super.report(" [ = ] - ");
		}
	}
	
	@Override
	protected String otherToString(){
		// Example: super text "a" and bean id 7 give "a,Holder#7"; any exception or error falls
		// back to the super text alone.
		try{
			StringBuilder sb = new StringBuilder(10);
			sb.append("Holder#");
			if(getAnonimousHolder() == null){
				sb.append("none(service)");
			}else if(getAnonimousHolder().getBaseBean() == null){
				sb.append("unknown-bean");
			}else {
				sb.append(getAnonimousHolder().getBaseBean().getId());
			}
			String params = sb.toString();

			String superParams = super.otherToString();
			return (TextUtils.isEmpty(superParams) ? "" : superParams + ",")  + params;
		}catch(Throwable e){
			return super.otherToString();
		}
	}
}
