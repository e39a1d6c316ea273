/* Stand-in for AndEngine's MoveXModifier (the engine is not in any registry here): the X position from pFrom to pTo. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveXModifier extends DurationEntityModifier {

	public MoveXModifier(float pDuration, float pFrom, float pTo, IEaseFunction pEaseFunction) {
		super(pDuration, pEaseFunction, pFrom, pTo);
	}

	@Override
	protected void onSetValues(IEntity pItem, float[] pValues) {
		pItem.setX(pValues[0]);
	}
}
