/*
 * Displays notes one at a time, with previous and next buttons and an index label when there is
 * more than one. Callers add a note through showText, which wraps a text label in a NoteItem,
 * appends it to the event list and places its component in the centre cell; discarding the
 * returned Note removes both. The shared state is a single-selection ListSelection over that list.
 * Its listener reacts to every selection or list change: it shows only the selected note's
 * component, updates the buttons and label, and hides the whole panel once the list is empty.
 */
package axs.xpoint4.view.notification;

import axs.xpoint4.controller.notification.Note;
import axs.xpoint4.controller.notification.NotificationPublisher;
import axs.xpoint4.controller.task.DataTask;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.basic.BasicTextModel;
import axs.xpoint4.model.basic.TextModel;
import axs.xpoint4.resources.ColorScheme;
import axs.xpoint4.resources.DisplayMetrics;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.resources.XpointResources.XpointIcon;
import axs.xpoint4.view.basic.AbstractTextComponent;
import axs.xpoint4.view.basic.BackgroundComponent;
import axs.xpoint4.view.basic.Button;
import axs.xpoint4.view.basic.ButtonBuilder;
import axs.xpoint4.view.basic.ResizableTextLabel;
import axs.xpoint4.view.basic.TranslucentBorder;

import ca.odell.glazedlists.BasicEventList;
import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.ListSelection;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import javax.swing.JComponent;

import static axs.xpoint4.resources.XpointResources.XpointFont.MONOSPACED_BOLD_ITALIC;
import static com.google.common.base.Preconditions.checkNotNull;
import static java.lang.Math.max;
import static java.lang.Math.min;

public class NotePanel extends BackgroundComponent implements NotificationPublisher
{
    private static final long serialVersionUID = 1;

    /* The resources for localization */

    private final XpointResources resources;

    /* The variable components that are displayed in the panel */

    private final ResizableTextLabel indexLabel;
    /**
     * Hidden at first; the selection listener shows each one only when a note exists on that side
     * of the selected one.
     */
    private final Button prevButton, nextButton;

    /* The items are kept both in an event list and in the components container of the panel.
     * In addition, an int based selection is kept in order to display only one note at a time.
     */

    private final EventList<NoteItem> items;
    /**
     * Holds the index of the note currently shown; because it wraps the items list, removals and
     * insertions shift or clear it automatically and fire its listener.
     */
    private final ListSelection<NoteItem> selection;

