/* Stand-in for AndEngine's ColorModifier (the engine is not in any registry here): red, green and blue from their start to their end. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ColorModifier extends DurationEntityModifier {

	public ColorModifier(float pDuration, float pFromRed, float pToRed, float pFromGreen, float pToGreen, float pFromBlue, float pToBlue) {
		super(pDuration, null, pFromRed, pToRed, pFromGreen, pToGreen, pFromBlue, pToBlue);
	}

	@Override
	protected void onSetValues(IEntity pItem, float[] pValues) {
		pItem.setColor(pValues[0], pValues[1], pValues[2]);
	}
}
