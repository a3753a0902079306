/*
 * Client-side RMI stub for SemiAutomaticClient: each method forwards the call to the remote object
 * through the RemoteRef held by RemoteStub, passing a cached Method and a fixed operation number.
 * The static initializer resolves the four Method objects once, loading each Class lazily and
 * caching it in its class$ field; a missing method makes class initialization fail. Runtime and
 * remote exceptions pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package axs.terminal.generic.fc;

import axs.util.control.AnswerImpl;
import axs.util.control.MultiAnswer;
import axs.util.control.semiautomatic.AudioInfo;
import axs.util.control.semiautomatic.SemiAutomaticClient;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

//checkstyle:off
public final class SemiAutomaticSpecificControl_Stub
    extends RemoteStub
    implements SemiAutomaticClient {

    /**
     * Fixed serialization id for the stub class.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Reflective handles resolved once in the static initializer and passed to every remote call.
     */
    private static Method $method_openAudio_0;
    
    private static Method $method_ping_1;
    
    private static Method $method_sendAnswer_2;
    
    private static Method $method_sendMultiAnswer_3;
    
    /* synthetic */
    static Class class$axs$util$control$semiautomatic$SemiAutomaticClient;
    
    /* synthetic */
    static Class class$axs$util$control$semiautomatic$AudioInfo;
    
    /* synthetic */
    static Class class$axs$interfaces$remote$IProxy;
    
    /* synthetic */
    static Class class$axs$util$control$AnswerImpl;
    
    /* synthetic */
    static Class class$axs$util$control$MultiAnswer;
    
    static {
	try {
	    // Each Class is loaded only once and cached in its class$ field; later lookups reuse it.
	    $method_openAudio_0 = ((class$axs$util$control$semiautomatic$SemiAutomaticClient != null) ? class$axs$util$control$semiautomatic$SemiAutomaticClient : (class$axs$util$control$semiautomatic$SemiAutomaticClient = class$("axs.util.control.semiautomatic.SemiAutomaticClient"))).getMethod("openAudio", new Class[] { ((class$axs$util$control$semiautomatic$AudioInfo != null) ? class$axs$util$control$semiautomatic$AudioInfo : (class$axs$util$control$semiautomatic$AudioInfo = class$("axs.util.control.semiautomatic.AudioInfo"))) });
	    // ping is looked up on IProxy rather than on SemiAutomaticClient.
	    $method_ping_1 = ((class$axs$interfaces$remote$IProxy != null) ? class$axs$interfaces$remote$IProxy : (class$axs$interfaces$remote$IProxy = class$("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {  });
	    $method_sendAnswer_2 = ((class$axs$util$control$semiautomatic$SemiAutomaticClient != null) ? class$axs$util$control$semiautomatic$SemiAutomaticClient : (class$axs$util$control$semiautomatic$SemiAutomaticClient = class$("axs.util.control.semiautomatic.SemiAutomaticClient"))).getMethod("sendAnswer", new Class[] { ((class$axs$util$control$AnswerImpl != null) ? class$axs$util$control$AnswerImpl : (class$axs$util$control$AnswerImpl = class$("axs.util.control.AnswerImpl"))) });
	    $method_sendMultiAnswer_3 = ((class$axs$util$control$semiautomatic$SemiAutomaticClient != null) ? class$axs$util$control$semiautomatic$SemiAutomaticClient : (class$axs$util$control$semiautomatic$SemiAutomaticClient = class$("axs.util.control.semiautomatic.SemiAutomaticClient"))).getMethod("sendMultiAnswer", new Class[] { ((class$axs$util$control$MultiAnswer != null) ? class$axs$util$control$MultiAnswer : (class$axs$util$control$MultiAnswer = class$("axs.util.control.MultiAnswer"))) });
	} catch (NoSuchMethodException e) {
	    // A missing method stops class initialization, so the stub is never usable
	    // half-initialized.
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }
    
    /**
     * All calls go through ref, the reference to the remote object given at construction.
     */
    public SemiAutomaticSpecificControl_Stub(RemoteRef ref) {
	super(ref);
    }
    
    public void openAudio(AudioInfo audioinfo) throws RemoteException {
	try {
	    // Arguments travel as an Object array together with the long operation number that
	    // RemoteRef.invoke expects for this method.
	    ref.invoke(this, $method_openAudio_0, new Object[] { audioinfo
								 }, 6735570049725138466L);
	} catch (RuntimeException e) {
	    // Runtime and remote exceptions are rethrown unchanged; any other checked exception is
	    // wrapped, since the interface declares only RemoteException.
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void ping() throws RemoteException {
	try {
	    // ping takes no arguments, so a null array is passed.
	    ref.invoke(this, $method_ping_1, (Object[]) null, 5866401369815527589L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void sendAnswer(AnswerImpl answerimpl) throws RemoteException {
	try {
	    ref.invoke(this, $method_sendAnswer_2, new Object[] { answerimpl
								}, -7736819537720770260L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void sendMultiAnswer(MultiAnswer multianswer)
	throws RemoteException {
	try {
	    ref.invoke(this, $method_sendMultiAnswer_3, new Object[] {
								  multianswer
								  },
		       -5309176460411764585L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* synthetic */
    static Class class$(String x0) {
	try {
	    // Turns a missing class into NoClassDefFoundError, an Error that the static initializer
	    // does not catch.
	    return Class.forName(x0);
	} catch (ClassNotFoundException x1) {
	    throw new NoClassDefFoundError(x1.getMessage());
	}
    }
}
