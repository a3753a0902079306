/*
 * Shows the items of a menu level as pages of a rows-by-columns grid of buttons, with previous and
 * next page navigation. showItems wraps the level's item list in a Swing-thread proxy and listens
 * to it. Any list change, any resize, or any change to the row or column count rebuilds every page
 * through pagesCostruction and then redraws the current page through pageRefresh. A GridFactory
 * from GridFactories sets the preferred size, the layout and the item views, and is rebuilt when
 * graphic settings change. rows, columns, pageSize, page, pageCount and Pages are shared by all of
 * these steps and must stay consistent with each other.
 */
package axs.xpoint4.view.menu;

import axs.util.WrapperUtils;
import axs.xpoint4.controller.menu.NavigatorMonitor;
import axs.xpoint4.controller.task.DataTask;
import axs.xpoint4.event.DataChangeEvent;
import axs.xpoint4.event.DataChangeListener;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.item.DefaultItemModel;
import axs.xpoint4.model.item.ItemModel;
import axs.xpoint4.model.menu.LevelModel;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.Button;
import axs.xpoint4.view.basic.DisplayabilityListener;

import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.event.ListEvent;
import ca.odell.glazedlists.event.ListEventListener;
import ca.odell.glazedlists.swing.GlazedListsSwing;
import ca.odell.glazedlists.util.concurrent.ReadWriteLock;

import com.google.common.base.Preconditions;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager2;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.SwingUtilities;

import net.miginfocom.layout.CC;

public class GridView extends LevelView {
	
	private static final long serialVersionUID = 1L;
	
	private final XpointData data;
	
	private final LevelModel.Style style;
	
	private GridFactory factory;
	
	private EventList<ItemModel> items;
	
	/**
	 * One array per page, each of length pageSize; a cell holds a copy of a positioned item, a
	 * free item itself, or a void placeholder.
	 */
	private List<ItemModel[]> Pages = new ArrayList<ItemModel[]>();
	
	private final ListEventListener<ItemModel> listListener;
	
	private final DataChangeListener dataListener;
	
	private int rows;
	
	private int columns;
	
	/**
	 * Zero-based index of the page on screen; the header shows it as page+1.
	 */
	private int page;
	
	private int pageSize;
	
	private int pageCount;

	public GridView(LevelModel.Style style, NavigatorMonitor navigatorMonitor, XpointData data)
	{
		super(style, navigatorMonitor);
		
		this.style = Preconditions.checkNotNull(style);
		this.data = Preconditions.checkNotNull(data);
		
		// Only graphic-settings changes matter here, because they can change the button size the
		// factory is built from.
		dataListener = new DataChangeListener()
		{
			@Override
			public void dataChanged(DataChangeEvent event)
			{
				if(event.getType() == DataChangeEvent.DataType.GRAPHIC_SETTINGS)
					checkFactory();
			}
		};
		
		// The data listener is attached only while the view is displayed, and a size check runs
		// each time the view is shown again.
		addHierarchyListener(new DisplayabilityListener()
		{
			@Override
			protected void displayed(Component component)
			{
				GridView.this.data.addDataChangeListener(dataListener);
				checkSize();
			}
	
			@Override
			protected void concealed(Component component)
			{
				GridView.this.data.removeDataChangeListener(dataListener);
			}
		});
		
		// se cambia la dimensione allora si aggiorna il layout
		addComponentListener(new ComponentAdapter()
		{
			@Override
			public void componentResized(ComponentEvent event)
			{
				checkSize();
			}
		});
		
		// Rebuilds all pages rather than patching them, since one change can move free items
		// across pages; items is a Swing-thread proxy, so this runs on the event thread.
		listListener = new ListEventListener<ItemModel>()
		{
			@Override
			public void listChanged(ListEvent<ItemModel> listChanges)
			{
				GridView.this.pagesCostruction(items);
				GridView.this.pageRefresh();
			}
		};
		
		// checkFactory must come first because checkSize reads the factory.
		checkFactory();
		checkSize();
	}
	
