package cl.obdetro.stooltip;

public final class BuildConfig {
}
