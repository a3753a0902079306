/*
 * Handles enquiry requests read from a ByteStore and reports whether one was handled.
 */
package axs.field.bridge.legacy;

import axs.util.ByteStore;

public interface EnquiryHandler {

  public boolean handleEnquiryRequest(ByteStore store);
  
  public boolean isEnquiryHandled();
  public void reset();
  
}
