/*
 * Carries a DataException as a RuntimeException so it can propagate without being declared.
 * getChecked returns the wrapped DataException, or null when built from a message alone.
 */
package axs.wsm.data;

import java.io.Serializable;

public class UncheckedDataException extends RuntimeException {

    private static final long serialVersionUID = 432192073904119171L;

    private DataException checked;

    public UncheckedDataException() {

        this("Generic Exception");

    }

    public UncheckedDataException(DataException checked) {

        super(checked);
        this.checked = checked;

    }

    public UncheckedDataException(String message) {

        super(message);

    }

    /**
     * Builds a DataException from the code, then delegates to the wrapping constructor.
     */
    public UncheckedDataException(int code) {

        this(new DataException(code));

    }

    public UncheckedDataException(int code, Serializable payload) {

        this(new DataException(code, payload));

    }

    public DataException getChecked() {

        return checked;

    }

}
