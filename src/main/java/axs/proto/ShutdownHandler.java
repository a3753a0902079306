/*
 * Wraps any object and calls its isAlive, shutdown and join methods by name through
 * MethodExecutor, so the target needs no shared type. Every failed call is logged and swallowed
 * instead of thrown.
 */
package axs.proto;

import axs.interfaces.ExtendedDebugger;
import axs.util.logger.Logger;
import axs.utilities.reflection.MethodExecutor;

public class ShutdownHandler
{
    private static final ExtendedDebugger logger = Logger.getDebugger("ShutdownHandler");
    private final Object target;

    public ShutdownHandler(Object target)
    {
        super();
        this.target = target;
    }

    @Override
    public String toString()
    {
        return target == null ? "null" : target.toString();
    }

    public boolean isAlive()
    {
        try
        {
            Object result = exec("isAlive");
            // A null result, which exec returns on failure, counts as not alive. A non-Boolean
            // result fails the cast and is caught below, which also gives false.
            return result != null && (Boolean) result;
        }
        catch(Throwable t)
        {
            logger.error("Unable to execute isAlive: " + t);
            return false;
        }
    }

    public void shutdown()
    {
        exec("shutdown");
    }

    public void join()
    {
        exec("join");
    }

    private Object exec(String methodName)
    {
        try
        {
            Object result = MethodExecutor.exec(target, methodName);
            logger.debug(methodName + " executed successfully on " + target + ": " + result);
            return result;
        }
        catch(Throwable x)
        {
            logger.error("Unable to execute " + methodName + " on " + target + ": " + x);
            return null;
        }
    }
}
