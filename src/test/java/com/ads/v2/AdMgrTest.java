/*
 * Robolectric tests for the AdMgr singleton, which adds ad overlays to the activity's content view
 * and fills them from native ads loaded through the stubbed NativeAdvanceAd. Results arrive only
 * after the main looper idles, so each test calls idle() before checking views or ad data. The ad
 * titles show which placement served each ad: the dialog ads try 715524 and then 715525, and the
 * big banner tries 715515 and then 715516.
 */
package com.ads.v2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.daidai.jieya.CusActivity;
import com.daidai.jieya.R;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdMgrTest {
	private static final AdMgr ads = AdMgr.INSTANCE;
	private ViewGroup content;

	@Before
	public void launch() {
		content = Robolectric.buildActivity(CusActivity.class).setup().get().findViewById(android.R.id.content);
	}

	/**
	 * Nulls every non-final field except the AutoRefreshBanner one so overlays and ad data from
	 * one test don't leak into the next; set(null, …) treats them as static fields.
	 */
	@After
	public void reset() throws Exception {
		System.clearProperty("mobad.nofill");
		for (Field field : AdMgr.class.getDeclaredFields()) {
			if (!Modifier.isFinal(field.getModifiers()) && field.getType() != AutoRefreshBanner.class) {
				field.setAccessible(true);
				field.set(null, null);
			}
		}
	}

	private static void idle() {
		shadowOf(getMainLooper()).idle();
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	@Test
	public void dialogAdAddsOneOverlayAndHidesWithTheBigBanner() {
		ads.showDialogAd();
		// A second call made before any load has finished still leaves a single overlay in
		// content.
		ads.showDialogAd();
		idle();
		assertEquals(1, content.getChildCount());
		assertSame(ads.getDialogAdParentView(), content.getChildAt(0));
		assertEquals("Ad 715524", ads.getDialogAd1Data().getTitle());
		ads.showBigBanner();
		ads.getBigBannerParentView().setVisibility(View.VISIBLE);
		// Hiding the dialog ad also hides the big banner.
		ads.hideDialogAd();
		assertEquals(View.GONE, ads.getDialogAdParentView().getVisibility());
		assertEquals(View.GONE, ads.getBigBannerParentView().getVisibility());
	}

	@Test
	public void singleDialogLaysOutItsAdAndShowsAFreshOneAfterHide() {
		ads.showSingleDialog();
		idle();
		ViewGroup overlay = ads.getSDialogAdParentView();
		assertEquals("Ad 715524", text(overlay, R.id.native_ad_title));
		assertEquals("Native ad of placement 715524", text(overlay, R.id.native_ad_desc));
		INativeAdvanceData first = ads.getSDialogAd1Data();
		// After hiding, a new show reuses the same overlay but loads fresh ad data into it.
		ads.hideSingleDialogAd();
		assertEquals(View.GONE, overlay.getVisibility());
		ads.showSingleDialog();
		idle();
		assertEquals(View.VISIBLE, overlay.getVisibility());
		assertNotSame(first, ads.getSDialogAd1Data());
		assertEquals(1, content.getChildCount());
	}

	@Test
	public void bigBannerAddsItsContainerHiddenAndLoads() {
		ads.showBigBanner();
		idle();
		View container = content.findViewById(R.id.native_ad_container);
		assertSame(ads.getBigBannerParentView(), container);
		// The big banner's container is added GONE, and a successful load alone does not reveal
		// it.
		assertEquals(View.GONE, container.getVisibility());
		assertEquals("Ad 715515", ads.getBigBanner1Data().getTitle());
		container.setVisibility(View.VISIBLE);
		ads.hideBigBanner();
		assertEquals(View.GONE, container.getVisibility());
	}

	@Test
	public void eachFailedFirstPlacementFallsBackToItsSecond() {
		// Failing both first placements makes every ad fall back to its second placement.
		System.setProperty("mobad.nofill", "715524,715515");
		ads.showDialogAd();
		ads.showSingleDialog();
		ads.showBigBanner();
		idle();
		assertNull(ads.getDialogAd1Data());
		assertEquals("Ad 715525", ads.getDialogAd2Data().getTitle());
		assertEquals("Ad 715525", text(ads.getSDialogAdParentView(), R.id.native_ad_title));
		assertNull(ads.getBigBanner1Data());
		assertEquals("Ad 715516", ads.getBigBanner2Data().getTitle());
	}
}
