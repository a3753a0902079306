/*
 * Level view for the NO_ITEMS style that shows nothing: showing items only marks the previous and
 * next pages as absent, paging and clearing do nothing, and it reports no constraints.
 */
package axs.xpoint4.view.menu;

import axs.xpoint4.controller.menu.NavigatorMonitor;
import axs.xpoint4.model.menu.LevelModel;

public final class EmptyLevelView extends LevelView {

    private static final long serialVersionUID = 1L;

    public EmptyLevelView(NavigatorMonitor service) {
	super(LevelModel.Style.NO_ITEMS, service);
    }

    @Override
    protected void showItems(Object constraints) {
	setPreviousPagePresent(false);
	setNextPagePresent(false);
    }

    @Override
    protected void clearItems() {
    }

    @Override
    public void toNextPage() {
    }

    @Override
    public void toPreviousPage() {
    }

    @Override
    public Object getConstraints() {
	return null;
    }

}
