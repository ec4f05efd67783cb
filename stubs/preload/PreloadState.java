// Stand-in for the bundled ad wrapper library's native preload state.
package preload;

public enum PreloadState {
    IDLE, LOADING, LOADED, FAILED
}
