// Stand-in for the bundled ad wrapper library's preload option.
package preload;

public class PreloadOption {
    public boolean enabled;
    public int bufferSize = 1;
}
