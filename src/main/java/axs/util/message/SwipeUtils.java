/*
 * Turns JPEG byte arrays into ExtDbType payloads that travel with a swipe. getPayload gathers an
 * optional slow-video frame and a camera snapshot fetched through a remote lookup, keeping only
 * non-empty buffers via add. It then calls mergeImages, which returns one JPEG named by
 * Swipe.getJpeg with a timestamp prefix. translate follows the same merge path but can also
 * downscale a single image, appends to a caller-supplied list and writes each JpegFile under a
 * website path. All methods are static and share no state of their own.
 */
package axs.util.message;

import axs.db.rmi.RemoteLibs;
import axs.interfaces.Debugger;
import axs.interfaces.remote.CameraControllableRemote;
import axs.util.ExtDbType;
import axs.util.JpegFile;
import axs.util.ProxyDebugger;
import axs.util.SlowVideoUtils;
import axs.util.TextUtils;
import axs.util.file.FileUtils;
import axs.util.image.ImageUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class SwipeUtils {
	
	/**
	 * Null lists, null buffers and zero-length arrays are ignored, so the merge steps only receive
	 * images that have bytes.
	 */
	public static void add(List<byte[]> buffers, byte[] buffer){
		if(buffers != null  && buffer != null && buffer.length > 0){ 
			buffers.add(buffer); 
		}
	}
	
	/**
	 * Does nothing for an empty list; imgs and payload must not be null, since they are used
	 * without checks.
	 */
	public static void translate(Debugger debugger, List<byte[]> imgs, List<ExtDbType> payload, String fixed_filename, String txt_id, String website_path, int max_img_width, int max_img_height, boolean adjust_border) throws IOException{
		if(imgs.size() > 0){
			debugger = ProxyDebugger.instance(debugger);
			
			byte[] buf = null;
			
			// A single image is re-encoded only when adjust_border is set and it exceeds the
			// maximum size; otherwise its original bytes are kept untouched.
			if(imgs.size() == 1){
				if(adjust_border){
					BufferedImage src = ImageUtils.fromJpeg(imgs.get(0));
					if(ImageUtils.isLarger(src, max_img_width, max_img_height)){
						BufferedImage tmp = ImageUtils.getFixedRatioInstance(src, max_img_width, max_img_height);
						buf = ImageUtils.toJpeg(tmp);
						debugger.debug("SCALED: "+tmp.getWidth()+"x"+tmp.getHeight());
					}else{
						buf = imgs.get(0);
					}
				}else{ // adjust_border
					buf =imgs.get(0);
				}
			}else{
				// With several images, each one is decoded and optionally resized to a fixed
				// ratio, then all are merged and encoded once as a single JPEG.
				BufferedImage[] buffered_images = new BufferedImage[imgs.size()];
				for(int i = 0; i < buffered_images.length; i++){
					BufferedImage orig = ImageUtils.fromJpeg(imgs.get(i));
					buffered_images[i] = adjust_border ? ImageUtils.getFixedRatioInstance(orig, max_img_width, max_img_height) : orig;
					debugger.debug("IMAGE["+i+"]: "+buffered_images[i].getWidth()+"x"+buffered_images[i].getHeight());
				}
				BufferedImage merged = ImageUtils.merge(buffered_images);
				buf = ImageUtils.toJpeg(merged);
				debugger.debug("MERGED: "+merged.getWidth()+"x"+merged.getHeight());
			}
			
			boolean saved = false;
			// A fixed filename yields exactly one JpegFile under that name; otherwise
			// Swipe.getJpeg builds a name such as date + id + ".jpg".
			if(!TextUtils.isEmpty(fixed_filename)){
				JpegFile jpg = new JpegFile();
				jpg.setName(fixed_filename);
				jpg.setFile(buf);
				payload.add(jpg);
				saved = save(website_path, jpg);
			}else{
				ExtDbType[] jpgs = Swipe.getJpeg(txt_id, buf);
				for(int i = 0; i < jpgs.length; i++){
					payload.add(jpgs[i]);
					// The OR-assignment makes saved true if any of the files was written.
					saved |= save(website_path, jpgs[i]);
				}
			}
			if(saved){
				debugger.debug("SAVED IMAGE "+website_path+" - SIZE: "+buf.length+" BYTES.");
			}else{
				debugger.debug("IMAGE SIZE: "+buf.length+" BYTES.");
			}
			
		}
	}
	
	public static ExtDbType[] mergeImages(Debugger debugger, String imgId, List<byte[]> imgs, int maxImageWidth, int maxImageHeight, boolean adjustBorder) throws IOException{
		// Returns null for no images; a single image is passed on without decoding, so
		// adjustBorder and the size limits have no effect on it.
		if(imgs==null || imgs.size()<=0){ return null; }
		if(imgs.size()==1){ return Swipe.getJpeg(imgId, imgs.get(0)); }

		debugger = ProxyDebugger.instance(debugger);
		
		BufferedImage[] srcs = new BufferedImage[imgs.size()];
		for(int i=0;i<srcs.length;i++){
			BufferedImage src = ImageUtils.fromJpeg(imgs.get(i));
			srcs[i] = adjustBorder ? ImageUtils.getFixedRatioInstance(src, maxImageWidth, maxImageHeight) : src;
			if(debugger.isDeepDebug()){ debugger.debug("IMAGE["+i+"]: "+srcs[i].getWidth()+"x"+srcs[i].getHeight()); }
		}
		
		BufferedImage merged = ImageUtils.merge(srcs);
		if(debugger.isDeepDebug()){ debugger.debug("MERGED: "+merged.getWidth()+"x"+merged.getHeight()); }
		return Swipe.getJpeg(imgId, ImageUtils.toJpeg(merged));
	}
	
	/**
	 * returns the swipe payload built from the slow-video image and the camera snapshot
	 * 
	 * @return a jpeg with the available images merged together, or null
	 * 
	 * @see axs.util.SlowVideoUtils#getJpeg()
	 * @see axs.util.message.SwipeUtils#getCameraControllableSnapshot(Debugger, int)
	 * 
	 */
	public static ExtDbType[] getPayload(Debugger debugger, String uid, boolean addSlowVideo, int cameraId){
		List<byte[]> jpegs = new LinkedList<byte[]>();
		
		if(addSlowVideo){
			SwipeUtils.add(jpegs, SlowVideoUtils.getJpeg());
		}
		
		SwipeUtils.add(jpegs, getCameraControllableSnapshot(debugger, cameraId));
		
		ExtDbType[] payload = null;
		try{
			// Zero sizes and no border adjustment mean images are merged at their own size; any
			// failure is logged and null is returned.
			payload = mergeImages(debugger, uid, jpegs, 0, 0, false);
		}catch(Throwable t){
			debugger.error(t);
		}
		
		return payload;
	}
	
	/**
	 * looks up the CameraControllable remote and requests a snapshot in jpg format
	 * 
	 * @param cameraId the access camera
	 * 
	 * @return the jpg bytes, or null
	 * 
	 */
	public static byte[] getCameraControllableSnapshot(Debugger debugger, int cameraId){
		// A cameraId of zero or below means no camera; an unreachable camera or a failed snapshot
		// is logged and yields null.
		if(cameraId > 0){
			CameraControllableRemote remote = (CameraControllableRemote)RemoteLibs.getRemote(cameraId);
			if(remote == null){
				debugger.error("Camera("+cameraId+") is not reachable");
			}else{
				try {
					return remote.getSnapshot(System.currentTimeMillis());
				}catch(Throwable t){
					debugger.error(t);
				}
			}
		}
		return null;
	}
	
	private static boolean save(String path, ExtDbType payload) throws IOException{
		if(payload != null && payload instanceof JpegFile && !TextUtils.isEmpty(path)){
			// A separator is appended when missing, so "/var/www" plus "a.jpg" becomes
			// "/var/www/a.jpg"; IOException from writing propagates to the caller.
			String fixedPath_ = path.endsWith(File.separator) ? path : path + File.separator;
			JpegFile jpg = (JpegFile)payload;
			FileUtils.saveBytes(fixedPath_ + jpg.getName(), jpg.getFile());
			return true;
		}else{
			return false;
		}
	}
	
}
