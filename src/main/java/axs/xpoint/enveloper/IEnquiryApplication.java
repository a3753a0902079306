package axs.xpoint.enveloper;

/** Marker to recognize enquiry application. */
public interface IEnquiryApplication {

}
