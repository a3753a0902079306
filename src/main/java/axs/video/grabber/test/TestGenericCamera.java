/*
 * Test harness that keeps pulling frames from a network camera and showing them in viewer windows,
 * either from the command line through main or as a Startable driven by run and shutdown. perform
 * reads the options into fields, builds the camera and three windows, then loops: showTest fetches
 * and shows a frame, the loop sleeps refresh milliseconds, and it stops after loops passes or once
 * shutdown sets finished. showImage times each fetch and writes that time and the scale into the
 * window title. Both debug overloads send output to the injected Debugger, or to the console when
 * none was given and -debug is on.
 */
package axs.video.grabber.test;

import axs.interfaces.Debugger;
import axs.starter.Startable;
import axs.util.TextUtils;
import axs.util.image.ImageUtils;
import axs.util.image.ViewImage;
import axs.util.net.camera.GenericCamera;
import axs.util.net.camera.MobotixOldCamera;
import axs.util.properties.Properties;
import axs.util.time.GlobalTimeFormats;

import java.awt.Image;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Date;

public class  TestGenericCamera
  implements Startable
{
  public static void main(String [] args)
  {
    TestGenericCamera rvt = new TestGenericCamera();

    try
    {
      rvt.perform(args);
    }
    catch(Throwable t)
    {
      rvt.debug(t);
      // The usage hint also goes through debug, so -debug:false hides it along with every other
      // console message.
      rvt.debug("Usage: java TestGenericCamera IP PT ");
    }

    // Exit is forced even on success, which also closes the open viewer windows.
    System.exit(0);
  }
  //=================================================================================================
  public TestGenericCamera()
  {
    this(null);
  }
  //=================================================================================================
  public TestGenericCamera(Debugger dbg)
  {
	    this.debugger = dbg;
  }

    //=================================================================================================
  	private final Debugger debugger;

  	/**
  	 * testTime adds the fetch duration to titles, testProg turns on console output, single feeds
  	 * only the first window and scaling stretches frames to the window.
  	 */
  	private boolean          testTime = true;
 	private boolean          testProg = true;
 	/**
 	 * Nothing read by perform changes testExcp, so console output shows exceptions as one line
 	 * rather than a stack trace.
 	 */
 	private boolean          testExcp = false;
	private boolean          single   = true;
	private boolean          scaling  = true;

    /**
     * These read constants declared further down, which works because static fields are set when
     * the class loads. The defaults are 500 ms between frames and 0 loops, where 0 means run until
     * shutdown.
     */
    private int              refresh  = Integer.parseInt(VAL_REFRESH);
    private int              loops    = Integer.parseInt(VAL_LOOPS);
  
    //=================================================================================================
  	private void perform(String [] args)
  	  throws MalformedURLException, UnknownHostException
  	{
        String    address  = VAL_ADDRESS;
        String    port     = VAL_PORT;
        
        if (args != null)
        {
          // From the command line, missing options fall back to localhost and port 80; through
          // run, getParameters always supplies -port:, which defaults to 1099.
          address  = TextUtils.getString (args, "-address:", "127.0.0.1"); 
          port     = TextUtils.getString (args, "-port:",    "80"); 
          testTime = TextUtils.getBoolean(args, "-time:",    testTime);
          testProg = TextUtils.getBoolean(args, "-debug:",   testProg);
          refresh  = (int)TextUtils.getLong(args, "-refresh:", refresh);
          scaling  = TextUtils.getBoolean(args, "-scaling:", scaling);
          loops    = (int)TextUtils.getLong(args, "-loops:",   loops);
        }
      
        // Three windows are created even in single mode, where only the first one receives frames.
        ViewImage [] vi = { new ViewImage(), new ViewImage(), new ViewImage() };
   
        for (int i = 0; i < vi.length; i++) ImageUtils.hideCursor(vi[i]);

        int count = 0;
        
        // The camera is built once and is not rebuilt after a failed fetch, so the next pass tries
        // again with the same object.
        GenericCamera camera = new MobotixOldCamera(address, port, "admin", "admin", "320x240");
        while (!finished){
          showTest(camera, vi, 1);
          if (loops > 0) 
          {
            count++;

            // Example with loops 3: frames are shown three times, 'Loops: 1/3' and 'Loops: 2/3'
            // are logged with a sleep after each, and the third pass returns without sleeping.
            if (count >= loops) return;
        
            debug("Loops: "+count+"/"+loops);
          }
        
        sleep(refresh);
        }
    }
//================================================================================================
  	private boolean showTest(GenericCamera camera, ViewImage [] vi, int scale)
  	{
 	  	try
  	  	{
  	  	  if (single) showImage(camera, vi[0], scale);
  	  	  else
  	  	  {
  		  	  // In multi-window mode the windows get scales 1, 2 and 4 (i==0 gives 1, otherwise
  		  	  // i*2), and there is a refresh pause after each frame that was shown.
  		  	  for (int i = 0; i < vi.length; i++) if (showImage(camera, vi[i], (i==0)?1:i*2)) sleep(refresh);
  	  	  }
  	  		
  	  		return true;
  	  	}
  	  	catch(Throwable t)
  	  	{
  	  		debug(t);
  	  		return false;
  	  	}
  	}
// ------------------------------------------------------------------------------------------------
  	private boolean showImage(GenericCamera camera, ViewImage vi, int scale)
  	  throws RemoteException
  	{
  	  long t1 = System.currentTimeMillis();
 
      java.awt.Image image = null;
       
      try { image = getImage(camera, scale); }
      catch(Exception e)
      {
          debug(e);
          vi.setTitle("DISCONNECTED");
          // A fetch failure marks the window DISCONNECTED and is rethrown as RemoteException,
          // which showTest catches.
          throw new RemoteException(e.getMessage());
        }
    
      // A null frame leaves the window and its title unchanged.
      if (image == null) return false;
      
      //on complete scaling
      if (scaling){
          int w = vi.getWidth();
          int h = vi.getHeight();
        
          // The target size is never below 640x480: a 300x200 window gives 640x480, while an
          // 800x600 window keeps 800x600.
          image = image.getScaledInstance(Math.max(w, 640), Math.max(h, 480), java.awt.Image.SCALE_SMOOTH);
      }
      
      vi.setImage(image);
      vi.showImage();
    
      long t2 = System.currentTimeMillis();
    
      // Example title: the formatted time, then '[120] ' when testTime is on, then 'JPEG 1:1'.
      String time = GlobalTimeFormats.getWindowsDate(new Date(t2));
    
      String title = time+" ";
    
      if (testTime)
      {
        title += "["+(t2-t1)+"] ";
      }
      
      title += (image != null)?("JPEG 1:"+scale):"DISCONNECTED";
      
      vi.setTitle(title);
 
      return true;
  	}
    //=============================================================================================
	private void sleep(int time)
	{
	  try
	  {
	  	// An interrupt only cuts this pause short and is not passed on, so the loop keeps running.
	  	Thread.sleep(time);
	  }
	  catch(InterruptedException ie) { }
	}
// ------------------------------------------------------------------------------------------------
  	private Image    getImage(GenericCamera camera, int    scale)
  	  throws IOException
  	{
        // Any IOException from the camera goes up to showImage, which marks the window
        // disconnected.
        Image img = camera.getImage();
        if (img == null) return null;
    
        return img;
    }
    //=============================================================================================
	private void debug(Throwable t)
	{
	  // With no Debugger and testProg on, an exception becomes one console line through
	  // debug(String) unless testExcp asks for a stack trace.
	  if (debugger == null)
	  {
	  	if (testProg)
	  	{
		    if (testExcp)
		    {
		      t.printStackTrace();
		    }
	        else
	        {
		      debug("Exception: "+t);
	        }
	  	}
	  }
	  else
	  {
		debugger.error(t);
	  }
	}
	//---------------------------------------------------------------------------------------------
	private void debug(String s)
	{
	  if (debugger == null)
	  {
		if (testProg)
		{
		  System.out.println(s);
		}
	  }
	  else
	  {
		debugger.debug(s);
	  }
	}
	//=============================================================================================
	
	public static String KEY_ADDRESS = "RemoteVideo.address";
	public static String KEY_PORT    = "RemoteVideo.port";
	public static String KEY_JPEG    = "RemoteVideo.jpeg";
	public static String KEY_TIME    = "RemoteVideo.time";
	public static String KEY_DEBUG   = "RemoteVideo.debug";
	public static String KEY_REFRESH = "RemoteVideo.refresh";
	public static String KEY_SCALING = "RemoteVideo.scaling";
	public static String KEY_LOOPS   = "RemoteVideo.loops";
		
	/**
	 * These are the fallbacks when a property is missing; VAL_REFRESH and VAL_LOOPS also set the
	 * starting refresh and loops fields.
	 */
	public static String VAL_ADDRESS = "127.0.0.1";
	public static String VAL_PORT    = "1099";
	public static String VAL_JPEG    = "jpeg";
	public static String VAL_TIME    = "time";
	public static String VAL_DEBUG   = "debug";
	public static String VAL_REFRESH = "500";
	public static String VAL_SCALING = "scale";
	public static String VAL_LOOPS   = "0";
	 //=============================================================================================
	  
	  private Properties properties;
	  /**
	   * Set by shutdown and checked at the top of each pass in perform, so a stop takes effect
	   * only after the current frame and sleep.
	   */
	  private boolean finished;
	//-----------------------------------------------------------------------------------------------
	  @Override
	  public void setProperties(Properties properties)
	  {
		// Kept for run, which reads it through getParameters; without it run uses the defaults.
		this.properties = properties;
	  }
	  //---------------------------------------------------------------------------------------------
	  @Override
	  public void run()
	  {
		try
		{
		  // Only the address, port, refresh and loop values carry "-key:" prefixes; perform()
		  // uses its defaults for the other values.
		  perform(getParameters(properties));
		}
		catch(Throwable t)
		{
		  debug(t);
		}
	  }
	//-----------------------------------------------------------------------------------------------
	  @Override
	  public void shutdown()
	  {
	    finished = true;
	  }
	// ------------------------------------------------------------------------------------------------
		private String [] getParameters(Properties p)
		{
		  // A null properties object is swapped for an empty one, so every value then comes from
		  // the VAL_ defaults.
		  if (p == null) p = new Properties();
	  
		  String [] parameters =
		  {
		    "-address:" + p.get(KEY_ADDRESS, VAL_ADDRESS),
		    "-port:"    + p.get(KEY_PORT,    VAL_PORT   ),
		    p.get(KEY_JPEG,    VAL_JPEG   ),
		    p.get(KEY_TIME,    VAL_TIME   ),
		    p.get(KEY_DEBUG,   VAL_DEBUG  ),
		    "-refresh:" + p.get(KEY_REFRESH, VAL_REFRESH),
		    p.get(KEY_SCALING, VAL_SCALING),
		    "-loops:"   + p.get(KEY_LOOPS,   VAL_LOOPS  ),
		  };
	  
		  return parameters;
		}
	  //-----------------------------------------------------------------------------------------------

}
