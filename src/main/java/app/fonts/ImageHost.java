package app.fonts;

/** Holds the font callback that DispatchTask case 7 hands a loaded typeface to. */
public class ImageHost {
    public Object fontCallback;
}
