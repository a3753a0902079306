/*
 * Keeps an in-memory browsing history keyed by URL, tracks the last page of each top-level browser
 * for auto-recovery, and offers a modal dialog for choosing what to open at startup. Every history
 * query first calls loadHistory, which creates the tables on first use and reads the size limits
 * from the browser properties. Page loads go through notifyUrlReached: a background thread records
 * the visit with addHistory, updates the recovery list with notifyAuto, and then tells the
 * registered listeners. Recovery tracking stays off until getAutoLinks has read the autoRecovery
 * property. The dialog writes the user's choice into the shared autoRecoveryLinks field.
 */
package no.mc.tester;

import com.cyremex.services.ABrowserServices;
import com.cyremex.services.IBrowser;
import com.cyremex.services.IBrowserViewport;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListSelectionModel;

import no.mc.services.IBrowserDataListener;
import no.mc.services.IBrowserDataManager;
import no.mc.services.IBrowserHistoryItem;

import ro.mc.util.AWTUtil;
import ro.mc.util.IComparable;
import ro.mc.util.QuickSort;

/**
 *	Implementation of the IBrowserDataManager interface
 */
public final class BrowserDataManager implements IBrowserDataManager
{
	/**
	 *	History flag all items
	 */	
	public static final int HISTORY_ALL = 0;

	/**
	 *	History flag all browsers
	 */	
	public static final int HISTORY_DIRECT = 1;
	
	/**
	 *	History flag current session
	 */
	public static final int HISTORY_SESSION = 2;

	/**
	 * One day in milliseconds (86,400,000). markTime merges a visit into the latest time stamp
	 * when it falls within this window.
	 */
	private static final long ONE_DAY = 24*60*60*1000;
	/**
	 * Fixed when the class loads. HISTORY_SESSION filtering keeps only items whose last visit is
	 * later than this.
	 */
	private static final long START_SESSION = System.currentTimeMillis();
	/**
	 * Upper bound on listHistory size. It is static, so loadHistory's property value applies to
	 * every instance.
	 */
	private static int max_history = 200;
	// keeps trace of max different days in history
	private static int max_timestamps = 10;
	private static String historyFile;
	private static String autoFile;
	/**
	 * Stays false until getAutoLinks reads the property. Until then, notifyAuto and closeBrowser
	 * return without touching listAuto.
	 */
	private static boolean enableRecovery;
	/**
	 * Null until the first getAutoLinks call, which sets it to an empty array.
	 * AutoRecoveryDialog.actionPerformed later replaces it with the chosen links.
	 */
	private static String[] autoRecoveryLinks;
	Vector listeners = new Vector(3);
	/**
	 * Maps each URL to its HistoryItem. listHistory holds the same objects in insertion order.
	 * Both are null until loadHistory runs, and addHistory adds and evicts in both so they stay in
	 * step.
	 */
	private Hashtable history;
	private Vector listHistory;
	private Vector listAuto;
	/**
	 * Set whenever addHistory stores a time stamp or notifySetTitle stores a title.
	 */
	private boolean historyChanged;
	
	/**
	 * A null URL returns false. Otherwise the match is on the exact URL string, with no case
	 * folding.
	 */
	public final boolean isVisited(String url)
	{
		loadHistory();
		return((url != null) && (this.history.containsKey(url)));
	}
	
	public final int getHistoryCount()
	{
		loadHistory();
		return(this.listHistory.size());
	}


	/**
	 * An index out of range is swallowed and gives null instead of an exception.
	 */
	public final IBrowserHistoryItem getHistoryItem(int index)
	{
		loadHistory();
		IBrowserHistoryItem item = null;
		try{
			item = (IBrowserHistoryItem)listHistory.elementAt(index);
		}catch(Exception e){}
		return(item);
	}


	/**
	 * Returns a new array in insertion order, so callers can change it without touching
	 * listHistory.
	 */
	public final IBrowserHistoryItem[] getHistory()
	{
		loadHistory();
		IBrowserHistoryItem [] h = new IBrowserHistoryItem[this.listHistory.size()];
		listHistory.copyInto(h);
		return(h);
	}


	public final synchronized void addBrowserDataListener(IBrowserDataListener listener)
	{
		if(this.listeners.indexOf(listener) == -1)
		{
			this.listeners.addElement(listener);
		}
	}


