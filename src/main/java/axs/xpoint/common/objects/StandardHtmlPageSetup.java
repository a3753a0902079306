/*
 * Holds a URL and a timeout, written as the URL then the timeout. Missing entries fall back to
 * defaults when parsed.
 */
package axs.xpoint.common.objects;

import axs.db.types.InternalApplication;
import axs.object.beans.ItemBean;
import axs.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * StandardHtmlPageSetup
 */
public class StandardHtmlPageSetup
{
	// HTML Page
	// urlHtml;
	// NUM_PARAM+timeout

	private static final int DEF_TIMEOUT = 10;
	private static final String DEF_URL = "";
	private static final short NUM_PARAM = 2;

	private String urlHtml = DEF_URL;
	/**
	 * 0 until parameters are parsed; the default of 10 applies only when a parsed string lacks a
	 * second entry.
	 */
	private int timeout;

	/* timeout */
	public int getTimeout()
	{
		return timeout;
	}

	/* urlHtml */
	public String getUrlHtml()
	{
		return urlHtml;
	}

	/* timeout */
	public void setTimeout(int timeout)
	{
		this.timeout = timeout;
	}

	/* urlHtml */
	public void setUrlHtml(String mapSource)
	{
		this.urlHtml = StringUtils.check(mapSource);
	}

	public void setParameters(ItemBean bean)
	{
		// Reads the string stored in the bean's internal application configuration.
		setParameters(bean.getInternalApplicationConfiguration().getParameters());
	}

	public void setParameters(String parStr)
	{
		final List<String> list = InternalApplication.splitParameters(parStr);
		// Both fields are reset on every call, so an empty string gives an empty URL and timeout
		// 10.
		urlHtml = (list.size() >= 1) ? list.get(0) : DEF_URL;
		// A non-numeric second entry throws NumberFormatException.
		timeout = (list.size() >= 2) ? Integer.parseInt(list.get(1)) : DEF_TIMEOUT;
	}

	public String getParameters()
	{
		final List<String> list = new ArrayList<String>(NUM_PARAM);
		list.add(urlHtml);
		// Long.toString of an int gives the same digits Integer.parseInt reads back.
		list.add(Long.toString(timeout));
		return InternalApplication.mergeParameters(list);
	}
}
