/* Stand-in for AndEngine's SequenceEntityModifier (the engine is not in any registry here): its modifiers one after another. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {

	private final EntityModifier[] mEntityModifiers;
	private int mCurrent;

	public SequenceEntityModifier(EntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	protected float onManagedUpdate(float pSeconds, IEntity pItem) {
		for (; mCurrent < mEntityModifiers.length; mCurrent++) {
			pSeconds = mEntityModifiers[mCurrent].onUpdate(pSeconds, pItem);
			if (pSeconds < 0) {
				return pSeconds;
			}
		}
		return pSeconds;
	}
}
