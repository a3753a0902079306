/*
 * Adds two flags, cameraEnabled and requestAckNote, to the name and description of a Descriptor
 * fixed at type 55, and appends both flags to its text form.
 */
package axs.wsm.descriptor;

public class EventTypeDescriptor extends Descriptor {

  private static final long serialVersionUID = 8430298764821938435L;

  private boolean cameraEnabled;
  private boolean requestAckNote;


  /**
   * Constructor for EventTypeDescriptor.
   */
  protected EventTypeDescriptor() {
    // Protected, so code outside this package and its subclasses cannot call it directly;
    // DescriptorFactory, in the same package, can.
    super( (short)55 );
  }


  public boolean isRequestAckNote() {
    return requestAckNote;
  }


  public void setRequestAckNote( boolean requestAckNote ) {
    this.requestAckNote = requestAckNote;
  }


  public boolean isCameraEnabled() {
    return cameraEnabled;
  }


  public void setCameraEnabled( final boolean cameraEnabled ) {
    this.cameraEnabled = cameraEnabled;
  }


  public String toString() {
    return super.toString() +
      "[cameraEnabled=" + isCameraEnabled() + ',' +
      "requestAckNote=" + isRequestAckNote() + ']';
  }

}
