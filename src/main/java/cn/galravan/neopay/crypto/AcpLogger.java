/*
 * Static wrappers that send messages to named SLF4J loggers: info goes to ACP_SDK_LOG, and both
 * error forms go to SDK_ERR_LOG, with or without a cause.
 */
package cn.galravan.neopay.crypto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AcpLogger {
	private static final Logger acpLog = LoggerFactory.getLogger("ACP_SDK_LOG");
	private static final Logger errLog = LoggerFactory.getLogger("SDK_ERR_LOG");
	private static final Logger msgLog = LoggerFactory.getLogger("SDK_MSG_LOG");

	public static void info(String msg) {
		acpLog.info(msg);
	}

	public static void error(String msg) {
		errLog.error(msg);
	}

	public static void errorWithCause(String msg, Throwable e) {
		errLog.error(msg, e);
	}

}
