/*
 * Forwards each WsmRemote operation to a remote object through the RemoteRef that RemoteStub
 * holds, so callers use a plain interface while every call crosses the network. Each method puts
 * its parameters into an Object array, boxing primitives, and passes that array, a shared static
 * java.lang.reflect.Method and a fixed long to ref.invoke, then casts the reply back to the
 * declared type. The static initializer must resolve all of those Method fields from their
 * declaring interfaces before any call can run, caching Class objects in static fields through
 * classForName as it goes. Exceptions follow one rule: runtime and remote exceptions pass through
 * unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.db.types.CardKey;
import axs.db.types.CardTechnology;
import axs.db.types.PathControlResult;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.WsmRemote;
import axs.object.beans.AxsBean;
import axs.object.status.Status;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/*
 * RMI client stub that forwards every WsmRemote call through the remote reference.
 */
@SuppressWarnings("all")
public final class WsmRemoteProxy_Stub
    extends RemoteStub
    implements WsmRemote
{
    /**
     * RMI builds a stub through this one-argument RemoteRef constructor, so its signature has to
     * stay as it is. The reference carries the endpoint and object identity, and every method
     * below sends its call through it.
     */
    public WsmRemoteProxy_Stub(RemoteRef ref)
    {
        // RemoteStub keeps the reference in the inherited protected field ref. The stub has no
        // other per-instance state, so instances differ only in the remote object they point to,
        // while the Method table is shared statically.
        super(ref);
    }

    /**
     * Each stub method has the same shape: build the argument array, call invoke, convert the
     * reply, and sort exceptions through the catch clauses. Only the Method field, the long and
     * the packing of arguments and result change from one method to the next.
     */
    @Override
	public int acknowledge() throws RemoteException
    {
        try {
            // The call takes no arguments, so null is passed instead of an empty array.
            // acknowledgeMethod0 is looked up on AlarmEmitter in the static block, and the long
            // goes to invoke as its method-hash parameter. It must correspond to this exact
            // signature, so a signature change that leaves the long alone would send the call to
            // the wrong operation or to none.
            Object result = ref.invoke(this, acknowledgeMethod0, null, 2833529689273637876L);
            // The remote int arrives boxed, so it is cast to Integer and unboxed. A null reply
            // would throw NullPointerException here, and a reply of another type would throw
            // ClassCastException; both are RuntimeExceptions that leave through the first catch.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            // Unchecked exceptions raised by invoke or by the conversion of the reply leave
            // unchanged. This clause has to come before the Exception catch, or every
            // RuntimeException would end up wrapped.
            throw e;
        } catch (RemoteException e) {
            // Every method here declares RemoteException, so connection and marshalling failures
            // reach the caller as they are. It also has to be caught before the generic Exception
            // clause, because UnexpectedException is a RemoteException and would otherwise be
            // wrapped twice.
            throw e;
        } catch (Exception e) {
            // RemoteRef.invoke is declared to throw Exception. Any checked exception this method
            // does not declare is wrapped in UnexpectedException, a RemoteException subclass, so
            // the throws clause of the interface still holds and the original is kept as the
            // cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This overload takes a short key and is resolved from FiltrableAlarmEmitter, not
     * AlarmEmitter. It has its own Method field and long, so the two acknowledge calls never reach
     * the same remote operation.
     */
    @Override
	public int acknowledge(short key) throws RemoteException
    {
        try {
            // The short has to be boxed into a Short because invoke accepts only an Object array.
            // The Method was looked up with Short.TYPE, the primitive short class, so the remote
            // side takes the argument as a primitive again.
            Object result = ref.invoke(this, acknowledgeMethod1, new java.lang.Object[] {
                new Short(key)
            }, 7339895743229313096L);
            // The same Integer unboxing rule applies as in the no-argument form: a null or
            // non-Integer reply becomes a RuntimeException.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from WsmVisibleCommand with an AxsId parameter. The stub adds no checks, so a null
     * site is sent over as null.
     */
    @Override
	public void acquireFieldManager(axs.object.beans.AxsId site) throws RemoteException
    {
        try {
            // The AxsId travels as the only element of the argument array. It must be something
            // RMI can marshal, and a failure to marshal it surfaces as a RemoteException from
            // invoke.
            ref.invoke(this, acquireFieldManagerMethod2, new java.lang.Object[] {
                site
            }, -3217122579011559953L);
            // invoke still returns an Object for a void remote method; it is ignored, and the
            // explicit return only ends the try block before the catches.
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a call with no arguments on the WsmVisibleCommand method acquireFieldManagerNow, so
     * nothing beyond the method identity and its long goes over the wire.
     */
    @Override
	public void acquireFieldManagerNow() throws RemoteException
    {
        try {
            // Passing null as the argument array is the accepted form for a zero-parameter remote
            // method in RemoteRef.invoke.
            ref.invoke(this, acquireFieldManagerNowMethod3, null, -6620584737305484079L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Has the same parameter list as acquireFieldManager, but a separate Method and long, so the
     * remote side can tell the two requests apart by operation and not by argument.
     */
    @Override
	public void acquireSiteFieldManager(axs.object.beans.AxsId site) throws RemoteException
    {
        try {
            // The site goes in unchanged as the single argument. Swapping the Method field with
            // the one in acquireFieldManager would silently call the other operation, because both
            // take one AxsId.
            ref.invoke(this, acquireSiteFieldManagerMethod4, new java.lang.Object[] {
                site
            }, -4566797098445624339L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List resolved from WsmVisibleCommand. The element type is not checked here, so
     * a wrong element type shows up only when the caller casts an element.
     */
    @Override
	public List askListPostEvacuation() throws RemoteException
    {
        try {
            // There are no arguments, so null is passed.
            Object result = ref.invoke(this, askListPostEvacuationMethod5, null, 4685662805687911489L);
            // The cast checks only that the reply is a List; a null reply comes back as null
            // without an exception.
            return ((List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one AxsId to the WsmVisibleCommand method backupProperties and waits for the void
     * reply; invoke blocks until the remote side answers or the call fails.
     */
    @Override
	public void backupProperties(axs.object.beans.AxsId axsId) throws RemoteException
    {
        try {
            // The AxsId is the only element of the argument array.
            ref.invoke(this, backupPropertiesMethod6, new java.lang.Object[] {
                axsId
            }, 3787543596774911691L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The three String parameters are resolved against WsmVisibleCommand with three String.class
     * entries, so the order jvmObject, ip, port matters on both sides.
     */
    @Override
	public boolean changeConfiguration(java.lang.String jvmObject, java.lang.String ip, java.lang.String port) throws RemoteException
    {
        try {
            // The strings go in declaration order. The remote side binds them by position only, so
            // reordering the array would swap ip and port with no error.
            Object result = ref.invoke(this, changeConfigurationMethod7, new java.lang.Object[] {
                jvmObject, ip, port
            }, -2429819313627180713L);
            // The boolean reply is cast to Boolean and unboxed. A null reply throws
            // NullPointerException, which passes through the RuntimeException clause.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments and uses the NetDeviceVisibleCommand definition of checkTime, so its long
     * has to match that interface's signature.
     */
    public void checkTime() throws RemoteException
    {
        try {
            // A void call with no arguments. Only failures can come back to the caller.
            ref.invoke(this, checkTimeMethod8, null, -538829342262506263L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends configureControllers to the WsmVisibleCommand method with no parameters; the call
     * returns when the remote void method completes.
     */
    @Override
	public void configureControllers() throws RemoteException
    {
        try {
            // Null is passed as the argument array because there are no parameters.
            ref.invoke(this, configureControllersMethod9, null, -4084684918573166000L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * jobId is already an Integer object, so it goes into the array as it is, null included. The
     * Method was resolved with Integer.class rather than int, so the boxed value matches it.
     */
    @Override
	public void executeJob(java.lang.Integer jobId) throws RemoteException
    {
        try {
            // No boxing is needed here, unlike the int parameters elsewhere.
            ref.invoke(this, executeJobMethod10, new java.lang.Object[] {
                jobId
            }, 3955978815494076749L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Looked up on BaseRemote with Byte.TYPE, so the remote side receives a primitive byte and
     * returns a short.
     */
    public short getAlarmCodeFromStatusBit(byte sBit) throws RemoteException
    {
        try {
            // The byte is boxed into a Byte for the argument array.
            Object result = ref.invoke(this, getAlarmCodeFromStatusBitMethod11, new java.lang.Object[] {
                new Byte(sBit)
            }, 9053204085992152602L);
            // The reply has to be a Short to be unboxed; for example, a reply of Short 5 comes
            // back as the short value 5.
            return ((Short) result).shortValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from FiltrableAlarmEmitter with no parameters; the reply is an array of AlarmCode.
     */
    @Override
	public AlarmCode[] getAlarmCodes() throws RemoteException
    {
        try {
            // No arguments, so null goes as the argument array.
            Object result = ref.invoke(this, getAlarmCodesMethod12, null, -8194132267101360462L);
            // A null reply casts to null without error; a reply of any other array type throws
            // ClassCastException, which passes through the first catch.
            return ((AlarmCode []) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments and is resolved from BaseRemote, so every remote object exposing
     * BaseRemote answers it the same way.
     */
    @Override
	public AxsBean getAxsBean() throws RemoteException
    {
        try {
            // Null is the argument array for this parameterless call.
            Object result = ref.invoke(this, getAxsBeanMethod13, null, 547752196132102964L);
            // The reply is cast to AxsBean; a null reply comes back as null.
            return ((AxsBean) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the one method in the class with an extra declared checked exception,
     * UrlRetrivingException, and it is resolved from WsmRemote itself with ITransaction and int.
     */
    @Override
	public java.lang.String getBrowserUrl(axs.interfaces.db.ITransaction t, int pos) throws axs.util.url.UrlRetrivingException, java.rmi.RemoteException
    {
        try {
            // The transaction object is passed as is and pos is boxed into an Integer. Their order
            // must match the Class array ITransaction, int in the static block.
            Object result = ref.invoke(this, getBrowserUrlMethod14, new java.lang.Object[] {
                t, new Integer(pos)
            }, 3900627559162936744L);
            // The reply is cast to String; null is allowed and is returned as null.
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (axs.util.url.UrlRetrivingException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw Map from the WsmVisibleCommand method getBuffersStatistics; key and value
     * types are not checked by this stub.
     */
    @Override
	public Map getBuffersStatistics() throws RemoteException
    {
        try {
            // No arguments; null is the argument array.
            Object result = ref.invoke(this, getBuffersStatisticsMethod15, null, -2472687841626407587L);
            // The cast checks only the Map type; its entries are used as they came back.
            return ((Map) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as getBuffersStatistics, but with its own Method and long, so it reaches a
     * different remote statistics operation.
     */
    @Override
	public Map getDbQueueStatistics() throws RemoteException
    {
        try {
            // Null is passed because the method takes no parameters.
            Object result = ref.invoke(this, getDbQueueStatisticsMethod16, null, 5857008466823072926L);
            // A null reply is returned as null; any non-Map reply throws ClassCastException.
            return ((Map) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from NetDeviceCommand; the long result is transported boxed.
     */
    @Override
	public long getFirstStart() throws RemoteException
    {
        try {
            // No arguments; null is passed.
            Object result = ref.invoke(this, getFirstStartMethod17, null, 9069256655720402194L);
            // The reply is cast to Long and unboxed, so a null reply throws NullPointerException
            // instead of returning 0.
            return ((Long) result).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments and returns a String, using the NetDeviceRemote definition of getHACInfo.
     */
    @Override
	public java.lang.String getHACInfo() throws RemoteException
    {
        try {
            // Null is the argument array.
            Object result = ref.invoke(this, getHACInfoMethod18, null, 2954170126586671608L);
            // The String reply is returned as received, null included.
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one AxsId to the WsmVisibleCommand method and returns an AxsHardware.
     */
    @Override
	public axs.beans.AxsHardware getHardwareInfo(axs.object.beans.AxsId axsId) throws RemoteException
    {
        try {
            // The axsId is placed as the only argument, without any null check.
            Object result = ref.invoke(this, getHardwareInfoMethod19, new java.lang.Object[] {
                axsId
            }, -6136902813279145641L);
            // A reply of another type throws ClassCastException; null passes through as null.
            return ((axs.beans.AxsHardware) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Another parameterless NetDeviceRemote query that returns a String.
     */
    @Override
	public java.lang.String getHwsInfo() throws RemoteException
    {
        try {
            // Null is passed because there are no parameters.
            Object result = ref.invoke(this, getHwsInfoMethod20, null, -7003492632596503901L);
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from BaseRemote; the reply type is Informations from the remote interfaces package.
     */
    @Override
	public axs.interfaces.remote.Informations getInfo() throws RemoteException
    {
        try {
            // No arguments; null is passed.
            Object result = ref.invoke(this, getInfoMethod21, null, -8464189190294696250L);
            return ((axs.interfaces.remote.Informations) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from NetDeviceRemote; the long comes back boxed as a Long.
     */
    @Override
	public long getInitTime() throws RemoteException
    {
        try {
            // A parameterless call with null as the argument array.
            Object result = ref.invoke(this, getInitTimeMethod22, null, 863012039205725589L);
            // Unboxing means a null reply throws NullPointerException and never reads as zero.
            return ((Long) result).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from NetDeviceCommand, like getFirstStart and getLastStop, and returns a long.
     */
    @Override
	public long getLastStart() throws RemoteException
    {
        try {
            // No parameters; null goes as the argument array.
            Object result = ref.invoke(this, getLastStartMethod23, null, -7979873326655654289L);
            // The cast to Long and the unboxing follow the same rule as getFirstStart.
            return ((Long) result).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from NetDeviceCommand; it returns a long the same way as getLastStart.
     */
    @Override
	public long getLastStop() throws RemoteException
    {
        try {
            // No parameters, so the argument array is null.
            Object result = ref.invoke(this, getLastStopMethod24, null, 3870732449935557470L);
            return ((Long) result).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A parameterless NetDeviceRemote query returning a String.
     */
    @Override
	public java.lang.String getMTSInfo() throws RemoteException
    {
        try {
            // Null is passed as the argument array.
            Object result = ref.invoke(this, getMTSInfoMethod25, null, 7938404827108506238L);
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from NetDeviceRemote; the long reply is unboxed from Long.
     */
    @Override
	public long getMaxMemoryUsed() throws RemoteException
    {
        try {
            // No arguments are sent.
            Object result = ref.invoke(this, getMaxMemoryUsedMethod26, null, 348401475409748197L);
            // A null reply throws NullPointerException during unboxing.
            return ((Long) result).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A parameterless NetDeviceRemote query returning a String.
     */
    @Override
	public java.lang.String getNtpInfo() throws RemoteException
    {
        try {
            // Null argument array because there are no parameters.
            Object result = ref.invoke(this, getNtpInfoMethod27, null, 7846429141725463274L);
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int fileId has to match the int.class entry used when this Method was resolved on
     * WsmRemote.
     */
    @Override
	public axs.object.beans.FileArchiveBean getRemoteFileArchiveBean(int fileId) throws RemoteException
    {
        try {
            // fileId is boxed into an Integer for transport, and the remote side unboxes it back
            // to int.
            Object result = ref.invoke(this, getRemoteFileArchiveBeanMethod28, new java.lang.Object[] {
                new Integer(fileId)
            }, 3346538594471346625L);
            // The reply is cast to FileArchiveBean; null passes through unchanged.
            return ((axs.object.beans.FileArchiveBean) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The parameters are int downloadId and then BeanKey owner, resolved on WsmRemote in that
     * order.
     */
    @Override
	public axs.beans.FileDownloadFm getRemoteFileDownloadFm(int downloadId, axs.object.beans.BeanKey owner) throws RemoteException
    {
        try {
            // The boxed downloadId comes first and owner second, matching the Class array int,
            // BeanKey; swapping them would make the remote side reject the arguments.
            Object result = ref.invoke(this, getRemoteFileDownloadFmMethod29, new java.lang.Object[] {
                new Integer(downloadId), owner
            }, -6118669772660536882L);
            // A reply of another type throws ClassCastException, which leaves through the
            // RuntimeException clause.
            return ((axs.beans.FileDownloadFm) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an AxsHardware to the WsmRemote method getRemoteSoftwareUpdate and returns a
     * SoftwareUpdate.
     */
    public axs.beans.SoftwareUpdate getRemoteSoftwareUpdate(axs.beans.AxsHardware axsHardware) throws RemoteException
    {
        try {
            // The AxsHardware object is the only argument and has to be marshallable by RMI.
            Object result = ref.invoke(this, getRemoteSoftwareUpdateMethod30, new java.lang.Object[] {
                axsHardware
            }, 2806081901245445530L);
            // A null reply is returned as null.
            return ((axs.beans.SoftwareUpdate) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from BaseCommand with no parameters and returns a Status object.
     */
    @Override
	public Status getStatus() throws RemoteException
    {
        try {
            // No arguments; null is passed.
            Object result = ref.invoke(this, getStatusMethod31, null, 1354475785114803452L);
            // The cast checks the reply type only.
            return ((Status) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A parameterless NetDeviceRemote query returning a String.
     */
    @Override
	public java.lang.String getSvsInfo() throws RemoteException
    {
        try {
            // Null is the argument array.
            Object result = ref.invoke(this, getSvsInfoMethod32, null, 3575472946844147546L);
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one AxsId to the WsmVisibleCommand method and returns SystemStats.
     */
    @Override
	public axs.beans.SystemStats getSystemStats(axs.object.beans.AxsId axsId) throws RemoteException
    {
        try {
            // The axsId is the single argument element.
            Object result = ref.invoke(this, getSystemStatsMethod33, new java.lang.Object[] {
                axsId
            }, 4738192705607708376L);
            // A reply of another type throws ClassCastException.
            return ((axs.beans.SystemStats) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A parameterless NetDeviceRemote query returning a String.
     */
    @Override
	public java.lang.String getTTSInfo() throws RemoteException
    {
        try {
            // No parameters; null is passed.
            Object result = ref.invoke(this, getTTSInfoMethod34, null, 5280777280227868976L);
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from BaseRemote with no parameters and returns a String.
     */
    public java.lang.String getTag() throws RemoteException
    {
        try {
            // Null argument array; the String reply is returned as received.
            Object result = ref.invoke(this, getTagMethod35, null, -6771640186812865738L);
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from NetDeviceRemote; the long reply is unboxed.
     */
    @Override
	public long getTimeMemoryUsed() throws RemoteException
    {
        try {
            // No arguments are sent.
            Object result = ref.invoke(this, getTimeMemoryUsedMethod36, null, -8017378301664918599L);
            // Unboxing turns a null reply into NullPointerException, not a zero.
            return ((Long) result).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A void call with no arguments on the NetDeviceVisibleCommand method halt; the stub waits
     * only for completion or failure.
     */
    @Override
	public void halt() throws RemoteException
    {
        try {
            // Null is passed as the argument array.
            ref.invoke(this, haltMethod37, null, -817139990835291582L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The parameters int ring, short alarmCode, String[] zziPoints must stay in the order of the
     * Class array in the static block, which uses WsmRing as the declaring interface.
     */
    @Override
	public void hardClose(int ring, short alarmCode, java.lang.String[] zziPoints) throws RemoteException
    {
        try {
            // ring becomes an Integer and alarmCode a Short. zziPoints is put in as the array
            // object itself, not spread, so a null array is sent as null.
            ref.invoke(this, hardCloseMethod38, new java.lang.Object[] {
                new Integer(ring), new Short(alarmCode), zziPoints
            }, -174653965236596544L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from NetDeviceCommand with no parameters and returns a boolean.
     */
    public boolean isAxsHardware() throws RemoteException
    {
        try {
            // No arguments; null is passed.
            Object result = ref.invoke(this, isAxsHardwareMethod39, null, 3548544325613575022L);
            // The reply has to be a Boolean; a null reply throws NullPointerException during
            // unboxing.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from NetDeviceGetter, the only method in this class that uses that interface.
     */
    @Override
	public boolean isCommunicationFailure() throws RemoteException
    {
        try {
            // Null argument array for a parameterless call.
            Object result = ref.invoke(this, isCommunicationFailureMethod40, null, 5022468809669797327L);
            // The boolean is unboxed from the Boolean reply.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from BaseGetter together with isMaintenance, isNormal and isUnconfigured; each has
     * its own Method field and long.
     */
    @Override
	public boolean isDisabled() throws RemoteException
    {
        try {
            // No parameters, so the argument array is null.
            Object result = ref.invoke(this, isDisabledMethod41, null, 662154894340550194L);
            // A null reply throws NullPointerException rather than reading as false.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from AlarmEmitter, not FiltrableAlarmEmitter, even though the name refers to
     * filtering.
     */
    @Override
	public boolean isFilterEnabled() throws RemoteException
    {
        try {
            // No arguments; null is passed.
            Object result = ref.invoke(this, isFilterEnabledMethod42, null, -7019468812258583758L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A BaseGetter query with no parameters returning a boolean.
     */
    @Override
	public boolean isMaintenance() throws RemoteException
    {
        try {
            // Null argument array.
            Object result = ref.invoke(this, isMaintenanceMethod43, null, -5423629433026162316L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A BaseGetter query with no parameters returning a boolean.
     */
    @Override
	public boolean isNormal() throws RemoteException
    {
        try {
            // Null is passed because nothing is sent.
            Object result = ref.invoke(this, isNormalMethod44, null, -5795505098630528714L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A BaseGetter query with no parameters returning a boolean.
     */
    @Override
	public boolean isUnconfigured() throws RemoteException
    {
        try {
            // Null is the argument array.
            Object result = ref.invoke(this, isUnconfiguredMethod45, null, -8644401336018997099L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The three-parameter overload, resolved from FiltrableAlarmEmitter with byte, boolean and
     * short. It is kept apart from the four-parameter form by its own Method field and long.
     */
    @Override
	public void notifyStatusChange(byte sbit, boolean value, short alarmCode) throws RemoteException
    {
        try {
            // sbit becomes a Byte and alarmCode a Short. value goes in as the shared Boolean.TRUE
            // or Boolean.FALSE constant, so for example true, 3 sends Boolean.TRUE and Short 3.
            ref.invoke(this, notifyStatusChangeMethod46, new java.lang.Object[] {
                new Byte(sbit), (value ? Boolean.TRUE : Boolean.FALSE), new Short(alarmCode)
            }, 654801846305397670L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The four-parameter overload adds an Object argument, resolved with Object.class, so any
     * marshallable value can go with the status change.
     */
    @Override
	public void notifyStatusChange(byte sbit, boolean value, short alarmCode, java.lang.Object obj) throws RemoteException
    {
        try {
            // obj is appended last without a type check; if it cannot be serialized, invoke fails
            // with a RemoteException before the call reaches the remote side.
            ref.invoke(this, notifyStatusChangeMethod47, new java.lang.Object[] {
                new Byte(sbit), (value ? Boolean.TRUE : Boolean.FALSE), new Short(alarmCode), obj
            }, -8182346249501178920L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from WsmCommand with CardKey, int and int, in that order, and returns a
     * PathControlResult.
     */
    @Override
	public PathControlResult performPathControl(CardKey cardKey, int controllerId, int number) throws RemoteException
    {
        try {
            // cardKey goes in as is; controllerId and number are boxed into Integers. Swapping the
            // two ints would compile and still reach the remote side with the values exchanged.
            Object result = ref.invoke(this, performPathControlMethod48, new java.lang.Object[] {
                cardKey, new Integer(controllerId), new Integer(number)
            }, 509624041837766732L);
            // The reply is cast to PathControlResult; null passes through.
            return ((PathControlResult) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The only method resolved from IProxy. It sends nothing, so its result is only whether the
     * round trip succeeds or throws.
     */
    @Override
	public void ping() throws RemoteException
    {
        try {
            // A RemoteException from this call is the usual sign that the remote object cannot be
            // reached.
            ref.invoke(this, pingMethod49, null, 5866401369815527589L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a BaseBean array to the WsmRemote method putBaseBeans.
     */
    @Override
	public void putBaseBeans(axs.object.beans.BaseBean[] bb) throws RemoteException
    {
        try {
            // The whole array is the single element of the argument array, so invoke sees one
            // parameter even when bb holds many beans; a null array is sent as null.
            ref.invoke(this, putBaseBeansMethod50, new java.lang.Object[] {
                bb
            }, -4114375230531066200L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A void call with no arguments on NetDeviceVisibleCommand. The stub waits for the remote
     * method to return.
     */
    @Override
	public void reboot() throws RemoteException
    {
        try {
            // Null argument array.
            ref.invoke(this, rebootMethod51, null, -1478250872250398502L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from NetDeviceVisibleCommand with no parameters and returns a boolean.
     */
    @Override
	public boolean recover() throws RemoteException
    {
        try {
            // No arguments; null is passed.
            Object result = ref.invoke(this, recoverMethod52, null, -9019538225554863507L);
            // A null reply throws NullPointerException during unboxing.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a Date to the NetDeviceRemote method recoverAlarms and returns an int.
     */
    public int recoverAlarms(java.util.Date lastAlarm) throws RemoteException
    {
        try {
            // lastAlarm is already an object and goes in unchanged, null included.
            Object result = ref.invoke(this, recoverAlarmsMethod53, new java.lang.Object[] {
                lastAlarm
            }, 3267452018219276517L);
            // The count comes back as an Integer and is unboxed.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from NetDeviceRemote, while recoverTransactions comes from WsmVisibleCommand; each
     * interface defines its own method and long.
     */
    @Override
	public int recoverEvents(java.util.Date lastEvent) throws RemoteException
    {
        try {
            // The Date goes in as the only argument.
            Object result = ref.invoke(this, recoverEventsMethod54, new java.lang.Object[] {
                lastEvent
            }, -8200485757413022812L);
            // Integer reply unboxed to int; null throws NullPointerException.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a Date to the WsmVisibleCommand method and returns an int.
     */
    @Override
	public int recoverTransactions(java.util.Date lastTransaction) throws RemoteException
    {
        try {
            // lastTransaction is passed as is.
            Object result = ref.invoke(this, recoverTransactionsMethod55, new java.lang.Object[] {
                lastTransaction
            }, -6107072328121598849L);
            // The int result is unboxed from Integer.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from WsmCommand with a Serializable parameter, so any serializable criteria object
     * matches the remote signature.
     */
    @Override
	public void redoExportImageFromCriteria(java.io.Serializable criteria) throws RemoteException
    {
        try {
            // criteria is the single argument and is sent by value through serialization.
            ref.invoke(this, redoExportImageFromCriteriaMethod56, new java.lang.Object[] {
                criteria
            }, 3647026800584626334L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from WsmDebugVisibleCommand with two Dates, from and then to.
     */
    @Override
	public void redoExportTransaction(java.util.Date from, java.util.Date to) throws RemoteException
    {
        try {
            // The order from, to must match the Class array; swapping them would reach the remote
            // side as a reversed range with no local error.
            ref.invoke(this, redoExportTransactionMethod57, new java.lang.Object[] {
                from, to
            }, -672170902329618588L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from WsmCommand with Serializable and boolean[], in that order.
     */
    @Override
	public void redoExportTransactionFromCriteria(java.io.Serializable criteria, boolean[] statistics) throws RemoteException
    {
        try {
            // The boolean array goes in as one element; its length and contents are not checked
            // here.
            ref.invoke(this, redoExportTransactionFromCriteriaMethod58, new java.lang.Object[] {
                criteria, statistics
            }, -4903698524999206971L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an AuthorizationRequest to the WsmRemote method requestAuthorization; the method is
     * void.
     */
    @Override
	public void requestAuthorization(axs.beans.AuthorizationRequest request) throws RemoteException
    {
        try {
            // The request object is the only argument.
            ref.invoke(this, requestAuthorizationMethod59, new java.lang.Object[] {
                request
            }, 1556865987536528317L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an int downloadId to the WsmRemote method requestDownload.
     */
    @Override
	public void requestDownload(int downloadId) throws RemoteException
    {
        try {
            // downloadId is boxed into an Integer because the argument array holds only objects.
            ref.invoke(this, requestDownloadMethod60, new java.lang.Object[] {
                new Integer(downloadId)
            }, 8064236864759324967L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from WsmRing with an Integer parameter, so a null number is sent as null.
     */
    public void requestNotify(Integer number) throws RemoteException
    {
        try {
            // number is already an Integer and needs no boxing.
            ref.invoke(this, requestNotifyMethod61, new java.lang.Object[] {
                number
            }, 6453111226299515988L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from WsmRing with int, short, String[], int. Here ring is the last parameter, while
     * in hardClose it is the first.
     */
    @Override
	public void requestRingCall(int telephone, short alarmCode, java.lang.String[] zziPoints, int ring) throws RemoteException
    {
        try {
            // telephone becomes an Integer, alarmCode a Short, zziPoints is sent as the array
            // object, and ring becomes an Integer, in that order.
            ref.invoke(this, requestRingCallMethod62, new java.lang.Object[] {
                new Integer(telephone), new Short(alarmCode), zziPoints, new Integer(ring)
            }, 1886833698439577661L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from WsmCommand with an Integer parameter and returns a boolean.
     */
    public boolean resetApbUser(java.lang.Integer transitId) throws RemoteException
    {
        try {
            // transitId is passed as the Integer object.
            Object result = ref.invoke(this, resetApbUserMethod63, new java.lang.Object[] {
                transitId
            }, 5928054378503324068L);
            // The Boolean reply is unboxed; null throws NullPointerException.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from WsmVisibleCommand with an Integer parameter and returns a boolean.
     */
    public boolean resetApbUsersMap(java.lang.Integer bitIndex) throws RemoteException
    {
        try {
            // bitIndex goes in unchanged as the single argument.
            Object result = ref.invoke(this, resetApbUsersMapMethod64, new java.lang.Object[] {
                bitIndex
            }, -6740043153008364674L);
            // A null reply throws NullPointerException during unboxing.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A void call with no arguments on NetDeviceVisibleCommand.
     */
    @Override
	public void restart() throws RemoteException
    {
        try {
            // Null argument array.
            ref.invoke(this, restartMethod65, null, -2563244869731757367L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A void call with no arguments on NetDeviceVisibleCommand, with its own Method field and
     * long.
     */
    @Override
	public void restartJVM() throws RemoteException
    {
        try {
            // Null is passed as the argument array.
            ref.invoke(this, restartJVMMethod66, null, 8559796004943005650L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The only method resolved from BaseDebugVisibleCommand; it returns a boolean.
     */
    @Override
	public boolean restartModule() throws RemoteException
    {
        try {
            // No arguments are sent.
            Object result = ref.invoke(this, restartModuleMethod67, null, -897252165574483717L);
            // A Boolean reply is required; null throws NullPointerException.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A void call with no arguments on the WsmVisibleCommand method restartWebServer.
     */
    @Override
	public void restartWebServer() throws RemoteException
    {
        try {
            // Null argument array.
            ref.invoke(this, restartWebServerMethod68, null, 862610558776658270L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one AxsId to the WsmVisibleCommand method restoreProperties, the counterpart name of
     * backupProperties.
     */
    @Override
	public void restoreProperties(axs.object.beans.AxsId axsId) throws RemoteException
    {
        try {
            // axsId is the only argument.
            ref.invoke(this, restorePropertiesMethod69, new java.lang.Object[] {
                axsId
            }, 9068730948534571495L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The largest parameter list in the class, resolved from FiltrableAlarmEmitter as BaseBean,
     * int, short, boolean, Object, long, ExtDbType[].
     */
    @Override
	public void saveEvent(axs.object.beans.BaseBean bb, int zziIndex, short zziPointType, boolean userIdIsPresent, java.lang.Object userObject, long delta, axs.util.ExtDbType[] extraDbTypes) throws RemoteException
    {
        try {
            // The seven values go in declaration order. zziIndex becomes an Integer, zziPointType
            // a Short, userIdIsPresent a Boolean constant and delta a Long, while bb, userObject
            // and extraDbTypes go in unchanged.
            ref.invoke(this, saveEventMethod70, new java.lang.Object[] {
                bb, new Integer(zziIndex), new Short(zziPointType), (userIdIsPresent ? Boolean.TRUE : Boolean.FALSE), userObject, new Long(delta), extraDbTypes
            }, 1921718741641641349L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from WsmVisibleCommand with String, String and String[] and returns a boolean.
     */
    public boolean sendEmail(java.lang.String host, java.lang.String subject, java.lang.String[] body) throws RemoteException
    {
        try {
            // host and subject go in as strings and body as the array object itself.
            Object result = ref.invoke(this, sendEmailMethod71, new java.lang.Object[] {
                host, subject, body
            }, 904949660925567155L);
            // The Boolean reply is unboxed; null throws NullPointerException.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from WsmVisibleCommand with no parameters and returns a boolean.
     */
    public boolean sendLogs() throws RemoteException
    {
        try {
            // No arguments; null is passed.
            Object result = ref.invoke(this, sendLogsMethod72, null, -4328900546626490625L);
            // A null reply throws NullPointerException during unboxing.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from AlarmEmitter with an AcknowledgeNotifier parameter and returns an
     * AcknowledgeNotifier.
     */
    @Override
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException
    {
        try {
            // notifier goes in like any other argument. Whether it travels as a remote reference
            // or as a serialized copy depends on how RMI marshals that object, not on this stub.
            Object result =
                ref.invoke(this, setAcknowledgeNotifierMethod73, new java.lang.Object[] {
                    notifier
                }, 748267450445004120L);
            // The reply is cast to AcknowledgeNotifier; null passes through.
            return ((AcknowledgeNotifier) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from BaseSetter with a primitive boolean parameter.
     */
    @Override
	public void setDisabled(boolean disabled) throws RemoteException
    {
        try {
            // The flag is sent as Boolean.TRUE or Boolean.FALSE, so no new wrapper is created.
            ref.invoke(this, setDisabledMethod74, new java.lang.Object[] {
                (disabled ? Boolean.TRUE : Boolean.FALSE)
            }, 8444281786628153408L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from BaseSetter with a primitive boolean parameter.
     */
    @Override
	public void setMaintenance(boolean maintenance) throws RemoteException
    {
        try {
            // maintenance is mapped to the shared Boolean constant.
            ref.invoke(this, setMaintenanceMethod75, new java.lang.Object[] {
                (maintenance ? Boolean.TRUE : Boolean.FALSE)
            }, 3232266083931455214L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from BaseSetter with no parameters, unlike the boolean setters next to it.
     */
    public void setNormal() throws RemoteException
    {
        try {
            // Null argument array.
            ref.invoke(this, setNormalMethod76, null, 5406183078583716270L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a raw Map to the NetDeviceRemote method setServerParameters; keys and values have to
     * be serializable for invoke to succeed.
     */
    public void setServerParameters(Map parameters) throws RemoteException
    {
        try {
            // parameters is the single argument.
            ref.invoke(this, setServerParametersMethod77, new java.lang.Object[] {
                parameters
            }, 3823872087271333810L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This overload takes a long and is resolved from TimeSetterRemote, while the Date overload
     * comes from WsmVisibleCommand, so each reaches a different remote method.
     */
    @Override
	public boolean setTime(long time) throws RemoteException
    {
        try {
            // time is boxed into a Long.
            Object result = ref.invoke(this, setTimeMethod78, new java.lang.Object[] {
                new Long(time)
            }, 5235794927342150880L);
            // The Boolean reply is unboxed.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This overload takes a Date and uses setTimeMethod79, resolved from WsmVisibleCommand.
     */
    public boolean setTime(java.util.Date time) throws RemoteException
    {
        try {
            // The Date goes in unchanged, null included.
            Object result = ref.invoke(this, setTimeMethod79, new java.lang.Object[] {
                time
            }, -93287700240866346L);
            // A null reply throws NullPointerException during unboxing.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from BaseSetter with a primitive boolean parameter.
     */
    @Override
	public void setUnconfigured(boolean isUnconfigured) throws RemoteException
    {
        try {
            // isUnconfigured is mapped to the shared Boolean constant.
            ref.invoke(this, setUnconfiguredMethod80, new java.lang.Object[] {
                (isUnconfigured ? Boolean.TRUE : Boolean.FALSE)
            }, -2129857246010464879L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The parameterless shutdown overload, resolved from NetDeviceCommand.
     */
    @Override
	public void shutdown() throws RemoteException
    {
        try {
            // Null argument array.
            ref.invoke(this, shutdownMethod81, null, -7207851917985848402L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The three-parameter overload takes a Writer, int and int, also from NetDeviceCommand, with
     * its own Method field and long.
     */
    @Override
	public void shutdown(java.io.Writer out, int prio, int sleepTime) throws RemoteException
    {
        try {
            // out is sent as an argument object, so it must be something RMI can marshal; prio and
            // sleepTime are boxed into Integers in that order.
            ref.invoke(this, shutdownMethod82, new java.lang.Object[] {
                out, new Integer(prio), new Integer(sleepTime)
            }, 2321619835325010026L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from WsmVisibleCommand with no parameters and returns a String.
     */
    @Override
	public java.lang.String softwareRelease() throws RemoteException
    {
        try {
            // No arguments; the String reply is returned as is.
            Object result = ref.invoke(this, softwareReleaseMethod83, null, 6832030779515351845L);
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from WsmRing with int, short, String[], int and returns an int.
     */
    @Override
	public int specialRequestRingCall(int ringGroupId, short alarmCode, java.lang.String[] zziPoints, int controllerId) throws RemoteException
    {
        try {
            // ringGroupId and controllerId become Integers and alarmCode a Short, and zziPoints
            // goes in as the array itself; the order matches the Class array.
            Object result = ref.invoke(this, specialRequestRingCallMethod84, new java.lang.Object[] {
                new Integer(ringGroupId), new Short(alarmCode), zziPoints, new Integer(controllerId)
            }, 1182414863325997009L);
            // The Integer reply is unboxed; null throws NullPointerException.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A void call with no arguments on WsmVisibleCommand, the counterpart of stopJobScheduler.
     */
    public void startJobScheduler() throws RemoteException
    {
        try {
            // Null argument array.
            ref.invoke(this, startJobSchedulerMethod85, null, -815348622784942014L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one AxsId to the WsmVisibleCommand method stopDbSynchronization.
     */
    @Override
	public void stopDbSynchronization(axs.object.beans.AxsId axsId) throws RemoteException
    {
        try {
            // axsId is the single argument.
            ref.invoke(this, stopDbSynchronizationMethod86, new java.lang.Object[] {
                axsId
            }, -4942604531844837009L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from WsmVisibleCommand with an Integer parameter, like executeJob.
     */
    public void stopJob(java.lang.Integer jobId) throws RemoteException
    {
        try {
            // jobId is placed unchanged, null included.
            ref.invoke(this, stopJobMethod87, new java.lang.Object[] {
                jobId
            }, 5244722718247838170L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A void call with no arguments on WsmVisibleCommand.
     */
    @Override
	public void stopJobScheduler() throws RemoteException
    {
        try {
            // Null is passed as the argument array.
            ref.invoke(this, stopJobSchedulerMethod88, null, -4337246070799729000L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A void call with no arguments on NetDeviceCommand.
     */
    @Override
	public void systemExit() throws RemoteException
    {
        try {
            // Null argument array; only failures come back.
            ref.invoke(this, systemExitMethod89, null, 5123273599360775991L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a String to the NetDeviceRemote method telnetCommand and returns a String.
     */
    public java.lang.String telnetCommand(java.lang.String cmd) throws RemoteException
    {
        try {
            // cmd is the single argument.
            Object result = ref.invoke(this, telnetCommandMethod90, new java.lang.Object[] {
                cmd
            }, 4209166376712892572L);
            // The reply String is returned as received, null included.
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from AlarmEmitter with an AcknowledgeNotifier parameter, mirroring
     * setAcknowledgeNotifier.
     */
    @Override
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException
    {
        try {
            // notifier is sent the same way as in setAcknowledgeNotifier.
            Object result =
                ref.invoke(this, unsetAcknowledgeNotifierMethod91, new java.lang.Object[] {
                    notifier
                }, -6667698203507052596L);
            // The reply is cast to AcknowledgeNotifier; null passes through.
            return ((AcknowledgeNotifier) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a CardTechnology to the WsmRemote method updateCard and returns a boolean.
     */
    public boolean updateCard(CardTechnology type) throws RemoteException
    {
        try {
            // type is the single argument.
            Object result = ref.invoke(this, updateCardMethod92, new java.lang.Object[] {
                type
            }, 9103256500732560104L);
            // A null reply throws NullPointerException during unboxing.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one AxsId to the WsmVisibleCommand method updateFmSoftware.
     */
    @Override
	public void updateFmSoftware(axs.object.beans.AxsId site) throws RemoteException
    {
        try {
            // site is the only argument.
            ref.invoke(this, updateFmSoftwareMethod93, new java.lang.Object[] {
                site
            }, -9205589368989951383L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from WsmCommand with long, int, int, int, boolean, String and returns an int.
     */
    @Override
	public int writeSupervisedTransit(long trans, int cardKeyId, int cardId, int readerKeyId, boolean approve, java.lang.String reasonCode) throws RemoteException
    {
        try {
            // trans becomes a Long, the three ids Integers and approve a Boolean constant, while
            // reasonCode goes in as is; the three ints have the same type, so their order is
            // checked only by position.
            Object result = ref.invoke(this, writeSupervisedTransitMethod94, new java.lang.Object[] {
                new Long(trans), new Integer(cardKeyId), new Integer(cardId), new Integer(readerKeyId), (approve ? Boolean.TRUE : Boolean.FALSE), reasonCode
            }, -7802332685978069012L);
            // The Integer reply is unboxed.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * RemoteStub is Serializable through RemoteObject, so a stub can be written to a stream. The
     * sending and receiving sides must agree on this value for the stub to deserialize.
     */
    private static final long serialVersionUID = 2;
    /**
     * Each Method field is handed to invoke by one stub method. The number suffix is only a
     * distinct index, so overloads such as the two acknowledge forms get separate fields. All are
     * assigned once in the static block and never reassigned.
     */
    private static java.lang.reflect.Method acknowledgeMethod0;
    private static java.lang.reflect.Method acknowledgeMethod1;
    private static java.lang.reflect.Method acquireFieldManagerMethod2;
    private static java.lang.reflect.Method acquireFieldManagerNowMethod3;
    private static java.lang.reflect.Method acquireSiteFieldManagerMethod4;
    private static java.lang.reflect.Method askListPostEvacuationMethod5;
    private static java.lang.reflect.Method backupPropertiesMethod6;
    private static java.lang.reflect.Method changeConfigurationMethod7;
    private static java.lang.reflect.Method checkTimeMethod8;
    private static java.lang.reflect.Method configureControllersMethod9;
    private static java.lang.reflect.Method executeJobMethod10;
    private static java.lang.reflect.Method getAlarmCodeFromStatusBitMethod11;
    private static java.lang.reflect.Method getAlarmCodesMethod12;
    private static java.lang.reflect.Method getAxsBeanMethod13;
    private static java.lang.reflect.Method getBrowserUrlMethod14;
    private static java.lang.reflect.Method getBuffersStatisticsMethod15;
    private static java.lang.reflect.Method getDbQueueStatisticsMethod16;
    private static java.lang.reflect.Method getFirstStartMethod17;
    private static java.lang.reflect.Method getHACInfoMethod18;
    private static java.lang.reflect.Method getHardwareInfoMethod19;
    private static java.lang.reflect.Method getHwsInfoMethod20;
    private static java.lang.reflect.Method getInfoMethod21;
    private static java.lang.reflect.Method getInitTimeMethod22;
    private static java.lang.reflect.Method getLastStartMethod23;
    private static java.lang.reflect.Method getLastStopMethod24;
    private static java.lang.reflect.Method getMTSInfoMethod25;
    private static java.lang.reflect.Method getMaxMemoryUsedMethod26;
    private static java.lang.reflect.Method getNtpInfoMethod27;
    private static java.lang.reflect.Method getRemoteFileArchiveBeanMethod28;
    private static java.lang.reflect.Method getRemoteFileDownloadFmMethod29;
    private static java.lang.reflect.Method getRemoteSoftwareUpdateMethod30;
    private static java.lang.reflect.Method getStatusMethod31;
    private static java.lang.reflect.Method getSvsInfoMethod32;
    private static java.lang.reflect.Method getSystemStatsMethod33;
    private static java.lang.reflect.Method getTTSInfoMethod34;
    private static java.lang.reflect.Method getTagMethod35;
    private static java.lang.reflect.Method getTimeMemoryUsedMethod36;
    private static java.lang.reflect.Method haltMethod37;
    private static java.lang.reflect.Method hardCloseMethod38;
    private static java.lang.reflect.Method isAxsHardwareMethod39;
    private static java.lang.reflect.Method isCommunicationFailureMethod40;
    private static java.lang.reflect.Method isDisabledMethod41;
    private static java.lang.reflect.Method isFilterEnabledMethod42;
    private static java.lang.reflect.Method isMaintenanceMethod43;
    private static java.lang.reflect.Method isNormalMethod44;
    private static java.lang.reflect.Method isUnconfiguredMethod45;
    private static java.lang.reflect.Method notifyStatusChangeMethod46;
    private static java.lang.reflect.Method notifyStatusChangeMethod47;
    private static java.lang.reflect.Method performPathControlMethod48;
    private static java.lang.reflect.Method pingMethod49;
    private static java.lang.reflect.Method putBaseBeansMethod50;
    private static java.lang.reflect.Method rebootMethod51;
    private static java.lang.reflect.Method recoverMethod52;
    private static java.lang.reflect.Method recoverAlarmsMethod53;
    private static java.lang.reflect.Method recoverEventsMethod54;
    private static java.lang.reflect.Method recoverTransactionsMethod55;
    private static java.lang.reflect.Method redoExportImageFromCriteriaMethod56;
    private static java.lang.reflect.Method redoExportTransactionMethod57;
    private static java.lang.reflect.Method redoExportTransactionFromCriteriaMethod58;
    private static java.lang.reflect.Method requestAuthorizationMethod59;
    private static java.lang.reflect.Method requestDownloadMethod60;
    private static java.lang.reflect.Method requestNotifyMethod61;
    private static java.lang.reflect.Method requestRingCallMethod62;
    private static java.lang.reflect.Method resetApbUserMethod63;
    private static java.lang.reflect.Method resetApbUsersMapMethod64;
    private static java.lang.reflect.Method restartMethod65;
    private static java.lang.reflect.Method restartJVMMethod66;
    private static java.lang.reflect.Method restartModuleMethod67;
    private static java.lang.reflect.Method restartWebServerMethod68;
    private static java.lang.reflect.Method restorePropertiesMethod69;
    private static java.lang.reflect.Method saveEventMethod70;
    private static java.lang.reflect.Method sendEmailMethod71;
    private static java.lang.reflect.Method sendLogsMethod72;
    private static java.lang.reflect.Method setAcknowledgeNotifierMethod73;
    private static java.lang.reflect.Method setDisabledMethod74;
    private static java.lang.reflect.Method setMaintenanceMethod75;
    private static java.lang.reflect.Method setNormalMethod76;
    private static java.lang.reflect.Method setServerParametersMethod77;
    private static java.lang.reflect.Method setTimeMethod78;
    private static java.lang.reflect.Method setTimeMethod79;
    private static java.lang.reflect.Method setUnconfiguredMethod80;
    private static java.lang.reflect.Method shutdownMethod81;
    private static java.lang.reflect.Method shutdownMethod82;
    private static java.lang.reflect.Method softwareReleaseMethod83;
    private static java.lang.reflect.Method specialRequestRingCallMethod84;
    private static java.lang.reflect.Method startJobSchedulerMethod85;
    private static java.lang.reflect.Method stopDbSynchronizationMethod86;
    private static java.lang.reflect.Method stopJobMethod87;
    private static java.lang.reflect.Method stopJobSchedulerMethod88;
    private static java.lang.reflect.Method systemExitMethod89;
    private static java.lang.reflect.Method telnetCommandMethod90;
    private static java.lang.reflect.Method unsetAcknowledgeNotifierMethod91;
    private static java.lang.reflect.Method updateCardMethod92;
    private static java.lang.reflect.Method updateFmSoftwareMethod93;
    private static java.lang.reflect.Method writeSupervisedTransitMethod94;
    /**
     * The Class fields cache interfaces and parameter types for the static block. Each starts null
     * and is set the first time an expression needs it, through the test-then-assign ternary.
     */
    static java.lang.Class axsIdClass;
    static java.lang.Class wsmCommandClass;
    static java.lang.Class cardKeyClass;
    static java.lang.Class proxyClass;
    static java.lang.Class mapClass;
    static java.lang.Class integerClass;
    static java.lang.Class baseRemoteClass;
    static java.lang.Class transactionClass;
    static java.lang.Class netDeviceRemoteClass;
    static java.lang.Class baseBeanArrayClass;
    static java.lang.Class dateClass;
    static java.lang.Class objectClass;
    static java.lang.Class wsmRemoteClass;
    static java.lang.Class serializableClass;
    static java.lang.Class wsmDebugVisibleCommandClass;
    static java.lang.Class booleanArrayClass;
    static java.lang.Class authorizationRequestClass;
    static java.lang.Class baseDebugVisibleCommandClass;
    static java.lang.Class baseBeanClass;
    static java.lang.Class cardTechnologyClass;
    static java.lang.Class wsmRingClass;
    static java.lang.Class axsHardwareClass;
    static java.lang.Class netDeviceCommandClass;
    static java.lang.Class extDbTypeArrayClass;
    static java.lang.Class alarmEmitterClass;
    static java.lang.Class acknowledgeNotifierClass;
    static java.lang.Class filtrableAlarmEmitterClass;
    static java.lang.Class stringClass;
    static java.lang.Class netDeviceGetterClass;
    static java.lang.Class baseCommandClass;
    static java.lang.Class baseGetterClass;
    static java.lang.Class wsmVisibleCommandClass;
    static java.lang.Class netDeviceVisibleCommandClass;
    static java.lang.Class beanKeyClass;
    static java.lang.Class stringArrayClass;
    static java.lang.Class baseSetterClass;
    static java.lang.Class timeSetterRemoteClass;
    static java.lang.Class writerClass;
    // Resolves the remote interface methods once, loading each interface class lazily
    static {
        // One try covers every lookup, so the first missing method stops the whole initialization
        // and the lookups after it never run.
        try {
            // getMethod with an empty Class array selects the public zero-parameter acknowledge on
            // AlarmEmitter. This is also the first use of alarmEmitterClass, so the class is
            // loaded here.
            acknowledgeMethod0 =
                (alarmEmitterClass == null
                    ? (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))
                    : alarmEmitterClass).getMethod("acknowledge", new java.lang.Class [] {});
            // Short.TYPE is the primitive short class. Resolving with Short.class instead would
            // find no method when the interface declares short.
            acknowledgeMethod1 =
                (filtrableAlarmEmitterClass == null
                    ? (filtrableAlarmEmitterClass =
                        classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))
                    : filtrableAlarmEmitterClass).getMethod(
                    "acknowledge",
                    new java.lang.Class [] {
                        Short.TYPE
                    });
            // The first use of both wsmVisibleCommandClass and axsIdClass; every later ternary for
            // them reads the cached value.
            acquireFieldManagerMethod2 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod(
                    "acquireFieldManager",
                    new java.lang.Class [] {
                        axsIdClass == null
                            ? (axsIdClass = classForName("axs.object.beans.AxsId"))
                            : axsIdClass
                    });
            acquireFieldManagerNowMethod3 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod(
                    "acquireFieldManagerNow",
                    new java.lang.Class [] {});
            acquireSiteFieldManagerMethod4 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod(
                    "acquireSiteFieldManager",
                    new java.lang.Class [] {
                        axsIdClass == null
                            ? (axsIdClass = classForName("axs.object.beans.AxsId"))
                            : axsIdClass
                    });
            askListPostEvacuationMethod5 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod(
                    "askListPostEvacuation",
                    new java.lang.Class [] {});
            backupPropertiesMethod6 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod(
                    "backupProperties",
                    new java.lang.Class [] {
                        axsIdClass == null
                            ? (axsIdClass = classForName("axs.object.beans.AxsId"))
                            : axsIdClass
                    });
            // In a single expression the first String ternary loads and stores stringClass, and
            // the next two see it as non-null and reuse it, so three entries cost one
            // Class.forName.
            changeConfigurationMethod7 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod(
                    "changeConfiguration",
                    new java.lang.Class [] {
                        stringClass == null
                            ? (stringClass = classForName("java.lang.String"))
                            : stringClass,
                        stringClass == null
                            ? (stringClass = classForName("java.lang.String"))
                            : stringClass,
                        stringClass == null
                            ? (stringClass = classForName("java.lang.String"))
                            : stringClass
                    });
            checkTimeMethod8 =
                (netDeviceVisibleCommandClass == null
                    ? (netDeviceVisibleCommandClass =
                        classForName("axs.interfaces.visible.NetDeviceVisibleCommand"))
                    : netDeviceVisibleCommandClass).getMethod("checkTime", new java.lang.Class [] {});
            configureControllersMethod9 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod(
                    "configureControllers",
                    new java.lang.Class [] {});
            executeJobMethod10 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod(
                    "executeJob",
                    new java.lang.Class [] {
                        integerClass == null
                            ? (integerClass = classForName("java.lang.Integer"))
                            : integerClass
                    });
            // Byte.TYPE selects the primitive byte parameter on BaseRemote.
            getAlarmCodeFromStatusBitMethod11 =
                (baseRemoteClass == null
                    ? (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))
                    : baseRemoteClass).getMethod(
                    "getAlarmCodeFromStatusBit",
                    new java.lang.Class [] {
                        Byte.TYPE
                    });
            getAlarmCodesMethod12 =
                (filtrableAlarmEmitterClass == null
                    ? (filtrableAlarmEmitterClass =
                        classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))
                    : filtrableAlarmEmitterClass).getMethod(
                    "getAlarmCodes",
                    new java.lang.Class [] {});
            getAxsBeanMethod13 =
                (baseRemoteClass == null
                    ? (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))
                    : baseRemoteClass).getMethod("getAxsBean", new java.lang.Class [] {});
            // getBrowserUrl is looked up on WsmRemote itself, and its parameter list mixes an
            // interface type with Integer.TYPE.
            getBrowserUrlMethod14 =
                (wsmRemoteClass == null
                    ? (wsmRemoteClass = classForName("axs.interfaces.remote.WsmRemote"))
                    : wsmRemoteClass).getMethod(
                    "getBrowserUrl",
                    new java.lang.Class [] {
                        transactionClass == null
                            ? (transactionClass = classForName("axs.interfaces.db.ITransaction"))
                            : transactionClass,
                        Integer.TYPE
                    });
            getBuffersStatisticsMethod15 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod(
                    "getBuffersStatistics",
                    new java.lang.Class [] {});
            getDbQueueStatisticsMethod16 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod(
                    "getDbQueueStatistics",
                    new java.lang.Class [] {});
            getFirstStartMethod17 =
                (netDeviceCommandClass == null
                    ? (netDeviceCommandClass =
                        classForName("axs.interfaces.command.NetDeviceCommand"))
                    : netDeviceCommandClass).getMethod("getFirstStart", new java.lang.Class [] {});
            getHACInfoMethod18 =
                (netDeviceRemoteClass == null
                    ? (netDeviceRemoteClass =
                        classForName("axs.interfaces.remote.NetDeviceRemote"))
                    : netDeviceRemoteClass).getMethod("getHACInfo", new java.lang.Class [] {});
            getHardwareInfoMethod19 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod(
                    "getHardwareInfo",
                    new java.lang.Class [] {
                        axsIdClass == null
                            ? (axsIdClass = classForName("axs.object.beans.AxsId"))
                            : axsIdClass
                    });
            getHwsInfoMethod20 =
                (netDeviceRemoteClass == null
                    ? (netDeviceRemoteClass =
                        classForName("axs.interfaces.remote.NetDeviceRemote"))
                    : netDeviceRemoteClass).getMethod("getHwsInfo", new java.lang.Class [] {});
            getInfoMethod21 =
                (baseRemoteClass == null
                    ? (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))
                    : baseRemoteClass).getMethod("getInfo", new java.lang.Class [] {});
            getInitTimeMethod22 =
                (netDeviceRemoteClass == null
                    ? (netDeviceRemoteClass =
                        classForName("axs.interfaces.remote.NetDeviceRemote"))
                    : netDeviceRemoteClass).getMethod("getInitTime", new java.lang.Class [] {});
            getLastStartMethod23 =
                (netDeviceCommandClass == null
                    ? (netDeviceCommandClass =
                        classForName("axs.interfaces.command.NetDeviceCommand"))
                    : netDeviceCommandClass).getMethod("getLastStart", new java.lang.Class [] {});
            getLastStopMethod24 =
                (netDeviceCommandClass == null
                    ? (netDeviceCommandClass =
                        classForName("axs.interfaces.command.NetDeviceCommand"))
                    : netDeviceCommandClass).getMethod("getLastStop", new java.lang.Class [] {});
            getMTSInfoMethod25 =
                (netDeviceRemoteClass == null
                    ? (netDeviceRemoteClass =
                        classForName("axs.interfaces.remote.NetDeviceRemote"))
                    : netDeviceRemoteClass).getMethod("getMTSInfo", new java.lang.Class [] {});
            getMaxMemoryUsedMethod26 =
                (netDeviceRemoteClass == null
                    ? (netDeviceRemoteClass =
                        classForName("axs.interfaces.remote.NetDeviceRemote"))
                    : netDeviceRemoteClass).getMethod("getMaxMemoryUsed", new java.lang.Class [] {});
            getNtpInfoMethod27 =
                (netDeviceRemoteClass == null
                    ? (netDeviceRemoteClass =
                        classForName("axs.interfaces.remote.NetDeviceRemote"))
                    : netDeviceRemoteClass).getMethod("getNtpInfo", new java.lang.Class [] {});
            // Integer.TYPE marks a primitive int parameter, which is why the stub boxes fileId
            // when calling.
            getRemoteFileArchiveBeanMethod28 =
                (wsmRemoteClass == null
                    ? (wsmRemoteClass = classForName("axs.interfaces.remote.WsmRemote"))
                    : wsmRemoteClass).getMethod(
                    "getRemoteFileArchiveBean",
                    new java.lang.Class [] {
                        Integer.TYPE
                    });
            getRemoteFileDownloadFmMethod29 =
                (wsmRemoteClass == null
                    ? (wsmRemoteClass = classForName("axs.interfaces.remote.WsmRemote"))
                    : wsmRemoteClass).getMethod(
                    "getRemoteFileDownloadFm",
                    new java.lang.Class [] {
                        Integer.TYPE,
                        beanKeyClass == null
                            ? (beanKeyClass = classForName("axs.object.beans.BeanKey"))
                            : beanKeyClass
                    });
            getRemoteSoftwareUpdateMethod30 =
                (wsmRemoteClass == null
                    ? (wsmRemoteClass = classForName("axs.interfaces.remote.WsmRemote"))
                    : wsmRemoteClass).getMethod(
                    "getRemoteSoftwareUpdate",
                    new java.lang.Class [] {
                        axsHardwareClass == null
                            ? (axsHardwareClass = classForName("axs.beans.AxsHardware"))
                            : axsHardwareClass
                    });
            getStatusMethod31 =
                (baseCommandClass == null
                    ? (baseCommandClass = classForName("axs.interfaces.command.BaseCommand"))
                    : baseCommandClass).getMethod("getStatus", new java.lang.Class [] {});
            getSvsInfoMethod32 =
                (netDeviceRemoteClass == null
                    ? (netDeviceRemoteClass =
                        classForName("axs.interfaces.remote.NetDeviceRemote"))
                    : netDeviceRemoteClass).getMethod("getSvsInfo", new java.lang.Class [] {});
            getSystemStatsMethod33 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod(
                    "getSystemStats",
                    new java.lang.Class [] {
                        axsIdClass == null
                            ? (axsIdClass = classForName("axs.object.beans.AxsId"))
                            : axsIdClass
                    });
            getTTSInfoMethod34 =
                (netDeviceRemoteClass == null
                    ? (netDeviceRemoteClass =
                        classForName("axs.interfaces.remote.NetDeviceRemote"))
                    : netDeviceRemoteClass).getMethod("getTTSInfo", new java.lang.Class [] {});
            getTagMethod35 =
                (baseRemoteClass == null
                    ? (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))
                    : baseRemoteClass).getMethod("getTag", new java.lang.Class [] {});
            getTimeMemoryUsedMethod36 =
                (netDeviceRemoteClass == null
                    ? (netDeviceRemoteClass =
                        classForName("axs.interfaces.remote.NetDeviceRemote"))
                    : netDeviceRemoteClass).getMethod("getTimeMemoryUsed", new java.lang.Class [] {});
            haltMethod37 =
                (netDeviceVisibleCommandClass == null
                    ? (netDeviceVisibleCommandClass =
                        classForName("axs.interfaces.visible.NetDeviceVisibleCommand"))
                    : netDeviceVisibleCommandClass).getMethod("halt", new java.lang.Class [] {});
            // The name starting with an opening bracket and ending with a semicolon is the binary
            // name Class.forName accepts for the String array type.
            hardCloseMethod38 =
                (wsmRingClass == null
                    ? (wsmRingClass = classForName("axs.interfaces.intercom.WsmRing"))
                    : wsmRingClass).getMethod("hardClose", new java.lang.Class [] {
                    Integer.TYPE,
                    Short.TYPE,
                    stringArrayClass == null
                        ? (stringArrayClass = classForName("[Ljava.lang.String;"))
                        : stringArrayClass
                });
            isAxsHardwareMethod39 =
                (netDeviceCommandClass == null
                    ? (netDeviceCommandClass =
                        classForName("axs.interfaces.command.NetDeviceCommand"))
                    : netDeviceCommandClass).getMethod("isAxsHardware", new java.lang.Class [] {});
            isCommunicationFailureMethod40 =
                (netDeviceGetterClass == null
                    ? (netDeviceGetterClass =
                        classForName("axs.interfaces.getter.NetDeviceGetter"))
                    : netDeviceGetterClass).getMethod("isCommunicationFailure", new java.lang.Class [] {});
            isDisabledMethod41 =
                (baseGetterClass == null
                    ? (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))
                    : baseGetterClass).getMethod("isDisabled", new java.lang.Class [] {});
            isFilterEnabledMethod42 =
                (alarmEmitterClass == null
                    ? (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))
                    : alarmEmitterClass).getMethod(
                    "isFilterEnabled",
                    new java.lang.Class [] {});
            isMaintenanceMethod43 =
                (baseGetterClass == null
                    ? (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))
                    : baseGetterClass).getMethod("isMaintenance", new java.lang.Class [] {});
            isNormalMethod44 =
                (baseGetterClass == null
                    ? (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))
                    : baseGetterClass).getMethod("isNormal", new java.lang.Class [] {});
            isUnconfiguredMethod45 =
                (baseGetterClass == null
                    ? (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))
                    : baseGetterClass).getMethod("isUnconfigured", new java.lang.Class [] {});
            notifyStatusChangeMethod46 =
                (filtrableAlarmEmitterClass == null
                    ? (filtrableAlarmEmitterClass =
                        classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))
                    : filtrableAlarmEmitterClass).getMethod(
                    "notifyStatusChange",
                    new java.lang.Class [] {
                        Byte.TYPE,
                        Boolean.TYPE,
                        Short.TYPE
                    });
            notifyStatusChangeMethod47 =
                (filtrableAlarmEmitterClass == null
                    ? (filtrableAlarmEmitterClass =
                        classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))
                    : filtrableAlarmEmitterClass).getMethod(
                    "notifyStatusChange",
                    new java.lang.Class [] {
                        Byte.TYPE,
                        Boolean.TYPE,
                        Short.TYPE,
                        objectClass == null
                            ? (objectClass = classForName("java.lang.Object"))
                            : objectClass
                    });
            performPathControlMethod48 =
                (wsmCommandClass == null
                    ? (wsmCommandClass = classForName("axs.interfaces.command.WsmCommand"))
                    : wsmCommandClass).getMethod(
                    "performPathControl",
                    new java.lang.Class [] {
                        cardKeyClass == null
                            ? (cardKeyClass = classForName("axs.db.types.CardKey"))
                            : cardKeyClass,
                        Integer.TYPE,
                        Integer.TYPE
                    });
            // The only lookup on IProxy; proxyClass is used nowhere else.
            pingMethod49 =
                (proxyClass == null
                    ? (proxyClass = classForName("axs.interfaces.remote.IProxy"))
                    : proxyClass).getMethod("ping", new java.lang.Class [] {});
            // The BaseBean array type is loaded by its binary array name, which differs from the
            // element class cached in baseBeanClass.
            putBaseBeansMethod50 =
                (wsmRemoteClass == null
                    ? (wsmRemoteClass = classForName("axs.interfaces.remote.WsmRemote"))
                    : wsmRemoteClass).getMethod(
                    "putBaseBeans",
                    new java.lang.Class [] {
                        baseBeanArrayClass == null
                            ? (baseBeanArrayClass = classForName("[Laxs.object.beans.BaseBean;"))
                            : baseBeanArrayClass
                    });
            rebootMethod51 =
                (netDeviceVisibleCommandClass == null
                    ? (netDeviceVisibleCommandClass =
                        classForName("axs.interfaces.visible.NetDeviceVisibleCommand"))
                    : netDeviceVisibleCommandClass).getMethod("reboot", new java.lang.Class [] {});
            recoverMethod52 =
                (netDeviceVisibleCommandClass == null
                    ? (netDeviceVisibleCommandClass =
                        classForName("axs.interfaces.visible.NetDeviceVisibleCommand"))
                    : netDeviceVisibleCommandClass).getMethod("recover", new java.lang.Class [] {});
            recoverAlarmsMethod53 =
                (netDeviceRemoteClass == null
                    ? (netDeviceRemoteClass =
                        classForName("axs.interfaces.remote.NetDeviceRemote"))
                    : netDeviceRemoteClass).getMethod(
                    "recoverAlarms",
                    new java.lang.Class [] {
                        dateClass == null
                            ? (dateClass = classForName("java.util.Date"))
                            : dateClass
                    });
            recoverEventsMethod54 =
                (netDeviceRemoteClass == null
                    ? (netDeviceRemoteClass =
                        classForName("axs.interfaces.remote.NetDeviceRemote"))
                    : netDeviceRemoteClass).getMethod(
                    "recoverEvents",
                    new java.lang.Class [] {
                        dateClass == null
                            ? (dateClass = classForName("java.util.Date"))
                            : dateClass
                    });
            recoverTransactionsMethod55 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod(
                    "recoverTransactions",
                    new java.lang.Class [] {
                        dateClass == null
                            ? (dateClass = classForName("java.util.Date"))
                            : dateClass
                    });
            redoExportImageFromCriteriaMethod56 =
                (wsmCommandClass == null
                    ? (wsmCommandClass = classForName("axs.interfaces.command.WsmCommand"))
                    : wsmCommandClass).getMethod(
                    "redoExportImageFromCriteria",
                    new java.lang.Class [] {
                        serializableClass == null
                            ? (serializableClass = classForName("java.io.Serializable"))
                            : serializableClass
                    });
            redoExportTransactionMethod57 =
                (wsmDebugVisibleCommandClass == null
                    ? (wsmDebugVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmDebugVisibleCommand"))
                    : wsmDebugVisibleCommandClass).getMethod(
                    "redoExportTransaction",
                    new java.lang.Class [] {
                        dateClass == null
                            ? (dateClass = classForName("java.util.Date"))
                            : dateClass,
                        dateClass == null
                            ? (dateClass = classForName("java.util.Date"))
                            : dateClass
                    });
            // The binary name of the primitive boolean array type is loaded here and stored in
            // booleanArrayClass.
            redoExportTransactionFromCriteriaMethod58 =
                (wsmCommandClass == null
                    ? (wsmCommandClass = classForName("axs.interfaces.command.WsmCommand"))
                    : wsmCommandClass).getMethod(
                    "redoExportTransactionFromCriteria",
                    new java.lang.Class [] {
                        serializableClass == null
                            ? (serializableClass = classForName("java.io.Serializable"))
                            : serializableClass,
                        booleanArrayClass == null
                            ? (booleanArrayClass = classForName("[Z"))
                            : booleanArrayClass
                    });
            requestAuthorizationMethod59 =
                (wsmRemoteClass == null
                    ? (wsmRemoteClass = classForName("axs.interfaces.remote.WsmRemote"))
                    : wsmRemoteClass).getMethod(
                    "requestAuthorization",
                    new java.lang.Class [] {
                        authorizationRequestClass == null
                            ? (authorizationRequestClass =
                                classForName("axs.beans.AuthorizationRequest"))
                            : authorizationRequestClass
                    });
            requestDownloadMethod60 =
                (wsmRemoteClass == null
                    ? (wsmRemoteClass = classForName("axs.interfaces.remote.WsmRemote"))
                    : wsmRemoteClass).getMethod(
                    "requestDownload",
                    new java.lang.Class [] {
                        Integer.TYPE
                    });
            requestNotifyMethod61 =
                (wsmRingClass == null
                    ? (wsmRingClass = classForName("axs.interfaces.intercom.WsmRing"))
                    : wsmRingClass).getMethod(
                    "requestNotify",
                    new java.lang.Class [] {
                        integerClass == null
                            ? (integerClass = classForName("java.lang.Integer"))
                            : integerClass
                    });
            requestRingCallMethod62 =
                (wsmRingClass == null
                    ? (wsmRingClass = classForName("axs.interfaces.intercom.WsmRing"))
                    : wsmRingClass).getMethod("requestRingCall", new java.lang.Class [] {
                    Integer.TYPE,
                    Short.TYPE,
                    stringArrayClass == null
                        ? (stringArrayClass = classForName("[Ljava.lang.String;"))
                        : stringArrayClass,
                    Integer.TYPE
                });
            resetApbUserMethod63 =
                (wsmCommandClass == null
                    ? (wsmCommandClass = classForName("axs.interfaces.command.WsmCommand"))
                    : wsmCommandClass).getMethod(
                    "resetApbUser",
                    new java.lang.Class [] {
                        integerClass == null
                            ? (integerClass = classForName("java.lang.Integer"))
                            : integerClass
                    });
            resetApbUsersMapMethod64 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod(
                    "resetApbUsersMap",
                    new java.lang.Class [] {
                        integerClass == null
                            ? (integerClass = classForName("java.lang.Integer"))
                            : integerClass
                    });
            restartMethod65 =
                (netDeviceVisibleCommandClass == null
                    ? (netDeviceVisibleCommandClass =
                        classForName("axs.interfaces.visible.NetDeviceVisibleCommand"))
                    : netDeviceVisibleCommandClass).getMethod("restart", new java.lang.Class [] {});
            restartJVMMethod66 =
                (netDeviceVisibleCommandClass == null
                    ? (netDeviceVisibleCommandClass =
                        classForName("axs.interfaces.visible.NetDeviceVisibleCommand"))
                    : netDeviceVisibleCommandClass).getMethod("restartJVM", new java.lang.Class [] {});
            restartModuleMethod67 =
                (baseDebugVisibleCommandClass == null
                    ? (baseDebugVisibleCommandClass =
                        classForName("axs.interfaces.visible.BaseDebugVisibleCommand"))
                    : baseDebugVisibleCommandClass).getMethod(
                    "restartModule",
                    new java.lang.Class [] {});
            restartWebServerMethod68 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod(
                    "restartWebServer",
                    new java.lang.Class [] {});
            restorePropertiesMethod69 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod(
                    "restoreProperties",
                    new java.lang.Class [] {
                        axsIdClass == null
                            ? (axsIdClass = classForName("axs.object.beans.AxsId"))
                            : axsIdClass
                    });
            // The seven Class entries here fix the order the saveEvent stub uses when packing its
            // arguments, so a change to one side needs the same change to the other.
            saveEventMethod70 =
                (filtrableAlarmEmitterClass == null
                    ? (filtrableAlarmEmitterClass =
                        classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))
                    : filtrableAlarmEmitterClass).getMethod(
                    "saveEvent",
                    new java.lang.Class [] {
                        baseBeanClass == null
                            ? (baseBeanClass = classForName("axs.object.beans.BaseBean"))
                            : baseBeanClass,
                        Integer.TYPE,
                        Short.TYPE,
                        Boolean.TYPE,
                        objectClass == null
                            ? (objectClass = classForName("java.lang.Object"))
                            : objectClass,
                        Long.TYPE,
                        extDbTypeArrayClass == null
                            ? (extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;"))
                            : extDbTypeArrayClass
                    });
            sendEmailMethod71 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod(
                    "sendEmail",
                    new java.lang.Class [] {
                        stringClass == null
                            ? (stringClass = classForName("java.lang.String"))
                            : stringClass,
                        stringClass == null
                            ? (stringClass = classForName("java.lang.String"))
                            : stringClass,
                        stringArrayClass == null
                            ? (stringArrayClass = classForName("[Ljava.lang.String;"))
                            : stringArrayClass
                    });
            sendLogsMethod72 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod("sendLogs", new java.lang.Class [] {});
            setAcknowledgeNotifierMethod73 =
                (alarmEmitterClass == null
                    ? (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))
                    : alarmEmitterClass).getMethod(
                    "setAcknowledgeNotifier",
                    new java.lang.Class [] {
                        acknowledgeNotifierClass == null
                            ? (acknowledgeNotifierClass =
                                classForName("axs.interfaces.remote.AcknowledgeNotifier"))
                            : acknowledgeNotifierClass
                    });
            setDisabledMethod74 =
                (baseSetterClass == null
                    ? (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))
                    : baseSetterClass).getMethod(
                    "setDisabled",
                    new java.lang.Class [] {
                        Boolean.TYPE
                    });
            setMaintenanceMethod75 =
                (baseSetterClass == null
                    ? (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))
                    : baseSetterClass).getMethod(
                    "setMaintenance",
                    new java.lang.Class [] {
                        Boolean.TYPE
                    });
            setNormalMethod76 =
                (baseSetterClass == null
                    ? (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))
                    : baseSetterClass).getMethod("setNormal", new java.lang.Class [] {});
            setServerParametersMethod77 =
                (netDeviceRemoteClass == null
                    ? (netDeviceRemoteClass =
                        classForName("axs.interfaces.remote.NetDeviceRemote"))
                    : netDeviceRemoteClass).getMethod(
                    "setServerParameters",
                    new java.lang.Class [] {
                        mapClass == null
                            ? (mapClass = classForName("java.util.Map"))
                            : mapClass
                    });
            // The long overload of setTime comes from TimeSetterRemote; the Date overload in the
            // next lookup comes from WsmVisibleCommand.
            setTimeMethod78 =
                (timeSetterRemoteClass == null
                    ? (timeSetterRemoteClass =
                        classForName("axs.interfaces.remote.TimeSetterRemote"))
                    : timeSetterRemoteClass).getMethod(
                    "setTime",
                    new java.lang.Class [] {
                        Long.TYPE
                    });
            setTimeMethod79 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod(
                    "setTime",
                    new java.lang.Class [] {
                        dateClass == null
                            ? (dateClass = classForName("java.util.Date"))
                            : dateClass
                    });
            setUnconfiguredMethod80 =
                (baseSetterClass == null
                    ? (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))
                    : baseSetterClass).getMethod(
                    "setUnconfigured",
                    new java.lang.Class [] {
                        Boolean.TYPE
                    });
            shutdownMethod81 =
                (netDeviceCommandClass == null
                    ? (netDeviceCommandClass =
                        classForName("axs.interfaces.command.NetDeviceCommand"))
                    : netDeviceCommandClass).getMethod("shutdown", new java.lang.Class [] {});
            // The Writer overload of shutdown is kept apart from the parameterless one by its
            // Class array.
            shutdownMethod82 =
                (netDeviceCommandClass == null
                    ? (netDeviceCommandClass =
                        classForName("axs.interfaces.command.NetDeviceCommand"))
                    : netDeviceCommandClass).getMethod(
                    "shutdown",
                    new java.lang.Class [] {
                        writerClass == null
                            ? (writerClass = classForName("java.io.Writer"))
                            : writerClass,
                        Integer.TYPE,
                        Integer.TYPE
                    });
            softwareReleaseMethod83 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod("softwareRelease", new java.lang.Class [] {});
            specialRequestRingCallMethod84 =
                (wsmRingClass == null
                    ? (wsmRingClass = classForName("axs.interfaces.intercom.WsmRing"))
                    : wsmRingClass).getMethod("specialRequestRingCall", new java.lang.Class [] {
                    Integer.TYPE,
                    Short.TYPE,
                    stringArrayClass == null
                        ? (stringArrayClass = classForName("[Ljava.lang.String;"))
                        : stringArrayClass,
                    Integer.TYPE
                });
            startJobSchedulerMethod85 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod(
                    "startJobScheduler",
                    new java.lang.Class [] {});
            stopDbSynchronizationMethod86 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod(
                    "stopDbSynchronization",
                    new java.lang.Class [] {
                        axsIdClass == null
                            ? (axsIdClass = classForName("axs.object.beans.AxsId"))
                            : axsIdClass
                    });
            stopJobMethod87 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod(
                    "stopJob",
                    new java.lang.Class [] {
                        integerClass == null
                            ? (integerClass = classForName("java.lang.Integer"))
                            : integerClass
                    });
            stopJobSchedulerMethod88 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod(
                    "stopJobScheduler",
                    new java.lang.Class [] {});
            systemExitMethod89 =
                (netDeviceCommandClass == null
                    ? (netDeviceCommandClass =
                        classForName("axs.interfaces.command.NetDeviceCommand"))
                    : netDeviceCommandClass).getMethod("systemExit", new java.lang.Class [] {});
            telnetCommandMethod90 =
                (netDeviceRemoteClass == null
                    ? (netDeviceRemoteClass =
                        classForName("axs.interfaces.remote.NetDeviceRemote"))
                    : netDeviceRemoteClass).getMethod(
                    "telnetCommand",
                    new java.lang.Class [] {
                        stringClass == null
                            ? (stringClass = classForName("java.lang.String"))
                            : stringClass
                    });
            unsetAcknowledgeNotifierMethod91 =
                (alarmEmitterClass == null
                    ? (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))
                    : alarmEmitterClass).getMethod(
                    "unsetAcknowledgeNotifier",
                    new java.lang.Class [] {
                        acknowledgeNotifierClass == null
                            ? (acknowledgeNotifierClass =
                                classForName("axs.interfaces.remote.AcknowledgeNotifier"))
                            : acknowledgeNotifierClass
                    });
            updateCardMethod92 =
                (wsmRemoteClass == null
                    ? (wsmRemoteClass = classForName("axs.interfaces.remote.WsmRemote"))
                    : wsmRemoteClass).getMethod(
                    "updateCard",
                    new java.lang.Class [] {
                        cardTechnologyClass == null
                            ? (cardTechnologyClass = classForName("axs.db.types.CardTechnology"))
                            : cardTechnologyClass
                    });
            updateFmSoftwareMethod93 =
                (wsmVisibleCommandClass == null
                    ? (wsmVisibleCommandClass =
                        classForName("axs.interfaces.visible.WsmVisibleCommand"))
                    : wsmVisibleCommandClass).getMethod(
                    "updateFmSoftware",
                    new java.lang.Class [] {
                        axsIdClass == null
                            ? (axsIdClass = classForName("axs.object.beans.AxsId"))
                            : axsIdClass
                    });
            writeSupervisedTransitMethod94 =
                (wsmCommandClass == null
                    ? (wsmCommandClass = classForName("axs.interfaces.command.WsmCommand"))
                    : wsmCommandClass).getMethod("writeSupervisedTransit", new java.lang.Class [] {
                    Long.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Boolean.TYPE,
                    stringClass == null
                        ? (stringClass = classForName("java.lang.String"))
                        : stringClass
                });
        } catch (java.lang.NoSuchMethodException e) {
            // NoSuchMethodException is checked and cannot leave a static initializer, so it is
            // turned into an Error. Errors leave class initialization without wrapping; the class
            // is then erroneous, and later uses raise NoClassDefFoundError.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    // Loads a class by name, turning a missing class into NoClassDefFoundError
    static java.lang.Class classForName(java.lang.String name) {
        try {
            // Class.forName with one argument loads through the class loader of this stub class
            // and initializes the class it finds.
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            // Only the message of the ClassNotFoundException is kept. The error is unchecked, so
            // it can leave the static initializer, where it stops initialization like the
            // NoSuchMethodError above.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

}
