/*
 * Base for map records keyed by a positive int id, kept in a CounterFlag32 along with a flag that
 * subclasses read and set. The whole CounterFlag32 word is written and read as one int, the 4
 * bytes reported by getRecordSize.
 */
package axs.db;

import axs.db.store.MapRecord;
import axs.db.util.CounterFlag32;
import axs.interfaces.Identifiable;
import axs.util.ByteStore;

public abstract class MapIdRecord extends MapRecord implements Identifiable
{
	static final long serialVersionUID = 5134994592166516539L;

	private CounterFlag32 flagId = new CounterFlag32();

	public String[] getReadOnlyProperties()
	{
		return new String[] { "id" };
	}

	public int getTotalFreeSpace()
	{
			return super.getTotalFreeSpace();
	}

	public int getRecordSize()
	{
			return 4; //ID
	}

	public void fillBuffer(ByteStore bs)
	{
			bs.putInt(flagId.get());
	}

	public void initFields(ByteStore bs)
	{
			flagId.set(bs.getInt());
	}

	public Comparable getRecordKeyFromByteStore(ByteStore bs)
	{
			// Rewinds first so the key comes from the leading int, whatever the buffer position
			// was.
			bs.rewind();
			return new Integer(bs.getInt());
	}

	public Comparable getRecordKey()
	{
			return new Integer(getId());
	}

	public void setKey(int id)
	{
			setId(id);
	}

	public int getKey()
	{
			return getId();
	}

	public String toString()
	{
			return "id=" + getId();
	}

	public int getId()
	{
			return flagId.getValue();
	}

	public void setId(int id)
	{
	    // Ids of 0 or below are ignored, leaving the earlier id in place.
	    if(id>0)
		  flagId.setValue(id);
	}

	protected boolean getFlag()
	{
		return flagId.getFlag();
	}

    protected void setFlag(boolean bVal)
	{
		 flagId.setFlag(bVal);
	}
}
