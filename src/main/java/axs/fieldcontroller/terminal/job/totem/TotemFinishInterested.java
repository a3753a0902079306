/*
 * Receives totem results, either tagged with a run id or untagged, and takes the signal that an
 * enquiry has ended.
 */
package axs.fieldcontroller.terminal.job.totem;

public interface TotemFinishInterested {

    public void notifyFinish(int id, TotemCompound compound);

    public void notifyFinish(TotemCompound compound);

    public void setFinishedEnquiry();

}
