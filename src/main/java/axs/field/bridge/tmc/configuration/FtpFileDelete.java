/*
 * An FtpFileManager built for one file, with null and true as its other arguments.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

import java.io.File;

public class FtpFileDelete extends FtpFileManager {

    FtpFileDelete(Trax trax, File file) {
        super(trax, file, null, true);
    }

}
