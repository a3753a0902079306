package axs.util.classloader;

import axs.interfaces.Debugger;
import axs.util.zip.ZipPackage;

import java.io.InputStream;
import java.util.Map;

/**
*   This Class is intended to frame the loading of classes from a zip file.<br/>
*   The behavior is basically the same as other ClassLoader derivations.<br/>
*/
public class ZipClassLoader extends MapClassLoader {
    /**
     * The ZipPackage object that will contain the classes.
     */
    private ZipPackage zipPackage;

    /**
     * This creates a ZipClassLoader object with an empty jar worth of classes.
     */
    public ZipClassLoader() {
        setZipPackage(new ZipPackage());
    }

    /**
     * This creates a ZipClassLoader object using the map of class data provided.
     *
     * @param classData The map of class data to use as the zip file
     *                  used for loading and running the classes.
     */
    public ZipClassLoader(Map classData) {
        init(classData);
    }

    /**
     * This creates a ZipClassLoader object using the class data provided.
     *
     * @param classData The class data to use as the zip file
     *                  used for loading and running the classes.
     */
    public ZipClassLoader(byte[] classData) {
        setZipPackage(new ZipPackage(classData));
        // The class map is taken from the package only after it has unzipped the bytes, so classes
        // load from the new package's contents.
        setClasses(getZipPackage().getMap());
    }

    /**
     * This creates a ZipClassLoader object using the InputStream provided.
     *
     * @param classStream The InputStream to use as the zip file
     *                    used for loading and running the classes.
     */
    public ZipClassLoader(InputStream classStream) {
        setZipPackage(new ZipPackage(classStream));
        setClasses(getZipPackage().getMap());
    }

    /**
     * This creates a ZipClassLoader object using the class data loaded from the filename provided.
     *
     * @param classDataFilename The filename of the zip file containing the data used for
     *                          loading and running the classes.
     */
    public ZipClassLoader(String classDataFilename) {
        setZipPackage(new ZipPackage(classDataFilename));
        setClasses(getZipPackage().getMap());
    }

    /**
     * This clones this ZipClassLoader as best as it can.
     *
     * @return Object
     */
    @Override
    public Object clone() {
        ZipClassLoader obj;
        obj = (ZipClassLoader) super.clone();
        // Rebuilds the clone's package from this loader's class map so the clone gets its own
        // ZipPackage rather than the one this loader holds.
        obj.init(getClasses());
        return obj;
    }

    /**
     * This method is used to merge the contents of a zip file, provided as a byte array,
     * to the exiting cache of classes.
     *
     * @param classData the byte[] of class data
     */
    public synchronized void addClasses(byte[] classData) {
        // A package is created on demand so classes can be added after any constructor, and the
        // merged map then replaces the loader's class map.
        if (getZipPackage() == null) {
            setZipPackage(new ZipPackage());
        }
        getZipPackage().unzip(classData);
        setClasses(getZipPackage().getMap());
    }

    public void unzip(InputStream inputStream) {
        unzip(inputStream, null);
    }

    /**
     * Only a non-null debugger replaces the one already on the package, so passing null keeps the
     * current debugger.
     */
    public void unzip(InputStream inputStream, Debugger debugger) {
        if (getZipPackage() == null) {
            setZipPackage(new ZipPackage(debugger));
        } else if (debugger != null) {
            getZipPackage().setDebugger(debugger);
        }
        // The class map is then refreshed from the package, as addClasses does.
        getZipPackage().unzip(inputStream);
        setClasses(getZipPackage().getMap());
    }

    /**
     * Get the ZipPackage used to provide the classes.
     *
     * @return ZipPackage
     */
    protected final ZipPackage getZipPackage() {
        return zipPackage;
    }

    /**
     * Set the ZipPackage object used by this ClassLoader to provide the classes.
     *
     * @param z ZipPackage
     */
    private void setZipPackage(ZipPackage z) {
        zipPackage = z;
    }

    /**
     * The method to initialize the ZipClassLoader
     *
     * @param classData Map
     */
    private void init(Map classData) {
        // Both steps are needed: the package wraps the data and the loader then serves classes
        // from the package's map.
        setZipPackage(new ZipPackage(classData));
        setClasses(getZipPackage().getMap());
    }
}
