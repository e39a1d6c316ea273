/* Stand-in for AndEngine's IEntity (the engine is not in any registry here): what modifiers change. */
package org.andengine.entity;

public interface IEntity {

	void setX(float pX);

	void setScale(float pScale);

	void setRotation(float pRotation);

	void setColor(float pRed, float pGreen, float pBlue);
}
