package gr.melriren.casinorodos;

public final class BuildConfig {
	public final static boolean DEBUG = Boolean.parseBoolean("true");
}
