/* Stand-in for AndEngine's EaseCubicInOut (the engine is not in any registry here): slow, fast, slow, on a cubic. */
package org.andengine.util.modifier.ease;

public class EaseCubicInOut implements IEaseFunction {

	private static final EaseCubicInOut INSTANCE = new EaseCubicInOut();

	public static EaseCubicInOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		float t = pSecondsElapsed / pDuration;
		if (t < 0.5f) {
			return 4 * t * t * t;
		}
		float u = 2 - 2 * t;
		return 1 - u * u * u / 2;
	}
}
