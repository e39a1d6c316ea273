/* Stand-in for AndEngine's ScaleModifier (the engine is not in any registry here): the scale from pFrom to pTo. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ScaleModifier extends DurationEntityModifier {

	public ScaleModifier(float pDuration, float pFrom, float pTo) {
		super(pDuration, null, pFrom, pTo);
	}

	@Override
	protected void onSetValues(IEntity pItem, float[] pValues) {
		pItem.setScale(pValues[0]);
	}
}
