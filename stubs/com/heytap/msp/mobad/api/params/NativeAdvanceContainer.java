/* Stand-in for the ad SDK, which no registry serves: a plain FrameLayout. */
package com.heytap.msp.mobad.api.params;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdvanceContainer extends FrameLayout {
	public NativeAdvanceContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
