/*
 * Describes a reason entry as a versioned bean with a numeric code, a short text of up to 32
 * characters, an action id, four configurable user type ids, a forceable flag and a transaction
 * mask. After the parent data, marshal writes the code, the text field, the action id, the id
 * array, the flags byte and the mask's transaction type byte, then skips 78 free bytes. unmarshal
 * reads them back in the same order. getBeanSize adds 4+64+4+16+1+1+78=168 bytes, counting two
 * bytes per text character.
 */
package axs.object.beans;

import axs.util.ArrayUtils;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.TransactionMask;

public class ReasonBean extends BaseVersionedBean {
	static final long serialVersionUID=-3796084610475102126L;
	public static final int MAX_SHORT_TEXT_CHARS=32;
	public static final int NUMBER_OF_CONFIGURABLE_USER_TYPES=4;
	public static final int NO_CODE=0;
	private int code;
	private String shortText;
	private int actionId;
	private int[] configurableUserTypeIds;
	private final TransactionMask mask;
	private static final int FLAGS_FORCEABLE=0;
    private final BitField8 flags;

    public ReasonBean() {
        code=NO_CODE;
        actionId=0;
        configurableUserTypeIds=new int[NUMBER_OF_CONFIGURABLE_USER_TYPES];
        mask=new TransactionMask();
    	flags=new BitField8();
   }

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		ReasonBean bean=(ReasonBean)super.cloneTemplate();
		bean.setCode(getCode());
		bean.setShortText(getShortText());
		// The mask is copied into the clone's own TransactionMask through copyFrom, not shared.
		bean.setMask(getMask());
		return(bean);
	}	
	
	private int getFreeSpace() {
		return(78);
	}
	
	@Override
	public int getTotalFreeSpace() {
		return(super.getTotalFreeSpace()+getFreeSpace());
	}
	
	@Override
	public int getBeanSize() {
		// The size reserves 4 bytes for each of the NUMBER_OF_CONFIGURABLE_USER_TYPES ids and two
		// bytes for each of MAX_SHORT_TEXT_CHARS.
		return(super.getBeanSize()+4+MAX_SHORT_TEXT_CHARS*2+4+4*NUMBER_OF_CONFIGURABLE_USER_TYPES+1+1+getFreeSpace());
	}
	
    @Override
    public short getType() {
        return(9);
    }

    @Override
    public void marshal(ByteStore bl) {
        super.marshal(bl);
        bl.putInt(getCode());
        bl.putString(getShortText(),MAX_SHORT_TEXT_CHARS);
        bl.putInt(getActionId());
        bl.write(getConfigurableUserTypeIds());
        bl.putByte(flags.get());
        // Only the mask's transaction type is stored, as one byte, and unmarshal restores just
        // that.
        bl.putByte(getMask().getTransactionType());
        bl.move(getFreeSpace());
    }

    @Override
    public void unmarshal(ByteStore bl) {
        super.unmarshal(bl);
        setCode(bl.getInt());
        setShortText(bl.getString(MAX_SHORT_TEXT_CHARS));
        setActionId(bl.getInt());
        // The ids are read into the array currently held instead of a newly allocated one.
        bl.read(getConfigurableUserTypeIds());
        flags.set(bl.getByte());
        getMask().setTransactionType(bl.getByte());
        bl.move(getFreeSpace());
    }

    @Override
    public String getInternalString() {
        return(super.getInternalString()+
        		",code="+getCode()+
        		",shortName="+getShortText()+
        		",actionId="+getActionId()+
        		",configurableUserTypeId="+ArrayUtils.printArray(getConfigurableUserTypeIds())+
        		",forceable="+isForceable()+
        		",mask="+getMask());
    }

	public int getCode() {
		return code;
	}

	public String getShortText() {
		return shortText;
	}

	public int getActionId() {
		return actionId;
	}

	public int[] getConfigurableUserTypeIds() {
		return configurableUserTypeIds;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setShortText(String shortText) {
		// A null text is stored as an empty string.
		this.shortText=shortText!=null?shortText:"";
	}

	public void setActionId(int whatToDo) {
		this.actionId = whatToDo;
	}

	public void setConfigurableUserTypeIds(int[] userTypeIds) {
		// The array reference is kept as given, so later changes by the caller show up in this
		// bean.
		this.configurableUserTypeIds = userTypeIds;
	}

	public boolean isForceable() {
		return flags.get(FLAGS_FORCEABLE);
	}

	public void setForceable(boolean forceable) {
		flags.set(FLAGS_FORCEABLE,forceable);
	}

	public TransactionMask getMask() {
		return mask;
	}
	
	public void setMask(TransactionMask mask) {
		// The final mask instance is kept, and the argument's contents are copied into it.
		this.mask.copyFrom(mask);
	}
}