	public final synchronized void removeBrowserDataListener(IBrowserDataListener listener)
	{
		this.listeners.removeElement(listener);
	}
	
	/**
	 *	
	 * @param filter	keyword to filter by
	 * @param mode	see HISTORY_XXX
	 */
	public final String[] filterHistory(String filter, int mode)
	{
		// The filter must be non-null because it is lowercased before the loop. The key test uses
		// the lowercased form, while the URL prefix test uses the filter as given.
		loadHistory();
		Vector vect = new Vector(this.history.size() >> 1);
		String lc = filter.toLowerCase();
		int limit = this.listHistory.size();
		boolean checkBrowser = mode > 2;
		
		for(int i = 0; i < limit; i++)
		{
			HistoryItem item = (HistoryItem)
				this.listHistory.elementAt(i);
			// Only items with a positive browserKey start as candidates. HISTORY_SESSION further
			// requires a last visit after START_SESSION. A mode above 2 is treated as a browser
			// key and keeps items of that browser or items marked 2 (shared). Modes 0 and 1 alone
			// apply the text filter.
			boolean add = item.browserKey > 0;
			
			if(mode == HISTORY_SESSION)
			{
				add = add && (item.visited[item.visited.length - 1] > START_SESSION);
			}
			else if(checkBrowser)
			{
				add &= ((item.browserKey == mode) ||
					(item.browserKey == 2));
			}
			else
			{
				// HISTORY_ALL lets items with no browser key back in. For example, mode 0 with
				// filter "exam" keeps an item with key "example" whatever its browserKey, while
				// mode 1 keeps it only if browserKey > 0.
				add |= (mode == HISTORY_ALL);
				add &= ((item.key.indexOf(lc) != -1) ||
					(item.url.startsWith(filter))); 
			}
			
			if(add)
			{
				vect.addElement(item);
			}
		}
		// Every call with no match returns this shared empty array, not a new one.
		String result[] = BrowserServices.EMPTY_ARRAY_STRING;
		limit = vect.size();
		
		if(limit > 0)
		{
			// The sort uses HistoryItem.compareTo, so the URLs come out in character order.
			QuickSort.sort(vect, 0, limit - 1);
			result = new String[limit];
			
			for(int i = 0; i < limit; i++)
			{
				HistoryItem item = (HistoryItem)vect.elementAt(i);
				result[i] = item.url;
			}
			return(result);
		}
		return(result);
	}
	
	
	/**
	 * Synchronized because the notifier threads call it concurrently. It returns the existing item
	 * for a known URL, or creates, indexes and (if the limit is passed) evicts for a new one.
	 */
	final synchronized HistoryItem addHistory(String url,
		long when, IBrowserViewport bv)
	{
		int key = 0;
		
		// Only a top-level viewport (no parent) gives a browser key. A nested viewport or a null
		// viewport leaves the key at 0.
		if((bv != null) && (bv.getViewportParent() == null))
		{
			key = System.identityHashCode(bv.getBrowser());
		}
		
		HistoryItem hi = (HistoryItem)this.history.get(url);
		
		if(hi == null) 
		{
			hi = new HistoryItem();
			hi.url = url;
			String shortUrl = url.toLowerCase();
			int startKey = shortUrl.indexOf("://");
			int stopKey = shortUrl.length();
			
			if((startKey == -1) || (shortUrl.startsWith("file:")))
			{
				startKey = 0;
			}
			else
			{
				startKey += 3;
				stopKey = shortUrl.indexOf('/', startKey);
				
				if(stopKey == -1)
				{
					stopKey = shortUrl.length();
				}			
				int slash = shortUrl.lastIndexOf('.', stopKey);
				
				if(slash != -1)
				{
					stopKey = slash;
				}
				
				if(shortUrl.indexOf("www.", startKey) == startKey)
				{
					startKey += 4;// skip "www."
				}
			}
			hi.key = shortUrl.substring(startKey, stopKey);
			this.history.put(url, hi);
			this.listHistory.addElement(hi);
			
			// Runs once the list exceeds max_history. With the default of 200, the 201st item
			// triggers removal of one older item, so the list returns to 200.
			if((listHistory.size()-1)>=max_history)
			{
				long mint;
				int pos;
				mint =((HistoryItem)listHistory.elementAt(0)).getLastVisit();
				// searching for the position of the element with the smallest
				// time stamp
				int j = 0;
				// The scan stops before the last element, which is the new item. Its visited is
				// still null, so its last visit reads as 0 and it would otherwise always lose. On
				// equal times the earliest index wins.
				for(int i=0;i<(listHistory.size()-1);i++)
				{
					HistoryItem tempi = (HistoryItem)listHistory.elementAt(i);
					long currm = tempi.getLastVisit();
					if(currm < mint)
					{
						mint = currm;
						j = i;
					}
				}
				HistoryItem hidel = (HistoryItem)listHistory.elementAt(j);
				this.history.remove(((HistoryItem)listHistory.elementAt(j)).getURL());
				this.listHistory.removeElementAt(j);
				hidel.destroy();
				hidel = null;
			}
		}// set timeStamp		
		
		
		// A when of 0 registers the URL without recording a visit.
		if(when != 0)
		{
			hi.markTime(when);
			this.historyChanged = true;
		}
		
		// The first browser to visit sets its own key. A later visit from a different browser
		// turns the key into 2, and 2 stays 2. For example, 12345 becomes 2 after another browser
		// visits, and the item then matches any browser filter.
		if((key != 0) && (hi.browserKey != key))
		{
			hi.browserKey = (hi.browserKey > 1) ? 2 : key;
		}
		return(hi);
	}
	
	
	/**
	 * Lazy and idempotent: the first call does the setup and every later call returns at once.
	 * Current limits serve as defaults when a property is missing or unparsable.
	 */
	private final void loadHistory()
	{	
		if(this.history != null)
		{
			return;
		}
		ABrowserServices services = ABrowserServices.getBrowserServices();
		max_history = BrowserServices.getIntValue(
			services.getProperty("History", "MAX_HISTORY"), max_history);

		max_timestamps = BrowserServices.getIntValue(
			services.getProperty("History", "MAX_TIMESTAMPS"), max_timestamps);

		this.history = new Hashtable(17);
		this.listHistory = new Vector(17);
	}


