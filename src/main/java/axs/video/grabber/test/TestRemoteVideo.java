/*
 * Test client that looks up a slow-video service over RMI and shows its frames in viewer windows,
 * either from main or as a Startable. perform reads the options into fields, installs the RMI
 * socket factory, then loops: getVideo obtains a RemoteSlowVideo when none is held, showTest
 * fetches and shows frames, and any failure drops the reference so the next pass looks it up
 * again. getImage fetches either a JPEG or raw RGB pixels, depending on -image. showImage scales
 * the result, shows it and writes timing into the title through setTitle, which subclasses may
 * override along with getVideo.
 */
package axs.video.grabber.test;

import axs.interfaces.Debugger;
import axs.interfaces.remote.RemoteSlowVideo;
import axs.starter.Startable;
import axs.util.TextUtils;
import axs.util.image.ImageUtils;
import axs.util.image.ViewImage;
import axs.util.properties.Properties;
import axs.util.rmi.AXSRMISocketFactory;
import axs.util.time.GlobalTimeFormats;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.MemoryImageSource;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.util.Date;

import javax.swing.ImageIcon;

public class TestRemoteVideo
  implements Startable
{
 	public static void main(String [] args)
	{
	    // No Debugger is given, so messages reach standard output only while testProg is true.
	    TestRemoteVideo rvt = new TestRemoteVideo();

	    try
	    {
	      rvt.perform(args);
	    }
	    catch(Throwable t)
	    {
	      rvt.debug(t);
	      rvt.debug("Usage: java TestRemoteVideo IP PT "
	      		   + "[-image:JPEG/rgb] "
	            + "[-time:TRUE/false] "
	            + "[-debug:TRUE/false] "
	            + "[-refresh:time(ms)] "
	            + "[-scale:true/FALSE] "
	            + "[-loops:number]");
	    }

	    System.exit(0);
	}
  //=================================================================================================
	public TestRemoteVideo()
	{
	    this(null);
	}
    //=============================================================================================
	public TestRemoteVideo(Debugger dbg)
	{
	    this.debugger = dbg;
	}
    //=============================================================================================
	private final Debugger debugger;

	private boolean testTime     = true;
	private boolean testJpeg     = true;
	private boolean testProg     = true;
	private boolean testExcp     = false;
	private boolean single       = true;
	/**
	 * Passed as the hint to Image.getScaledInstance; the default 4 equals Image.SCALE_SMOOTH, and
	 * 0 or less turns scaling off.
	 */
	private int     scaling      = 4;

	/**
	 * scale is the value requested from the service and shown as 1:scale. imageWidth and
	 * imageHeight are the smallest size a scaled frame is shown at. dw and dh are passed to each
	 * ViewImage.
	 */
	private int     scale        = 1;
	private int     imageWidth   = 640;
	private int     imageHeight  = 480;
	private int     dw           = 8;
	private int     dh           = 40;

	private int     refresh      = Integer.parseInt(VAL_REFRESH);
	private int     loops        = Integer.parseInt(VAL_LOOPS);
	
	/**
	 * Handed to AXSRMISocketFactory.setAsDefault; it is 0 unless -socket.type: is given.
	 */
	private int     socketType   = 0;
	//=============================================================================================
	protected void perform(String [] args)
	{
        String  address  = VAL_ADDRESS;
        String  port     = VAL_PORT;
 
        if (args != null)
        {
          address  = TextUtils.getString (args, "-address:", "127.0.0.1");
          port     = TextUtils.getString (args, "-port:",    "1099"     );
          
          // Any -image: value other than jpeg, in any letter case, selects the raw RGB path;
          // -image:rgb and -image:png both do.
          testJpeg = VAL_JPEG.equalsIgnoreCase(TextUtils.getString(args, "-image:",   VAL_JPEG));
          testTime                 = TextUtils.getBoolean(args, "-time:",    testTime);
          testProg                 = TextUtils.getBoolean(args, "-debug:",   testProg);
          refresh                  = (int)TextUtils.getLong(args, "-refresh:", refresh);
          scaling                  = (int)TextUtils.getLong(args, "-scaling:", scaling);
          scale                    = (int)TextUtils.getLong(args, "-scale:",   scale);
          loops                    = (int)TextUtils.getLong(args, "-loops:",   loops);
          socketType               = (int)TextUtils.getLong(args, "-socket.type:",  0L);
          
          imageWidth               = (int)TextUtils.getLong(args, "-image.width:",  imageWidth);
          imageHeight              = (int)TextUtils.getLong(args, "-image.height:", imageHeight);
          dw                       = (int)TextUtils.getLong(args, "-image.dw:",     dw);
          dh                       = (int)TextUtils.getLong(args, "-image.dh:",     dh);
        }
      
        // Installed before the loop, so every lookup that getVideo makes comes after it.
        AXSRMISocketFactory.setAsDefault(socketType);

        ViewImage [] vi = { new ViewImage(null, dw, dh), new ViewImage(null, dw, dh), new ViewImage(null, dw, dh) };
   
        for (int i = 0; i < vi.length; i++) ImageUtils.hideCursor(vi[i]);

        int count = 0;
        
        RemoteSlowVideo video = null;
        
        while (!finished)
        {
          // A failed lookup leaves video null; the pass still counts toward loops and sleeps, and
          // the lookup is tried again on the next pass.
          if (video == null) video = getVideo(address, port);
          
          if (video != null)
          {  
            boolean result = showTest(video, vi, scale);
            
            // Only an exception inside showTest gives false; a null frame still returns true and
            // keeps the reference.
            if (!result) video = null;
          }
          
          if (loops > 0)
          {
            count++;

            // With loops 2 there are two passes, with 'Loops: 1/2' logged between them; with 0 the
            // loop runs until shutdown sets finished.
            if (count >= loops) return;
        
            debug("Loops: "+count+"/"+loops);
          }
        
          sleep(refresh);
        }
    }
    //=============================================================================================
    protected RemoteSlowVideo getVideo(String address, String port)
    {
       try
       {
        String name = "//"+address+":"+port+"/"+"SLOW_VIDEO";
         
debug("SlowVideo: "+name);
         RemoteSlowVideo video = (RemoteSlowVideo)Naming.lookup(name);
 
debug("Video is: "+video);
         
      return video;
    }
    catch(Throwable t)
    {
 	  // Every lookup failure, such as a bad name, an unreachable registry or a missing binding, is
 	  // logged and returned as null so perform can try again.
 	  debug(t);

 	  return null;
    }
    }
    //=============================================================================================
	private boolean showTest(RemoteSlowVideo video, ViewImage [] vi, int scale)
	{
	  	try
	  	{
	  	  if (single) showImage(video, vi[0], scale);
	  	  else
	  	  {
		  	  // In multi-window mode the windows request scales 1, 2 and 4 rather than the scale
		  	  // argument, with a refresh pause after each frame that was shown.
		  	  for (int i = 0; i < vi.length; i++) if (showImage(video, vi[i], (i==0)?1:i*2)) sleep(refresh);
	  	  }
	  		
	  		return true;
	  	}
	  	catch(Throwable t)
	  	{
	  		debug(t);
	  		return false;
	  	}
	}
    //=============================================================================================
    protected void setTitle(ViewImage vi, String title)
    {
      vi.setTitle(title);
    }
// ------------------------------------------------------------------------------------------------
	private boolean showImage(RemoteSlowVideo video, ViewImage vi, int scale)
	  throws RemoteException
	{
	  long t1 = System.currentTimeMillis();
 
	  Image image = null;
       
      try { image = getImage(video, scale); }
      catch(Exception e)
      {
          debug(e);
          setTitle(vi, "DISCONNECTED");
          // Rethrowing makes showTest return false, which makes perform drop the video reference.
          throw new RemoteException(e.getMessage());
       }
    
      if (image == null) return false;
      
      if (scaling > 0)
      {
          int w = vi.getWidth();
          int h = vi.getHeight();
        
          // Example: a 320x240 window with the 640x480 defaults gives 640x480, while a 1024x768
          // window stays 1024x768.
          image = image.getScaledInstance(Math.max(w, imageWidth), Math.max(h, imageHeight), scaling);
      }
      
      vi.setImage(image);
      vi.showImage();
    
      long t2 = System.currentTimeMillis();
    
      String time = GlobalTimeFormats.getWindowsDate(new Date(t2));
    
      String title = time+" ";
    
      if (testTime)
      {
        title += "["+(t2-t1)+"] ";
      }
      
      // Example title: the date, then '[85] ' when testTime is on, then 'RGB 1:2' for the raw path
      // at scale 2.
      title += (image != null)?(((testJpeg)?"JPEG":"RGB")+" 1:"+scale):"DISCONNECTED";
      
      setTitle(vi, title);
 
      return true;
   }
    //=============================================================================================
	private void sleep(int time)
	{
	  try
	  {
	  	Thread.sleep(time);
	  }
	  catch(InterruptedException ie) { }
	}
// ------------------------------------------------------------------------------------------------
	private Image getImage(RemoteSlowVideo video, int scale)
	  throws RemoteException
	{
	  if (testJpeg)
	  {
  	    long t1 = System.currentTimeMillis();

	    // This inner t1 and t2 time only the remote call, which appears as the bracketed figure in
	    // the debug line.
	    byte [] jpeg = video.getJpegImage(scale);

	    long t2 = System.currentTimeMillis();

	    String debug = TextUtils.getPreciseNow()+" [" +(t2-t1)+ "] ";

	    if (jpeg == null)
	    {
	      debug(debug+"SCALE: "+scale+" --> NULL JPG!");

	      return null;
	    }
	
	    debug(debug+"JPG: "+jpeg.length+" bytes.");
	  
	    // ImageIcon decodes the JPEG bytes into an Image.
	    return (new ImageIcon(jpeg)).getImage();
	  }

      int      width  = video.getWidth (scale);
      int      height = video.getHeight(scale);
      int []   pixels = video.getPixels(scale);
    
      if (pixels == null)
      {
        debug("SCALE: "+scale+" --> NULL RGB!");
        
        return null;
      }
       
      // Each pixel is a 4-byte int, so a 320x240 frame reports 307200 bytes.
      debug("RGB: "+(pixels.length*4)+" bytes.");
       
      return getImage(pixels, width, height);
  	}
	//---------------------------------------------------------------------------------------------
    private Image getImage(int[] pixels, int width, int height)
    {
      // The array is read row by row from offset 0, with a scan length equal to the width, as
      // packed ARGB ints in the default color model.
      return Toolkit.getDefaultToolkit().createImage(new MemoryImageSource
       (
    		  width, height, pixels, 0, width
       )
    );
    }
    //=============================================================================================
	protected void debug(Throwable t)
	{
	  // With no Debugger, output depends on testProg, and testExcp chooses a stack trace over a
	  // one-line message.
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
	protected void debug(String s)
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
	 * Set by shutdown and checked once per pass, so a stop waits for the current frame and sleep
	 * to finish.
	 */
	private boolean finished;
	//---------------------------------------------------------------------------------------------
	@Override
	public void setProperties(Properties properties)
	{
		this.properties = properties;
	}
	//---------------------------------------------------------------------------------------------
	@Override
	public void run()
	{
	    // Unlike the TestGenericCamera version, exceptions are not caught here and propagate to
	    // the caller of run(). Only the address, port, refresh and loop values carry "-key:"
	    // prefixes; perform() uses its defaults for the other values.
	    perform(getParameters(properties));
	}
	//---------------------------------------------------------------------------------------------
	@Override
	public void shutdown()
	{
	    finished = true;
	 }
	//---------------------------------------------------------------------------------------------
	private String [] getParameters(Properties p)
	{
	    if (p == null) p = new Properties();

	    String [] parameters = 
	    {
	    		"-address:"+p.get(KEY_ADDRESS, VAL_ADDRESS),
	    		"-port:"+p.get(KEY_PORT,    VAL_PORT   ),
	    		p.get(KEY_JPEG,    VAL_JPEG   ),
	    		p.get(KEY_TIME,    VAL_TIME   ),
	    		p.get(KEY_DEBUG,   VAL_DEBUG  ),
	    		"-refresh:"+p.get(KEY_REFRESH, VAL_REFRESH),
	    		p.get(KEY_SCALING, VAL_SCALING),
	    		"-loops:"+p.get(KEY_LOOPS,   VAL_LOOPS  ),
	    };

	    return parameters;
	}
	//=============================================================================================
}
