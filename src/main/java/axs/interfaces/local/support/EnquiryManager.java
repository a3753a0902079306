package axs.interfaces.local.support;

/**
 * A terminal that answers enquiries.
 */
public interface EnquiryManager {
}
