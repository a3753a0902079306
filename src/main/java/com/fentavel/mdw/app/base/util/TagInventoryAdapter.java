/*
 * Bridges the middleware's RfidTagListener callbacks to a TagInventoryListener. It forwards each
 * reported EPC, and the stop reason mapped to StopType, together with the id given at
 * construction.
 */
package com.fentavel.mdw.app.base.util;

import com.fentavel.mdw.app.base.TagInventoryListener;

import java.util.logging.Logger;

import zcs.mdw.RfidTagListener;

public class TagInventoryAdapter implements RfidTagListener {

	private Logger log = Logger.getLogger(TagInventoryAdapter.class.getName());

	String requestId;
	TagInventoryListener target;

	public TagInventoryAdapter(String envId, TagInventoryListener target) {
		// The environment id is stored and sent as the request id on every forwarded callback.
		this.requestId = envId;
		this.target = target;
	}

	/**
	 * The start of a read is not forwarded.
	 */
	@Override
	public void readStarted() {
	}

	/**
	 * Logs at FINE, then forwards the EPC with the stored id.
	 */
	@Override
	public void tagReported(Report report) {
		log.fine("sending epc:" + report.getEpc());
		target.tagReported(requestId, report.getEpc());
	}

	@Override
	public void readStopped(StopReason reason) {
		target.reportStopped(requestId, toStopType(reason));
	}

	private TagInventoryListener.StopType toStopType(StopReason stopReason) {
		switch (stopReason) {
		case GPI:
			return TagInventoryListener.StopType.GPI;
		case TIMEOUT:
			return TagInventoryListener.StopType.TIMEOUT;
		// Any StopReason other than GPI or TIMEOUT maps to REQUEST.
		default:
			return TagInventoryListener.StopType.REQUEST;
		}
	}
}
