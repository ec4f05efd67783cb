// Stand-in for the bundled ad wrapper library's ad event.
package model;

public class AdEvent {
    public String name;
}
