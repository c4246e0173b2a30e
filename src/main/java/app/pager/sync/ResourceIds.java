package app.pager.sync;

/**
 * Compile-time int constants are inlined by callers, so changing one requires recompiling them.
 */
public final class ResourceIds {
    /** Resource id of ScrollingPagerIndicator. */
    public static final int ScrollingPagerIndicator = 2132017514;
}
