/*
 * Exposes a request file name together with an array of directory entries.
 */
package axs.field.bridge.tmc.configuration;

public interface FileList {

    public String getRequestFileName();    
    public DirFile[] getFiles();

}