	/**
	 * A new factory alone does not rebuild the pages: checkSize, queued below, rebuilds them only
	 * if the new size yields a different row or column count.
	 */
	private void checkFactory()
	{
		// creazione della fabbrica grafica
		factory = GridFactories.newFactory(style, data.settings().getButtonSize(), data.resources());
		// inizializzazione della dimensione del pannello
		setMinimumSize(new Dimension(0,0));
		setPreferredSize(factory.newPreferredSize());
		setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
		revalidate();
		// possibile correzione di dimensionamento
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				checkSize();
			}
		});
	}
	
	// metodo per controllare variazioni di dimensione
	private void checkSize()
	{
		// pageSize is the product of the counts, e.g. 3 rows and 4 columns give 12 cells; before
		// the first showItems, items is null and only the layout is replaced.
		int r = factory.computeRowCount(this);
		int c = factory.computeColumnCount(this);
		if(rows != r || columns != c )
		{
			// in questo malloppo si eliminano
			// tutte le strutture pre esistenti e si ricreano
			rows = r;
			columns = c;
			pageSize = rows * columns;
			setLayout(factory.newLayout(rows,columns));	
			if(items != null)
			{
				pagesCostruction(items);
				pageRefresh();
			}
		}
	}
	
	@Override
	public Object getConstraints()
	{
		// Boxed current page, which showItems later casts back to Integer to restore the same
		// page.
		return page;
	}
	
	@Override
	protected void showItems(Object constraints)
	{
		// The page is not clamped here; if it is past the rebuilt page count, pageRefresh shows an
		// empty grid.
		int page = WrapperUtils.getInt((Integer)constraints);
		EventList<ItemModel> list = Preconditions.checkNotNull(getLevel().getItems());
		// The old proxy is detached and disposed before a new one is made, so at most one proxy
		// listens to the level's list.
		removeAll();
		if(items != null)
		{
			items.removeListEventListener(listListener);
			items.dispose();
			items = null;
		}
		this.page = page;
		// Holding the source's read lock keeps the list from changing between creating the proxy
		// and attaching the listener.
		ReadWriteLock lock = list.getReadWriteLock();
		lock.readLock().lock();
		try
		{
			items = GlazedListsSwing.swingThreadProxyList(list);
			items.addListEventListener(listListener);
		}
		finally
		{
			lock.readLock().unlock();
		}
		pagesCostruction(items);
		pageRefresh();
	}
	
	/**
	 * Detaches the views from every cell model, including free items that were placed into pages
	 * directly.
	 */
	private void pagesClear()
	{
		for(ItemModel[] page : Pages)
			for(int i=0; i<page.length; i++)
				page[i].setView(null);
		Pages.clear();
	}
	
	/**
	 * Free items are those with page, row and column all zero; they fill the cells that remain
	 * empty, in list order.
	 */
	private void pagesCostruction(EventList<ItemModel> list)
	{
		pagesClear();
		// trovo il numero composto da lista di elementi con pagina indicata a zero
		List<ItemModel> free = new ArrayList<ItemModel>();
		setNumberOfPages(list, free);
		// creare pagine per lista e posizionare icone
		for(int p=0; p<pageCount; p++)
		{
			ItemModel[] iPage = pagesItems(list, free, p);
			Pages.add(iPage);
		}
		
	}
	
	/**
	 * Starts from the ceiling of size over pageSize, e.g. 25 items with pageSize 12 give
	 * (25+11)/12 = 3, then raises it to the highest explicit page number, e.g. 5.
	 */
	private void setNumberOfPages(EventList<ItemModel> list, List<ItemModel> free)
	{
		ReadWriteLock lock = list.getReadWriteLock();
		lock.readLock().lock();
		try
		{
			int n = (list.size()+pageSize-1) / pageSize;
			for(ItemModel model : list)
				if(model.getPage() == 0 && model.getRow() == 0 && model.getColumn() == 0)
					free.add(model);
				else if(model.getPage() > n)
					n = model.getPage();
			pageCount = n;
		}
		finally
		{
			lock.readLock().unlock();
		}
		
	}
	
	private ItemModel[] pagesItems(EventList<ItemModel> list, List<ItemModel> free, int p)
	{
		// Each cell starts as a void model with its own view, so empty cells still have a model to
		// draw.
		ItemModel[] iPage = new ItemModel[pageSize];
		for(int i=0; i<iPage.length; i++)
		{
			DefaultItemModel model = new DefaultItemModel();
			model.setView(factory.newItemView());
			model.voidModel(true);	
			iPage[i] = model;
		}
		ReadWriteLock lock = list.getReadWriteLock();
		lock.readLock().lock();
		try
		{
			TreeMap<Integer,ItemModel> map = new TreeMap<Integer,ItemModel>();
			List<Integer> duplicates = new ArrayList<Integer>();
			List<ItemModel> unplaced = new ArrayList<ItemModel>();
			int[] place = new int[pageSize];
			
			for(int i=0; i<list.size(); i++)
			{
				ItemModel model = list.get(i);
				// questi devono essere ignorati perche mess nella lista
				if(model.getPage() == 0 && model.getRow() == 0 && model.getColumn() == 0)
					continue;
				// Page numbers are 1-based; 0 or negative, with a row or column set, go to the
				// first page.
				int page = model.getPage()-1;
				if(page<= 0)
					page=0;
				// se questo non compone la pagina uscire
				if(page != p)
					continue;
				// se non ci sono riferimenti a posizioni all'interno della pagina
				if(model.getRow() <= 0 && model.getColumn() <= 0)
				{
					unplaced.add(model);
					continue;
				}
				// controllo variabili filtrando valori illegali o eccedenti
				int row = model.getRow()-1;
				int col = model.getColumn()-1;
				if(row < 0)
					row = 0;
				if(col < 0)
					col = 0;
				if(row >= rows)
					row = rows - 1;
				if(col >= columns)
					col = columns - 1;
				// decodificazione riga e colonna
				int index = 0;
				// Vertical grids count down each column, e.g. 3 rows, column 1, row 2 give 1*3+2 =
				// 5; otherwise across rows, e.g. 4 columns, row 2, column 1 give 2*4+1 = 9.
				if(factory.isVertical())
					index = (col * rows) + row;
				else
					index = (row * columns) + col;
				// When two items share a cell, the later one replaces the earlier in the map and
				// the survivor is marked as a bad configuration below.
				if(place[index] == 1)
					duplicates.add(index);
				place[index] = 1; 
				map.put(index, model);
			}
			// Cells still left for free items, e.g. 12 cells with 4 placed and 2 unplaced leave 6.
			int size = Math.max(0, pageSize - map.size() - unplaced.size());
			
			// subList is a view of free, so the clear() below removes the items taken here and the
			// next page starts with the following free items.
			List<ItemModel> modelsList = free.subList(0, Math.min(free.size(),size));
			int i=0;
			int u=0;
			// Unplaced items beyond the empty cells are not shown.
			for(int a=0; a<iPage.length; a++)
			{
				ItemModel item = map.get(a);
				if(item == null && u < unplaced.size())
					item = unplaced.get(u++);
				// se le posizioni all'interno della pagina risultano valide
				// e gli elementi presenti nella lista
				if(item != null)
				{
					// Positioned items are copied into the cell's own DefaultItemModel, so the
					// level's models must be DefaultItemModel instances.
					DefaultItemModel _origin = (DefaultItemModel) item;
					DefaultItemModel _destination = (DefaultItemModel) iPage[a];
					deepCopyDefaultItemModel(_origin, _destination);
					_destination.voidModel(false);
					// se la posizione e' duplicata il modello assume l'icona di configurazione errata
					if(duplicates.contains(a))
					{
						_destination.setIcon(data.resources().getIcon(XpointResources.XpointIcon.BAD_CONFIGURATION));
						_destination.setDecorator(null);
					}
					// si creano graficamente bottoni ineriti da modello
					iPage[a].setView(factory.newItemView());
				}
				// se non ci sono elementi riempire coni i rimanenti
				else if(i < modelsList.size())
				{
					// Free items go into the page as they are, not copied, which is why pagesClear
					// detaches their views too.
					iPage[a] = modelsList.get(i);
					iPage[a].setView(factory.newItemView());
					i++;
				}
			}
			modelsList.clear();
		}
		finally
		{
			lock.readLock().unlock();
		}
		return iPage;
	}
	
	@Override
	protected void clearItems()
	{
		pagesClear();
		page = 0;
		pageCount = 0;
		if(items != null)
		{
			items.removeListEventListener(listListener);
			items.dispose();
			items = null;
		}
		
	}
	
	// rimuovere i bottoni e sostituirli tutti con i nuovi
	// per poi renderizzare le varie add()
	private void pageRefresh()
	{
		// Void cells get a plain Button so the grid keeps its shape; e.g. page 0 of 3 gives
		// previous false and next true.
		removeAll();
		if(page < Pages.size())
		{
			ItemModel[] currentPage = Pages.get(page);
			for(int i=0; i<currentPage.length; i++)
			{
				ItemModel i_model = currentPage[i];
				if(i_model.isVoidModel())
				{
					add(new Button(), factory.newCellConstrain());					
					continue;
				}
				i_model.getView().setModel(i_model);
				add(i_model.getView().getButton(), factory.newConstraints(0, rows, columns));
			}
		}
		revalidate();
		repaint();
		setPreviousPagePresent(page > 0);
		setNextPagePresent(page < pageCount - 1);
		notifyHeaderNameChange();
	}
	
	@Override
	public void toNextPage()
	{
		if(page < pageCount -1)
		{
			page++;
			pageRefresh();
		}
	}
	
	@Override
	public void toPreviousPage()
	{
		if(page > 0)
		{
			page--;
			pageRefresh();
		}
	}
	
	@Override
	public String getHeaderName()
	{
		// Formats the level name with the one-based page and the page count.
		return data.resources().getParamString("Navigation.menuHeader",super.getHeaderName(),page+1,pageCount);
	}
	
	/**
	 * Supplies everything that depends on the grid style and button size: sizes, counts, layout,
	 * constraints and item views.
	 */
	public interface GridFactory
	{
		public abstract Dimension newPreferredSize();
		
		public abstract int computeRowCount(GridView gridView);
		
		public abstract int computeColumnCount(GridView gridView);
		
		public abstract LayoutManager2 newLayout(int rows, int columns);
		
		public abstract Object newConstraints(int label, int rows, int columns);
		
		public abstract AbstractItemView newItemView();
		
		public abstract CC newCellConstrain();
		
		public abstract boolean isVertical();
	}
	
	// copia i valori da un model all'altro
	private void deepCopyDefaultItemModel(DefaultItemModel origin, DefaultItemModel destination)
	{
		destination.setClickable(origin.isClickable());
		destination.setColumn(origin.getColumn());
		destination.setDecorator(origin.getDecorator());
		destination.setDescription(origin.getDescription());
		destination.setDisposer(origin.getDiposer());
		destination.setEnabled(origin.isEnabled());
		destination.setHighlight(origin.getHighlight());
		destination.setIcon(origin.getIcon());
		destination.setLabel(origin.getLabel());
		destination.setPage(origin.getPage());
		destination.setRow(origin.getRow());
		destination.setTask((DataTask)origin.getTask());
	}
	
}
