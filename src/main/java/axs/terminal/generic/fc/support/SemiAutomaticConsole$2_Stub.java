/*
 * Forwards the four SemiAutomaticClient calls, openAudio, ping, sendAnswer and sendMultiAnswer,
 * over RMI through the RemoteRef inherited from RemoteStub. Method objects and the parameter
 * classes they need are looked up once in the static initializer; each call then passes its
 * Method, its arguments in an Object array and a fixed method hash to ref.invoke. None of the four
 * returns a value. Runtime and remote exceptions reach the caller as they are, and any other
 * checked exception comes back wrapped in UnexpectedException.
 */
package axs.terminal.generic.fc.support;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class SemiAutomaticConsole$2_Stub
    extends RemoteStub
    implements axs.util.control.semiautomatic.SemiAutomaticClient {
    private static final long serialVersionUID = 2;
    
    /**
     * Resolved once at class load and shared by all instances; ping is taken from IProxy, the
     * others from SemiAutomaticClient.
     */
    private static java.lang.reflect.Method $method_openAudio_0;
    private static java.lang.reflect.Method $method_ping_1;
    private static java.lang.reflect.Method $method_sendAnswer_2;
    private static java.lang.reflect.Method $method_sendMultiAnswer_3;
    /**
     * Cached Class objects: each ternary in the static block loads a class only while its field is
     * still null, so SemiAutomaticClient is loaded once though three lookups name it.
     */
    static Class semiAutomaticClientClass;
    static Class audioInfoClass;
    static Class iProxyClass;
    static Class answerImplClass;
    static Class multiAnswerClass;
    
    static {
        try {
            $method_openAudio_0 = (semiAutomaticClientClass!=null?semiAutomaticClientClass:(semiAutomaticClientClass=classForName("axs.util.control.semiautomatic.SemiAutomaticClient"))).getMethod("openAudio", new java.lang.Class[] {audioInfoClass!=null?audioInfoClass:(audioInfoClass=classForName("axs.util.control.semiautomatic.AudioInfo"))});
            $method_ping_1 = (iProxyClass!=null?iProxyClass:(iProxyClass=classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[] {});
            $method_sendAnswer_2 = (semiAutomaticClientClass!=null?semiAutomaticClientClass:(semiAutomaticClientClass=classForName("axs.util.control.semiautomatic.SemiAutomaticClient"))).getMethod("sendAnswer", new java.lang.Class[] {answerImplClass!=null?answerImplClass:(answerImplClass=classForName("axs.util.control.AnswerImpl"))});
            $method_sendMultiAnswer_3 = (semiAutomaticClientClass!=null?semiAutomaticClientClass:(semiAutomaticClientClass=classForName("axs.util.control.semiautomatic.SemiAutomaticClient"))).getMethod("sendMultiAnswer", new java.lang.Class[] {multiAnswerClass!=null?multiAnswerClass:(multiAnswerClass=classForName("axs.util.control.MultiAnswer"))});
        } catch (java.lang.NoSuchMethodException e) {
            // Thrown when an interface does not declare a looked-up method, so the class fails to
            // initialize instead of holding a null Method.
            throw new java.lang.NoSuchMethodError(
                "stub class initialization failed");
        }
    }
    
    // constructors
    public SemiAutomaticConsole$2_Stub(RemoteRef ref) {
        super(ref);
    }
    static Class classForName(String cl) {
        try {
            return Class.forName(cl);
        } catch(ClassNotFoundException e) {
            // ClassNotFoundException is checked and cannot leave a static initializer, so it is
            // rethrown as NoClassDefFoundError.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    // methods from remote interfaces
    
    // implementation of openAudio(axs.util.control.semiautomatic.AudioInfo)
    public void openAudio(axs.util.control.semiautomatic.AudioInfo $param_AudioInfo_1)
        throws java.rmi.RemoteException
    {
        try {
            // The AudioInfo is sent as the only element of the argument array.
            ref.invoke(this, $method_openAudio_0, new java.lang.Object[] {$param_AudioInfo_1}, 6735570049725138466L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
    
    // implementation of ping()
    public void ping()
        throws java.rmi.RemoteException
    {
        try {
            // No arguments, so null is passed instead of an empty array.
            ref.invoke(this, $method_ping_1, null, 5866401369815527589L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
    
    // implementation of sendAnswer(axs.util.control.AnswerImpl)
    public void sendAnswer(axs.util.control.AnswerImpl $param_AnswerImpl_1)
        throws java.rmi.RemoteException
    {
        try {
            // The AnswerImpl is sent as the only argument; the hash identifies sendAnswer on the
            // remote side.
            ref.invoke(this, $method_sendAnswer_2, new java.lang.Object[] {$param_AnswerImpl_1}, -7736819537720770260L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
    
    // implementation of sendMultiAnswer(axs.util.control.MultiAnswer)
    public void sendMultiAnswer(axs.util.control.MultiAnswer $param_MultiAnswer_1)
        throws java.rmi.RemoteException
    {
        try {
            // Same pattern as sendAnswer, with a MultiAnswer as the only argument.
            ref.invoke(this, $method_sendMultiAnswer_3, new java.lang.Object[] {$param_MultiAnswer_1}, -5309176460411764585L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
}
