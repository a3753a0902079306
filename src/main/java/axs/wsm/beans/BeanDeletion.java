/*
 * Immutable request to delete the bean of a given type and id, with a flag for forced deletion.
 */
package axs.wsm.beans;

import axs.interfaces.remote.IdentifiableType;

import java.io.Serializable;

public class BeanDeletion implements IdentifiableType, Serializable {

    private static final long serialVersionUID = -3779718424165116528L;
    protected final int id;
    protected final short type;
    protected final boolean forceDelete;

    public BeanDeletion(int id, short type, boolean forceDelete) {
        this.id = id;
        this.type = type;
        this.forceDelete = forceDelete;
    }

    /**
     * Takes type before id, the reverse of the main constructor, and leaves forceDelete false.
     */
    public BeanDeletion(short type, int id) {
        this(id,type,false);
    }

    public final int getId() {
        return this.id;
    }

    public final short getType() {
        return this.type;
    }

    public final boolean isForceDelete() {
        return this.forceDelete;
    }
}
