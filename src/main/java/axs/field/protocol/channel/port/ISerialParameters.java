/*
 * Configuration contract for a serial link: port name per platform, speed, framing, flow control
 * and timeouts, plus reload support and a copy from another instance.
 */
package axs.field.protocol.channel.port;

import axs.util.SysUtils;

/**
 * Serial port configuration class
 */
public interface ISerialParameters {
  /**
   * Chosen once at class load from SysUtils.isArm: 72 on ARM, otherwise 4.
   */
  int IRQ_PORT = SysUtils.isArm() ? 72 : 4;
  
  /**
   * Default port names for Windows-style and Linux device naming.
   */
  String DOS_PORT      = "COM1",
         LINUX_PORT    = "/dev/ttyS0";
         
  int MAX_DUMMY = 20;
         
  public boolean equals( Object in ); 
  public String getPortName();
  public int getPortSpeed();
  public String getLinPortName();
  public String getWinPortName();

  public void setLinPortName( String in );
  public void setWinPortName( String in );
  public void setPortSpeed( int in );

  public int getDataBit();
  public int getFlowControl() ;
  public int getParity();
  public int getStopBit();
  public int getTimeout();
  public int getIdleTimeout();

  public void setDataBit(int in);
  public void setFlowControl(int in);
  public void setParity(int in);
  public void setStopBit(int in);
  public void setTimeout(int in);

  public void reload();
  public boolean mustReload();
  public int getOpenTimeout() ;
  
  public void set( ISerialParameters in );
}
