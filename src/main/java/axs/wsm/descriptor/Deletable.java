/*
 * Lets a descriptor report and record whether its object may be deleted.
 */
package axs.wsm.descriptor;

public interface Deletable {

    public boolean isObjectDeletable();


    public void setObjectDeletable( final boolean deletable );

}
