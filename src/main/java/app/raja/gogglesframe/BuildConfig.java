package app.raja.gogglesframe;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
