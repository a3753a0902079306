/*
 * Contract for the card controller of a gate, covering its identity, zones, reader and network
 * device, and the flags that steer an access transaction. It extends Externalizable, so
 * implementations must write and read their own state when serialised. The terminal behavior and
 * its transaction-type mask can each be forced and later reset, through paired calls.
 */
package axs.interfaces;

import axs.db.types.ITerminalBehavior;
import axs.object.beans.HttpRequestSettings;

import java.io.Externalizable;

public interface CardController extends
               ISystemObject,
               Externalizable, 
               ApbZoneChanger
{  
    int  getGateId();
    
    /*---Methods for ITerminalBehavior---*/
    byte getTransactionTypeMask(); //return behavior transactionTypeMask
    ITerminalBehavior getITerminalBehavior(); 
    
    /**
     * Pairs with resetForcingITerminalBehavior. Either call may throw
     * UnsupportedOperationException, so callers must handle an implementation that refuses
     * overrides.
     */
    void setForcingITerminalBehavior(ITerminalBehavior behavior)
    throws UnsupportedOperationException;
    
    void resetForcingITerminalBehavior()
    throws UnsupportedOperationException;
        
    /**
     * Pairs with resetForcingTransactionTypeMask. Unlike the behavior override, neither call
     * declares UnsupportedOperationException.
     */
    void setForcingTransactionTypeMask(byte TransactinTypeMask);
    
    void resetForcingTransactionTypeMask();
    
    boolean isPinNecessary();
    boolean isRangeEnabled();
    boolean isDegradedModeEnabled();
    boolean isLdaActionStart();

    public int getLeaveZoneId(boolean checkStatus);
    public int getArrivalZoneId(boolean checkStatus);
    boolean  isAutomaticCardRecession();  

	//for APB
	public int getOperativeLocationId();
	public boolean isAuthorizeNonSignificativeOperativeLocation();
    boolean isGateForcedOnNullTransaction();
    boolean  isForceResultPass();    

    HttpRequestSettings  getHttpRequestSettings();
    
    int getNetDeviceId();
    public String getAcronym();  
    
    Debugger getDebugger();
    
    /**
     * Start control authorization access
     * In this state, the controller will start the control authorized access
     */
    boolean isControlOnAuthorization();      

    /**
     * Return controller reader acronym
     */
    String getReaderAcronym();

    String getGateAcronym();

	public int getPathControlFailureActionId();
	public int getPathControlEndingActionId();		    
}
