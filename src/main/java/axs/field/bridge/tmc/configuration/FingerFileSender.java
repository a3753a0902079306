/*
 * Sends the FINGER file built by a FingerFormatter through LoadFileManager, passing the label
 * FINGER 80 and a FileChecker for that file name.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

import java.io.UnsupportedEncodingException;

/**
 * This Manager sends the FINGER file.
 */
public class FingerFileSender extends LoadFileManager implements DecisionalFunctor {

    private final FingerFormatter finger;

    public FingerFileSender(
        Trax trax, FingerFormatter finger) throws UnsupportedEncodingException {
        super(
            trax,
            "FINGER 80",
            new TraxTextFile(finger),
            new FileChecker(trax, FingerFormatter.FILENAME, 5, null)
        );
        this.finger = finger;
    }

    @Override
    public boolean applyDecisionalFunctor() {
        // The decision is true while the formatter reports that it is not complete.
        return !finger.isComplete();
    }

}
