/*
 * Drives the activity through its surface view and checks what it shows, plays, starts and
 * finishes. Each test begins from launch(), which builds the activity and takes the surface and
 * the ResourceManager instance it loaded into. Touches are built by tap(), which scales camera
 * points to surface pixels and hands each MotionEvent to send(). Time moves only through idle(),
 * which runs the main looper's due work, so engine ticks and posted ad callbacks happen there. A
 * sound counts as playing while its stream ID is non-zero.
 */
package com.syrimex.drum.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.InputStream;
import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.util.color.Color;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** MainActivity as launched: touches go to its surface view and time moves on the main looper. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	// Centres, in camera units, of the buttons and of two drums of the first page.
	private static final float[] NEXT = {774, 29};
	private static final float[] PREVIOUS = {26, 29};
	private static final float[] AD_FREE = {745, 395};
	private static final float[] BELL_SERIAL_5 = {208, 84};
	private static final float[] DRUM_SERIAL_0 = {310, 189};

	private MainActivity activity;
	private View surface;
	private ResourceManager resources;

	@Before
	public void launch() {
		// setup() takes the activity through create, start, resume and visible, so the engine has
		// started before any test taps.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		surface = activity.findViewById(R.id.SurfaceViewId);
		resources = ResourceManager.getInstance();
	}

	@Test
	public void startsWithItsSceneSoundsAndAds() throws Exception {
		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

		RelativeLayout root = activity.findViewById(R.id.rootViewGroup);
		assertTrue(root.getChildAt(0) instanceof RenderSurfaceView);
		AdView banner = (AdView) root.getChildAt(1);
		// getRules() holds a non-zero value at each verb that is set, so this checks the banner is
		// pinned to the bottom of the root.
		assertTrue(((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);
		assertEquals(0xFFCC7000, ((ColorDrawable) banner.getBackground()).getColor());
		// The interstitial becomes loaded as soon as loadAd is called, so this shows one was
		// requested during launch.
		assertTrue(AdManager.mInterstitialAd.isLoaded());

		Scene scene = (Scene) activity.drumFrontViewEntities[0].getParent();
		assertSame(Color.WHITE, scene.getBackground().getColor());
		// Of the seven children, only indices 1 to 3 are checked, and they must be the three pages
		// in order.
		assertEquals(7, scene.getChildCount());
		for (int page = 0; page < 3; page++) {
			Entity kit = scene.getChildByIndex(page + 1);
			assertSame(activity.drumFrontViewEntities[page], kit);
			// Each page's first child sits one camera width further right: page 0 at 0, page 1 at
			// 800, page 2 at 1600.
			assertEquals(800 * page, kit.getChildByIndex(0).getX(), 0);
			assertEquals(9, kit.getChildCount());
			for (int i = 1; i < 9; i++) {
				assertTrue(kit.getChildByIndex(i) instanceof Drum);
			}
		}

		// The first seven names pair with regions by position; the other eight pair with
		// mBlueDrumTextureRegion, so i = 7 ("d1") maps to index 0 and i = 14 ("bell3") to index 7.
		String[] images = {"drum1", "drum2", "drum3", "background", "adfree", "next", "previous", "d1", "d2", "d3", "d4", "d5", "bell1", "bell2", "bell3"};
		ITextureRegion[] regions = {resources.mDrum1BackTextureRegion, resources.mDrum2BackTextureRegion, resources.mDrum3BackTextureRegion,
				resources.mBackRegion, resources.mAdsFreeRegion, resources.mNextRegion, resources.mPreviousRegion};
		for (int i = 0; i < images.length; i++) {
			BitmapFactory.Options bounds = new BitmapFactory.Options();
			// Only the PNG's size is read, not its pixels, and each region must match it exactly.
			bounds.inJustDecodeBounds = true;
			try (InputStream in = activity.getAssets().open("gfx/" + images[i] + ".png")) {
				BitmapFactory.decodeStream(in, null, bounds);
			}
			ITextureRegion region = i < regions.length ? regions[i] : resources.mBlueDrumTextureRegion[i - regions.length];
			assertEquals(images[i], bounds.outWidth, region.getWidth(), 0);
			assertEquals(images[i], bounds.outHeight, region.getHeight(), 0);
		}
		for (int i = 0; i < 8; i++) {
			assertNotNull(resources.mDrumSound[i]);
		}
		for (int i = 0; i < 4; i++) {
			assertNotNull(resources.mIntroSound[i]);
		}
	}

	@Test
	public void twoFingersPlayTwoDrumsWhoseAnimationsEndAtRest() {
		Drum bell = (Drum) activity.drumFrontViewEntities[0].getChildByIndex(6);
		Drum drum = (Drum) activity.drumFrontViewEntities[0].getChildByIndex(4);

		// Both fingers are down before either lifts, so the second drum is reached only when the
		// engine accepts pointer-down events, which needs multi-touch enabled.
		tap(BELL_SERIAL_5, DRUM_SERIAL_0);

		// Serial 5 plays sound 6; serial 0 its own.
		for (int i = 0; i < 8; i++) {
			// Exactly indices 0 and 6 must have played; any other non-zero stream fails.
			assertEquals("sound " + i, i == 6 || i == 0, resources.mDrumSound[i].getStreamID() != 0);
		}
		// At 60 ms the animations are under way, with rotation, scale and red off their rest
		// values.
		idle(60);
		assertNotEquals(0, bell.getRotation(), 0);
		assertNotEquals(1, bell.getScale(), 0);
		assertTrue(drum.getRed() < 1 && drum.getScale() != 1);
		// By 360 ms in all, each animation must have ended on scale 1, rotation 0 and white, so
		// red plus green plus blue is 3.
		idle(300);
		for (Drum each : new Drum[] {bell, drum}) {
			assertEquals(1, each.getScale(), 0);
			assertEquals(0, each.getRotation(), 0);
			assertEquals(3, each.getRed() + each.getGreen() + each.getBlue(), 0);
		}
	}

	@Test
	public void nextSlidesOnePageWithAnIntroAndEverySecondTimeAnAd() {
		Entity[] pages = activity.drumFrontViewEntities;
		InterstitialAd ad = AdManager.mInterstitialAd;

		tap(NEXT);
		assertEquals(1, activity.sceneOrder);
		int firstIntro = playingIntro();
		assertNotEquals(0, firstIntro);
		// The first page change shows no interstitial, so the ad stays loaded.
		assertTrue(ad.isLoaded());
		idle(500);
		// Mid-slide, page 0 is between 0 and -800, and page 1 shares its X because its offset lies
		// in its first child.
		assertTrue(pages[0].getX() < 0 && pages[0].getX() > -800);
		assertEquals(pages[0].getX(), pages[1].getX(), 0);
		tap(NEXT);
		assertEquals("no touches while sliding", 1, activity.sceneOrder);
		// After 1100 ms in all, both pages have moved one full camera width.
		idle(600);
		assertEquals(-800, pages[0].getX(), 0);
		assertEquals(-800, pages[1].getX(), 0);

		tap(NEXT);
		assertEquals(2, activity.sceneOrder);
		int secondIntro = playingIntro();
		assertNotEquals(firstIntro, secondIntro);
		// show() clears loaded and posts onAdClosed, which runs only once the looper is idled
		// below.
		assertFalse("the second change shows the interstitial", ad.isLoaded());
		idle(1100);
		// After the close callback, AdManager must hold a different interstitial that is already
		// loaded.
		assertNotSame(ad, AdManager.mInterstitialAd);
		assertTrue(AdManager.mInterstitialAd.isLoaded());
		assertEquals(-1600, pages[1].getX(), 0);
		assertEquals(-1600, pages[2].getX(), 0);

		// On the last page NEXT changes nothing: the order stays 2, the same intro plays and no ad
		// is shown.
		tap(NEXT);
		assertEquals(2, activity.sceneOrder);
		assertEquals(secondIntro, playingIntro());
		assertTrue(AdManager.mInterstitialAd.isLoaded());
	}

	@Test
	public void previousSlidesBackOnePageAndStopsAtTheFirst() {
		Entity[] pages = activity.drumFrontViewEntities;
		tap(PREVIOUS);
		assertEquals(0, activity.sceneOrder);
		for (int i = 0; i < 4; i++) {
			assertEquals(0, resources.mIntroSound[i].getStreamID());
		}

		tap(NEXT);
		idle(1100);
		// playingIntro() fails unless exactly one intro plays, so the different intro checked next
		// also requires the first to have stopped.
		int nextIntro = playingIntro();
		tap(PREVIOUS);
		assertEquals(0, activity.sceneOrder);
		assertNotEquals(nextIntro, playingIntro());
		idle(1100);
		assertEquals(0, pages[0].getX(), 0);
		assertEquals(0, pages[1].getX(), 0);
	}

	@Test
	public void adFreeOpensTheStoreOnASecondPressWhenOnline() {
		tap(AD_FREE);
		assertEquals("Press again for more apps", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		tap(AD_FREE);
		assertEquals(Uri.parse("market://details?id=com.syrimex.drum.kidsremoveadds"), shadowOf(activity).getNextStartedActivity().getData());

		// With no store app, the developer's web page.
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=ExampleStudio"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "browser.Browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
		// With checkActivities on, startActivity throws ActivityNotFoundException for any intent
		// that resolves to no activity. Only the web intent is given one, so the store intent
		// fails and the web page must open instead.
		shadowOf(activity.getApplication()).checkActivities(true);
		tap(AD_FREE);
		assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());

		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, a press must start nothing.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		tap(AD_FREE);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backTwiceExits() {
		activity.onBackPressed();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	/** The one intro sound that plays. */
	private int playingIntro() {
		// A value of -1 means no intro has been found yet. A second match fails the first
		// assertion and no match fails the last one.
		int playing = -1;
		for (int i = 0; i < 4; i++) {
			if (resources.mIntroSound[i].getStreamID() != 0) {
				assertEquals("one intro plays", -1, playing);
				playing = i;
			}
		}
		assertNotEquals("one intro plays", -1, playing);
		return playing;
	}

	/** Puts a finger down on each point, one after another, then lifts them in turn. */
	private void tap(float[]... points) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[points.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[points.length];
		for (int i = 0; i < points.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			// Points are scaled from an 800 by 480 camera to surface pixels; for example, x 774 on
			// a 1600-pixel-wide surface becomes 1548.
			coords[i].x = points[i][0] * surface.getWidth() / 800;
			coords[i].y = points[i][1] * surface.getHeight() / 480;
		}
		for (int i = 0; i < points.length; i++) {
			// The n-th down event carries n pointers: for two points, DOWN with index 0 and count
			// 1, then POINTER_DOWN with index 1 and count 2.
			send(i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_POINTER_DOWN, i, i + 1, properties, coords);
		}
		for (int i = points.length - 1; i >= 0; i--) {
			// Fingers lift from the last, so the lifted pointer is always the last counted:
			// POINTER_UP with index 1 and count 2, then UP with index 0 and count 1.
			send(i == 0 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_POINTER_UP, i, i + 1, properties, coords);
		}
	}

	private void send(int action, int index, int count, MotionEvent.PointerProperties[] properties, MotionEvent.PointerCoords[] coords) {
		// The index is shifted into the action's pointer-index bits, where the engine's
		// getActionIndex() reads it back.
		MotionEvent event = MotionEvent.obtain(0, 0, action | index << MotionEvent.ACTION_POINTER_INDEX_SHIFT, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		surface.dispatchTouchEvent(event);
		// The event goes back to the pool here and must not be used afterwards.
		event.recycle();
	}

	private static void idle(long millis) {
		// Runs every main-looper task that falls due within millis of the paused clock.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
