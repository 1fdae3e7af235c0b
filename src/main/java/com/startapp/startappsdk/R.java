package com.startapp.startappsdk;

public final class R {
	public static final class integer {
		public static final int com_startapp_sdk_aar = 0x7f090000;
	}
}
