/*
 * Builds the submenu for choosing how a point's passage direction is forced: not forced, forced
 * entry or forced exit. Each of the three items runs a DataTask that sends the matching call to
 * the remote status command and then leaves this submenu. The current mode is shown by giving one
 * item a WARNING highlight through statusSetter, and the not-forced item's icon follows the
 * reported swipe direction through directionSetter. Both setters are registered with the display
 * and direction services only while this subtree is entered. Leaving the subtree unregisters them,
 * restores the button and disposes the level.
 */
package axs.xpoint4.model.menu;

import axs.interfaces.local.support.DisplayStatusSetter;
import axs.util.logger.Logger;
import axs.xpoint.common.control.SwipeDirectionSetter;
import axs.xpoint4.controller.task.DataTask;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.item.DefaultItemModel;
import axs.xpoint4.model.item.Highlight;
import axs.xpoint4.model.item.ItemModel;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.ForcedDirectionStatusSetter;
import axs.xpoint4.view.HasDisplayStatus;
import axs.xpoint4.view.HasSwipeDirection;
import axs.xpoint4.view.basic.Button;

import ca.odell.glazedlists.BasicEventList;
import ca.odell.glazedlists.EventList;

import com.google.common.base.Preconditions;

import java.rmi.RemoteException;

public class ForceDirectionMenuLevel implements LevelModel, HasDisplayStatus, HasSwipeDirection {

    private final XpointData data;
    private final String name;
    private final EventList<ItemModel> items;
    private final DefaultItemModel forceEntryCommand;
    private final DefaultItemModel forceExitCommand;
    private final DefaultItemModel notForcedCommand;
    private final DisplayStatusSetter statusSetter;
    private final SwipeDirectionSetter directionSetter;
    /**
     * Not final because dispose clears it, so the level does not keep the button after it has been
     * left.
     */
    private Button button;

