package axs.interfaces;

import java.io.IOException;
import java.util.List;

/**
 * JSON and SOAP calls to a device; objects are converted to and from JSON text.
 */
public interface JsonConnection {
	String toString(Object object) throws IOException;
	Object fromString(String object,Class type) throws IOException;
	Object get(String method,String dropKey,String params,String validate,Class responseType) throws IOException;
	List getList(String method,String dropKey,String params,String validate,Class responseType) throws IOException;
	String soap(String method,String command) throws IOException;
}
