// Stand-in for the bundled ad wrapper library's ad result.
package model;

public class AdResult {
    public boolean success;
}
