/*
 * Stand-in for AndEngine's modifiers that run a set time (the engine is not in any registry here):
 * each value goes from its start to its end with the share of the time gone by, eased, and ends
 * exactly on its end.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class DurationEntityModifier extends EntityModifier {

	private final float mDuration;
	private final IEaseFunction mEaseFunction;
	private final float[] mFromTo;
	private final float[] mValues;
	private float mSecondsElapsed;

	/** pFromTo holds a start and an end for each value. */
	protected DurationEntityModifier(float pDuration, IEaseFunction pEaseFunction, float... pFromTo) {
		mDuration = pDuration;
		mEaseFunction = pEaseFunction;
		mFromTo = pFromTo;
		mValues = new float[pFromTo.length / 2];
	}

	@Override
	protected float onManagedUpdate(float pSeconds, IEntity pItem) {
		float left = pSeconds - (mDuration - mSecondsElapsed);
		mSecondsElapsed = left >= 0 ? mDuration : mSecondsElapsed + pSeconds;
		float percentage = mEaseFunction == null ? mSecondsElapsed / mDuration : mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
		for (int i = 0; i < mValues.length; i++) {
			mValues[i] = mFromTo[2 * i] * (1 - percentage) + mFromTo[2 * i + 1] * percentage;
		}
		onSetValues(pItem, mValues);
		return left >= 0 ? left : -1;
	}

	protected abstract void onSetValues(IEntity pItem, float[] pValues);
}
