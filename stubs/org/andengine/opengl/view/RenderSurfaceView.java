/*
 * Stand-in for AndEngine's RenderSurfaceView (the engine is not in any registry here): the view the
 * game fills. Nothing is rendered; LayoutGameActivity hands its touches to the engine.
 */
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RenderSurfaceView extends View {

	public RenderSurfaceView(Context pContext, AttributeSet pAttributeSet) {
		super(pContext, pAttributeSet);
	}
}
