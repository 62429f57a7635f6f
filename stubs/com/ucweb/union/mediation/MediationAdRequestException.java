/*
 * Plain stand-in of the UC ad SDK (com.ucweb.union.mediation), which is not served: it lets the
 * app's ad calls compile and run, and reaches no ad network.
 */
package com.ucweb.union.mediation;

public class MediationAdRequestException extends Exception {
	public MediationAdRequestException(String message) {
		super(message);
	}
}