	final void saveHistory() {
	}

	
	private final void loadAuto() {
	}


	final void saveAuto() {
	}


	/**
	 * Only an item already in history gets the title. The recovery list is updated either way.
	 */
	final void notifySetTitle(IBrowserViewport browser, String url, String title)
	{
		loadHistory();
		HistoryItem hi = (HistoryItem)this.history.get(url);
		
		if(hi != null)
		{
			hi.title = title;
			this.historyChanged = true;
		}
		notifyAuto(browser, url, title);
	}
	

	final void notifyUrlReached(final String url, final IBrowserViewport bv)
	{
		loadHistory();
		
		// Runs the history update and listener callbacks off the caller's thread. As a daemon it
		// does not keep the JVM alive, and the low priority keeps it behind UI work.
		Thread updateNotify = new Thread("URL Notifier")
		{
			public final void run()
			{
				addHistory(url, System.currentTimeMillis(), bv);
				notifyAuto(bv, url, null);
				
				for(Enumeration e = listeners.elements(); e.hasMoreElements();)
				{
					((IBrowserDataListener)e.nextElement()).urlReached(url);
				}
			}
		};
		updateNotify.setDaemon(true);
		updateNotify.setPriority(Thread.MIN_PRIORITY + 1);
		updateNotify.start();
	}
	
	/**
	 * Keeps at most one AutoItem per top-level browser, found by identity hash. A new browser adds
	 * an entry, and a known one gets its URL replaced. A null title keeps the previous one.
	 */
	final void notifyAuto(IBrowserViewport bv, String url, String title)
	{
		if(!enableRecovery)
		{
			return;
		}
		else if(bv.getViewportParent() != null)
		{// only top-level viewports are tracked
			return;
		}
		final int browserKey = System.identityHashCode(bv.getBrowser());
		
		synchronized(this.listAuto)
		{
			int size = this.listAuto.size();
			AutoItem ai = null;
			
			while(size-- > 0)
			{
				AutoItem ai0 = (AutoItem)this.listAuto.elementAt(size);
				
				if(ai0.browserKey == browserKey)
				{
					ai = ai0;
					break;
				}
			}
			
			if(ai == null)
			{
				ai = new AutoItem(url, title);
				ai.browserKey = browserKey;
				this.listAuto.addElement(ai);
			}
			else
			{
				ai.url = url;
				
				if(title != null)
				{
					ai.title = title;
				}
			}
			saveAuto();
		}
	}


