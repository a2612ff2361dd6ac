package com.mobsandgeeks.ui;

public final class R {
	public static final class attr {
		public static final int customTypeface = 0x7f010024;
	}
	public static final class drawable {
		public static final int ic_launcher = 0x7f02001e;
	}
	public static final class string {
		public static final int app_name = 0x7f0c0007;
	}
	public static final class styleable {
		public static final int[] TypefaceTextView = { attr.customTypeface };
		public static final int TypefaceTextView_customTypeface = 0x00000000;
	}
}
