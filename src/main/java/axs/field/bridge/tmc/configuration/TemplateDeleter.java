/*
 * Deletes a user's USERCODS entry given its long code, in stages driven by repeated
 * sendNextConfigurationMessage calls. A Dbs query first fetches the record, and the four
 * characters after the long code and one separator are the short code. A short code of 0000 goes
 * straight to deleting the record with Rd. Otherwise Dlu deletes the user first, and on result 0
 * or 1 an Rd removes a record key rebuilt from the reply. Any other Dlu result is saved through
 * the FingerResultSaver as 260.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.util.exception.InvalidParametersException;

public class TemplateDeleter extends ConfiguratorList {
    private final Trax trax;
    private final String longcode;
    private final FingerResultSaver saver;
    private final Dbs shortcodeQuery;
    private Rd recordDelete;
    private Dlu userDelete;

    TemplateDeleter(Trax trax, String longcode, FingerResultSaver saver) {
        super(trax, null);
        this.trax = trax;
        this.longcode = longcode;
        this.saver = saver;
        this.put(this.shortcodeQuery = new Dbs(trax, longcode, "USERCODS"));
    }

    @Override
    public boolean sendNextConfigurationMessage() {

        // The list runs first on every call, so queued Dbs, Dlu and Rd commands advance before
        // their state is checked.
        boolean result = super.sendNextConfigurationMessage();

        if(!this.shortcodeQuery.isCompleted()) {
            return false;
        } else if(!this.shortcodeQuery.isFound()) {
            this.error("Long code \'" + this.longcode + "\' was not found in " + "USERCODS");
            return true;
        } else if(this.userDelete == null && this.recordDelete == null) {
            // The short code starts one character past the long code: a long code of length 8
            // gives reply indices 9 to 12.
            int start1 = this.longcode.length() + 1;
            String shortcode = this.shortcodeQuery.getReply().substring(start1, start1 + 4);
            this.debug("Shortcode(" + this.longcode + ") is " + shortcode);
            if("0000".equals(shortcode)) {
                this.debug("SHORTCODE IS EMPTY: DISCARD DLU.");
                this.put(this.recordDelete = new Rd(this.trax, new String[]{this.longcode}, "USERCODS"));
            } else {
                this.put(this.userDelete = new Dlu(this.trax, this.getPassword(), shortcode));
            }

            return false;
        } else if(this.userDelete != null && !this.userDelete.isCompleted()) {
            return false;
        } else {
            String code;
            if(this.recordDelete == null) {
                this.debug("Dlu completed with result=" + this.userDelete.getResult());
                // Result 0 builds the key as a zero prefix plus the reply's tail: 20 zeros plus
                // the reply from index 21 in legacy mode, otherwise 16 zeros plus the reply from
                // index 17.
                if(this.userDelete.getResult() == 0) {
                    if(this.trax.isUserCodsDeleterLegacy()) {
                        code = "00000000000000000000" + this.shortcodeQuery.getReply().substring(21);
                    } else {
                        code = "0000000000000000" + this.shortcodeQuery.getReply().substring(17);
                    }

                    this.put(this.recordDelete = new Rd(this.trax, new String[]{code}, "USERCODS"));
                } else {
                    // Result 1 deletes by the whole reply in legacy mode, otherwise by the 16-zero
                    // key. Any other result is saved as 260 and the saver's result is returned.
                    if(this.userDelete.getResult() != 1) {
                        this.error("DLU FAILED WITH CODE: " + this.userDelete.getResult());
                        return this.saver.saveResult((short) 260);
                    }

                    if(this.trax.isUserCodsDeleterLegacy()) {
                        code = this.shortcodeQuery.getReply();
                    } else {
                        code = "0000000000000000" + this.shortcodeQuery.getReply().substring(17);
                    }

                    this.put(this.recordDelete = new Rd(this.trax, new String[]{code}, "USERCODS"));
                }

                return false;
            } else {
                // Once Rd completes, the list's own result from this call decides completion.
                return this.recordDelete.isCompleted() ? result : false;
            }
        }
    }

    /**
     * When trax cannot supply a password, the error is logged and a fixed fallback value is used.
     */
    private String getPassword() {
        try {
            return this.trax.getPassword();
        } catch (InvalidParametersException ex) {
            this.error(ex);
            return "54321";
        }
    }
}