    public NotePanel(XpointData data)
    {
        resources = data.resources();

        /* Initialize the panel with a stretching middle column and fixed side pieces */

        DisplayMetrics metrics = resources.displayMetrics();
        ColorScheme scheme = resources.colors();

        // Thickness in pixels of the thin separator rows and columns, capped at one pixel by
        // Math.min.
        int h = Math.min(1, metrics.horizontal().toIntPixels(0.5));
        int v = Math.min(1, metrics.vertical().toIntPixels(0.5));

        // TableLayout columns: separator, 15% for the previous button, separator, a FILL column
        // (-1.0) for the note, separator, 15% for the next button and index label, separator.
        double[] hc = {h, 0.15, h, -1.0, h, 0.15, h};
        // Rows: separator, FILL for the note and buttons, separator, 25% for the index label (the
        // note spans rows 1 to 3), separator.
        double[] vr = {v, -1.0, v, 0.25, v};

        setLayout(new TableLayout(hc, vr));
        ResourceUtils.setBackground(this, scheme.notePanelBackground());

        /* Create the navigation buttons which will be used to switch the notes when
         * there is more than one available at a time.
         */

        prevButton = new ButtonBuilder()
            .font(resources.getFont(MONOSPACED_BOLD_ITALIC, 1))
            .pressedBackground(scheme.notePanelContrast())
            .onClickDo(new DataTask("to previous", data) { public void run() { selectItem(selection.getMinSelectionIndex() - 1); } }.asUserAction())
            .buildIconButton(resources.getIcon(XpointIcon.PREVIOUS_NOTE));
        // The border reuses the separator sizes, so the button frame matches the thin grid lines.
        prevButton.setVisible(false);
        prevButton.setBorder(new TranslucentBorder(scheme.notePanelContrast(), h, v));

        nextButton = new ButtonBuilder()
            .font(resources.getFont(MONOSPACED_BOLD_ITALIC, 1))
            .pressedBackground(scheme.notePanelContrast())
            .onClickDo(new DataTask("to next", data) { public void run() { selectItem(selection.getMinSelectionIndex() + 1); } }.asUserAction())
            .buildIconButton(resources.getIcon(XpointIcon.NEXT_NOTE));
        nextButton.setVisible(false);
        nextButton.setBorder(new TranslucentBorder(scheme.notePanelContrast(), h, v));

        indexLabel = new ResizableTextLabel();
        indexLabel.setFont(resources.getFont(MONOSPACED_BOLD_ITALIC, 1));
        indexLabel.setForeground(scheme.notePanelForeground());
        indexLabel.setVisible(false);

        // Grid cells (column, row): previous button at (1,1), next button at (5,1), index label
        // below it at (5,3); notes go in column 3.
        add(prevButton, new TableLayoutConstraints(1, 1));
        add(nextButton, new TableLayoutConstraints(5, 1));
        add(indexLabel, new TableLayoutConstraints(5, 3));

        /* Initially, the items and selection are empty. */

        this.items = new BasicEventList<>();
        this.selection = new ListSelection<>(items);
        // Single selection keeps getMinSelectionIndex equal to the one selected note, which the
        // buttons and label rely on.
        selection.setSelectionMode(ListSelection.SINGLE_SELECTION);

        // One of three branches runs on every change: an empty list hides the panel; no selection,
        // as after the shown note is removed, picks a neighbour; otherwise the components are
        // synced with the selection.
        selection.addSelectionListener(new ListSelection.Listener() {
            public void selectionChanged(int fromIndex, int toIndex) {
                if (items.isEmpty()) {
                    setVisible(false);
                }
                else if (selection.getTogglingSelected().isEmpty()) {
                    // Selects the note just before the changed range, clamped to the list.
                    // Example: with notes 0..2 shown at 2, removing note 2 leaves two notes, so
                    // min(1, 1) selects 1. This call fires the listener again, which then takes
                    // the sync branch.
                    selection.setSelection(max(0, min(fromIndex - 1, items.size() - 1)));
                }
                else {
                    // Only indexes in the changed range are touched, and the end is clamped so a
                    // range reported past a shrunken list is not read.
                    for (int ix = fromIndex, end = min(toIndex, items.size() - 1); ix <= end; ix++) {
                        items.get(ix).component.setVisible(selection.isSelected(ix));
                    }
                    prevButton.setVisible(selection.getMinSelectionIndex() > 0);
                    nextButton.setVisible(selection.getMinSelectionIndex() < items.size() - 1);

                    // The label gets the 1-based position and the count, e.g. 2 and 3 for the
                    // middle of three notes, and is shown only when there is more than one note.
                    indexLabel.setText(resources.getParamString("Note.index", selection.getMinSelectionIndex() + 1, items.size()));
                    indexLabel.setVisible(items.size() > 1);
                    indexLabel.repaint();

                    setVisible(!selection.getTogglingSelected().isEmpty());
                }
            }
        });
    }

    /* Adds an item to the end of the list of items, or removes it from the list */

    private void addItem(NoteItem item)
    {
        checkNotNull(item);

        // Duplicate adds are ignored; NoteItem has no equals, so this compares identities.
        if (!items.contains(item)) {
            items.add(item);

            add(item.component, new TableLayoutConstraints(3, 1, 3, 3));

            // Selects the first note as soon as it arrives, which fires the listener and makes the
            // panel visible; later notes leave the current selection alone.
            if (items.size() == 1) {
                selection.select(0);
            }
        }
    }

    private void removeItem(NoteItem item)
    {
        checkNotNull(item);

        // The component is removed only if the item was actually in the list. A second discard of
        // the same note therefore does nothing.
        if (items.remove(item)) {
            remove(item.component);
        }
    }

    private void selectItem(int ix)
    {
        // Clamps to the valid range, so pressing previous on note 0 asks for -1 and stays at 0.
        ix = max(0, min(ix, items.size() - 1));

        selection.select(ix);
    }

    /* Notes are added by clients of this panel by calling one of the implementations
     * of showXXX() defined in the NotificationPublisher interface.
     */

    public Note showText(TextModel model)
    {
        // The label is bound to the caller's model, so later changes to that model show in the
        // note.
        ResizableTextLabel textArea = new ResizableTextLabel(model);

        textArea.setFont(resources.getFont(MONOSPACED_BOLD_ITALIC, 1));
        textArea.setForeground(resources.colors().notePanelForeground());

        TextItem item = new TextItem(textArea);

        addItem(item);

        return item;
    }

    /* An item wraps the notification component of a note. */

    private class NoteItem implements Note
    {
        /**
         * The Swing component shown for this note, added to and removed from the panel by addItem
         * and removeItem.
         */
        private final JComponent component;

        private NoteItem(JComponent component)
        {
            this.component = checkNotNull(component);
        }

        public void discard()
        {
            removeItem(this);
        }
    }

    private class TextItem extends NoteItem
    {
        private TextItem(AbstractTextComponent area)
        {
            super(area);
        }

        public void discard()
        {
            // Removes the note first, then gives the label a fresh empty model so it stops using
            // the model passed to showText.
            super.discard();

            ((AbstractTextComponent) super.component).setModel(new BasicTextModel());
        }
    }
}
