/*
 * Writes a heap dump of the running JVM to a file through the HotSpot diagnostic MXBean, calling
 * its dumpHeap method by reflection. The proxy is created on first use and cached in a static
 * field. A class-level lock covers both that lazy creation and the dump itself, so concurrent
 * callers dump one at a time. Runtime exceptions are rethrown unchanged, and checked ones are
 * wrapped in RuntimeException.
 */
package axs.util;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Method;

import javax.management.MBeanServer;

public class HeapDumper 
{
	private static final String HOTSPOT_BEAN_NAME = "com.sun.management:type=HotSpotDiagnostic";
	
	private static Object bean;
	
	public static void dumpHeap(String fileName)
    {
        // Defaults to live=true, for which HotSpot dumps only objects that are still reachable.
        dumpHeap(fileName, true);
    }

    public static void dumpHeap(String fileName, boolean live)
    {
    	synchronized (HeapDumper.class)
    	{
    		try
    		{
		        // The proxy is created under the lock, so two first callers cannot both build one.
		        if (bean == null)
		        {
		            bean = getHotspotMBean();
		        }
		        
		        Method dumpHeapMethod = bean.getClass().getMethod("dumpHeap", String.class, boolean.class);
		        dumpHeapMethod.invoke(bean, fileName, live);
    		}
    		catch (RuntimeException re)
    		{
	            throw re;
	        }
	        catch (Exception exp)
	        {
	            throw new RuntimeException(exp);
	        }
    	}
    }

    private static Object getHotspotMBean()
    {
        try 
        {
            MBeanServer server = ManagementFactory.getPlatformMBeanServer();
            // The interface is loaded by name at run time, so this class has no compile-time
            // reference to the com.sun.management type.
            Class<?> clazz = Class.forName("com.sun.management.HotSpotDiagnosticMXBean");
            return ManagementFactory.newPlatformMXBeanProxy(server, HOTSPOT_BEAN_NAME, clazz);
        } 
        catch (RuntimeException re)
        {
            throw re;
        }
        catch (Exception exp)
        {
            throw new RuntimeException(exp);
        }
    }
}
