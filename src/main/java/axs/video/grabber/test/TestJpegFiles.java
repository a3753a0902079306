/*
 * Variant of the remote video test that plays back JPEG images from a local directory instead of
 * looking up an RMI service. main reads the directory, loop flag, start position and title mode
 * into fields before it calls the inherited perform. getVideo wraps a FileVideo, created on first
 * use, in a RemoteSlowVideo adapter, so the inherited fetch, display and title code runs
 * unchanged.
 */
package axs.video.grabber.test;

import axs.interfaces.remote.RemoteSlowVideo;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.image.ViewImage;
import axs.video.FileVideo;

public class TestJpegFiles
  extends TestRemoteVideo
{
	public static void main(String [] args)
	{
	    TestJpegFiles rvt = new TestJpegFiles();

	    try
	    {
	      rvt.titleAppend = TextUtils.getBoolean (args, "-title.append:", rvt.titleAppend);
	      rvt.directory   = TextUtils.getString  (args, "-dir:",          rvt.directory  );
	      rvt.loop        = TextUtils.getBoolean (args, "-loop:",         rvt.loop       );
	      // These options are read only here, so a run started through run keeps the field
	      // defaults: an empty directory, no looping and position 0.
	      rvt.pos         = MathUtils.getRightInt(TextUtils.getLong(args, "-pos:", rvt.pos));


	      rvt.perform(args);
	    }
	    catch(Throwable t)
	    {
	      rvt.debug(t);
	      rvt.debug("Usage: java TestJpegFiles IP PT "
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
	FileVideo fv;
	  //=============================================================================================
	    @Override
	    protected void setTitle(ViewImage vi, String title)
	    {
	      if (fv == null)
	      {
	        super.setTitle(vi, title);
	      }
	      else
	      {
	        String t = fv.toString();

	        // Example: with titleAppend off, every title, DISCONNECTED included, is replaced by
	        // fv.toString(); with it on, that text comes first, then a space and the normal title.
	        super.setTitle(vi, titleAppend?(t+" "+title):t);
	      }
	    }
	  //=============================================================================================
	    @Override
		protected RemoteSlowVideo getVideo(String address, String port)
	    {
	      if (fv == null)
	      {
	        fv = new FileVideo(directory, loop);
	        fv.setCurrent(pos);
	      }

	      // Each call returns a new adapter over the same fv; address and port are ignored and
	      // ping does nothing.
	      return new RemoteSlowVideo()
	      {
	        @Override
	        public void ping()
	        {
	        }
	        //-------------------------------------------------------------------------------------------
	        @Override
	        public int getWidth(int scale)
	        {
	          return fv.getWidth(scale);
	        }
	        //-------------------------------------------------------------------------------------------
	        @Override
	        public int [] getPixels(int scale)
	        {
	          // No pixel data is offered, so frames appear only on the JPEG path (-image:jpeg, the
	          // default); in RGB mode the inherited getImage receives null and nothing is shown.
	          return null;
	        }
	        //-------------------------------------------------------------------------------------------
	        @Override
	        public byte [] getJpegImage(int scale)
	        {
	          return fv.getJpegImage(scale);
	        }
	        //-------------------------------------------------------------------------------------------
	        @Override
	        public int getHeight(int scale)
	        {
	          return fv.getHeight(scale);
	        }
	      };
	    }
	  //=================================================================================================
	boolean loop        = false;
	boolean titleAppend = false;

	int     pos         = 0;
	String  directory   = "";

}
