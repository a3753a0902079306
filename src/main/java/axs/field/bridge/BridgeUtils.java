/*
 * Static helpers for the bridge. Strings and byte buffers are rendered for logs through TextUtils
 * or DataPrinter, cut to 1000 characters when the debugger is in deep debug and 500 otherwise,
 * with null inputs printed as a marker. A user's photo is found through Database by user id, then
 * image id, then image row, and can be downscaled to a bounding size. These lookups log errors and
 * return null. Other helpers run a RunnableCommand with success or failure callbacks, and read and
 * write properties under device.property keys. They also map function keys to reason ids, which
 * ReasonFilter uses to select Reason records.
 */
package axs.field.bridge;

import axs.db.Image;
import axs.db.Reason;
import axs.db.User;
import axs.db.store.Database;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.interfaces.IReasonFilter;
import axs.object.beans.FunctionKey;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;
import axs.util.JpegFile;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.TransactionMask;
import axs.util.image.ImageUtils;
import axs.util.properties.Properties;

import java.awt.image.BufferedImage;

public class BridgeUtils {
	
	//---------------------------------------------------------------------------
	// String related
	//---------------------------------------------------------------------------
	public static int toStringMaxLength(Debugger debugger) {
		return ProxyDebugger.instance(debugger).isDeepDebug() ? 1000 : 500;
	};
	public static String toString(Debugger debugger, String message) {
		return TextUtils.toString(message,toStringMaxLength(debugger));
	}
	public static String toString(Debugger debugger, ByteStore buffer) {
		return buffer == null ? "[null-bytestore]" : toString(debugger,buffer,0,buffer.size());
	}
	public static String toString(Debugger debugger, ByteStore buffer, int offset, int length) {
		if (buffer == null)
			return "[null-bytestore]";
		return toString(debugger,buffer.array(),offset,length);
	}
	public static String toString(Debugger debugger, byte[] buffer) {
		return buffer == null ? "[null-array]" : toString(debugger,buffer,0,buffer.length);
	}
	public static String toString(Debugger debugger, byte[] buffer, int offset, int length) {
		return toString(debugger,buffer,offset,length,true);
	}
	public static String toString(Debugger debugger, byte[] buffer, int offset, int length, boolean late8bit) {
		if (buffer == null)
			return "[null-array]";
		// A zero or negative length prints as [] without reading the buffer, so the offset is not
		// checked then.
		if (length <= 0)
			return "[]";
		int first = 32; // Space
		int last = 126; // Tilde
		int maxSize = toStringMaxLength(debugger);
		return DataPrinter.toString(buffer,offset,length,first,last,maxSize,late8bit);
	}
	//---------------------------------------------------------------------------
	// Misc
	//---------------------------------------------------------------------------
	public static User getUser(Debugger debugger, int id) {
		try {
			// Non-positive ids return null without touching the database; lookup failures are
			// logged and also give null, so callers cannot tell a missing user from an error.
			if (id <= 0)
				return null;
			Integer nkUid = new Integer(id);
			return (User)Database.get().user().get(nkUid);
		} catch (Throwable t) {
			ProxyDebugger.instance(debugger).error(t);
			return null;
		}
	}
	public static String toString(BufferedImage image) {
		return image == null ? "null" : "["+image.getWidth()+","+image.getHeight()+"]";
	}
	public static byte[] toArray(Debugger debugger, JpegFile jpegFile, int width, int height, boolean resize) {
		try {
		    byte[] data = jpegFile.getFile();
		    // With resize false the stored bytes are returned as they are; a null jpegFile fails
		    // here and ends as a logged null.
		    return resize ? scaledJpeg(debugger,data,width,height) : data; 
		} catch (Throwable t) {
			ProxyDebugger.instance(debugger).error(t);
			return null;
		}
	}
	public static byte[] scaledJpeg(Debugger debugger, byte[] jpeg, int width, int height) {
	    try {
			BufferedImage image = ImageUtils.fromJpeg(jpeg);
			// Images not larger than the bounds keep their original bytes with no re-encoding;
			// larger ones are scaled keeping their aspect ratio and encoded again as JPEG.
			if (!ImageUtils.isLarger(image,width,height))
				return jpeg;
			BufferedImage scaled = ImageUtils.getFixedRatioInstance(image,width,height);
		    byte[] data = ImageUtils.toJpeg(scaled);
			ProxyDebugger.instance(debugger).debug("SCALED FROM "+toString(image)+" TO "+toString(scaled));
		    return data;
		} catch (Throwable t) {
			ProxyDebugger.instance(debugger).error(t);
			return null;
		}
	}
	public static JpegFile get(Debugger debugger, int userId) {
		try {
			User user = getUser(debugger,userId);
			if (user == null)
				return null;
			int imageId = user.getImageId();
			if (imageId == 0)
				return null;
			Object primaryKey = new Integer(imageId);
			Image image = (Image)Database.get().image().get(primaryKey);
			if (image == null)
				return null;
			JpegFile result = new JpegFile();
			result.setFile(image.getBlob());
			return result;
		} catch (Throwable t) {
			ProxyDebugger.instance(debugger).error(t);
			return null;
		}
	}
	//---------------------------------------------------------------------------
	// EXECUTE COMMAND
	//---------------------------------------------------------------------------
	public static Throwable processRunnableCommand(Debugger debugger, RunnableCommand command) {
		try {
			// onSuccess runs only after run returns normally. An exception from run or from
			// onSuccess is logged, triggers onFailure and is returned, while a null return means
			// success; an exception thrown by onFailure itself is not caught.
			command.run();
			command.onSuccess();
			return null;
		} catch (Throwable t) {
			ProxyDebugger.instance(debugger).error(t);
			command.onFailure();
			return t;
		}
	};
	//--------------------------------------------------------------------------
	// Properties (AC.whateverSubsectionPropertyValue) related methods
	//--------------------------------------------------------------------------
	// Uses keys as in "device.ip", or just "ip" when the device is empty.
	public static String getValue(Properties properties, String device, String property, String defaultValue) {
		// Trimming is skipped for empty values, so null passes through. Key examples: device door1
		// with property ip gives door1.ip, an empty device gives ip, and an empty property gives
		// door1. When both are empty the default is returned without any lookup.
		device = TextUtils.isEmpty(device) ? device : device.trim();
		property = TextUtils.isEmpty(property) ? property : property.trim();
		if (TextUtils.isEmpty(device))
			return TextUtils.isEmpty(property) ? defaultValue : properties.get(property,defaultValue);
		return properties.get(TextUtils.isEmpty(property) ? device : (device + "." + property),defaultValue);
	};
	public static void setValue(Properties properties, String device, String property, String value) {
		device = TextUtils.isEmpty(device) ? device : device.trim();
		property = TextUtils.isEmpty(property) ? property : property.trim();
		String key;
		if (TextUtils.isEmpty(device))
			key = property;
		else
			key = TextUtils.isEmpty(property) ? device : (device + "." + property);
		// With both parts empty there is no key and nothing is stored.
		if (!TextUtils.isEmpty(key)) {
			properties.put(key,value);
		}
	}
	//-----------------------------------------------------------------------
	// Matching with reasons
	//-----------------------------------------------------------------------
	public static int[] getReasonId(LegacyDeviceBean bean) {
		return BridgeUtils.getReasonId(bean == null ? null : bean.getFunctions());
	}
	public static int[] getReasonId(FunctionKey[] keys) {
		if (keys == null)
			return new int[0];
		// One slot per key in the same order, holding 0 for keys that are not reason keys; a null
		// array gives an empty result.
		int[] result = new int[keys.length];
		for (int j=0; j<result.length; j++) {
			// Function type 9 is a reason key
			result[j] = keys[j].getFunctionType() == 9 ? keys[j].getFunctionId() : 0;
		}
		return result;
	}
	//-----------------------------------------------------------------------
	// Class for filtering reasons
	//-----------------------------------------------------------------------
	public static class ReasonFilter implements MapRecordFilter {
		/**
		 * Null when config.isReasonSend() is true, which switches filter() from id matching to the
		 * optional transaction-type check.
		 */
		final int[] reasons;
		/**
		 * Null when reason filtering is disabled; then, if reasons is also null, every non-null
		 * record passes.
		 */
		final TransactionMask filter;
		public ReasonFilter(IReasonFilter config, FunctionKey[] functions) {
			this.reasons = config.isReasonSend() ? null : BridgeUtils.getReasonId(functions);
			this.filter = config.isReasonFilterEnabled() ? config.getReasonFilter() : null;
		}
		@Override
		public boolean filter(MapRecord record) {
			if (record != null) {
				if (reasons == null) {
					if (filter == null)
						return true;
					TransactionMask mask = ((Reason)record).getBean().getMask();
					// Only the transaction type of the two masks is compared.
					if (filter.getTransactionType() == mask.getTransactionType())
						return true;
				}
				else {
					int reasonId = ((Reason)record).getId();
					for (int i=0; i<reasons.length; i++) {
						if (reasons[i] == reasonId)
							return true;
					}
				}
			}
			return false;
		}
		private static final long serialVersionUID = -1716015966877204177L;
	}
}
