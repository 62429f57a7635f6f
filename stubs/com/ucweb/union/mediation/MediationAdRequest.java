/*
 * Plain stand-in of the UC ad SDK (com.ucweb.union.mediation), which is not served: it lets the
 * app's ad calls compile and run, and reaches no ad network.
 */
package com.ucweb.union.mediation;

public class MediationAdRequest {
	private final String slotId;

	private MediationAdRequest(String slotId) {
		this.slotId = slotId;
	}

	public static MediationAdRequest build(String slotId) throws MediationAdRequestException {
		if (slotId == null || slotId.isEmpty()) {
			throw new MediationAdRequestException("No slot id");
		}
		return new MediationAdRequest(slotId);
	}
}
