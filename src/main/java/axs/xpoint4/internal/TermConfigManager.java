/*
 * Runs the main method of the terminal configuration jar in this process, then ends the operation.
 * A static AtomicBoolean admits one execution at a time across all instances, and a concurrent
 * request is ended at once without running anything. run checks that the jar exists, reads
 * Main-Class from its manifest and loads that class through a new JarClassLoader. It then invokes
 * main reflectively and pauses before ending. Any failure aborts the operation instead.
 */
package axs.xpoint4.internal;

import static axs.xpoint4.operation.Operations.ender;
import static com.google.common.base.Preconditions.checkNotNull;

import axs.util.classloader.JarClassLoader;
import axs.util.logger.Logger;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint4.TerminationList;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class TermConfigManager implements Runnable {

    private static final String PATH_JAR = "/opt/axs/termconf/bin/TermConfig.jar";
    private static final int SLEEP_TIME = 3000;
    /**
     * Shared by all instances. compareAndSet in run claims it, and the finally block releases it
     * on success and on failure alike.
     */
    private final static AtomicBoolean executionActive = new AtomicBoolean(false);

    private final TerminationList.Terminator terminator;
    private final OperationObserver<Void> observer;
    
    public TermConfigManager(TerminationList.Terminator terminator, OperationObserver<Void> observer) {
        this.terminator = checkNotNull(terminator);
        this.observer = checkNotNull(observer);
    }

    @Override
    public void run() {

        Logger.debug("TermConfigManager run begin");

        if (executionActive.compareAndSet(false, true)) {
            try {
                File fileJar = new File(PATH_JAR);

                if (!fileJar.exists()) {
                    throw new FileNotFoundException("path file = " + PATH_JAR);
                }

                String className = getClassNameFromJarFile(fileJar);

                Logger.debug("TermConfigManager start executing TermConfig main class");
                Object retValue = executeMethodMainForClass(fileJar, className);
                Logger.debug("TermConfigManager result=" + retValue);

                // wait before ending the operation
                try {
                	// Pauses for three seconds. An interrupt only shortens the pause and is
                	// otherwise ignored.
                	Thread.sleep(SLEEP_TIME);
                } catch(Exception ex) {
                    // DO NOTHING
                }
                
                // Normal completion sets the ender and then calls operationEnded. The failure path
                // calls operationAborted without setting an ender.
                terminator.set(ender(observer));
                terminator.operationEnded();
                
            } catch (Exception e) {
                Logger.printTrace(e);
                terminator.operationAborted();
            } finally {
                executionActive.set(false);
            }
        } else {
            // A request arriving while another runs reports normal completion without running the
            // jar.
            Logger.debug("TermConfigManager already running");
            terminator.set(ender(observer));
            terminator.operationEnded();
        }
        
        Logger.debug("TermConfigManager run end");
    }

    private static String getClassNameFromJarFile(File file) throws IOException {
        JarFile jarFile = new JarFile(file);
        Manifest manifest = jarFile.getManifest();
        Attributes attributes = manifest.getMainAttributes();
        // A jar without a manifest makes getManifest return null, and the resulting exception
        // aborts the operation in run.
        return attributes.getValue(Attributes.Name.MAIN_CLASS);
    }

    private static Object executeMethodMainForClass(File jar, String className) throws Exception {
        // main is invoked with a null target, as a static method needs, and a null String[]
        // argument. A void main yields null as the return value.
        return executeMethodForClass(jar, className, "main", String[].class, null, null);
    }

    private static Object executeMethodForClass(
            File jar,
            String className,
            String methodName,
            Class<?> paramClass,
            Object object,
            Object param) throws Exception {

        JarClassLoader jarClassLoader = new JarClassLoader();
        jarClassLoader.addJar(jar.toURI().toURL());

        Class<?> cls = jarClassLoader.loadClass(className);
        Method method = cls.getMethod(methodName, paramClass);

        return method.invoke(object, param);
    }

}
