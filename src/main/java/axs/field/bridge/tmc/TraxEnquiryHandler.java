/*
 * Runs a per-device enquiry dialogue as a state machine. For each incoming line,
 * isProcessingEnquiry advances status first, then getEnquiryReply builds the answer for the new
 * status, so callers must call them in that order. A line that matches an enquiry function key
 * starts the dialogue. "OFFLINE" in the result state ends it.
 */
package axs.field.bridge.tmc;

import axs.object.beans.FunctionKey;
import axs.util.ProxyDebugger;

class TraxEnquiryHandler extends ProxyDebugger {
	
	/**
	 * Index i of the device function keys pairs with KEYS[i]; keys past the end of this array have
	 * no code and are never matched.
	 */
	private static final String[] KEYS = new String[] { "#A", "#B", "#C", "#D" };
	private static final int NOT_FOUND = -1;
    private static final int STATUS_IDLE = 0;
    private static final int STATUS_BADGE_REQUEST = 1;
    private static final int STATUS_PERFORM_ENQUIRY = 2;
    private static final int STATUS_SHOW_RESULT = 3;
    private final Trax trax;
    /**
     * Both public methods share this status field, which is the only state kept between lines.
     */
    private int status = STATUS_IDLE;

    TraxEnquiryHandler(Trax trax) {
        super(trax);
        this.trax = trax;
    }

    /**
     * Returns true while a dialogue is active, telling the caller the line belongs to it.
     * STATUS_SHOW_RESULT is never left here, only through getEnquiryReply.
     */
    public boolean isProcessingEnquiry(String line) {
        switch (status) {
        	case STATUS_IDLE:
                if (isEnquiryRequest(line)) {
                    status = STATUS_BADGE_REQUEST;
                }
                break;
            case STATUS_BADGE_REQUEST:
                if (isBadge(line)) {
                    status = STATUS_PERFORM_ENQUIRY;
                }
                break;
            case STATUS_PERFORM_ENQUIRY:
                status = STATUS_SHOW_RESULT;
                break;
        }
        return status != STATUS_IDLE;
    }

    private boolean isEnquiryRequest(String line) {
        return getEnquiryIndex(line) != NOT_FOUND;
    }

    /**
     * A key matches only if its index also fits KEYS and its type is 56. For example, a type-56
     * function at index 2 matches the line "#C".
     */
    private int getEnquiryIndex(String line) {
        FunctionKey[] keys = trax.getTraxDeviceBean().getFunctions();
        for (int i=0;i<keys.length;i++) {
            // 56: enquiry function type
            if (i < KEYS.length && keys[i].getFunctionType() == 56 &&KEYS[i].equals(line)) {
                return i;
            }
        }
        return NOT_FOUND;
    }

    private boolean isBadge(String line) {
        return false;
    }

    /**
     * Returns null for idle, and for any line in the result state that is not a navigation or exit
     * line.
     */
    public String getEnquiryReply(String line) {
        switch (status) {
            case STATUS_BADGE_REQUEST:
                return getBadgeRequest();
            case STATUS_PERFORM_ENQUIRY:
            	performEnquiry(line);
                return getFirstPage();
            case STATUS_SHOW_RESULT:
                if (isNext(line)) {
                	return getNextPage();
                } else if (isPrevious(line)) {
                	return getPreviousPage();
                } else if (isExit(line)) {
                	// Status is reset before the exit page is built, so the next line is checked
                	// as a fresh enquiry request.
                	status = STATUS_IDLE;
                	return getExitPage();
                }
                break;
        }
        return null;
    }

	/**
	 * The exit page is BELL followed by CLS.
	 */
	private String getExitPage() {
		StringBuilder sb = new StringBuilder();
		sb.append(TraxProtocol.BELL);
		sb.append(TraxProtocol.CLS);
		return sb.toString();
	}

	private boolean isExit(String line) {
		return "OFFLINE".equals(line);
	}

	private String getPreviousPage() {
		return null;
	}

	private boolean isPrevious(String line) {
		return false;
	}

	private String getNextPage() {
		return null;
	}

	private boolean isNext(String line) {
		return false;
	}

	private String getFirstPage() {
		return null;
	}

	private void performEnquiry(String line) {
	}

	private String getBadgeRequest() {
		return null;
	}

}
