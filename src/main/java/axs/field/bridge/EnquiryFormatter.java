package axs.field.bridge;

import java.util.List;

/**
 * Formats a list of enquiries into the strings that make up the enquiry message.
 */
public interface EnquiryFormatter {
  /** Creates enquiry message based on enquiries. */
  String[] getStrings(List enquiries);
}
