/*
 * Wraps android.util.Log at five levels, splitting each message into chunks of at most
 * LOG_MAXLENGTH (2000) characters and appending the chunk index to the tag. The one-argument forms
 * use the tag "LogUtil", and isPrintLog set to false suppresses all output.
 */
package com.meltavik.ssstalker.live.activity;

import android.util.Log;

public class LogUtil {

	private static int LOG_MAXLENGTH = 2000;
	private static boolean isPrintLog = true;

	public static void v(String msg) {
		v("LogUtil", msg);
	}

	/**
	 * With tag "X", a 4500-character message logs X0 with characters 0–1999, X1 with 2000–3999 and
	 * X2 with 4000–4499; the 100-pass cap means text beyond 200000 characters is never logged.
	 */
	public static void v(String tag, String msg) {
		if (isPrintLog) {
			int strLength = msg.length();
			int start = 0;
			int end = LOG_MAXLENGTH;
			for (int i = 0; i < 100; i++) {
				// 剩下的文本还是大于规定长度
				if (strLength > end) {
					Log.v(tag + i, msg.substring(start, end));
					start = end;
					end = end + LOG_MAXLENGTH;
				} else {
					Log.v(tag + i, msg.substring(start, strLength));
					break;
				}
			}
		}
	}

	public static void d(String msg) {
		d("LogUtil", msg);
	}

	/**
	 * Uses the same chunking as v; a message of exactly 2000 characters stays one chunk, since the
	 * split test is strictly greater.
	 */
	public static void d(String tag, String msg) {
		if (isPrintLog) {
			int strLength = msg.length();
			int start = 0;
			int end = LOG_MAXLENGTH;
			for (int i = 0; i < 100; i++) {
				// 剩下的文本还是大于规定长度
				if (strLength > end) {
					Log.d(tag + i, msg.substring(start, end));
					start = end;
					end = end + LOG_MAXLENGTH;
				} else {
					Log.d(tag + i, msg.substring(start, strLength));
					break;
				}
			}
		}
	}

	public static void i(String msg) {
		i("LogUtil", msg);
	}

	/**
	 * An empty message still logs one empty chunk under the tag with 0 appended.
	 */
	public static void i(String tag, String msg) {
		if (isPrintLog) {
			int strLength = msg.length();
			int start = 0;
			int end = LOG_MAXLENGTH;
			for (int i = 0; i < 100; i++) {
				// 剩下的文本还是大于规定长度
				if (strLength > end) {
					Log.i(tag + i, msg.substring(start, end));
					start = end;
					end = end + LOG_MAXLENGTH;
				} else {
					Log.i(tag + i, msg.substring(start, strLength));
					break;
				}
			}
		}
	}

	public static void w(String msg) {
		w("LogUtil", msg);
	}

	/**
	 * Same chunking as v, at warning level.
	 */
	public static void w(String tag, String msg) {
		if (isPrintLog) {
			int strLength = msg.length();
			int start = 0;
			int end = LOG_MAXLENGTH;
			for (int i = 0; i < 100; i++) {
				// 剩下的文本还是大于规定长度
				if (strLength > end) {
					Log.w(tag + i, msg.substring(start, end));
					start = end;
					end = end + LOG_MAXLENGTH;
				} else {
					Log.w(tag + i, msg.substring(start, strLength));
					break;
				}
			}
		}
	}

	public static void e(String msg) {
		e("LogUtil", msg);
	}

	/**
	 * Same chunking as v, at error level; a null msg fails at msg.length() before anything is
	 * logged.
	 */
	public static void e(String tag, String msg) {
		if (isPrintLog) {
			int strLength = msg.length();
			int start = 0;
			int end = LOG_MAXLENGTH;
			for (int i = 0; i < 100; i++) {
				// 剩下的文本还是大于规定长度
				if (strLength > end) {
					Log.e(tag + i, msg.substring(start, end));
					start = end;
					end = end + LOG_MAXLENGTH;
				} else {
					Log.e(tag + i, msg.substring(start, strLength));
					break;
				}
			}
		}
	}
}
