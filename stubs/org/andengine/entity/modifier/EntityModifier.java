/*
 * Stand-in for AndEngine's EntityModifier (the engine is not in any registry here): a change of an
 * entity over time, which reports its start and its end.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class EntityModifier {

	private boolean mStarted;
	private boolean mFinished;

	public boolean isFinished() {
		return mFinished;
	}

	/**
	 * Runs this modifier on pItem for pSeconds. Returns the seconds left over once it has ended, or a
	 * negative number while it runs on.
	 */
	public float onUpdate(float pSeconds, IEntity pItem) {
		if (mFinished) {
			return pSeconds;
		}
		if (!mStarted) {
			mStarted = true;
			onModifierStarted(pItem);
		}
		float left = onManagedUpdate(pSeconds, pItem);
		if (left >= 0) {
			mFinished = true;
			onModifierFinished(pItem);
		}
		return left;
	}

	protected abstract float onManagedUpdate(float pSeconds, IEntity pItem);

	protected void onModifierStarted(IEntity pItem) {
	}

	protected void onModifierFinished(IEntity pItem) {
	}
}
