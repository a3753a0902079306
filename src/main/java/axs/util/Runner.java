/*
 * Command-line launcher that reads a file's bytes from an optional offset and builds a
 * ZipClassLoader over them. It installs that loader as the thread's context loader so that loaded
 * code resolves classes through it, then loads the named class and hands it to Invoker.
 */
package axs.util;

import axs.util.classloader.ZipClassLoader;
import axs.util.file.FileUtils;

/**
 * Allows running a class in a jar file.
 */
public class Runner {

    public static void main (String[] args) {

        if (args.length < 2) {
            System.out.println("Usage: Runner base classname [offset]");
            System.exit(0);
        }

        try {
            final String base = args[0];
            final String classname = args[1];
            // The offset is read only when exactly three arguments are given; with four or more it
            // stays 0.
            final int offset = args.length == 3 ? Integer.parseInt(args[2]) : 0;

            System.out.println("Loading "+base);
            final byte[] data = FileUtils.loadBytes(base, offset);
            final ZipClassLoader zcl = new ZipClassLoader(data);
            Thread.currentThread().setContextClassLoader(zcl);

            System.out.println("Total of "+zcl.size()+" classes.");
            System.out.println("Running "+classname);
            final Class c = zcl.loadClass(classname);
            final boolean result = Invoker.invoke(c);
            System.out.println("Invoke result : " + result);
        }
        catch (final Throwable t) {
            t.printStackTrace();
        }
    }
}
