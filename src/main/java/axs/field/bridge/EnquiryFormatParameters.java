package axs.field.bridge;

/** Provides enquiry format parameters for the certain protocol. */
public interface EnquiryFormatParameters {
  /** The enquiry format string. */
  String getEnquiryFormat();

  /** Entry enquiry format string. */
  String getEnquiryEntry();

  /** Exit enquiry format string. */
  String getEnquiryExit();

  /** NO DATA enquiry format string. */
  String getEnquiryNoData();
}
