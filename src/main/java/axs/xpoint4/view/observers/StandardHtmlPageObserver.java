/*
 * Shows an HTML page in the host's dialog. When the operation result carries a URL string, a wait
 * label is shown while a timer task, after 500 ms, builds an editor pane on the Swing thread that
 * fetches the page through Apache HttpClient. When the result carries an exception, its message is
 * shown instead. The editor replaces the wait label once its "page" property changes, and a load
 * failure swaps in an error label; either way the close button becomes visible. Ending or aborting
 * the operation hides the host and stops the timed action begun in resultReceived, while the close
 * button hides the host and ends the operation.
 */
package axs.xpoint4.view.observers;

import axs.interfaces.ExtendedDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.time.GlobalTimer;
import axs.xpoint.common.control.CloseableOperation;
import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.control.internal.ValueOrException;
import axs.xpoint4.controller.ContentHost;
import axs.xpoint4.controller.FmHost;
import axs.xpoint4.controller.TestHost;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.ButtonBuilder;
import axs.xpoint4.view.scrolling.ScrollPaneBuilder;

import com.google.common.html.HtmlEscapers;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.AbstractDocument;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLEditorKit;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpConnectionManager;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethodBase;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.methods.ByteArrayRequestEntity;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.params.HttpMethodParams;

/**
 * Standard observer for loading and displaying text/html content. Loading is asynchronous. A wait label is displayed until content is loaded.
 * 
 */
public class StandardHtmlPageObserver extends InterruptableProgressObserver<ValueOrException<String, Exception>> {

	/**	Maximum content length to load - 50 kB.	*/
	private static final int MAX_LEN = 1024 * 50;
	/**
	 * Also handed to each HttpClientEditorPane, so request logging appears under the same debugger
	 * name.
	 */
	private final ExtendedDebugger logger = Logger.getDebugger("StandardHtmlPageObserver");
	private final XpointData data;
	/**
	 * Chosen once in the constructor; it shows and hides the dialog panel and supplies the default
	 * HTML charset for requests.
	 */
	private final ContentHost host;
	/**
	 * Used both as the length of the timed action and as the connect and socket timeout of every
	 * HTTP request.
	 */
	private final int timeoutMillis;
	/**
	 * Assigned in resultReceived and read later by Swing-thread callbacks that swap the viewport
	 * and reveal the button.
	 */
	private JScrollPane panel;
	private Component button;

	/**
	 * constructor
	 * 
	 * @param data base data
     * @param timeoutMillis loading timeout in milliseconds
	 */
	public StandardHtmlPageObserver(XpointData data, int timeoutMillis) {
		super(data, true);
		this.data = data;
		this.timeoutMillis = timeoutMillis;
		XpointController controller = this.data.services().controller();
		// Boolean.getBoolean is true only when the system property axs.xpoint.test exists and
		// equals "true", ignoring case; otherwise FmHost is used.
		if (Boolean.getBoolean("axs.xpoint.test")) {
			host = new TestHost(controller);
		} else {
			host = new FmHost(controller);
		}
	}

	/**
	 * The value branch starts the delayed page load and shows a wait label with the button hidden,
	 * while the exception branch shows the error at once with the button visible. The layout has
	 * one filling column, with the scroll pane in a filling row and the button in a 60-pixel row
	 * below it.
	 */
	@Override
	protected void resultReceived(ValueOrException<String, Exception> e) {
		logger.debug("resultReceived begin");
		// Started first and stopped only by close() in the CloseableOperation registered below.
		this.data.services().interactivity().timedActionStarted(this.timeoutMillis);
		JLabel label;
		boolean present = e.getValue().isPresent();
		if (present) {
			buildEditorPane(e.getValue().get());
			label = operationWaitLabel();
		} else {
			label = exceptionMessage(e.getException().get());
		}
		panel = ScrollPaneBuilder.builder(this.data).withView(label).build();
		TableLayout layout = new TableLayout(new double[] { -1 }, new double[] { -1, 60 });
		JPanel dialogPanel = new JPanel();
		dialogPanel.setLayout(layout);
		dialogPanel.add(panel, new TableLayoutConstraints(0, 0));
		button = getButton();
		button.setVisible(!present);
		dialogPanel.add(button, new TableLayoutConstraints(0, 1));
		host.show(dialogPanel);
		// Ties the dialog to the operation's lifetime, so ending or aborting the operation stops
		// the timed action and hides the host.
		getDependencies().addOperation(new CloseableOperation() {

			@Override
			public void operationAborted() {
				close();
			}

			@Override
			public void operationEnded() {
				close();
			}

			private void close() {
				data.services().interactivity().timedActionStopped();
				host.hide();
			}
		});
		logger.debug("resultReceived end");
	}

