// Stand-in for the Open Measurement SDK bundled in the ad SDKs (no registry): only the members the app calls.
package viewwalker;

public interface ViewNodeVisitor {
}
