/*
 * Acts as a client-side RMI proxy for RemoteClusterReceiver, forwarding each of its four remote
 * calls through the inherited RemoteRef. The static initializer resolves one reflection Method per
 * call, loading the needed classes by name and caching them in static fields. Each call packs its
 * arguments into an Object array and hands ref.invoke the matching Method plus a fixed long that
 * identifies it. Exceptions are then mapped so that only runtime exceptions and RemoteException
 * reach the caller.
 */
package axs.wsm.cluster.rmi;

public final class RMIClusterReceiver_Stub 
	extends java.rmi.server.RemoteStub 
    implements RemoteClusterReceiver { 

    /**
     * Serialized instances are checked against this value on deserialization.
     */
    private static final long serialVersionUID = 2;
    
    private static java.lang.reflect.Method $method_applyMemento_0;
    private static java.lang.reflect.Method $method_dispatch_1;
    private static java.lang.reflect.Method $method_hail_2;
    private static java.lang.reflect.Method $method_ping_3;

    /**
     * These are lazy class caches. Each ternary in the initializer loads a class only while its
     * field is null, so RemoteClusterReceiver is loaded once and reused by three lookups.
     */
    static java.lang.Class remoteClusterReceiverClass;
    static java.lang.Class statusMementoClass;
    static java.lang.Class systemEventClass;
    static java.lang.Class proxyClass;

    static
    {
		try {
		    $method_applyMemento_0 = (remoteClusterReceiverClass != null ? remoteClusterReceiverClass : (remoteClusterReceiverClass = classForName("axs.wsm.cluster.rmi.RemoteClusterReceiver"))).getMethod("applyMemento", new java.lang.Class[] { (statusMementoClass != null ? statusMementoClass : (statusMementoClass = classForName("axs.wsm.sops.StatusMemento"))) });
		    $method_dispatch_1 = (remoteClusterReceiverClass != null ? remoteClusterReceiverClass : (remoteClusterReceiverClass = classForName("axs.wsm.cluster.rmi.RemoteClusterReceiver"))).getMethod("dispatch", new java.lang.Class[] { (systemEventClass != null ? systemEventClass : (systemEventClass = classForName("axs.client.event.SystemEvent"))) });
		    $method_hail_2 = (remoteClusterReceiverClass != null ? remoteClusterReceiverClass : (remoteClusterReceiverClass = classForName("axs.wsm.cluster.rmi.RemoteClusterReceiver"))).getMethod("hail", new java.lang.Class[] { java.lang.Integer.TYPE, java.lang.Integer.TYPE });
		    // ping is looked up on IProxy rather than on RemoteClusterReceiver, so IProxy must
		    // declare a no-argument ping.
		    $method_ping_3 = (proxyClass != null ? proxyClass : (proxyClass = classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[] { });
		} catch (java.lang.NoSuchMethodException e) {
 		    // If any method is missing, class initialization fails and this class cannot be used
 		    // at all.
 		    throw new java.lang.NoSuchMethodError("stub class initialization failed");
 		}
    }

    // constructors
    public RMIClusterReceiver_Stub(java.rmi.server.RemoteRef ref) {
		// The ref stored here by the superclass is the one every remote call below invokes.
		super(ref);
    }

    // methods from remote interfaces

    // implementation of applyMemento(StatusMemento)
    public void applyMemento(axs.wsm.sops.StatusMemento $param_StatusMemento_1)
		throws java.rmi.RemoteException
    {
 	// RuntimeException and RemoteException pass through unchanged. Any other checked exception is
 	// wrapped in UnexpectedException, because the method declares only RemoteException.
 	try {
	    // The long must stay paired with this Method, since together they identify applyMemento to
	    // the remote side.
	    ref.invoke(this, $method_applyMemento_0, new java.lang.Object[] {$param_StatusMemento_1}, -1802336439975921317L);
        } catch (java.lang.RuntimeException e) {
 	    throw e;
	} catch (java.rmi.RemoteException e) {
 	    throw e;
	} catch (java.lang.Exception e) {
 	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
 	}
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, an Error. That lets it escape the
     * static initializer, whose catch handles only NoSuchMethodException.
     */
    static java.lang.Class classForName(String className)
		throws NoClassDefFoundError
	 {
			try
			{
			    return (java.lang.Class)java.lang.Class.forName(className);
			}
			catch (java.lang.ClassNotFoundException e)
			{
	    		throw new NoClassDefFoundError(e.getMessage());
			}
	 }

    // implementation of dispatch(SystemEvent)
    public void dispatch(axs.client.event.SystemEvent $param_SystemEvent_1)
		throws java.rmi.RemoteException
    {
 	try {
	    // The event is sent as the only argument, with the same exception mapping as applyMemento.
	    ref.invoke(this, $method_dispatch_1, new java.lang.Object[] {$param_SystemEvent_1}, 4784751067848170426L);
        } catch (java.lang.RuntimeException e) {
 	    throw e;
	} catch (java.rmi.RemoteException e) {
 	    throw e;
	} catch (java.lang.Exception e) {
 	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
 	}
    }

    // implementation of hail(int, int)
    public void hail(int $param_indexOfThisReceiver_1, int $param_portToCommunicateReceiversTraffic_2)
		throws java.rmi.RemoteException
    {
 	try {
	    // The two int arguments are boxed as Integer objects because invoke takes an Object array.
	    ref.invoke(this, $method_hail_2, new java.lang.Object[] {
		new java.lang.Integer($param_indexOfThisReceiver_1), 
		new java.lang.Integer($param_portToCommunicateReceiversTraffic_2)
		}, -1312057447568743490L);
        } catch (java.lang.RuntimeException e) {
 	    throw e;
	} catch (java.rmi.RemoteException e) {
 	    throw e;
	} catch (java.lang.Exception e) {
 	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
 	}
    }

    // implementation of ping()
    public void ping()
		throws java.rmi.RemoteException
    {
 	try {
	    // ping has no arguments, so null is passed instead of an argument array.
	    ref.invoke(this, $method_ping_3, null, 5866401369815527589L);
        } catch (java.lang.RuntimeException e) {
 	    throw e;
	} catch (java.rmi.RemoteException e) {
 	    throw e;
	} catch (java.lang.Exception e) {
 	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
 	}
    }
}
