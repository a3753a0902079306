/*
 * Pairs an integer id with a UserState so the pair can be externalized, compared and keyed by id.
 * The state is created lazily by getUserState. Because readExternal, writeExternal, equals and
 * toString all go through that getter, calling any of them fills an unset state.
 */
package axs.db.types;

import axs.util.collection.hashcode.HashCode;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class ExtUserState implements Externalizable {

    static final long serialVersionUID = 6406283911027795533L;
    private UserState state;
    private int id;

    public ExtUserState() {

    }
    
    public ExtUserState(int id, UserState state) {
    	this.id = id;
    	this.state = state;
    }
    
    @Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		// Reads the state before the id, in the same order writeExternal writes them. Changing the
		// order on only one side would misread the stream.
		getUserState().readExternal(in);
		id = in.readInt();
	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		getUserState().writeExternal(out);
		out.writeInt(id);
	}
	
	 @Override
	    public boolean equals(Object obj) {
	    	if(this == obj)
	    		return true;
	    	if(obj == null)
	    		return false;
	    	if(getClass() != obj.getClass())
	    		return false;
	    	ExtUserState other = (ExtUserState)obj;
	    	// Goes through getUserState, so a comparison can create an empty state on either
	    	// object.
	    	return (id == other.id) && getUserState().equals(other.getUserState());
	    }
	    
	    @Override
	    public String toString() {
	    	return "ExtUserState:[id = " + getId() + ",state = " + getUserState() + "]";
	    }
	    
	    public int getId() {
	    	return id;
	    }
	    
	    public UserState getUserState() {
	    	if(state == null)
	    		state = new UserState();
	    	return state;
	    }
	    
	    public Integer getKey() {
	    	return new Integer(getId());
	    }
	    
	    @Override
		public final int hashCode() {
			// Uses only id, which equals also compares, so equal objects share a hash.
			return id;
		}
	    
	    /**
	     * Reads the field rather than the getter, so an object whose state was never set or
	     * created is invalid. Ids of zero or below are also rejected.
	     */
	    public static boolean isValid(ExtUserState extState) {
	    	if(extState == null)
	    		return false;
	    	if(extState.id <= 0)
	    		return false;
	    	return extState.state != null;
	    }
}
