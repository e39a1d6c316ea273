/* Stand-in for AndEngine's RotationModifier (the engine is not in any registry here): the rotation from pFrom to pTo. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationModifier extends DurationEntityModifier {

	public RotationModifier(float pDuration, float pFrom, float pTo) {
		super(pDuration, null, pFrom, pTo);
	}

	@Override
	protected void onSetValues(IEntity pItem, float[] pValues) {
		pItem.setRotation(pValues[0]);
	}
}