	/**
	 * Loading is deferred by 500 ms on GlobalTimer and then handed to the Swing thread. The
	 * callbacks read panel and button, which resultReceived assigns only after this method
	 * returns.
	 */
	private void buildEditorPane(final String page) {
		logger.debug("buildEditorPane begin");
		Runnable timerTask = new Runnable() {

			@Override
			public void run() {
				SwingUtilities.invokeLater(new Runnable() {

					@Override
					public void run() {
						// Any exception thrown while creating the pane or calling setPage replaces
						// the wait label with the error text and reveals the close button.
						try {
							getEditorPane(page);
						} catch (Exception e) {
							JLabel label = exceptionMessage(e);
							panel.setViewportView(label);
							button.setVisible(true);
						}
					}
				});
			}
		};
		GlobalTimer.getInstance().schedule(timerTask, 500); // 500 miliseconds
		logger.debug("buildEditorPane end");
	}

	/**
	 * The pane performs the HTTP request itself. Its kit must be a LocalHTMLEditorKit because
	 * getStream casts to that type.
	 */
	private JEditorPane getEditorPane(String page) throws IOException {
		logger.debug("getEditorPane begin");
		HttpClientEditorPane edit = new HttpClientEditorPane(this.timeoutMillis, this.logger, host.getHtmlCharset());
		edit.setEditorKit(new LocalHTMLEditorKit());
		((AbstractDocument) edit.getDocument()).setAsynchronousLoadPriority(0); // -1 off, 0 normal
		// An asynchronous load priority of 0 lets setPage load the document in the background. The
		// view is switched to the editor only when setPage fires the "page" property change, and
		// that switch is posted to the Swing thread.
		edit.addPropertyChangeListener("page", new PropertyChangeListener() {

			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				logger.debug("show web page downloaded");
				SwingUtilities.invokeLater(new Runnable() {

					@Override
					public void run() {
						panel.setViewportView(edit);
						button.setVisible(true);
					}
				});
			}
		});
		edit.setEditable(false);
		logger.debug("getEditorPane - executing setPage");
		edit.setPage(page);
		logger.debug("getEditorPane end");
		return edit;
	}

	/**
	 * Wraps the localized wait text in a centered h1. The text is HTML-escaped because JLabel
	 * renders text that starts with <html> as markup.
	 */
	private JLabel operationWaitLabel() {
		logger.debug("operationWaitLabel begin");
		StringBuilder builder = new StringBuilder(100);
		builder.append("<html><h1 align=\"center\">");
		builder.append(HtmlEscapers.htmlEscaper().escape(this.data.resources().getString("Dialog.info.operationWait")));
		builder.append("</h1></html>");
		JLabel label = new JLabel(builder.toString());
		label.setHorizontalAlignment(SwingConstants.CENTER);
		logger.debug("operationWaitLabel end");
		return label;
	}

	/**
	 * Logs the exception and builds a centered HTML label with the localized error heading, a line
	 * break, and then the escaped exception message. A null message gives an empty second line.
	 */
	private JLabel exceptionMessage(Exception e) {
		logger.debug("exceptionMessage begin");
		logger.error(e);
		StringBuilder builder = new StringBuilder(100);
		builder.append("<html><h1 align=\"center\">");
		builder.append(HtmlEscapers.htmlEscaper().escape(this.data.resources().getString("Error.htmlPage")));
		builder.append("<br>");
		builder.append(HtmlEscapers.htmlEscaper().escape(e.getMessage() == null ? "" : e.getMessage()));
		builder.append("</h1></html>");
		JLabel label = new JLabel(builder.toString());
		label.setHorizontalAlignment(SwingConstants.CENTER);
		logger.debug("exceptionMessage end");
		return label;
	}

	/**
	 * Builds a green button labelled from Dialog.query.close. A click hides the host and then
	 * calls operationEnded on the superclass's terminable.
	 */
	private Component getButton() {
		XpointResources r = this.data.resources();
		return new ButtonBuilder().defaultColors(r.colors()).background(new Color(146, 234, 114)).font(r.getFont(XpointResources.XpointFont.SANS_SERIF_BOLD_ITALIC, 1)).onClickNotify(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				host.hide();
				getTerminable().operationEnded();
			}
		}).buildTextButton(r.getString("Dialog.query.close"));
	}

	/**
	 * Carries connection details from getStream to the document that setPage creates next.
	 * setConnectionProperties stores them, and createDefaultDocument copies them into the new
	 * document and then clears them, so each set is used once. Both sides lock the kit so the
	 * three values are written and consumed together.
	 */
	private static class LocalHTMLEditorKit extends HTMLEditorKit {

		private static final long serialVersionUID = 1;
		private String contentType;
		private String contentEncoding;
		private URL url;

		synchronized void setConnectionProperties(String inContentType, String inContentEncoding, URL inUrl) {
			this.contentType = inContentType;
			this.contentEncoding = inContentEncoding;
			this.url = inUrl;
		}

		@Override
		public Document createDefaultDocument() {
			Document doc = super.createDefaultDocument();
			synchronized (this) {
				if (contentType != null) {
					doc.putProperty("content-type", contentType);
					contentType = null;
				}
				if (contentEncoding != null) {
					doc.putProperty("content-encoding", contentEncoding);
					contentEncoding = null;
				}
				// "stream" is the key of Document.StreamDescriptionProperty, which HTML documents
				// use as the base for relative links. Unlike the other two values, it is stored
				// even when null.
				doc.putProperty("stream", url);
				url = null;
			}
			return doc;
		}
	}

	/**
	 * Editor pane that replaces JEditorPane's own URL fetching with HttpClient, applying the
	 * configured timeouts, a fallback charset and a response size limit.
	 */
	private static class HttpClientEditorPane extends JEditorPane {

		private static final long serialVersionUID = 1L;
		/**
		 * The document property JEditorPane uses to hold form data. When it is set, getStream
		 * sends a POST instead of a GET.
		 */
		private static final String PostDataProperty = "javax.swing.JEditorPane.postdata";
		private final HttpClient httpClient;
		private final ExtendedDebugger edtLogger;
		private final String defaultCharset;

		/**
		 * constructor
		 * 
		 * @param timeoutMillis timeout in milliseconds
		 * @param edtLogger debugger to log to
		 * @param defaultCharset default charset
		 */
		public HttpClientEditorPane(int timeoutMillis, ExtendedDebugger edtLogger, String defaultCharset) {
			this.edtLogger = edtLogger;
			// Each pane owns its own connection manager, and one timeout bounds both connecting
			// and waiting for data.
			HttpConnectionManager hcm = new MultiThreadedHttpConnectionManager();
			hcm.getParams().setConnectionTimeout(timeoutMillis);
			hcm.getParams().setSoTimeout(timeoutMillis);
			httpClient = new HttpClient(hcm);
			this.defaultCharset = defaultCharset;
		}

		/**
		 * setPage calls this to fetch the page. The steps run in order: set the charset parameter,
		 * execute, reject a bad status before reading any body, then set the content type and kit
		 * properties so the document created next gets the right type, charset and base URL.
		 */
		@Override
		protected InputStream getStream(URL page) throws IOException {
			edtLogger.debug("getStream begin");
			edtLogger.debug("call URL=" + page);
			Object postData = getDocument().getProperty(PostDataProperty);
			HttpMethodBase method;
			if (postData != null) {
				PostMethod post = new PostMethod(page.toExternalForm());
				handlePostData(post, postData);
				method = post;
			} else {
				method = new GetMethod(page.toExternalForm());
			}
			try {
				// When the host supplies a charset, it replaces the method's HTTP_CONTENT_CHARSET
				// parameter; the old value is only logged.
				if(TextUtils.isEmpty(defaultCharset)) {
					edtLogger.debug("Default charset is not set.");
				} else {
					Object originalHttpContentCharset = method.getParams().getParameter(HttpMethodParams.HTTP_CONTENT_CHARSET);
					method.getParams().setParameter(HttpMethodParams.HTTP_CONTENT_CHARSET, defaultCharset);
					edtLogger.debug("HttpContentCharset changed from " + originalHttpContentCharset + " to " + defaultCharset);
				}
				httpClient.executeMethod(method);
				validateResponse(method);
				// method charset has priority
				String methodCharset = method.getResponseCharSet();
				String charset = methodCharset == null ? defaultCharset : methodCharset;
				String contentType = TextUtils.getContentTypeTextHtml(charset);
				edtLogger.debug("setContentType(" + contentType + ")");
				// The cast below relies on setContentType leaving the LocalHTMLEditorKit installed
				// by getEditorPane in place.
				this.setContentType(contentType);
				((LocalHTMLEditorKit) getEditorKit()).setConnectionProperties(contentType, charset, page);
				// The body is copied into memory, at most MAX_LEN (51200) bytes, so the returned
				// stream stays readable after the finally block releases the connection.
				byte[] responseBody = method.getResponseBody(MAX_LEN);
				return new ByteArrayInputStream(responseBody);
			} finally {
				method.releaseConnection();
				edtLogger.debug("getStream end");
			}
		}

		/**
		 * Sends postData, which must be a String, as a form-urlencoded body.
		 * DataOutputStream.writeBytes keeps only the low eight bits of each char, so only
		 * characters up to U+00FF pass unchanged.
		 */
		private void handlePostData(PostMethod method, Object postData) throws IOException {
			edtLogger.debug("handlePostData begin");
			method.setRequestHeader("Content-Type", "application/x-www-form-urlencoded");
			ByteArrayOutputStream temp = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(temp);
			out.writeBytes((String) postData);
			method.setRequestEntity(new ByteArrayRequestEntity(temp.toByteArray()));
			edtLogger.debug("handlePostData end");
		}

		/**
		 * Checks the status code returned by the server and throws an exception if unsuccessful.
		 * */
		private void validateResponse(HttpMethodBase method) throws IOException {
			// Any status of 300 or above, redirects included, becomes an HttpException before the
			// body is read; 1xx and 2xx pass. For example, a 404 fails with "status code = 404"
			// plus the server's status text in the message.
			if (method.getStatusCode() >= 300) {
				throw new HttpException("Did not receive successful HTTP response: status code = " + method.getStatusCode() + ", status message = [" + method.getStatusText() + "]");
			}
		}
	}
}
