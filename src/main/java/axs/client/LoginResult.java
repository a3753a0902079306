package axs.client;

import java.io.Serializable;

/**
 * Class responsible for wrapping the result from the login operation
 */
public class LoginResult implements Serializable
{

  private static final long serialVersionUID = -4284176304639358291L;

  /**
   * ClientManager, null if failed to make the login
   */
  private ClientManager cm;
  
  /**
   * Boolean flag that manages the two different possible cases for ClientManager being null
   */
  private boolean noSession;
  
  /**
   * Result code
   */
  private int loginResultCode;
  
  /**
   * Whether the client is connected
   */
  private boolean connected;
  

  /**
   * ctor
   * 
   * @param cm
   * @param loginResultCode
   */
  public LoginResult(ClientManager cm, int loginResultCode)
  {
    setCm(cm);
    setLoginResultCode(loginResultCode);
    // noSession is worked out from cm only here. Later setCm calls do not update it, and connected
    // always starts false.
    setNoSession(cm == null);
    setConnected(false);
  }
  

  public void setCm(ClientManager cm)
  {
    this.cm = cm;
  }

  
  public ClientManager getCm()
  {
    return cm;
  }
  

  public void setLoginResultCode(int loginResultCode)
  {
    this.loginResultCode = loginResultCode;
  }
  

  public int getLoginResultCode()
  {
    return loginResultCode;
  }

  
  public boolean isNoSession()
  {
    return noSession;
  }
  
  
  /**
   * Set independently of cm, so after a later setCm the two can disagree.
   */
  public void setNoSession(boolean noSession)
  {
    this.noSession = noSession;
  }
  

  public void setConnected(boolean connected)
  {
    this.connected = connected;
  }
  

  public boolean isConnected()
  {
    return connected;
  }
}
