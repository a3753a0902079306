/*
 * Bean of type 21 whose only own state is a TransactionMask; every flag getter and setter forwards
 * to that mask, so the mask object is the single place the transaction settings live. marshal and
 * unmarshal first let the parent handle its part and then write or read one byte, the mask's
 * transaction type. Both must keep that order for a stored bean to read back. getBeanSize adds the
 * mask's size to the parent's, and cloneTemplate gives the copy its own cloned mask.
 */
package axs.wsm.beans;

import axs.util.ByteStore;
import axs.util.TransactionMask;

public class TransactionTypeBean extends ExtCoreBean {
	static final long serialVersionUID = 5859124281453435222L;
	
    /**
     * Starts as a fresh mask, so the accessors work on a new bean without a setTransactionMask
     * call.
     */
    private TransactionMask transactionMask = new TransactionMask();

	public short getType() {
		return 21;
	}

	public void marshal(ByteStore store) {
		super.marshal(store);
		// write the flags
		store.putByte(getTransactionMask().getTransactionType());
	}

	public void unmarshal(ByteStore bstore) {
		super.unmarshal(bstore);
        // read the flags
        getTransactionMask().setTransactionType(bstore.getByte());
	}

	public int getBeanSize() {
		return super.getBeanSize() + getTransactionMask().getSize();
	}
	
    public TransactionMask getTransactionMask() {
        return transactionMask;
    }

    /**
     * Replaces the mask object; later accessor calls read and write the new mask, and passing null
     * makes them throw NullPointerException.
     */
    public void setTransactionMask(TransactionMask transactionMask) {
        this.transactionMask = transactionMask;
    }
    
    /**
     * Forwards an index plus a set-or-clear flag, unlike the one-argument overload, which hands
     * the mask a single byte.
     */
    public void setTransactionType(byte mask, boolean set) {
        getTransactionMask().setTransactionType(mask, set);
    }
    
    /**
     * Manual demonstration: after each call to the two-argument setTransactionType with index 0 to
     * 7 and true, it prints the bean, whose toString is just the mask's text.
     */
    public static void main(String[] args) {
        TransactionTypeBean tttb = new TransactionTypeBean();
        System.out.println(tttb);
        tttb.setTransactionType((byte) 0, true);
        System.out.println(tttb);
        tttb.setTransactionType((byte) 1, true);
        System.out.println(tttb);
        tttb.setTransactionType((byte) 2, true);
        System.out.println(tttb);
        tttb.setTransactionType((byte) 3, true);
        System.out.println(tttb);
        tttb.setTransactionType((byte) 4, true);
        System.out.println(tttb);
        tttb.setTransactionType((byte) 5, true);
        System.out.println(tttb);        
        tttb.setTransactionType((byte) 6, true);
        System.out.println(tttb);        
        tttb.setTransactionType((byte) 7, true);
        System.out.println(tttb);              
    }
    
    public void setTransactionType(byte transactionType) {
        getTransactionMask().setTransactionType(transactionType);
    }


    public int getTransactionType() {
        return getTransactionMask().getTransactionType();
    }


    public boolean isAccessControl() {
        return getTransactionMask().isAccessControl();
    }


    public void setAccessControl(boolean transactionAc) {
        getTransactionMask().setAccessControl(transactionAc);
    }
    

    public boolean isTimeAttendance() {
        return getTransactionMask().isTimeAttendance();
    }


    public void setTimeAttendance(boolean transactionTa) {
        getTransactionMask().setTimeAttendance(transactionTa);
    }


    public boolean isCanteen() {
        return getTransactionMask().isCanteen();
    }


    public void setCanteen(boolean transactionCanteen) {
        getTransactionMask().setCanteen(transactionCanteen);
    }


    public boolean isCustom1() {
        return getTransactionMask().isCustom1();
    }


    public void setCustom1(boolean transactionCustom1) {
        getTransactionMask().setCustom1(transactionCustom1);
    }


    public boolean isCustom2() {
        return getTransactionMask().isCustom2();
    }


    public void setCustom2(boolean transactionCustom2) {
        getTransactionMask().setCustom2(transactionCustom2);
    }


    public boolean isCustom3() {
        return getTransactionMask().isCustom3();
    }


    public void setCustom3(boolean transactionCustom3) {
        getTransactionMask().setCustom3(transactionCustom3);
    }


    public boolean isCustom4() {
        return getTransactionMask().isCustom4();
    }


    public void setCustom4(boolean transactionCustom4) {
        getTransactionMask().setCustom4(transactionCustom4);
    }


    public boolean isCustom5() {
        return getTransactionMask().isCustom5();
    }


    public void setCustom5(boolean transactionCustom5) {
        getTransactionMask().setCustom5(transactionCustom5);
    }
    
    public String toString() {
        return getTransactionMask().toString();
    }

    public Object cloneTemplate() throws CloneNotSupportedException {
        // Gives the copy a clone of this mask, so flag changes on the copy do not reach this
        // bean's mask through a shared object.
        TransactionTypeBean bean = (TransactionTypeBean) super.cloneTemplate();
        bean.setTransactionMask((TransactionMask) getTransactionMask().clone());
        return bean;
    }    
}
