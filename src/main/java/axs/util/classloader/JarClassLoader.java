package axs.util.classloader;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.io.File;
import java.io.FileFilter;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * A use of URLClassLoader to allow addition of jar library at runtime.
 *
 * @see URLClassLoader
 */
public class JarClassLoader extends URLClassLoader
{

    /**
     * Creates a JarClassLoader with the specified parent.
     */
    public JarClassLoader(ClassLoader parent) {
        super(new URL[] {}, parent);
    }

    /**
     * Creates a default JarClassLoader.
     */
    public JarClassLoader() {
        // The default parent is the loader given by ClassUtils.getClassLoader.
        this(ClassUtils.getClassLoader());
    }

    /**
     * Creates a default JarClassLoader and loads the
     * specified jar file.
     */
    public JarClassLoader(String jarFilePath) {
        this();
        this.addJar(jarFilePath);
    }


    /**
     * Adds a Jar file to the ClassPath.
     *
     * @param delegate Debugging delegate or null.
     * @param jarFilePath
     * @return null upon success, the error otherwise.
     */
    public Throwable addJar(Debugger delegate, String jarFilePath) {
        try {
            addURL(new URL(jarFilePath));
            return null;
        }
        catch (Throwable e) {
            if ( delegate == null ) {
            	Logger.printTrace(e);
            }
            else {
            	delegate.error(e);
            }
            return e;
        }
    }

    /**
     * Adds a Jar file to the ClassPath.
     *
     * @param jarFilePath
     */
    public void addJar(String jarFilePath) {
        addJar(null, jarFilePath);
    }

    /**
     * Adds a Jar file/web location to the ClassPath.
     *
     * @param url The jar URL.
     */
    public void addJar(URL url) {
        super.addURL(url);
    }


    /**
     * @see java.net.URLClassLoader#toString()
     */
    @Override
    public String toString() {
        // Does nothing beyond the URLClassLoader behaviour.
        return super.toString();
    }

    /**
     * Inits the External JAR classpath of specified directory.
     * 
     * @param delegate The debugging delegate or null to use system logger.
     * @param externalJarPath The directory from which to load the jars.
     * @param parentClassLoader The parent classloader: if null, the classloader of the String class is used.
     *
     * @return null if (externalJarPath doesn't exists or is not a directory) or
     * 			no jar succesfully loaded, the created classloader in all other cases.
     */
    public static ClassLoader setClassPath(Debugger delegate,
    		                               String externalJarPath,
    		                               ClassLoader parentClassLoader)
    {
        Debugger debugger = ProxyDebugger.instance(delegate);
        if (TextUtils.isEmpty(externalJarPath)) {
            debugger.error("axs.classpath not specified. Skipping external jar import");
            return null;
        }
        File classpath = new File(externalJarPath);
        if ( classpath.exists() == false || classpath.isDirectory() == false ) {
            debugger.error("Directory \"" + classpath + "\" does not exists. Skipping external jar import");
            return null;
        }
        FileFilter ff = new FileFilter() {
            @Override
            public boolean accept(File f) {
                return ( f != null && f.isFile() == true &&
                         f.getName().toLowerCase().endsWith(".jar") == true );
            }
        };
        // Only plain files whose names end in ".jar", in any letter case, are taken;
        // subdirectories are not searched.
        File[] jarlist = classpath.listFiles(ff);
        // With no parent given, String's loader is used, which is the bootstrap loader, so
        // getClassLoader() returns null.
        ClassLoader externalJarLoader = new JarClassLoader(parentClassLoader==null?externalJarPath.getClass().getClassLoader():parentClassLoader);
        int jarCount = 0; Throwable error;
        for (int i=0; i<jarlist.length; i++) {
            error = ((JarClassLoader)externalJarLoader).addJar(debugger, jarlist[i].getAbsoluteFile().toURI().toString());
            if ( error == null ) {
                debugger.debug("Added to classpath " + jarlist[i].getName());
                jarCount++;
            }
            else {
                debugger.debug("Error adding to classpath " + jarlist[i].getName() + " - " + error);
            }
        }
        // A loader into which no jar could be added is dropped, and the method returns null.
        if ( jarCount > 0 ) {
            debugger.debug("Total of " + jarCount + " jars loaded: return class loader is " + externalJarLoader);
            return externalJarLoader;
        }
        return null;
    }
}
