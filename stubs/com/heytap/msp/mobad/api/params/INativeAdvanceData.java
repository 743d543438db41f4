/* Stand-in for the ad SDK, which no registry serves. */
package com.heytap.msp.mobad.api.params;

public interface INativeAdvanceData {
	String getTitle();

	String getDesc();
}
