/*
 * Wraps an enquiry id in a Message: both constructors pass the fixed code 917505 and an
 * EnquiryParams built from the id. The id, predefined and remote queries read back through that
 * payload, and a TransactionSetup can be attached separately.
 */
package axs.util.enquiry;

import axs.interfaces.Identifiable;
import axs.interfaces.local.support.TransactionSetup;
import axs.util.message.Message;

public class EnquiryMessage extends Message implements Identifiable {

    private TransactionSetup extension = null;

    public EnquiryMessage(Object origin, int id) {
        super(917505, origin, new EnquiryParams(id));
    }

    public EnquiryMessage(int id) {
        super(917505, null, new EnquiryParams(id));
    }

    public int getId() {
        return getParameters().getId();
    }

    public boolean isPredefined() {
        return getParameters().isPredefined();
    }

    public boolean isRemote() {
        return getParameters().isRemote();
    }

    private EnquiryParams getParameters() {
    	// The cast holds because both constructors store an EnquiryParams as the message payload.
    	return (EnquiryParams)getMessage();
    }
    
    public TransactionSetup getExtension() {
        return extension;
    }

    public void setExtension(TransactionSetup extension) {
        this.extension = extension;
    }
}
