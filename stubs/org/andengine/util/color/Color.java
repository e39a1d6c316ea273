/* Stand-in for AndEngine's Color (the engine is not in any registry here). */
package org.andengine.util.color;

public class Color {

	public static final Color WHITE = new Color();
}
