/*
 * Wraps a video object created by reflection from a fixed class name, and forwards slow-video,
 * service and proxy calls to it only when that object implements the matching interface. Otherwise
 * image calls return null or 0 and service calls do nothing. When a URL manager is given and the
 * object is a RemoteSlowVideo, the constructor also registers Mobotix and/or MJPEG web stream
 * managers, chosen by settings. Shutdown, liveness and join go through a ShutdownHandler built
 * around the same object.
 */
package axs.proto.camera;

import axs.interfaces.remote.IProxy;
import axs.interfaces.remote.RemoteSlowVideo;
import axs.proto.ShutdownHandler;
import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;
import axs.util.logger.Logger;
import axs.util.net.pinger.IProxyUtil;
import axs.util.properties.FmcSettings;
import axs.util.thread.Service;
import axs.util.webserver.FinishableUrlManager;

import java.rmi.RemoteException;

/**
 * Provides access to remote camera
 */
public class Camera implements RemoteSlowVideo, Service
{
    /**
     * Loaded by name only, so a failure to create it is caught in the constructor and leaves every
     * call on its default result.
     */
    private static final String CLASS_NAME = "axs.video.SlowVideoService";
    private final Object video;
    /**
     * These flags are fixed at construction, and each one gates the casts below so video is only
     * cast to an interface it implements.
     */
    private final boolean slowVideo;
    private final boolean service;
    private final boolean proxy;
    /**
     * Used only by toString, which shows it when video is null.
     */
    private final Throwable initError;
    /**
     * Suffixes of the registered stream managers, for example ".mobotix.mjpeg" when both are
     * enabled, or empty when none are.
     */
    private final String urlMan;
    final ShutdownHandler handler;



    public Camera()
    {
        // With no URL manager, no web streams are registered.
        this(null);
    }



    public Camera(final FinishableUrlManager um)
    {
        Object v = null;
        boolean sv = false;
        boolean serv = false;
        boolean prox = false;
        Throwable init = null;
        String summ = "";

        // Locals are assigned first and copied into the final fields after the try, so each field
        // is set exactly once whether or not creation fails.
        try
        {
            v = ClassUtils.newInstance(CLASS_NAME);
            sv = v instanceof RemoteSlowVideo;
            serv = v instanceof Service;
            prox = v instanceof IProxy;
            // Streams pull JPEGs from the object, so they need it to be a RemoteSlowVideo. Each
            // enabled kind gets its own manager, and both share the same sleep, scale and
            // connection-limit settings.
            if(sv && um!=null)
            {
                if(FmcSettings.isSlowVideoWebMobotix())
                {
                    um.addURLManager(
                            new MobotixURLManager(
                                    um,
                                    (RemoteSlowVideo) v,
                                    FmcSettings.getSlowVideoWebSleep(),
                                    FmcSettings.getSlowVideoWebScale(),
                                    FmcSettings.getSlowVideoWebMaxConnections()));
                    summ += ".mobotix";
                }
                if(FmcSettings.isSlowVideoWebWebcam())
                {
                    um.addURLManager(
                            new MjpegURLManager(
                                    um,
                                    (RemoteSlowVideo) v,
                                    FmcSettings.getSlowVideoWebSleep(),
                                    FmcSettings.getSlowVideoWebScale(),
                                    FmcSettings.getSlowVideoWebMaxConnections()));
                    summ += ".mjpeg";
                }
            }
        }
        catch(Throwable t)
        {
            Logger.printTrace(t);
            init = t;
            v = null;
            serv = false;
            sv = false;
            prox = false;
        }

        this.video = v;
        this.slowVideo = sv;
        this.service = serv;
        this.proxy = prox;
        this.initError = init;
        this.urlMan = summ;

        // Created even when video is null. Shutdown, isAlive and join all delegate to it.
        handler = new ShutdownHandler(video);
    }



    @Override
    public byte[] getJpegImage(int scale) throws RemoteException
    {
        // Returns null instead of throwing when the object isn't a RemoteSlowVideo.
        return slowVideo?((RemoteSlowVideo)video).getJpegImage(scale):null;
    }



    @Override
    public int[] getPixels(int scale) throws RemoteException
    {
        return slowVideo?((RemoteSlowVideo)video).getPixels(scale):null;
    }



    @Override
    public int getWidth(int scale) throws RemoteException
    {
        // 0 means no size is available, for example when creation failed.
        return slowVideo?((RemoteSlowVideo)video).getWidth(scale):0/*error*/;
    }



    @Override
    public int getHeight(int scale) throws RemoteException
    {
        return slowVideo?((RemoteSlowVideo)video).getHeight(scale):0/*error*/;
    }



    @Override
    public void startup()
    {
        if(service) ((Service) video).startup();
    }



    @Override
    public void startup(Object arg)
    {
        if(service) ((Service) video).startup(arg);
    }



    @Override
    public void wakeUp()
    {
        if(service) ((Service) video).wakeUp();
    }



    @Override
    public void ping() throws RemoteException
    {
        // Only an IProxy is pinged; otherwise this returns without contacting anything.
        if(proxy) IProxyUtil.ping((IProxy)video);
    }



    @Override
    public void shutdown()
    {
        handler.shutdown();
    }



    public boolean isAlive()
    {
        return handler.isAlive();
    }



    public void join()
    {
        handler.join();
    }



    @Override
    public String toString()
    {
        // For example, with video null and initError set, this gives the name, the stream
        // suffixes, then the error text in brackets.
        return
                TextUtils.getName(this)
              + urlMan
              + "["
              + (video==null?(initError==null?"init error":initError.toString()):video.toString())
              + "]";
    }
}
