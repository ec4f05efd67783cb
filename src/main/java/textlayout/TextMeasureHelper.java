package textlayout;

import java.lang.ref.WeakReference;

/** Measures a drawable's text; widthDirty asks for a new measure, delegateRef is the drawable told of it. */
public class TextMeasureHelper {
    public boolean widthDirty = true;
    public WeakReference delegateRef = new WeakReference(null);
}
