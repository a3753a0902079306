/*
 * Supplies the submenu of commands for one input zone sign: partial disable, total disable and
 * reactivation. Each command is an item whose task calls the matching InputZoneService operation
 * for the sign's id and reports results through a Swing-safe observer. The three items sit in a
 * fixed list, and a selection over that list decides which of them appear. Partial disable and
 * reactivation are selected once in the constructor, while updateSign selects or deselects total
 * disable according to the sign's bean type. updateSign must run whenever the sign changes so that
 * labels, tasks and visibility follow it.
 */
package axs.xpoint4.model.internal.input_zone;

import static axs.xpoint4.view.observers.SwingObservers.swingSafe;

import axs.object.beans.BeanConstants;
import axs.object.beans.ItemBean;
import axs.xpoint.common.control.internal.InputZoneService;
import axs.xpoint.common.objects.ZoneInputSign;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint4.controller.task.ItemDataTask;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.item.DefaultItemModel;
import axs.xpoint4.model.item.ItemModel;
import axs.xpoint4.model.menu.LevelModel;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.resources.XpointResources.XpointIcon;
import axs.xpoint4.view.observers.ZoneSensorCommandObserver;

import ca.odell.glazedlists.BasicEventList;
import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.GlazedLists;
import ca.odell.glazedlists.ListSelection;

import com.google.common.base.Preconditions;

final class InputCommandMenuLevel implements LevelModel {

    private final XpointData data;
    private final InputZoneService service;
    private final ItemBean application;
    private final EventList<ItemModel> commands;
    /**
     * Read-only view of the selected commands: callers see items appear and disappear as the
     * selection changes but cannot edit the list.
     */
    private final EventList<ItemModel> visibles;
    private final ListSelection<ItemModel> selection;

    private final DefaultItemModel partialDisableModel;
    private final DefaultItemModel totalDisableModel;
    private final DefaultItemModel resetDisableModel;

    private String inputName;

    public InputCommandMenuLevel (XpointData data, InputZoneService service, ZoneInputSign sign,
            ItemBean app) {
        this.data = Preconditions.checkNotNull(data);
        this.service = Preconditions.checkNotNull(service);
        this.application = Preconditions.checkNotNull(app);
        this.partialDisableModel = new DefaultItemModel();
        this.totalDisableModel = new DefaultItemModel();
        this.resetDisableModel = new DefaultItemModel();
        commands = new BasicEventList<>();
        commands.add(partialDisableModel);
        commands.add(totalDisableModel);
        commands.add(resetDisableModel);
        // Positions 0, 1 and 2 hold partial disable, total disable and reactivation, and every
        // selection index in this class relies on that order.
        selection = new ListSelection<>(commands);
        selection.setSelectionMode(103);
        selection.select(0);
        selection.select(2);
        visibles = GlazedLists.readOnlyList(selection.getSelected());
        // Fills labels, descriptions, icons, tasks and the visibility of total disable from the
        // initial sign.
        updateSign(sign);
    }

    void updateSign(ZoneInputSign sign) {
        XpointResources resources = data.resources();
        // The id is copied into a final local, so each task keeps the id it was built for; the
        // tasks read the inputName field only when they run, so they see the latest name.
        final int inputId = sign.getId();
        inputName = sign.getName();

        final String partialDisableLabel = resources.getString("Command.inputZone.partialDeactivateInput");
        partialDisableModel.setLabel(partialDisableLabel);
        partialDisableModel.setDescription(resources.getParamString("Command.inputZone.partialDeactivateInput.desc", inputName));
        partialDisableModel.setIcon(resources.getIcon(XpointIcon.DEACTIVATE_PARTIAL));
        // Each update builds fresh tasks through setTask, so a task captures the sign id of the
        // update that created it.
        partialDisableModel.setTask(new ItemDataTask(data, application, partialDisableLabel) { @Override protected void runFor(OperationSetup setup) {
            service.partialIO(inputId, swingSafe(new ZoneSensorCommandObserver(
                    data, InputCommandMenuLevel.this,
                    partialDisableLabel, inputName)));
        }});

        final String totalDisableLabel = resources.getString("Command.inputZone.deactivateInput");
        totalDisableModel.setLabel(totalDisableLabel);
        totalDisableModel.setDescription(resources.getParamString("Command.inputZone.deactivateInput.desc", inputName));
        totalDisableModel.setIcon(resources.getIcon(XpointIcon.DEACTIVATE));
        totalDisableModel.setTask(new ItemDataTask(data, application, totalDisableLabel) { @Override protected void runFor(OperationSetup setup) {
            service.disableIO(inputId, swingSafe(new ZoneSensorCommandObserver(
                    data, InputCommandMenuLevel.this, totalDisableLabel, inputName)));
        }});

        final String reactivatelabel = resources.getString("Command.inputZone.reactivateInput");
        resetDisableModel.setLabel(reactivatelabel);
        resetDisableModel.setDescription(resources.getParamString("Command.inputZone.reactivateInput.desc", inputName));
        resetDisableModel.setIcon(resources.getIcon(XpointIcon.ACTIVATE));
        resetDisableModel.setTask(new ItemDataTask(data, application, reactivatelabel) { @Override protected void runFor(OperationSetup setup) {
            service.resetDisableIO(inputId, swingSafe(new ZoneSensorCommandObserver(
                    data, InputCommandMenuLevel.this,
                    reactivatelabel, inputName)));
        }});

        // The selection changes while the commands list's write lock is held, so readers of the
        // list and of the views built on it do not see the change half-applied.
        commands.getReadWriteLock().writeLock().lock();
        try {
            // Total disable is offered only for signs of bean type TYPE_INPUT; for any other type
            // it is removed from the visible items.
            if (sign.getBeanType() == BeanConstants.TYPE_INPUT) {
                selection.select(1);
            } else {
                selection.deselect(1);
            }
        } finally {
            commands.getReadWriteLock().writeLock().unlock();
        }
    }

    // Methods required by the LevelModel interface

    @Override
    public EventList<ItemModel> getItems() {
        return visibles;
    }

    @Override
    public Style getItemStyle() {
        return Style.ICON_FULL_TEXT;
    }

    @Override
    public String getName() {
        // Returns the name from the most recent updateSign, which serves as the submenu title.
        return inputName;
    }

    @Override
    public void onEntering() { /* nothing to do */ }

    @Override
    public void onExiting() { /* nothing to do */ }

    @Override
    public void onEnteringSubtree() { /* nothing to do */ }

    @Override
    public void onExitingSubtree() { /* nothing to do */ }

    /**
     * Holds nothing to release; InputButtonModeler calls this when it replaces a level for the
     * same sign id.
     */
    @Override
    public void dispose() { /* nothing to do */ }
}
