/*
 * Shows an entry or exit arrow image for one side of a passage, driven by two inputs:
 * swipe-direction calls on the direction setter and forced-direction status calls on the status
 * setter. The Direction given at construction decides which entry and exit images are loaded. It
 * also decides how the two two-sided direction calls map onto those images. A forced image, while
 * set, overrides the direction image, and clearing it shows the last direction image again.
 */
package axs.xpoint4.view;

import axs.interfaces.local.support.DisplayStatusSetter;
import axs.xpoint.common.control.SwipeDirectionSetter;
import axs.xpoint.common.resources.ImageResource;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.resources.XpointResources.XpointIcon;
import axs.xpoint4.view.basic.ResizableIconComponent;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

public class DirectionIcon extends ResizableIconComponent implements HasSwipeDirection, HasDisplayStatus {

	private static final long serialVersionUID = 1L;

	/**
	 * Both setters are inner-class instances that write this icon's image fields, so callers
	 * change the icon only through getDirectionSetter and getStatusSetter.
	 */
	private final SwipeDirectionSetter directionSetter;
	private final DisplayStatusSetter statusSetter;
	
	private final ImageResource entry;
	private final ImageResource exit;
	
	/**
	 * Image picked by the last direction call, shown whenever no forced image is set.
	 */
	private ImageResource direction = ResourceUtils.nullImageResource();
	/**
	 * Override set by the forced-status calls; null means no override.
	 */
	private ImageResource forced = null;
	
	public DirectionIcon(Direction d, XpointResources r) {
		super();
		
		directionSetter = new DirectionImpl(d);
		statusSetter = new StatusImpl();
		
		entry = r.getIcon(d.entryIcon);
		exit = r.getIcon(d.exitIcon);
	}

	@Override
	public SwipeDirectionSetter getDirectionSetter() {
		return directionSetter;
	}
	
	@Override
	public DisplayStatusSetter getStatusSetter() {
		return statusSetter;
	}
	
	private void setDirectionIcon(ImageResource img) {
		// Rejecting null keeps this field usable as the fallback for Guava's firstNonNull, which
		// throws when both arguments are null.
		direction = Preconditions.checkNotNull(img);
		setImage(Objects.firstNonNull(forced, direction));
	}
	
	private void setForcedIcon(ImageResource img) {
		// Passing null removes the override, so the current direction image is shown again.
		forced = img;
		setImage(Objects.firstNonNull(forced, direction));
	}
	
	/**
	 * Reacts only to the three forced-direction calls; every other status call is an empty final
	 * method in ForcedDirectionStatusSetter.
	 */
	private final class StatusImpl extends ForcedDirectionStatusSetter {
		@Override public void setStatusForcedEntryOperation() {
			setForcedIcon(entry);
		}
		@Override public void setStatusForcedExitOperation() {
			setForcedIcon(exit);
		}
		@Override public void setStatusNotForcedOperation() {
			setForcedIcon(null);
		}
	}
	
	/**
	 * Entry-only and exit-only choose the image directly, while the two-sided calls defer to the
	 * Direction constant, because the side the icon sits on decides whether it shows entry or
	 * exit.
	 */
	private final class DirectionImpl implements SwipeDirectionSetter {
		private final Direction direction;
		
		private DirectionImpl(Direction d) {
			direction = Preconditions.checkNotNull(d);
		}
		
		@Override
		public void setEntryOnly() {
			setDirectionIcon(entry);
		}
		@Override
		public void setExitOnly() {
			setDirectionIcon(exit);
		}
		@Override
		public void setEntryLeftExitRight() {
			direction.setEntryLeftExitRight(DirectionIcon.this);
		}
		@Override
		public void setExitLeftEntryRight() {
			direction.setExitLeftEntryRight(DirectionIcon.this);
		}
		@Override
		public void setReaderNotAvailable() {
			setDirectionIcon(ResourceUtils.nullImageResource());
		}
	}
	
	/**
	 * Each constant pairs icon resources with a mapping of the two-sided calls: for
	 * setEntryLeftExitRight a LEFT icon shows its entry image and a RIGHT icon its exit image, and
	 * setExitLeftEntryRight swaps both.
	 */
	public enum Direction {
		
		LEFT(XpointIcon.ENTRY_LEFT, XpointIcon.EXIT_LEFT) {
			@Override
			protected void setEntryLeftExitRight(DirectionIcon i) {
				i.setDirectionIcon(i.entry);
			}
			@Override
			protected void setExitLeftEntryRight(DirectionIcon i) {
				i.setDirectionIcon(i.exit);
			}
		},
		RIGHT(XpointIcon.ENTRY_RIGHT, XpointIcon.EXIT_RIGHT) {
			@Override
			protected void setEntryLeftExitRight(DirectionIcon i) {
				i.setDirectionIcon(i.exit);
			}
			@Override
			protected void setExitLeftEntryRight(DirectionIcon i) {
				i.setDirectionIcon(i.entry);
			}
		},
		/**
		 * RIGHT_UP loads the left-side icons yet maps like RIGHT, and RIGHT_DOWN loads the
		 * right-side icons yet maps like LEFT; LEFT_UP and LEFT_DOWN do the reverse.
		 */
		RIGHT_UP(XpointIcon.ENTRY_LEFT, XpointIcon.EXIT_LEFT) {
			@Override
			protected void setEntryLeftExitRight(DirectionIcon i) {
				i.setDirectionIcon(i.exit);
			}
			@Override
			protected void setExitLeftEntryRight(DirectionIcon i) {
				i.setDirectionIcon(i.entry);
			}
		},
		RIGHT_DOWN(XpointIcon.ENTRY_RIGHT, XpointIcon.EXIT_RIGHT) {
			@Override
			protected void setEntryLeftExitRight(DirectionIcon i) {
				i.setDirectionIcon(i.entry);
			}
			@Override
			protected void setExitLeftEntryRight(DirectionIcon i) {
				i.setDirectionIcon(i.exit);
			}
		},
		LEFT_UP(XpointIcon.ENTRY_LEFT, XpointIcon.EXIT_LEFT) {
			@Override
			protected void setEntryLeftExitRight(DirectionIcon i) {
				i.setDirectionIcon(i.entry);
			}
			@Override
			protected void setExitLeftEntryRight(DirectionIcon i) {
				i.setDirectionIcon(i.exit);
			}
		},
		LEFT_DOWN(XpointIcon.ENTRY_RIGHT, XpointIcon.EXIT_RIGHT) {
			@Override
			protected void setEntryLeftExitRight(DirectionIcon i) {
				i.setDirectionIcon(i.exit);
			}
			@Override
			protected void setExitLeftEntryRight(DirectionIcon i) {
				i.setDirectionIcon(i.entry);
			}
		};
		
		private final XpointIcon entryIcon;
		private final XpointIcon exitIcon;
		
		Direction(XpointIcon enIcon, XpointIcon exIcon) {
			entryIcon = enIcon;
			exitIcon = exIcon;
		}
		
		public XpointIcon getEntryIcon() {
			return entryIcon;
		}
		
		public XpointIcon getExitIcon() {
			return exitIcon;
		}
		
		/**
		 * Called by DirectionImpl with the owning icon; each constant selects that icon's entry or
		 * exit image.
		 */
		protected abstract void setEntryLeftExitRight(DirectionIcon i);
		
		protected abstract void setExitLeftEntryRight(DirectionIcon i);
	}
}
