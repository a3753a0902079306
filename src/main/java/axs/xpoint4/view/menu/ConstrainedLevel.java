/*
 * Pairs a non-null menu level with optional layout constraints, which stay null when the
 * one-argument constructor is used.
 */
package axs.xpoint4.view.menu;

import axs.xpoint4.model.menu.LevelModel;

import com.google.common.base.Preconditions;

final class ConstrainedLevel {

    private final LevelModel level;
    private final Object constraints;

    ConstrainedLevel(LevelModel level) {
	this(level, null);
    }

    ConstrainedLevel(LevelModel level, Object constraints) {
	this.level = Preconditions.checkNotNull(level);
	this.constraints = constraints;
    }

    LevelModel getLevel() {
	return level;
    }

    Object getConstraints() {
	return constraints;
    }
}
