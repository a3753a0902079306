/*
 * Creates a WebService from a class name through ClassUtils and forwards each lifecycle call and
 * getType to that instance.
 */
package axs.util.webserver;

import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;

public class WebServiceInvoker implements WebService {

	private final WebService service;

	public WebServiceInvoker(String webServiceClassName) throws Exception {
		// Needs a no-argument constructor; throws if the class cannot be loaded or created, or is
		// not a WebService.
		service = (WebService) ClassUtils.forName(webServiceClassName).newInstance();
	}

	@Override
	public void shutdown() throws Exception {
		service.shutdown();
	}

	@Override
	public void startup() throws Exception {
		service.startup();
	}

	@Override
	public void startup(Object source) throws Exception {
		service.startup(source);
	}

	@Override
	public String getType() {
		return service.getType();
	}

	@Override
	public String toString() {
		return TextUtils.getName(this) + "[" + service + "]";
	}

}