    public ForceDirectionMenuLevel(XpointData data, Button button) {
        this.data = data;
        // A null button fails here with a NullPointerException instead of later in
        // onEnteringSubtree or onExitingSubtree, which call it.
        this.button = Preconditions.checkNotNull(button);

        XpointResources resources = this.data.resources();

        name = resources.getString("Command.forceDirection.header");
        // This item gets no icon here; directionSetter assigns one when a swipe direction is
        // reported.
        notForcedCommand = new DefaultItemModel().withLabel(
                resources.getString("Command.forceDirection.notForced"))
                .withDescription(
                        resources.getString("Command.forceDirection.notForced.desc"))
                .withTask(new DataTask("setNotForcedOperation", this.data) {
                    @Override
                    public void run() {
                        try {
                            // If the remote call throws, the exception is passed to Logger.drop
                            // and exitFromSubmenu is skipped, so the submenu stays open.
                            controller().getXpointStatusCommand().setNotForcedOperation();
                            // ForceDirectionMenuLevel.this names the enclosing level, because a
                            // plain this would be the task.
                            services().menuPublisher().exitFromSubmenu(ForceDirectionMenuLevel.this);
                        } catch (RemoteException e) {
                            Logger.drop(e);
                        }
                    }
                });

        forceEntryCommand = new DefaultItemModel().withIcon(
                resources.getIcon(XpointResources.XpointIcon.ENTRY_LEFT_ENTRY_RIGHT)).withLabel(
                resources.getString("Command.forceDirection.forceEntry"))
                .withDescription(
                        resources.getString("Command.forceDirection.forceEntry.desc"))
                .withTask(new DataTask("setForcedEntryOperation", this.data) {
                    @Override
                    public void run() {
                        try {
                            controller().getXpointStatusCommand()
                                    .setForcedEntryOperation();
                            services().menuPublisher().exitFromSubmenu(ForceDirectionMenuLevel.this);
                        } catch (RemoteException e) {
                            Logger.drop(e);
                        }
                    }
                });

        forceExitCommand = new DefaultItemModel().withIcon(
                resources.getIcon(XpointResources.XpointIcon.EXIT_LEFT_EXIT_RIGHT)).withLabel(
                resources.getString("Command.forceDirection.forceExit"))
                .withDescription(
                        resources.getString("Command.forceDirection.forceExit.desc"))
                .withTask(new DataTask("setForcedExitOperation", this.data) {
                    @Override
                    public void run() {
                        try {
                            controller().getXpointStatusCommand().setForcedExitOperation();
                            services().menuPublisher().exitFromSubmenu(ForceDirectionMenuLevel.this);
                        } catch (RemoteException e) {
                            Logger.drop(e);
                        }
                    }
                });

        // The order of the adds is the display order: not forced, forced entry, forced exit.
        this.items = new BasicEventList<>();
        this.items.add(notForcedCommand);
        this.items.add(forceEntryCommand);
        this.items.add(forceExitCommand);

        // Each status method marks exactly one command with WARNING and resets the other two to
        // NONE, so only the reported mode stands out even when modes change back and forth.
        this.statusSetter = new ForcedDirectionStatusSetter() {

            @Override
            public void setStatusNotForcedOperation() {
                notForcedCommand.setHighlight(Highlight.WARNING);
                forceEntryCommand.setHighlight(Highlight.NONE);
                forceExitCommand.setHighlight(Highlight.NONE);
            }

            @Override
            public void setStatusForcedEntryOperation() {
                notForcedCommand.setHighlight(Highlight.NONE);
                forceEntryCommand.setHighlight(Highlight.WARNING);
                forceExitCommand.setHighlight(Highlight.NONE);
            }

            @Override
            public void setStatusForcedExitOperation() {
                notForcedCommand.setHighlight(Highlight.NONE);
                forceEntryCommand.setHighlight(Highlight.NONE);
                forceExitCommand.setHighlight(Highlight.WARNING);
            }
        };

        // Only the not-forced item's icon is changed; the two forced items keep the icons set at
        // construction. An unavailable reader shows the null image resource instead.
        this.directionSetter = new SwipeDirectionSetter() {

            @Override
            public void setEntryOnly() {
                notForcedCommand.setIcon(ForceDirectionMenuLevel.this.data.resources()
                        .getIcon(XpointResources.XpointIcon.ENTRY_LEFT_ENTRY_RIGHT));
            }

            @Override
            public void setExitOnly() {
                notForcedCommand.setIcon(ForceDirectionMenuLevel.this.data.resources()
                        .getIcon(XpointResources.XpointIcon.EXIT_LEFT_EXIT_RIGHT));
            }

            @Override
            public void setExitLeftEntryRight() {
                notForcedCommand.setIcon(ForceDirectionMenuLevel.this.data.resources()
                        .getIcon(XpointResources.XpointIcon.EXIT_LEFT_ENTRY_RIGHT));
            }

            @Override
            public void setEntryLeftExitRight() {
                notForcedCommand.setIcon(ForceDirectionMenuLevel.this.data.resources()
                        .getIcon(XpointResources.XpointIcon.ENTRY_LEFT_EXIT_RIGHT));
            }

            @Override
            public void setReaderNotAvailable() {
                notForcedCommand.setIcon(ResourceUtils.nullImageResource());
            }
        };
    }

    @Override
    public EventList<ItemModel> getItems() {
        return items;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public LevelModel.Style getItemStyle() {
        return LevelModel.Style.ICON_FULL_TEXT;
    }

    @Override
    public void onEntering() {

    }

    @Override
    public void onExiting() {

    }

    @Override
    public void onEnteringSubtree() {
        // Click-to-press is off while this subtree is entered and is turned back on in
        // onExitingSubtree.
        button.setPressOnClick(false);
        // The getters return the same setter instances every time, so the remove calls in
        // onExitingSubtree find the objects that were added here.
        data.services().display().addStatusDisplay(getStatusSetter());
        data.services().direction().addDirectionSetter(getDirectionSetter());
    }

    @Override
    public void onExitingSubtree() {
        button.setPressOnClick(true);
        data.services().display().removeStatusDisplay(getStatusSetter());
        data.services().direction().removeDirectionSetter(getDirectionSetter());
        // dispose runs after both setters are removed, so the services hold no setter whose items
        // have already been disposed.
        dispose();
    }

    @Override
    public SwipeDirectionSetter getDirectionSetter() {
        return directionSetter;
    }

    @Override
    public DisplayStatusSetter getStatusSetter() {
        return statusSetter;
    }


    @Override
    public void dispose() {
        button = null;
        // we've owned the items
        items.getReadWriteLock().writeLock().lock();
        try {
            for (ItemModel entry : items)
                entry.dispose();
            items.dispose();
        } finally {
            items.getReadWriteLock().writeLock().unlock();
        }
    }
}
