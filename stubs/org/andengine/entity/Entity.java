/*
 * Stand-in for AndEngine's Entity (the engine is not in any registry here): a node of the scene with
 * a position, scale, rotation and colour, its children and its modifiers. Nothing is drawn.
 */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.EntityModifier;

public class Entity implements IEntity {

	private float mX;
	private float mY;
	private float mScale = 1;
	private float mRotation;
	private float mRed = 1;
	private float mGreen = 1;
	private float mBlue = 1;
	private Entity mParent;
	private final List<Entity> mChildren = new ArrayList<>();
	private final List<EntityModifier> mEntityModifiers = new ArrayList<>();

	public Entity() {
		this(0, 0);
	}

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	@Override
	public void setX(float pX) {
		mX = pX;
	}

	public float getScale() {
		return mScale;
	}

	@Override
	public void setScale(float pScale) {
		mScale = pScale;
	}

	public float getRotation() {
		return mRotation;
	}

	@Override
	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	public float getRed() {
		return mRed;
	}

	public float getGreen() {
		return mGreen;
	}

	public float getBlue() {
		return mBlue;
	}

	@Override
	public void setColor(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	/** Where this entity stands in the scene: its own position plus its parents'. */
	public float getSceneX() {
		return mParent == null ? mX : mX + mParent.getSceneX();
	}

	public float getSceneY() {
		return mParent == null ? mY : mY + mParent.getSceneY();
	}

	public Entity getParent() {
		return mParent;
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public void registerEntityModifier(EntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	/** Runs the modifiers for pSeconds, drops those that ended, then updates the children. */
	public void onUpdate(float pSeconds) {
		for (EntityModifier modifier : new ArrayList<>(mEntityModifiers)) {
			modifier.onUpdate(pSeconds, this);
		}
		mEntityModifiers.removeIf(EntityModifier::isFinished);
		for (Entity child : new ArrayList<>(mChildren)) {
			child.onUpdate(pSeconds);
		}
	}
}
