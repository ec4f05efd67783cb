// Stand-in for Lottie's network FileExtension (Lottie is not in this build): only the members the app calls.
package app.wrapper;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }
}
