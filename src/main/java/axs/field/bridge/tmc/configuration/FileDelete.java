/*
 * Deletes one file or directory as a configuration step and logs the outcome through the device.
 * The static delete can also be called on its own and returns whether the deletion succeeded.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

import java.io.File;

public class FileDelete extends DummyConfigurator {

    private final File file;

    FileDelete(Trax trax, File file) {
        super(trax);
        this.file = file;
    }

    @Override
    public boolean sendNextConfigurationMessage() {
        delete(trax, file);
        // The step reports completion even when deletion fails, so the list moves on.
        return true;
    }

    public static boolean delete(Trax trax, File file) {
        if (file == null) return false;
        boolean deleted = file.delete();
        String name = file.isDirectory() ? "DIRECTORY" : "FILE";
        if (deleted) {
            trax.debug(name + " " + file + " WAS DELETED.");
        } else {
            trax.error("UNABLE TO DELETE " + name + ": " + file);
        }
        return deleted;
    }

}
