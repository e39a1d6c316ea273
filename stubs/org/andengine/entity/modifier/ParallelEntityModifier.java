/* Stand-in for AndEngine's ParallelEntityModifier (the engine is not in any registry here): its modifiers at once, until the longest ends. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ParallelEntityModifier extends EntityModifier {

	private final EntityModifier[] mEntityModifiers;

	public ParallelEntityModifier(EntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	protected float onManagedUpdate(float pSeconds, IEntity pItem) {
		float left = pSeconds;
		for (EntityModifier modifier : mEntityModifiers) {
			left = Math.min(left, modifier.onUpdate(pSeconds, pItem));
		}
		return left;
	}
}