	/**
	 * The setup block runs only while autoRecoveryLinks is null, so the property is read once. The
	 * saved recovery list is then cleared so that new sessions start from empty.
	 */
	final String[] getAutoLinks()
	{
		if(autoRecoveryLinks == null)
		{
			autoRecoveryLinks = BrowserServices.EMPTY_ARRAY_STRING;
			enableRecovery = ("true".equalsIgnoreCase(ABrowserServices.getBrowserServices(
				).getProperty("Browser", "autoRecovery")));

			if(enableRecovery)
			{
				loadAuto();
			}
			
			if((this.listAuto != null) && (this.listAuto.size() != 0))
			{
				this.listAuto.removeAllElements();
				saveAuto();
			}
		}
		return(autoRecoveryLinks);
	}


	/**
	 * Removes the first entry found for the closing browser, searching from the end, and saves.
	 * Nothing happens when recovery is off.
	 */
	final void closeBrowser(IBrowser closingBrowser)
	{
		if(enableRecovery)
		{
			synchronized(this.listAuto)
			{
				final int browserKey = System.identityHashCode(closingBrowser);
				int size = this.listAuto.size();
				
				while(size-- > 0)
				{
					AutoItem ai0 = (AutoItem)this.listAuto.elementAt(size);
					
					if(ai0.browserKey == browserKey)
					{
						this.listAuto.removeElementAt(size);
						saveAuto();
						break;
					}
				}
			}
		}
	}
	
	
	/**
	 * A history entry. The key is the search text built by addHistory, and browserKey is 0 (no
	 * top-level browser), a browser identity hash, or 2 (seen in more than one browser).
	 */
	final class HistoryItem
		implements IBrowserHistoryItem, IComparable
	{
		String url;
		String key;
		String title;
		/**
		 * Visit times in ascending order, with the newest last. markTime bounds its length by
		 * max_timestamps, while count keeps the total number of visits.
		 */
		long [] visited;
		int count;
		int browserKey;
		
		public final String getURL()
		{
			return(this.url);
		}
		
		/**
		 * Falls back to the URL and stores it, so later title checks see the URL as the title.
		 */
		public final String getTitle()
		{
			if(this.title == null)
			{
				this.title = this.url;
			}
			return(this.title);
		}
		
		public final long[] getVisited()
		{
			return(this.visited);
		}
		
		public final int getCount()
		{
			return(this.count);
		}
		
		public final long getLastVisit()
		{
			return(((this.visited != null) && (this.visited.length != 0)) ?
					this.visited[this.visited.length - 1] : 0L);
		}
		
		public final boolean isDirectHit()
		{
			return(this.browserKey > 0);
		}
		
		/**
		 * Orders by URL in the same way as String.compareTo: the first differing character
		 * decides, else the shorter URL comes first. A non-HistoryItem argument fails the cast.
		 */
		public final int compareTo(Object obj)
		{
			String urla = this.url;
			String urlb = ((HistoryItem)obj).url;
			int alen = urla.length();
			int blen = urlb.length();
				
			for(int i = 0; (i < alen) && (i < blen); i++)
			{
				char ac = urla.charAt(i);
				char bc = urlb.charAt(i);
				
				if(ac != bc) return(ac - bc);
			}
			return(alen - blen);
		}
		
		/**
		 * Called after eviction. It releases the strings and time stamps of an item that is no
		 * longer indexed.
		 */
		public final void destroy()
		{
			this.url = null;
			this.key = null;
			this.title = null;
			this.visited = null;
		}
		
		/**
		 * A visit less than a day after the latest stamp overwrites it, so one day keeps one
		 * stamp. An earlier time also counts as within a day. Otherwise a stamp is added, and at
		 * the limit the oldest is shifted out. With a limit of 10 and 10 stamps, stamp 0 drops and
		 * the new time goes into slot 9. count grows on every call.
		 */
		public final void markTime(long time)
		{
			if(this.visited == null)
			{
				this.visited = new long[1];
				this.visited[0] = time;
			}
			else if((time - this.visited[this.visited.length - 1]) < ONE_DAY)
			{
				this.visited[this.visited.length - 1] = time;
			}
			else
			{// drop the oldest time stamp once the limit is reached
				int size = this.visited.length;
				
				if(size >= max_timestamps)
				{
					for(int i = 1; i < size; i++)
					{
						this.visited[i - 1] = this.visited[i];
					}
					this.visited[size-1] = time;
				}
				else
				{
					long [] temp = new long[size + 1];
					System.arraycopy(this.visited, 0, temp, 0, size);
					temp[size] = time;
					this.visited = temp;
				}
			}
			this.count++;
		}
	}	
	
	
	static final class AutoItem
	{
		String url;
		String title;
		int browserKey;
		
		/**
		 * A null title becomes "", so the dialog can measure titles without a null check.
		 */
		AutoItem(String url, String title)
		{
			this.url = url;
			this.title = ((title != null) ? title : "");
		}
	}
	
	
	/**
	 * Modal startup dialog. Its Start button stores the chosen links in autoRecoveryLinks.
	 */
	static final class AutoRecoveryDialog
		extends JDialog
			implements ActionListener
	{
		static final Insets INSETS_TOP = new Insets(1, 1, 3, 0);
		private static final Insets INSETS_LIST = new Insets(0, 30, 0, 10);
		static final Insets INSETS_BOTTOM = new Insets(4, 0, 2, 2);
		private static final Insets INSETS_CHECK = new Insets(2, 13, 1, 4);
		private static final int WIDTH_LIST = 300;
		private static final int WIDTH_BUTTON = 80;
		private AutoItem [] autoArray;
		private JList lstLinks;
		JButton btnOk;
		private JRadioButton chkLinks;
		private JRadioButton chkHomepage;
		private JRadioButton chkNoWindows;
		
		AutoRecoveryDialog(Vector autoList)
		{
			// Owned by a new hidden Frame. Because the dialog is modal, the setVisible(true) at
			// the end of initGUI blocks the constructor until the dialog closes.
			super(new Frame(), true);
			this.autoArray = new AutoItem[autoList.size()];
			
			// Copies the items, so later changes to the shared list do not reach the dialog.
			for(int i = autoList.size(); i-- > 0;)
			{
				AutoItem item = (AutoItem)autoList.elementAt(i);
				this.autoArray[i] = new AutoItem(item.url, item.title);
			}
			initGUI();
		}
		
		
		/**
		 * The selected radio button decides the result: the URLs of the selected rows in list
		 * order, the homepage property as a single link, or no links.
		 */
		public final void actionPerformed(ActionEvent event)
		{
			String [] ref0;
			
			if(this.chkLinks.isSelected())
			{
				int [] indices = this.lstLinks.getSelectedIndices();
				ref0 = new String[indices.length];
				
				for(int i = indices.length; i-- > 0;)
				{
					ref0[i] = this.autoArray[indices[i]].url;
				}
			}
			else if(this.chkHomepage.isSelected())
			{
				ref0 = new String[]{
					ABrowserServices.getBrowserServices().getProperty(
						"Browser", "homepage")};
			}
			else
			{
				ref0 = BrowserServices.EMPTY_ARRAY_STRING;
			}
			autoRecoveryLinks = ref0;
			setVisible(false);
			dispose();
		}		
		
		
		private final void initGUI()
		{
			getContentPane().setLayout(new BorderLayout());
			
			// A white header. Its paintComponent only draws a two-pixel sunken line along the
			// bottom edge.
			JPanel panTop = new JPanel(new FlowLayout(FlowLayout.LEFT))
			{
				public final Insets getInsets()
				{
					return(INSETS_TOP);
				}
				
				public final void paintComponent(Graphics g)
				{
					Dimension size = getSize();
					g.setColor(Color.lightGray);
					g.fill3DRect(0, size.height - 2, size.width, 2, false);
				}
			};
			panTop.setBackground(Color.white);
			
			JLabel lblTop = new JLabel("Browser Startup Dialog");
			lblTop.setFont(new Font("Arial", Font.BOLD, 13));
			panTop.add(lblTop);
			
			JPanel panBottom = new JPanel(new FlowLayout(FlowLayout.RIGHT))
			{
				public final Insets getInsets()
				{
					return(INSETS_BOTTOM);
				}
				
				public final void paintComponent(Graphics g)
				{
					Dimension size = getSize();
					g.setColor(Color.lightGray);
					g.fill3DRect(0, 0, size.width, 2, false);
				}
			};
			// The preferred width is fixed at WIDTH_BUTTON once the button is added to a parent,
			// and the height comes from the look and feel.
			this.btnOk = new JButton("Start")
			{
				private Dimension prefSize;
				
				public final void addNotify()
				{
					super.addNotify();
					this.prefSize = super.getPreferredSize();
					prefSize.width = WIDTH_BUTTON;
				}
				
				public final Dimension getPreferredSize()
				{
					return(this.prefSize);			
				}
			};
			panBottom.add(this.btnOk);
			
			int num = this.autoArray.length;
			String [] vals = new String[num];
			
			for(int i = 0; i < num; i++)
			{	
				String title = this.autoArray[i].title;
				
				// Titles longer than 40 characters are cut to 40 and followed by " ... ". Each row
				// then reads as title, three spaces, and the URL in brackets.
				if(title.length() > 40)
				{
					title = title.substring(0, 40).concat(" ... ");
				}
				vals[i] = title.concat("   [").concat(this.autoArray[i].url).concat("]");
			}
			this.lstLinks = new JList(vals)
			{
				private Dimension prefSize;
				
				public final void addNotify()
				{
					super.addNotify();
					this.prefSize = super.getPreferredSize();
					this.prefSize.width = WIDTH_LIST;
				}
				
				public final Dimension getPreferredSize()
				{
					return(this.prefSize);
				}
			};
			this.lstLinks.setVisibleRowCount(5);
			// Single-interval selection with every row selected at the start, so by default all
			// saved links reopen.
			this.lstLinks.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
			this.lstLinks.setSelectionInterval(0, num - 1);
			
			ButtonGroup group = new ButtonGroup();
			this.chkLinks = new JRadioButton("Continue browsing with saved links : ", true);
			this.chkHomepage = new JRadioButton("Show my home page", false);
			this.chkNoWindows = new JRadioButton("Start with no windows", false);
			group.add(this.chkLinks);
			group.add(this.chkHomepage);
			group.add(this.chkNoWindows);
			JPanel panCheck = new JPanel(new GridBagLayout());
			panCheck.add(this.chkLinks,
				AWTUtil.createGridBagConstraints(0, 0, 1, 1, 0, 0,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						INSETS_CHECK, 0, 2));
			panCheck.add(this.lstLinks,
				AWTUtil.createGridBagConstraints(0, 1, 1, 1, 0, 0,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						INSETS_LIST, 0, 0));
			panCheck.add(this.chkHomepage,
				AWTUtil.createGridBagConstraints(0, 2, 1, 1, 0, 0,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						INSETS_CHECK, 0, 2));
			panCheck.add(this.chkNoWindows,
				AWTUtil.createGridBagConstraints(0, 3, 1, 1, 0, 0,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						INSETS_CHECK, 0, 2));
			
			add(panBottom, BorderLayout.SOUTH);
			add(panCheck, BorderLayout.CENTER);
			add(panTop, BorderLayout.NORTH);
			
			// Enter on any control sends ACTION_PERFORMED to the focused button, or to btnOk when
			// the focus is not on a button.
			KeyAdapter fastKeyAdapter = new KeyAdapter()
			{
				public final void keyPressed(KeyEvent event)
				{
					if(event.getKeyCode() == KeyEvent.VK_ENTER)
					{
						Component source = event.getComponent();
						
						if(!(source instanceof JButton))
						{
							source = btnOk;
						}
						source.dispatchEvent(new ActionEvent(source,
							ActionEvent.ACTION_PERFORMED, null));
					}
				}
			};
			this.btnOk.addKeyListener(fastKeyAdapter);
			this.chkHomepage.addKeyListener(fastKeyAdapter);
			this.chkLinks.addKeyListener(fastKeyAdapter);
			this.chkNoWindows.addKeyListener(fastKeyAdapter);
			this.lstLinks.addKeyListener(fastKeyAdapter);
			this.btnOk.addActionListener(this);
			this.btnOk.requestFocus();
			// Packing and centering come before setVisible, because the modal show blocks until
			// actionPerformed hides the dialog.
			pack();
			AWTUtil.centerInScreen(this);
			setResizable(false);
			setVisible(true);
			toFront();
		}
	}
}
